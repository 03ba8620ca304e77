/*
 * Shows one trip order to the driver and lets them call the passenger, delete the order, mark it
 * completed or open the pay screen. The order arrives as a Stroke in the intent's "data" bundle.
 * Each server request builds a small map and turns it into JSON. It then AES-encrypts that JSON,
 * strips blanks and hands the string to IndexFormPresenter. Results come back through the
 * IndexFormView callbacks, which fill the text views or show a toast. The click handlers rely on
 * stroke and on the dialog view that initThings sets up.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.presenter.IndexFormPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexFormView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexFormActivity extends ToolBarActivity<IndexFormPresenter> implements IndexFormView {
    @Bind(R.id.if_phone)
    ImageView ifPhone;
    @Bind(R.id.if_end)
    TextView ifEnd;
    @Bind(R.id.if_start)
    TextView ifStart;
    @Bind(R.id.if_state)
    TextView ifState;
    @Bind(R.id.if_money)
    TextView ifMoney;
    @Bind(R.id.if_isshow)
    LinearLayout if_isshow;

    Button dc_yes;
    Button dc_no;
    TextView dc_phone;

    private Dialog dc_dialog;
    private View dc_view;
    private Stroke stroke;

    /**
     * Number dialled from the call dialog; success replaces it with travel.mobile, so a call
     * placed before the details load dials this initial value.
     */
    private String phone = "00000000000";

    @OnClick(R.id.if_payuser)
    public void if_payuser() {
        // Sends the order id under "orderid" with state "3", which getStrokeState shows as
        // completed; a success reply goes to successstate.
        Map map = new HashMap();
        map.put("orderid", stroke.id);
        map.put("state", "3");
        String str = StringUtil.toJson(map);
        try {
            String key = AESCrypt.getInstance().encrypt(str);
            String dataParam = StringUtil.replaceBlank(key);
            presenter.changeOrderstate(dataParam);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.if_payme)
    public void if_payme() {
        // Passes the order id under "id" and registers this activity with ActivityUtil, the same
        // helper whose finishActivitys runs in successstate.
        startActivity(IndexPayMeActivity.class, new Bun().putString("id", stroke.id).ok());
        ActivityUtil.addActivity(this);
    }

    @Bind(R.id.if_payuser)
    Button if_payuser;

    @Bind(R.id.if_payme)
    Button if_payme;

    @Override
    protected CharSequence provideTitle() {
        return "订单详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_form;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);

        // The toolbar action becomes a red "delete order" button, and pressing it runs action().
        tvAction.setText("删除订单");
        tvAction.setTextColor(getResources().getColor(R.color.red));
        dc_view = getLayoutInflater().inflate(R.layout.dialog_callphone, null);
        dc_yes = (Button) dc_view.findViewById(R.id.dc_yes);
        dc_no = (Button) dc_view.findViewById(R.id.dc_no);
        dc_phone = (TextView) dc_view.findViewById(R.id.dc_phone);

        // Requires a "data" bundle holding a Serializable "stroke"; without it this line throws
        // and the screen cannot load.
        stroke = (Stroke) getIntent().getBundleExtra("data").getSerializable("stroke");

        // State "5" is the unpaid state in getStrokeState, and such orders get no delete button.
        if(stroke.state.equals("5")){
            tvAction.setVisibility(View.GONE);
        }


        // Asks for the full order details using the key "id"; the reply arrives in success or
        // error.
        Map map = new HashMap();
        map.put("id", stroke.id);
        String str = StringUtil.toJson(map);
        try {
            String key = AESCrypt.getInstance().encrypt(str);
            String dataParam = StringUtil.replaceBlank(key);
            presenter.passengerOrder(dataParam);
        } catch (Exception e) {
        }
    }

    @Override
    protected void action() {
        super.action();
        Map map = new HashMap();
        // Deletion uses the key "order_id", unlike the "id" and "orderid" keys of the other two
        // requests.
        map.put("order_id", stroke.id);
        String str = StringUtil.toJson(map);
        try {
            String key = AESCrypt.getInstance().encrypt(str);
            String dataParam = StringUtil.replaceBlank(key);
            presenter.deletemytravel(dataParam);
        } catch (Exception e) {
        }
    }


    @Override
    public void initListeners() {
        dc_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL places the call directly, without the dialer's confirmation, and
                // needs the CALL_PHONE permission.
                startActivity(new Intent(
                        Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                dc_dialog.dismiss();
            }
        });
        dc_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dc_dialog.dismiss();
            }
        });
    }

    @Override
    public IndexFormPresenter createPresenter() {
        return new IndexFormPresenter();
    }

    @OnClick(R.id.if_phone)
    public void onClick() {
        showDialogCallPhone();
    }

    private void showDialogCallPhone() {
        // The dialog is built on first use and reused, so dc_view is attached to only one dialog.
        if (dc_dialog == null) {
            dc_dialog = new Dialog(this)
                    .backgroundColor(Color.parseColor("#ffffff"))
                    .contentView(dc_view);
        }
        dc_dialog.show();
    }

    @Override
    public void success(Travel travel) {
        ifStart.setText(travel.departure);
        ifEnd.setText(travel.destination);
        ifState.setText(getStrokeState(travel.state));
        ifMoney.setText(travel.price);
        // The label reads "passenger phone:" followed by the number.
        dc_phone.setText("乘客电话：" + travel.mobile);
        phone = travel.mobile;
        // For car_type "3" the pay area keeps its layout visibility. For any other type it shows
        // only when the order is unpaid. For example, car_type "1" with state "5" makes it
        // VISIBLE, and state "2" hides it.
        if (!travel.car_type.equals("3")) {
            if(travel.state.equals("5")){
                if_isshow.setVisibility(View.VISIBLE);
            }else {
                if_isshow.setVisibility(View.GONE);
            }
        }
    }

    //获取订单状态
    public String getStrokeState(String state) {
        // Codes outside "0" to "5" fall through to the "no state" label. A null state throws
        // NullPointerException, because Java's string switch calls hashCode on it.
        String str = "无状态";
        switch (state) {
            case "0":
                str = "等待中";
                break;
            case "1":
                str = "已接单";
                break;
            case "2":
                str = "行驶中";
                break;
            case "3":
                str = "已完成";
                break;
            case "4":
                str = "已取消";
                break;
            case "5":
                str = "未支付";
                break;
        }
        return str;
    }

    @Override
    public void error() {
        toast("订单获取失败");
    }

    @Override
    public void deleteSuccess() {
        toast("订单删除成功。");
        // The toast confirms the deletion, and the screen then closes because the order no longer
        // exists.
        finishActivity();
    }

    @Override
    public void deleteError(String str) {
        toast(str);
    }


    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public void successstate() {
        toast("订单已完成");
        // Closes the activities registered with ActivityUtil, including this one if if_payme added
        // it, then finishes this screen as well.
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void errorstate() {

    }
}
