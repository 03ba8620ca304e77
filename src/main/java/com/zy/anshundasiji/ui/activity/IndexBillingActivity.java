/*
 * Billing screen for one order. initThings reads the order id and sends the encrypted {order_id}
 * to presenter.beforepay, and successf then shows the four server-computed charges and the total.
 * The driver types four extra charges into EditTexts, which the toolbar action clears. ib_done
 * opens a confirmation dialog, and its yes button checks that all four charges are filled in
 * before sending them with the order id to presenter.givefee. successs then opens
 * IndexFormActivity with a Stroke for the order and closes the dialog.
 */
package com.zy.anshundasiji.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.PayList;
import com.zy.anshundasiji.model.PayListAfter;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.User;
import com.zy.anshundasiji.presenter.IndexBillingPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.IndexBillingView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.ActivityUtil;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexBillingActivity extends ToolBarActivity<IndexBillingPresenter> implements IndexBillingView {

    @Bind(R.id.ib_gongli)
    TextView ibGongli;
    @Bind(R.id.ib_gongli_yuan)
    TextView ibGongliYuan;
    @Bind(R.id.ib_dishu)
    TextView ibDishu;
    @Bind(R.id.ib_dishu_yuan)
    TextView ibDishuYuan;
    @Bind(R.id.ib_yuantu)
    TextView ibYuantu;
    @Bind(R.id.ib_yuantu_yuan)
    TextView ibYuantuYuan;
    @Bind(R.id.ib_yejian)
    TextView ibYejian;
    @Bind(R.id.ib_yejian_yuan)
    TextView ibYejianYuan;
    @Bind(R.id.ib_gaosu_jian)
    ImageView ibGaosuJian;
    @Bind(R.id.ib_gaosu_yuan)
    EditText ibGaosuYuan;
    @Bind(R.id.ib_gaosu_jia)
    ImageView ibGaosuJia;
    @Bind(R.id.ib_tingche_jian)
    ImageView ibTingcheJian;
    @Bind(R.id.ib_tingche_yuan)
    EditText ibTingcheYuan;
    @Bind(R.id.ib_tingche_jia)
    ImageView ibTingcheJia;
    @Bind(R.id.ib_guoqiao_jian)
    ImageView ibGuoqiaoJian;
    @Bind(R.id.ib_guoqiao_yuan)
    EditText ibGuoqiaoYuan;
    @Bind(R.id.ib_guoqiao_jia)
    ImageView ibGuoqiaoJia;
    @Bind(R.id.ib_qita_jian)
    ImageView ibQitaJian;
    @Bind(R.id.ib_qita_yuan)
    EditText ibQitaYuan;
    @Bind(R.id.ib_qita_jia)
    ImageView ibQitaJia;
    @Bind(R.id.ig_allmoney)
    TextView ig_allmoney;
    @Bind(R.id.ib_done)
    com.rey.material.widget.Button ib_done;
    private User user;
    private String id;
    /**
     * Created on the first ib_done tap and reused afterwards; dp_no and successs dismiss it.
     */
    private Dialog dialog;
    /**
     * The dialog's content, inflated once in initThings; dp_yes and dp_no are looked up inside it
     * there, so initListeners depends on initThings having run first.
     */
    private android.view.View view;
    Button dp_yes, dp_no;

    @Override
    protected CharSequence provideTitle() {
        return "";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // tvAction is the toolbar action text, labelled here "clear changes", which triggers
        // action().
        tvAction.setText("清除修改");
        // The order id arrives in the bundle under the "data" extra, with the key "oid".
        id = getIntent().getBundleExtra("data").getString("oid");
        // The dialog layout is inflated with no parent, because it is attached only later, through
        // Dialog.contentView.
        view = getLayoutInflater().inflate(R.layout.dialog_paymoney, null);
        dp_yes = (Button) view.findViewById(R.id.dp_yes);
        dp_no = (Button) view.findViewById(R.id.dp_no);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("order_id", id);
        String userPhoneJson1 = StringUtil.toJson(map1);
        // If encryption fails, beforepay is never called and the fixed-charge and total fields
        // stay empty.
        try {
            String usercont = AESCrypt.getInstance().encrypt(userPhoneJson1);
            String Newusercont = StringUtil.replaceBlank(usercont);
            presenter.beforepay(Newusercont);
        } catch (Exception e) {

        }
    }

    @Override
    protected void action() {
        super.action();
        // Only the four editable amounts are cleared; the charges from beforepay and the total are
        // left as they are.
        ibGaosuYuan.setText("");
        ibTingcheYuan.setText("");
        ibGuoqiaoYuan.setText("");
        ibQitaYuan.setText("");
    }

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_index_billing;
    }

    @Override
    public void initListeners() {
        dp_yes.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Each value is trimmed first, so a field holding only spaces, for example "  ",
                // becomes "" and counts as missing. Then the toast is shown and nothing is sent.
                // Non-blank text is not checked to be numeric.
                if (ibGaosuYuan.getText().toString().trim().equals("")||
                        ibTingcheYuan.getText().toString().trim().equals("")||ibGuoqiaoYuan.getText().toString().trim().equals("")||
                         ibQitaYuan.getText().toString().trim().equals("")){
                    toast("请确保价格不要漏填");
                    return;}
                Map<String, Object> map = new HashMap<>();
                map.put("order_id", id);
                // The four entered amounts are sent under a5 to a8, next to the a1 to a4 values
                // that come back in PayList.
                map.put("a5", ibGaosuYuan.getText().toString().trim());
                map.put("a6", ibTingcheYuan.getText().toString().trim());
                map.put("a7", ibGuoqiaoYuan.getText().toString().trim());
                map.put("a8", ibQitaYuan.getText().toString().trim());
                String userPhoneJson = StringUtil.toJson(map);
                // An encryption failure is swallowed here, so the dialog stays open and nothing is
                // sent.
                try {
                    String usercont = AESCrypt.getInstance().encrypt(userPhoneJson);
                    String Newusercont = StringUtil.replaceBlank(usercont);
                    presenter.givefee(Newusercont);
                } catch (Exception e) {

                }
            }
        });
        dp_no.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // dialog is not null here, because dp_no can only be tapped inside a dialog that
                // showDialogPayMoney has already created.
                dialog.dismiss();
            }
        });
    }

    @Override
    public IndexBillingPresenter createPresenter() {
        return new IndexBillingPresenter();
    }

    @OnClick(R.id.ib_done)
    public void ib_done() {
        showDialogPayMoney();
    }

    private void showDialogPayMoney() {
        // The dialog is built only once, so a second tap shows the same dialog with the same
        // buttons.
        if (dialog == null) {
            dialog = new Dialog(this).backgroundColor(Color.parseColor("#ffffff")).contentView(view);
        }
        dialog.show();
    }

    @Override
    public void successf(PayList payList) {
        // Adding "" turns each value into text, so a null field would show as "null".
        ibGongliYuan.setText(payList.a1 + "");
        ibDishuYuan.setText(payList.a2 + "");
        ibYuantuYuan.setText(payList.a3 + "");
        ibYejianYuan.setText(payList.a4 + "");
        ig_allmoney.setText(payList.total);

    }

    @Override
    public void errorf() {

    }

    @Override
    public void successs(PayListAfter payListAfter) {   //传过去
        // The order id and its state after billing, "5" (unpaid), are carried into the Stroke
        // handed to IndexFormActivity.
        Stroke stroke = new Stroke();
        // Only the order id and state are set on the Stroke; its other fields keep their defaults.
        stroke.id = payListAfter.order_id;
        stroke.state = "5";
        startActivity(IndexFormActivity.class, new Bun().putSerializable("stroke", stroke).ok());
        // The activity is registered with ActivityUtil right after the next screen is started.
        ActivityUtil.addActivity(this);
        // The dialog has already been created here, since givefee is only sent from dp_yes inside
        // it.
        dialog.dismiss();
    }

    @Override
    public void errors() {

    }
}
