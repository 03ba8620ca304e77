package com.zy.anshundasiji.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.jpush.android.api.JPushInterface;

import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.ui.activity.MainActivity;

import java.util.ArrayList;

/**
 * JPush custom messages. "REFRESH" reloads the open order (IndexOrderActivity); any other message
 * is the list of open orders near this driver, a JSON array of Bill, handed to the home tab's
 * order list.
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        if ("REFRESH".equals(message)) {
            context.sendBroadcast(new Intent("REFRESH"));
        } else if (MainActivity.mainActivity != null) {
            ArrayList<Bill> bills = new Gson().fromJson(message, new TypeToken<ArrayList<Bill>>(){}.getType());
            MainActivity.mainActivity.bindData(bills);
        }
    }
}
