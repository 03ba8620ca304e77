/*
 * Feedback screen where the user types text and presses submit. onClick checks, encrypts and sends
 * the text through the presenter. success shows a toast and closes the screen, while error leaves
 * the screen as it is so the text can be edited and sent again.
 */
package com.zy.anshundasiji.ui.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.OwnYijianPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.OwnYijianView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

public class OwnYijianActivity extends ToolBarActivity<OwnYijianPresenter> implements OwnYijianView {


    @Bind(R.id.oy_text)
    EditText oyText;
    @Bind(R.id.oy_done)
    Button oyDone;

    @Override
    protected CharSequence provideTitle() {
        return "意见反馈";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_yijian;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public OwnYijianPresenter createPresenter() {
        return new OwnYijianPresenter();
    }

    @OnClick(R.id.oy_done)
    public void onClick() {

        // Because of trim, input made only of spaces or newlines counts as empty and is turned
        // away with a toast before any request.
        if(oyText.getText().toString().trim().equals("")){
            toast("请认真填写您对我们的意见，不要提交空内容");
            return ;
        }

        Map map = new HashMap();
        map.put("user_id",new UserUtil(getContext()).getUserId());
        // title is always sent empty, and feedback gets the untrimmed text, so leading and
        // trailing spaces are kept.
        map.put("title","");
        map.put("feedback",oyText.getText().toString());

        String jsonStr = StringUtil.toJson(map);

        try {
            // If encryption throws, the catch ends the click with no request and no message.
            String args = AESCrypt.getInstance().encrypt(jsonStr);
            args = StringUtil.replaceBlank(args);
            presenter.feedback(args);
        } catch (Exception e) {
        }

    }

    @Override
    public void success() {
        toast("提交成功");
        finish();
    }

    @Override
    public void error() {

    }
}
