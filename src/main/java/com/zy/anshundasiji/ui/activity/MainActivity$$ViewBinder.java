/*
 * Binds MainActivity's pager, two state labels and main layout by id. Both modle_state and
 * car_state forward clicks to the activity's single onClick(View), which tells them apart by the
 * clicked view's id. unbind nulls the four fields bind set.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.modle_state, "field 'modleState' and method 'onClick'");
    target.modleState = finder.castView(view, R.id.modle_state, "field 'modleState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view; onClick switches on its id, so one handler serves both labels.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.car_state, "field 'carState' and method 'onClick'");
    target.carState = finder.castView(view, R.id.car_state, "field 'carState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // m_main gets no listener; the activity only changes its visibility.
    view = finder.findRequiredView(source, R.id.m_main, "field 'm_main'");
    target.m_main = finder.castView(view, R.id.m_main, "field 'm_main'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.modleState = null;
    target.carState = null;
    target.m_main = null;
  }
}
