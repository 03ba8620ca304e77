/*
 * Shows the driver's rating from the starting intent as a number, a message and five star images,
 * and opens the rating history from the toolbar action. initThings reads the "star" string from
 * the intent's "data" bundle and prints it. It picks the top-rating or keep-trying message by
 * whether the value equals 5, then fills the stars from the rounded value. The intent must carry
 * the "data" bundle. A missing or empty "star" leaves the default images and texts.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.OwnStarPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnStarView;
import com.zy.anshundasiji.utils.StringUtil;

public class OwnStarActivity extends ToolBarActivity<OwnStarPresenter> implements OwnStarView {

    @Bind(R.id.os_star)
    View osStar;
    @Bind(R.id.os_star_comment)
    TextView osStarComment;
    @Bind(R.id.os_star_tv)
    TextView os_star_tv;
    /**
     * The parsed rating, used only to print it and to choose between good and bad.
     */
    private double star;
    @Bind(R.id.star1)
    ImageView star1;
    @Bind(R.id.star2)
    ImageView star2;
    @Bind(R.id.star3)
    ImageView star3;
    @Bind(R.id.star4)
    ImageView star4;
    @Bind(R.id.star5)
    ImageView star5;
    @Bind(R.id.tv_action)
    TextView tvAction;
    private String good = "当前星级已经是最高，请继续保持";
    private String bad = "当前星级还不是最高，请继续努力";

    @Override
    protected CharSequence provideTitle() {
        return "评价星级";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        tvAction.setText("历史评价");
        // When the value is not empty but is also not numeric, for example "abc", parseDouble
        // throws.
        if (!StringUtil.isEmpty(getIntent().getBundleExtra("data").getString("star"))) {
            // The images show the rating rounded to a whole star, so "5.0" gives five and "2.4" two.
            star_num=String.valueOf(Math.round(Double.parseDouble(getIntent().getBundleExtra("data").getString("star"))));
            star = Double.parseDouble(getIntent().getBundleExtra("data").getString("star"));
            // Printed as a double, so "5" shows as 5.0.
            os_star_tv.setText(star + "");
            // The comparison is exact, so only a parsed 5.0 counts as the top rating; 4.9 gets the
            // bad message even though it rounds to five stars.
            if (star == 5) {
                osStarComment.setText(good);
            } else {
                osStarComment.setText(bad);
            }
        // These branches match the rounded values "1" to "5". A rating below 0.5 changes no image.
        // For "3", stars 1–3 get xing_1 and stars 4–5 get xing_2.
        if (star_num.equals("1")) {
            star1.setImageResource(R.drawable.xing_1);
            star2.setImageResource(R.drawable.xing_2);
            star3.setImageResource(R.drawable.xing_2);
            star4.setImageResource(R.drawable.xing_2);
            star5.setImageResource(R.drawable.xing_2);
        } else if (star_num.equals("2")) {
            star1.setImageResource(R.drawable.xing_1);
            star2.setImageResource(R.drawable.xing_1);
            star3.setImageResource(R.drawable.xing_2);
            star4.setImageResource(R.drawable.xing_2);
            star5.setImageResource(R.drawable.xing_2);
        } else if (star_num.equals("3")) {
            star1.setImageResource(R.drawable.xing_1);
            star2.setImageResource(R.drawable.xing_1);
            star3.setImageResource(R.drawable.xing_1);
            star4.setImageResource(R.drawable.xing_2);
            star5.setImageResource(R.drawable.xing_2);
        } else if (star_num.equals("4")) {
            star1.setImageResource(R.drawable.xing_1);
            star2.setImageResource(R.drawable.xing_1);
            star3.setImageResource(R.drawable.xing_1);
            star4.setImageResource(R.drawable.xing_1);
            star5.setImageResource(R.drawable.xing_2);
        } else if (star_num.equals("5")) {
            star1.setImageResource(R.drawable.xing_1);
            star2.setImageResource(R.drawable.xing_1);
            star3.setImageResource(R.drawable.xing_1);
            star4.setImageResource(R.drawable.xing_1);
            star5.setImageResource(R.drawable.xing_1);
        }
        }
    }

    /**
     * The rounded rating as text, compared against "1" to "5" in initThings. It stays "" when no
     * rating came in.
     */
    String star_num="";
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_star;
    }

    @Override
    public void initListeners() {

    }


    /**
     * Reports that this screen has a toolbar action; action() below handles it by opening the
     * history.
     */
    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected void action() {
        super.action();
        // Opens the rating history page without passing any extras.
        startActivity(Activity_lishipingjia.class);
    }

    @Override
    public OwnStarPresenter createPresenter() {
        return new OwnStarPresenter();
    }
}
