/*
 * Shows a fixed HTTPS web page titled "客服中心" inside the toolbar screen. initThings runs the base
 * setup first, then installs a WebViewClient, turns on JavaScript and loads the page. The page is
 * loaded once, when the activity is set up.
 */
package com.zy.anshundasiji.ui.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.FindCustomerNewPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.view.FindCustomerNewView;

public class FindCustomerNewActivity extends ToolBarActivity<FindCustomerNewPresenter> implements FindCustomerNewView {

    @Bind(R.id.fcn_web)
    WebView fcn_web;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser; on a certificate error the handler cancels, so that page does not load.
        fcn_web.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        WebSettings settings = fcn_web.getSettings();
        settings.setJavaScriptEnabled(true);
        // The gb2312 default applies only to content that does not state its own encoding.
        fcn_web.getSettings().setDefaultTextEncodingName("gb2312");
        fcn_web.loadUrl("https://static.meiqia.com/dist/standalone.html?eid=MEIQIA_EID_PLACEHOLDER");
    }

    @Override
    protected CharSequence provideTitle() {
        return "客服中心";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_find_customer_new;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public FindCustomerNewPresenter createPresenter() {
        return new FindCustomerNewPresenter();
    }
}
