package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

/**
 * Stand-in for Meiqia's chat screen (the customer-chat service is not reachable here): logs that
 * it was opened and says the service is not available.
 */
public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("MQConversationActivity", "customer chat opened");
        TextView text = new TextView(this);
        text.setText("在线客服暂不可用");
        setContentView(text);
    }
}
