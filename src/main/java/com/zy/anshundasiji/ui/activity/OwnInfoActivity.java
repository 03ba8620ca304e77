/*
 * Shows and edits the driver's profile. onResume reads the stored user and fills the name, phone,
 * plate and avatar, with fallback texts for empty values. Tapping the a_img row opens a
 * single-image picker with cropping. onActivityResult then passes the chosen path and the user's
 * mobile to the presenter. success shows a toast and runs onResume again to reload everything. The
 * phone row opens OwnResetMobActivity.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.OwnInfoPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnInfoView;
import com.zy.anshundasiji.utils.GlideLoader;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.List;

public class OwnInfoActivity extends ToolBarActivity<OwnInfoPresenter> implements OwnInfoView {


    @Bind(R.id.oi_userimg)
    ImageView oiUserimg;
    @Bind(R.id.oi_realname)
    TextView oiRealname;
    @Bind(R.id.oi_phone)
    TextView oiPhone;
    @Bind(R.id.o_phone_ll)
    LinearLayout oPhoneLl;
    @Bind(R.id.oi_chengxing)
    TextView oiChengxing;
    @Bind(R.id.o_chepai)
    TextView oChepai;
    @Bind(R.id.a_img)
    LinearLayout a_img;

    /**
     * Loaded in onResume; onActivityResult uses the value from the last onResume, because the
     * picker can only be opened once the screen has been shown.
     */
    private User user;

    @Override
    protected CharSequence provideTitle() {
        return "个人信息";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_info;
    }


    /**
     * @Description：监听设置
     */
    @Override
    public void initListeners() {
        a_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a picker that allows one image, also offers the camera, crops with the
                // given 1:1 settings and stores its files under the given filePath.
                ImageConfig imageConfigimg = new ImageConfig.Builder(new GlideLoader())
                        .steepToolBarColor(getResources().getColor(R.color.alpha_gray))
                        .titleBgColor(getResources().getColor(R.color.alpha_gray))
                        .titleSubmitTextColor(getResources().getColor(R.color.white))
                        .titleTextColor(getResources().getColor(R.color.white))
                        .crop(1,1,2000,2000)
                        .singleSelect()
                        .showCamera()
                        .filePath("/ImageSelector/Pictures")
                        .build();
                ImageSelector.open(OwnInfoActivity.this, imageConfigimg);
            }
        });

    }

    String path;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1002 with RESULT_OK and non-null data; a cancelled pick or any
        // other request does nothing beyond the super call.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            BitmapFactory.decodeFile(pathList.get(0));
            path = pathList.get(0);
            // The upload is keyed by the stored user's mobile, and its outcome returns through
            // success or error.
            presenter.DriverImage(user.mobile,path);

        }
    }

    /**
     * @Description：创建Presenter
     */
    @Override
    public OwnInfoPresenter createPresenter() {
        return new OwnInfoPresenter();
    }


    /**
     * @Description：界面初始化
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        user = new UserUtil(this).getUser();
        // Each empty value is replaced by a fixed placeholder text instead of being left blank.
        oiRealname.setText(StringUtil.isEmpty(user.realname) ? "未命名" : user.realname);
        oiPhone.setText(StringUtil.isEmpty(user.mobile) ? "未绑定手机" : user.mobile);
        oChepai.setText(StringUtil.isEmpty(user.carnumber) ? "未绑定车牌号" : user.carnumber);
        // The default userimg drawable shows while the avatar loads and again if loading fails;
        // centerCrop fills the view and crossFade animates the swap.
        Glide.with(this).load(user.touxiang)
                .centerCrop()
                .crossFade()
                .error(R.drawable.userimg)
                .placeholder(R.drawable.userimg)
                .into(oiUserimg);
    }

    @OnClick(R.id.o_phone_ll)
    public void onClick() {
        startActivity(OwnResetMobActivity.class);
    }

    @Override
    public void success() {
        toast("头像修改成功");
        // Calls onResume directly to repeat its work: it reads the stored user again and reloads
        // all fields and the avatar from it.
        onResume();
    }

    @Override
    public void error() {

    }
}
