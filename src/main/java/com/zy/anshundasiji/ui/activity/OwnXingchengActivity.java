/*
 * Shows the current user's trips as a list of Stroke items, and turns a tap on a trip into a
 * screen change or a server call chosen by user type and trip state. onResume asks the presenter
 * for a page of data each time the screen comes to the front, and success hands the result to the
 * inherited bd method. Taps that need server data send an AES-encrypted JSON {"id": ...} through
 * the presenter. The callbacks successTravel and successT then open IndexGoActivity or
 * IndexOrderActivity with what came back.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.model.Passenger;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.model.Travel;
import com.zy.anshundasiji.presenter.OwnXingchengPresenter;
import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity;
import com.zy.anshundasiji.ui.adapter.OwnXingchengAdapter;
import com.zy.anshundasiji.ui.view.OwnXingchengView;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.Bun;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OwnXingchengActivity extends RecycleViewActivity<OwnXingchengPresenter, OwnXingchengAdapter, Stroke> implements OwnXingchengView {

    @Override
    protected OwnXingchengAdapter provideAdapter() {
        // The adapter gets the presenter as well as the context, so item views can call it
        // directly.
        return new OwnXingchengAdapter(this,presenter);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的行程";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_xingcheng;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first start, so the list is asked for again after
        // returning from a detail screen; page and count come from the base class.
        presenter.getData(page, count);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);


    }

    @Override
    public void initListeners() {

    }

    @Override
    public OwnXingchengPresenter createPresenter() {
        return new OwnXingchengPresenter();
    }

    @Override
    public void onItemClick(View view, int pos, final Stroke item) {
        // Users whose type is "3" take their own path: any state other than "4" calls
        // spassengerOrder with the whole item, and state "4" does nothing. For other users the
        // state picks the action, and a state outside "0" to "5" does nothing.
        if(new UserUtil(getContext()).getUser().type.equals("3")){
            if(!item.state.equals("4")){
                Map map = new HashMap();
                map.put("id", item.id);
                String jsonStr = StringUtil.toJson(map);
                try {
                    // The id JSON is encrypted and then passed through replaceBlank before
                    // sending; if encryption throws, the catch ends the tap and no request is
                    // made.
                    String args = AESCrypt.getInstance().encrypt(jsonStr);
                    args = StringUtil.replaceBlank(args);
                    presenter.spassengerOrder(args,item);
                } catch (Exception e) {
                }
            }
        }else if(item.state.equals("3")){
            // States "3", "4" and "5" need no request: the Stroke itself goes to IndexFormActivity
            // under the key stroke.
            startActivity(IndexFormActivity.class,new Bun().putSerializable("stroke",item).ok());
        }else if(item.state.equals("4")) {
            startActivity(IndexFormActivity.class,new Bun().putSerializable("stroke",item).ok());

        }else if(item.state.equals("5")) {
            startActivity(IndexFormActivity.class,new Bun().putSerializable("stroke",item).ok());

        }else if(item.state.equals("0") || item.state.equals("1")){
            Map map = new HashMap();
            map.put("id", item.id);
            String jsonStr = StringUtil.toJson(map);
            try {
                String args = AESCrypt.getInstance().encrypt(jsonStr);
                args = StringUtil.replaceBlank(args);
                // States "0" and "1" pass an empty second argument, while state "2" below passes
                // "1"; that argument is the only difference between the two requests.
                presenter.passengerOrder(args,"");
            } catch (Exception e) {
            }
        }else if(item.state.equals("2")){
            Map map = new HashMap();
            map.put("id", item.id);
            String jsonStr = StringUtil.toJson(map);
            try {
                String args = AESCrypt.getInstance().encrypt(jsonStr);
                args = StringUtil.replaceBlank(args);
                presenter.passengerOrder(args,"1");
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void success(ArrayList<Stroke> data) {
        // bd is the base class's step that binds the fetched list to the adapter.
        bd(data);
    }

    @Override
    public void successTravel(Travel t, String s) {
        // Only the route, contact, id, car type and price fields are copied into the Bill. s is forwarded
        // unchanged as extra "s".
        Bill bill = new Bill();
        bill.departure_lat = t.departure_lat;
        bill.departure_lng = t.departure_lng;
        bill.destination_lat = t.destination_lat;
        bill.destination_lng = t.destination_lng;
        bill.departure = t.departure;
        bill.destination = t.destination;
        bill.mobile = t.mobile;
        bill.id = t.id;
        bill.car_type = t.car_type;
        bill.price = t.price;
        startActivity(IndexGoActivity.class, new Bun().putSerializable("bill", bill).putString("s", s).ok());
    }

    @Override
    public void error() {

    }

    @Override
    public String getData() {
        return null;
    }

    @Override
    public void successT(Travel travel, Stroke s) {
        // Only m.orderid (that is, travel.id) is passed on, as extra id; the other fields filled
        // in m are not passed to IndexOrderActivity.
        Passenger m = new Passenger();
        m.mobile = travel.mobile;
        m.orderid = travel.id;
        m.chufadi = travel.departure;
        m.mudidi = travel.destination;
        m.chufashijian = travel.departtime;
        startActivity(IndexOrderActivity.class, new Bun().putString("id", m.orderid).ok());
    }
}
