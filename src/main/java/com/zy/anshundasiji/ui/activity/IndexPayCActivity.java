/*
 * Shows a fee screen for one order and lets the driver either settle it offline or submit an
 * online price. initThings reads the order id and price from the "data" bundle and pre-fills the
 * editable amount field. onClick builds a small map, turns it into JSON, encrypts it with
 * AESCrypt, passes it through StringUtil.replaceBlank and hands the string to the presenter. The
 * view callbacks success and successc differ only in their toast text; each calls
 * ActivityUtil.finishActivitys and then closes this screen.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.IndexPayCPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexPayCView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexPayCActivity extends ToolBarActivity<IndexPayCPresenter> implements IndexPayCView {

    @Bind(R.id.ip_money)
    EditText ipMoney;
    @Bind(R.id.ip_online)
    com.rey.material.widget.Button ipOnline;
    @Bind(R.id.ip_offline)
    com.rey.material.widget.Button ipOffline;

    private String orderid = "";
    private String price = "";

    @Override
    protected CharSequence provideTitle() {
        return "费用";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_pay_c;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Requires a "data" bundle extra: without one, getBundleExtra returns null and this line
        // throws. A missing "oid" or "price" key leaves the field null.
        orderid = getIntent().getBundleExtra("data").getString("oid");
        price = getIntent().getBundleExtra("data").getString("price");
        ipMoney.setText(price);
    }

    @Override
    public IndexPayCPresenter createPresenter() {
        return new IndexPayCPresenter();
    }

    @OnClick({R.id.ip_offline, R.id.ip_online})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ip_offline:
                // The offline path sends only the order id and state "3" and ignores the amount
                // field. If encryption throws, the catch drops the request and shows no message.
                Map map0 = new HashMap();
                map0.put("orderid", orderid);
                map0.put("state", "3");
                String json0 = StringUtil.toJson(map0);
                try {
                    String str0 = AESCrypt.getInstance().encrypt(json0);
                    String strr0 = StringUtil.replaceBlank(str0);
                    presenter.changeOrderstate(strr0);
                } catch (Exception e) {
                }


                break;
            case R.id.ip_online:
                // Checks run in order: empty text, then format, then zero. The pattern must match
                // the whole text and accepts digits with an optional decimal part or a leading-dot
                // fraction, such as "12", "12.", "12.5" and ".5", but not "-3" or "1e2". For
                // example, "0.00" passes the pattern, parses to 0.0 and is stopped by the zero
                // check.
                if (ipMoney.getText().toString().trim().equals("")){
                    toast("在线支付价格不能为空");
                }else if (!ipMoney.getText().toString().trim().matches("\\d+\\.?\\d*|\\.\\d+")){
                    toast("价格格式不正确");
                }else if (Double.parseDouble(ipMoney.getText().toString().trim())==0){
                    toast("价格不能为0");
                }else {
                    Map map1 = new HashMap();
                    map1.put("orderid", orderid);
                    map1.put("price", ipMoney.getText().toString().trim());
                    String json1 = StringUtil.toJson(map1);
                    try {
                        String str1 = AESCrypt.getInstance().encrypt(json1);
                        String strr1 = StringUtil.replaceBlank(str1);
                        presenter.changeOrderprice(strr1);
                    } catch (Exception e) {
                    }

                }


                break;
        }
    }

    @Override
    public void success() {
        toast("订单已完成");
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void error() {

    }

    @Override
    public void successc() {
        toast("价格已提交");
        ActivityUtil.finishActivitys();
        finish();
    }

    @Override
    public void errorc() {

    }
}
