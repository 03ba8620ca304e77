/*
 * Hosts the main screen after login. initThings first sends fr=0 quietly and registers JPush tags
 * and a per-user alias. It then asks the server for the app version and shows the update dialog if
 * the server's is newer. Last, it builds a three-page ViewPager whose middle page depends on the
 * user type. Tapping car_state sends fr to the server; the reply's message sets the label and a
 * spoken phrase. Every request body is encrypted and its Subscription collected, so onDestroy can
 * cancel it.
 */
package com.zy.anshundasiji.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.model.AppVersion;
import com.zy.anshundasiji.model.Bill;
import com.zy.anshundasiji.model.Res;
import com.zy.anshundasiji.network.Const;
import com.zy.anshundasiji.network.Net;
import com.zy.anshundasiji.presenter.base.BasePresenterImp;
import com.zy.anshundasiji.ui.activity.base.BaseActivity;
import com.zy.anshundasiji.ui.adapter.MyViewPagerAdapter;
import com.zy.anshundasiji.ui.fragment.FindFragment;
import com.zy.anshundasiji.ui.fragment.IndexFragment;
import com.zy.anshundasiji.ui.fragment.IndexSFragment;
import com.zy.anshundasiji.ui.fragment.OwnFragment;
import com.zy.anshundasiji.utils.AESCrypt;
import com.zy.anshundasiji.utils.StringUtil;
import com.zy.anshundasiji.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 应用简介:主页面
 */

public class MainActivity extends BaseActivity {


    //======================================================控件资源区域==============================================================
    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Cycles through "模式", "实时" and "预约" on each tap, and changes only while car_state reads "出车".
     */
    @Bind(R.id.modle_state)
    TextView modleState;
    /**
     * Reads "出车" until a server reply switches it to "听单中"; the text decides what fr a tap sends.
     */
    @Bind(R.id.car_state)
    TextView carState;

    /**
     * Visible only for users of type "2", like car_state.
     */
    @Bind(R.id.m_main)
    RelativeLayout m_main;

    //======================================================View区域==============================================================
    private View view, dr_view;
    //======================================================Fragment区域==============================================================
    private IndexSFragment indexSFragment;
    /**
     * Assigned only when the stored user type is "2"; for other users it stays null and
     * indexSFragment is created instead.
     */
    private IndexFragment indexFragment;
    //======================================================适配器区域==============================================================
    MyViewPagerAdapter viewPagerAdapter;
    //======================================================Dialog区域==============================================================
    private Dialog dr_dialog;
    //====================================================其他区域==============================================================

