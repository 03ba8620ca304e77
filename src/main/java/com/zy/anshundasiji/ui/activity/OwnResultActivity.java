/*
 * Results screen that shows a single tab whose page depends on the logged-in user's type.
 * initThings builds the pager adapter and adds one fragment chosen by that type. It then attaches
 * the adapter to the ViewPager and links the tab strip to the pager so the tab shows the
 * fragment's title. The presenter's success and error callbacks do nothing.
 */
package com.zy.anshundasiji.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.flyco.tablayout.SlidingTabLayout;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.presenter.OwnResultPresenter;
import com.zy.anshundasiji.ui.activity.base.ToolBarActivity;
import com.zy.anshundasiji.ui.adapter.MyViewPagerAdapter;
import com.zy.anshundasiji.ui.fragment.OwnRNetFragment;
import com.zy.anshundasiji.ui.fragment.OwnRReserveFragment;
import com.zy.anshundasiji.ui.view.OwnResultView;
import com.zy.anshundasiji.utils.UserUtil;

public class OwnResultActivity extends ToolBarActivity<OwnResultPresenter> implements OwnResultView {

    MyViewPagerAdapter viewPagerAdapter;


    @Bind(R.id.tabLayout_t)
    SlidingTabLayout tabLayout_t;
    @Bind(R.id.viewpager)
    ViewPager mViewPager;


    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
    // Type "2" gets OwnRReserveFragment titled 出租车; any other value gets OwnRNetFragment titled
    // 顺风车. A null type would throw here.
    if (new UserUtil(getContext()).getUser().type.equals("2")) {

        viewPagerAdapter.addFragment(OwnRReserveFragment.newInstance(), "出租车");
    }else {
        viewPagerAdapter.addFragment(OwnRNetFragment.newInstance(), "顺风车");
    }
        // The adapter is set before setViewPager, because the tab layout builds its tabs from the
        // pager's adapter and page titles.
        mViewPager.setAdapter(viewPagerAdapter);
        // Keeps up to five pages on each side alive; with only the one page added above, this has
        // no visible effect.
        mViewPager.setOffscreenPageLimit(5);
        tabLayout_t.setViewPager(mViewPager);
    }

    @Override
    protected CharSequence provideTitle() {
        return "成绩查询";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_own_result;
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

    }

    @Override
    public OwnResultPresenter createPresenter() {
        return new OwnResultPresenter();
    }

    @Override
    public void success() {

    }

    @Override
    public void error() {

    }
}
