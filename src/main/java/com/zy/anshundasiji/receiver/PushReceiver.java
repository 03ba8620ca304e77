package com.zy.anshundasiji.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.ui.activity.MainActivity;
import com.zy.anshundasiji.utils.JsonUtils1;

import java.util.ArrayList;

/**
 * JPush custom messages. "REFRESH" reloads the open order (IndexOrderActivity); any other message
 * is a new order, a Bill as JSON, handed to the home tab's order list.
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        if ("REFRESH".equals(message)) {
            context.sendBroadcast(new Intent("REFRESH"));
        } else if (MainActivity.mainActivity != null) {
            ArrayList<Bill> bills = new ArrayList<>();
            bills.add(JsonUtils1.GsonToBean(message, Bill.class));
            MainActivity.mainActivity.bindData(bills);
        }
    }
}