    protected CompositeSubscription mCompositeSubscription;
    /**
     * Holds the last version response whose code was OK.
     */
    public AppVersion appVersion;
    /**
     * Points at the most recently created instance; onDestroy clears it only while it still points
     * at this one, so an older instance destroyed late does not erase a newer reference.
     */
    public static MainActivity mainActivity;
    Button dr_yes, dr_no;
    /**
     * Created and configured at the end of initThings and destroyed in onDestroy; speek depends on
     * it.
     */
    SpeechSynthesizer mTts;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }


    @Override
    public void initListeners() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

        dr_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.pgyer.com/JpsX");
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        // The dialog is built non-cancelable and dr_yes does not dismiss it, so dr_no is the only
        // button that closes it.
        dr_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dr_dialog.dismiss();
            }
        });
    }


    //======================================================初始化方法==============================================================


    boolean canbind = true;

    @Override
    protected void initThings(Bundle savedInstanceState) {


        // Sends fr=0, the value car_state sends while listening, with no voice prompt, so each new
        // main screen starts by asking the server to leave the listening state.
        shutdown();


        mainActivity = this;
        // A LinkedHashSet keeps both tags in insertion order; the callbacks ignore the result, so
        // a failed registration goes unnoticed here.
        Set<String> tagSet = new LinkedHashSet<String>();
        tagSet.add("anshundasijiriver");
        tagSet.add("QuDaDiDriver");


        JPushInterface.setTags(getBaseContext(), tagSet, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });


        // The alias joins "driver_" with the stored user id, e.g. id 42 gives "driver_42", so a
        // push can target this one driver.
        JPushInterface.setAlias(getBaseContext(), "driver_" + new UserUtil(getContext()).getUserId(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
        });

        // The update dialog's view is inflated once and reused; initListeners reads dr_yes and
        // dr_no, so they must be found here before it runs.
        dr_view = getLayoutInflater().inflate(R.layout.dialog_appupdate, null);
        dr_yes = (Button) dr_view.findViewById(R.id.dr_yes);
        dr_no = (Button) dr_view.findViewById(R.id.dr_no);

        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        String json = StringUtil.toJson(map);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            String d = StringUtil.replaceBlank(data);
            appversion(d);
        } catch (Exception e) {

        }


        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(OwnFragment.newInstance(this), "我");
        // The middle page depends on the user type: type "2" gets IndexFragment and shows
        // car_state and m_main, others get IndexSFragment with both hidden.
        if (new UserUtil(getContext()).getUser().type.equals("2")) {
            viewPagerAdapter.addFragment(indexFragment = IndexFragment.newInstance(this), "LOGO");
            carState.setVisibility(View.VISIBLE);
            m_main.setVisibility(View.VISIBLE);
        } else {
            viewPagerAdapter.addFragment(indexSFragment = IndexSFragment.newInstance(), "LOGO");
            carState.setVisibility(View.GONE);
            m_main.setVisibility(View.GONE);
        }
        viewPagerAdapter.addFragment(FindFragment.newInstance(), "发现");
        mViewPager.setAdapter(viewPagerAdapter);
        // A limit of 5 exceeds the three pages, so once created every fragment stays alive, and
        // IndexFragment can receive bindData while another tab is showing.
        mViewPager.setOffscreenPageLimit(5);

        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());
        // setupWithViewPager rebuilds the tabs from the adapter's titles, giving "我", "LOGO" and
        // "发现" at positions 0 to 2.
        mTabLayout.setupWithViewPager(mViewPager);
        // Only the middle tab gets the custom icon view, and the pager opens on it.
        mTabLayout.getTabAt(1).setCustomView(getTabView(1));
        mViewPager.setCurrentItem(1);
        // The synthesizer uses cloud synthesis; speed and volume are passed as strings.
        mTts = SpeechSynthesizer.createSynthesizer(this.getContext(), null);
        mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");
        mTts.setParameter(SpeechConstant.SPEED, "50");
        mTts.setParameter(SpeechConstant.VOLUME, "80");
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
    }


    /**
     * Fetches the version on the io scheduler and delivers the result on the main thread, so
     * onNext can show the dialog; errors are ignored. With an OK code it stores the data and
     * compares the server's title with the installed version.
     */
    public void appversion(String args) {
        Subscription subscription = Net.getService().appversion(args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res<AppVersion>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res<AppVersion> res) {
                        if (res.code == Const.OK) {
                            appVersion = res.datas;
                            // The utility class shares the model's simple name, so it is written
                            // fully qualified; the server version is read from the title field.
                            boolean b = com.zy.anshundasiji.utils.AppVersion.isUpdateForVersion(res.datas.title,
                                    com.zy.anshundasiji.utils.AppVersion.getCurrentVersion(getContext()));
                            if (b) {
                                showDialogAppUpdate();
                            }

                        }

                    }
                });
        // Registering the subscription lets onDestroy cancel it if the screen closes before the
        // reply arrives.
        addSubscription(subscription);
    }


    /**
     * The dialog is built once and reused, because dr_view can belong to only one parent; later
     * calls just show it again.
     */
    private void showDialogAppUpdate() {
        if (dr_dialog == null) {
            dr_dialog = new Dialog(this).backgroundColor(Color.parseColor("#ffffff")).cancelable(false).contentView(dr_view);
        }
        dr_dialog.show();
    }


    /**
     * 方法说明：初始化ViewPager图标
     */
    public View getTabView(int position) {
        // Inflated without a parent; every call returns a new view.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_main_icon, null);
        return view;
    }


    @Override
    public BasePresenterImp createPresenter() {
        // No presenter; this screen calls Net directly.
        return null;
    }

    @OnClick({R.id.modle_state, R.id.car_state})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tap moves 模式 to 实时 (state "1"), 实时 to 预约 ("2"), and any other text back to 模式
            // ("3"), writing the state into indexFragment.
            case R.id.modle_state:
                if (carState.getText().toString().equals("出车")) {
                    if (modleState.getText().toString().equals("模式")) {
                        modleState.setText("实时");
                        modleState.setBackgroundResource(R.drawable.shape_9);
                        modleState.setTextColor(getResources().getColor(R.color.white));
                        indexFragment.state = "1";
                    } else if (modleState.getText().toString().equals("实时")) {
                        modleState.setText("预约");
                        modleState.setBackgroundResource(R.drawable.shape_9);
                        modleState.setTextColor(getResources().getColor(R.color.white));
                        indexFragment.state = "2";
                    } else {
                        modleState.setText("模式");
                        modleState.setTextColor(getResources().getColor(R.color.black));
                        modleState.setBackgroundResource(R.drawable.shape_8);
                        indexFragment.state = "3";
                    }
                } else {
                    toast("目前处于听单中，请收车后更改模式");
                }
                break;
            case R.id.car_state:
                // "出车" means not yet listening, so the tap sends fr=1; any other text sends fr=0.
                // The label changes only after the server answers in dispatch.
                if (carState.getText().toString().equals("出车")) {
                    shutdown("1");
                } else {
                    shutdown("0");
                }
                break;
        }
    }


    /**
     * Speaks s with the voice settings from initThings; every listener callback is empty, so
     * callers get no signal when speech ends.
     */
    public void speek(String s) {
        mTts.startSpeaking(s, new SynthesizerListener() {
            @Override
            public void onSpeakBegin() {

            }

            @Override
            public void onSpeakPaused() {

            }

            @Override
            public void onSpeakResumed() {

            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {

            }

            @Override
            public void onCompleted(SpeechError speechError) {

            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle bundle) {

            }
        });
    }

    /**
     * Sends the given fr with the stored user id through dispatch, which updates the label and
     * speaks; shutdown() sends a fixed fr=0 through dispatchnospeek instead.
     */
    public void shutdown(String fr) {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        map.put("fr", fr);
        String json = StringUtil.toJson(map);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            String d = StringUtil.replaceBlank(data);
            dispatch(d);
        } catch (Exception e) {

        }


    }

    public void shutdown() {

        Map<String, String> map = new HashMap<>();
        map.put("user_id", new UserUtil(getContext()).getUserId());
        map.put("fr", "0");
        String json = StringUtil.toJson(map);
        try {
            String data = AESCrypt.getInstance().encrypt(json);
            String d = StringUtil.replaceBlank(data);
            dispatchnospeek(d);
        } catch (Exception e) {

        }


    }

    /**
     * Same endpoint as dispatch but quiet: no toast and no label change. A reply message of "出车啦"
     * calls shutdown() again, so fr=0 is resent until the server answers with anything else or
     * fails.
     */
    public void dispatchnospeek(String args) {
        Subscription subscription = Net.getService().dispatch("infoOrderCar", "dispatch", args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK) {
                            if (res.message.equals("出车啦")) {
                                shutdown();
                            }

                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * The reply's message, not the fr sent, sets the label. "出车啦" switches car_state to "听单中" and
     * speaks 出车; any other OK reply resets it to "出车" and speaks 收车. Non-OK codes change nothing,
     * and network errors show a toast.
     */
    public void dispatch(String args) {
        Subscription subscription = Net.getService().dispatch("infoOrderCar", "dispatch", args)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Res>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("操作失败，请检查您的网络");
                    }

                    @Override
                    public void onNext(Res res) {
                        if (res.code == Const.OK) {
                            if (res.message.equals("出车啦")) {
                                carState.setText("听单中");
                                carState.setBackgroundResource(R.drawable.shape_9);
                                carState.setTextColor(getResources().getColor(R.color.white));
                                speek("出车");
                            } else {
                                carState.setText("出车");
                                carState.setTextColor(getResources().getColor(R.color.black));
                                carState.setBackgroundResource(R.drawable.shape_8);
                                speek("收车");
                            }
                        }

                    }
                });
        addSubscription(subscription);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests so their callbacks do not touch the views of a destroyed
        // activity.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        if (mainActivity == this) {
            mainActivity = null;
        }
        mTts.destroy();
    }

    /**
     * The composite is created on first use and then holds every request subscription for
     * onDestroy.
     */
    public void addSubscription(Subscription s) {
        if (mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }


    /**
     * Throttles bill lists sent to IndexFragment. The first list passes and canbind stays false
     * for 5000 ms; lists arriving in that window are dropped, not queued. Calls at 0 s, 2 s and 6
     * s deliver only the first and the third.
     */
    public void bindData(ArrayList<Bill> bills) {
        if (canbind) {
            indexFragment.success(bills);
            canbind = false;
            handler.postDelayed(runnabletime, 5000);
        }

    }


    Runnable runnabletime = new Runnable() {

        @Override
        public void run() {
            canbind = true;
        }

    };
    /**
     * Created when the activity is constructed, on the main thread, so runnabletime resets canbind
     * on the main thread.
     */
    private Handler handler = new Handler();


}
