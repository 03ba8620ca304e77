/*
 * Lets the driver choose one of seven cancellation reasons for an order and sends the cancellation
 * to the server. initThings reads the OrderBean from the launching intent and asks the presenter
 * for the order's details. onViewClicked records the picked reason in num and switches the
 * selection icons. Tapping sure opens a confirm popup whose confirm button builds the request map,
 * encrypts its JSON with AESCrypt and sends it through OkHttpUtils. A reply code of "200" closes
 * IndexOrderActivity.activity and this screen, and any other code opens a second popup.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.presenter.IndexOrderPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexOrderView;
import com.zy.anshundasiji.ui.widget.CarAppConts;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_quxiaodingdan extends ToolBarActivity<IndexOrderPresenter> implements IndexOrderView {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_action)
    TextView tvAction;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @Bind(R.id.reason_1)
    TextView reason_1;
    @Bind(R.id.xingcheng)
    ImageView xingcheng;
    @Bind(R.id.reason1)
    RelativeLayout reason1;
    @Bind(R.id.reason_2)
    TextView reason_2;
    @Bind(R.id.xiacuodan)
    ImageView xiacuodan;
    @Bind(R.id.reason2)
    RelativeLayout reason2;
    @Bind(R.id.reason_3)
    TextView reason_3;
    @Bind(R.id.zhifu)
    ImageView zhifu;
    @Bind(R.id.reason3)
    RelativeLayout reason3;
    @Bind(R.id.reason_4)
    TextView reason_4;
    @Bind(R.id.qita)
    ImageView qita;
    @Bind(R.id.reason4)
    RelativeLayout reason4;
    @Bind(R.id.reason_5)
    TextView reason_5;
    @Bind(R.id.biangeng)
    ImageView biangeng;
    @Bind(R.id.reason5)
    RelativeLayout reason5;
    @Bind(R.id.reason_6)
    TextView reason_6;
    @Bind(R.id.qita2)
    ImageView qita2;
    @Bind(R.id.reason6)
    RelativeLayout reason6;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.buheli)
    ImageView buheli;
    /**
     * Holds the selected reason, 1 to 7, matching reason1 to reason7. It stays 0 until a row is
     * tapped, and the confirm handler reads it to decide whether to send and which reason_N text
     * to send.
     */
    int num;

    Reciever reciever;
    /**
     * Set once in initThings. Its id, start_ten_no and start_ten_price go into both the detail
     * request and the cancel request.
     */
    OrderBean bean;
    /**
     * Supplies the user_id sent with the cancel request.
     */
    UserUtil userUtil;
    @Bind(R.id.reason_7)
    TextView reason_7;
    @Bind(R.id.reason7)
    RelativeLayout reason7;
    private String pay_type="";

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Each field holds the popup most recently shown by its method, so that popup's own buttons
     * can dismiss it. Showing a popup again replaces the reference.
     */
    PopupWindow popupWindow,popupWindow1;

    @Override
    protected CharSequence provideTitle() {
        return "选择取消理由";
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_quxiaodingdan;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public IndexOrderPresenter createPresenter() {
        return new IndexOrderPresenter();
    }

    /**
     * The order matters: bean and userUtil must be set before init, because init reads bean.id
     * right away.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a bundle extra "data" holding a serializable "order".
        // Without it getBundleExtra returns null and this line throws NullPointerException.
        bean = (OrderBean) getIntent().getBundleExtra("data").getSerializable("order");
        userUtil = new UserUtil(this);
        init();

    }

    /**
     * Each reason case sets num, gives exactly one icon xuanzhong_huang and the other six
     * weixuanzhong_huang, then paints sure yellow_2. For example, tapping reason3 gives num 3 and
     * highlights zhifu. reason6 highlights buheli and reason7 highlights qita2, so icon fields do
     * not follow field order.
     */
    @OnClick({R.id.reason1, R.id.reason2, R.id.reason3, R.id.reason4, R.id.reason5, R.id.reason6,R.id.reason7, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reason1:
                num=1;
                xingcheng.setImageResource(R.drawable.xuanzhong_huang);
                xiacuodan.setImageResource(R.drawable.weixuanzhong_huang);
                zhifu.setImageResource(R.drawable.weixuanzhong_huang);
                qita.setImageResource(R.drawable.weixuanzhong_huang);
                biangeng.setImageResource(R.drawable.weixuanzhong_huang);
                qita2.setImageResource(R.drawable.weixuanzhong_huang);
                buheli.setImageResource(R.drawable.weixuanzhong_huang);
                sure.setBackgroundColor(getResources().getColor(R.color.yellow_2));
                break;
            case R.id.reason2:
                num=2;
                xingcheng.setImageResource(R.drawable.weixuanzhong_huang);
                xiacuodan.setImageResource(R.drawable.xuanzhong_huang);
                zhifu.setImageResource(R.drawable.weixuanzhong_huang);
                qita.setImageResource(R.drawable.weixuanzhong_huang);
                biangeng.setImageResource(R.drawable.weixuanzhong_huang);
                qita2.setImageResource(R.drawable.weixuanzhong_huang);
                buheli.setImageResource(R.drawable.weixuanzhong_huang);
                sure.setBackgroundColor(getResources().getColor(R.color.yellow_2));
                break;
            case R.id.reason3:
                num=3;
                xingcheng.setImageResource(R.drawable.weixuanzhong_huang);
                xiacuodan.setImageResource(R.drawable.weixuanzhong_huang);
                zhifu.setImageResource(R.drawable.xuanzhong_huang);
                qita.setImageResource(R.drawable.weixuanzhong_huang);
                biangeng.setImageResource(R.drawable.weixuanzhong_huang);
                qita2.setImageResource(R.drawable.weixuanzhong_huang);
                buheli.setImageResource(R.drawable.weixuanzhong_huang);
                sure.setBackgroundColor(getResources().getColor(R.color.yellow_2));
                break;
            case R.id.reason4:
                num=4;
                xingcheng.setImageResource(R.drawable.weixuanzhong_huang);
                xiacuodan.setImageResource(R.drawable.weixuanzhong_huang);
                zhifu.setImageResource(R.drawable.weixuanzhong_huang);
                qita.setImageResource(R.drawable.xuanzhong_huang);
                biangeng.setImageResource(R.drawable.weixuanzhong_huang);
                qita2.setImageResource(R.drawable.weixuanzhong_huang);
                buheli.setImageResource(R.drawable.weixuanzhong_huang);
                sure.setBackgroundColor(getResources().getColor(R.color.yellow_2));
                break;
            case R.id.reason5:
                num=5;
                xingcheng.setImageResource(R.drawable.weixuanzhong_huang);
                xiacuodan.setImageResource(R.drawable.weixuanzhong_huang);
                zhifu.setImageResource(R.drawable.weixuanzhong_huang);
                qita.setImageResource(R.drawable.weixuanzhong_huang);
                biangeng.setImageResource(R.drawable.xuanzhong_huang);
                qita2.setImageResource(R.drawable.weixuanzhong_huang);
                buheli.setImageResource(R.drawable.weixuanzhong_huang);
                sure.setBackgroundColor(getResources().getColor(R.color.yellow_2));
                break;
            case R.id.reason6:
                num=6;
                xingcheng.setImageResource(R.drawable.weixuanzhong_huang);
                xiacuodan.setImageResource(R.drawable.weixuanzhong_huang);
                zhifu.setImageResource(R.drawable.weixuanzhong_huang);
                qita.setImageResource(R.drawable.weixuanzhong_huang);
                biangeng.setImageResource(R.drawable.weixuanzhong_huang);
                qita2.setImageResource(R.drawable.weixuanzhong_huang);
                buheli.setImageResource(R.drawable.xuanzhong_huang);
                sure.setBackgroundColor(getResources().getColor(R.color.yellow_2));
                break;
            case R.id.reason7:
                num=7;
                xingcheng.setImageResource(R.drawable.weixuanzhong_huang);
                xiacuodan.setImageResource(R.drawable.weixuanzhong_huang);
                zhifu.setImageResource(R.drawable.weixuanzhong_huang);
                qita.setImageResource(R.drawable.weixuanzhong_huang);
                biangeng.setImageResource(R.drawable.weixuanzhong_huang);
                qita2.setImageResource(R.drawable.xuanzhong_huang);
                buheli.setImageResource(R.drawable.weixuanzhong_huang);
                sure.setBackgroundColor(getResources().getColor(R.color.yellow_2));
                break;
            // The popup opens whether or not a reason was picked. The num == 0 check happens only
            // when its confirm button is pressed.
            case R.id.sure:
                showPopupspWindow(sure);
                break;
        }
    }

    /**
     * Sends {"oid": bean.id} as encrypted JSON to presenter.OrderDetail. If encryption throws, the
     * exception is printed and no request is made.
     */
    public void init() {
        Map<String, Object> map = new HashMap<>();
        map.put("oid", bean.id);
        Log.v("dingdan", "" + map);
        try {
            String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
            Log.v("dingdan", data);
            presenter.OrderDetail(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * These IndexOrderView callbacks have empty bodies, so whatever the presenter reports for the
     * detail request leaves this screen unchanged.
     */
    @Override
    public void success() {

    }

    @Override
    public void error() {

    }

    @Override
    public void successstate() {

    }

    @Override
    public void errorstate() {

    }

    @Override
    public void ordersuccess(Stroke stroke) {


    }

    @Override
    public void ordererror(String msg) {

    }

    @Override
    public void OrderSuccess(OrderBean bean) {

    }



    @Override
    public void OrderError(String msg) {

    }

    /**
     * Inflates quxiao_pop and wires its confirm button (queding) and dismiss button (hulue). It
     * then shows the popup centred over the activity and dims the window behind it until the popup
     * closes.
     */
    private void showPopupspWindow(View anchor) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.quxiao_pop, null);

        final TextView queding = (TextView) convertView.findViewById(R.id.queding);
        final TextView hulue = (TextView) convertView.findViewById(R.id.hulue);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no reason picked, it shows a toast and sends nothing. The popup still
                // closes below, so the driver must tap sure again after choosing.
                if(num==0){
                    toast("请选择取消原因");
                }else {
                    // The request always carries type "2", plus the order's start_ten_no, its
                    // start_ten_price as price, the user id and the order id.
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("type", "2");
                    map.put("start_ten_no", bean.start_ten_no);
                    map.put("price", bean.start_ten_price);
                    map.put("userid", userUtil.getUser().user_id);
                    map.put("id", bean.id);
                    // num picks the label whose text is sent. For example, num 4 sends reason_4's
                    // current text as driver_cancel_content. Because num is never 0 here, exactly
                    // one branch runs.
                    if (num == 1) {
                        map.put("driver_cancel_content", reason_1.getText().toString());
                    } else if (num == 2) {
                        map.put("driver_cancel_content", reason_2.getText().toString());
                    } else if (num == 3) {
                        map.put("driver_cancel_content", reason_3.getText().toString());
                    } else if (num == 4) {
                        map.put("driver_cancel_content", reason_4.getText().toString());
                    } else if (num == 5) {
                        map.put("driver_cancel_content", reason_5.getText().toString());
                    } else if (num == 6) {
                        map.put("driver_cancel_content", reason_6.getText().toString());
                    } else if (num == 7) {
                        map.put("driver_cancel_content", reason_7.getText().toString());
                    }
                    Log.v("quxiao", "" + map);
                    try {
                        String data = AESCrypt.getInstance().encrypt(StringUtil.toJson(map));
                        Log.v("quxiao", data);

                        // A GET request to base_url with the encrypted JSON in the single "args"
                        // query parameter. The reply arrives later through the callback.
                        OkHttpUtils.get()
                                .url(CarAppConts.base_url + "c=newOrderCar&a=cancel_order")
                                .addParams("args", data)
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                        // A transport or HTTP-level failure only shows the failure
                                        // toast, and the screen stays open so the driver can
                                        // retry.
                                        Toast.makeText(getContext(), "订单取消失败", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // code is compared as a string, so the reply must
                                            // carry "code" as a value that getString turns into
                                            // "200". If the reply is not JSON or has no "code", a
                                            // JSONException is printed and the failure toast shown.
                                            if (jsonObject.getString("code").equals("200")) {//订单取消成功
                                                // The toast shows the server's "message" field. If
                                                // that field is missing, getString throws and the
                                                // catch below shows the failure toast instead.
                                                Toast.makeText(getContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                                // Closes the screen referenced by
                                                // IndexOrderActivity.activity before closing this
                                                // one, so success leaves both screens.
                                                IndexOrderActivity.activity.finish();
                                                finishActivity();
                                            } else {
                                                // A well-formed reply with any other code opens the
                                                // second popup, anchored on the sure view, and this
                                                // screen stays open.
                                                showPopupspWindow2(sure);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(getContext(), "订单取消失败", Toast.LENGTH_LONG).show();
                                        }
                                    }


                                });
                    } catch (Exception e) {
                        // Encryption errors are only printed. No request is sent and the driver
                        // sees no message.
                        e.printStackTrace();
                    }
                }
                // This runs in both branches as soon as the request is queued. The popup closes
                // without waiting for the server's reply.
                popupWindow.dismiss();
            }
        });
        hulue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The true flag makes the popup focusable so it receives touches and the back key while it
        // is shown.
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Dimming the activity's whole window to 0.5 alpha makes the popup stand out. onDismiss
        // puts it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // A background drawable is set so that, with outside touch enabled, tapping outside the
        // popup dismisses it and runs the same onDismiss.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // Every way of closing the popup (buttons, an outside tap, back) ends here, so the
        // window's alpha is always restored.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Shows quxiao_pop1 when the server refuses the cancellation. Its only button closes it, and
     * it uses the same dimming and restore as the first popup.
     */
    private void showPopupspWindow2(View anchor) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.quxiao_pop1, null);
        // This id is looked up inside the popup's own layout. It is not the activity's sure field,
        // even though both use R.id.sure.
        final TextView queding = (TextView) convertView.findViewById(R.id.sure);
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        popupWindow1 = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow1.setBackgroundDrawable(new BitmapDrawable());
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Closes this activity when it receives an intent whose action is "PAY_SUCCESS". An intent
     * with no action would throw NullPointerException from equals.
     */
    public class Reciever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("PAY_SUCCESS")) {
                finish();
            }
        }

    }

}
