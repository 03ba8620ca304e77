/*
 * Connects an Activity_shensu instance to its layout. bind looks up each required view by id,
 * casts it to the field's declared type and stores it on the target. It also attaches a debouncing
 * click listener that makes a tap on the sure button call onViewClicked. unbind sets the same
 * seven fields back to null, so the target no longer holds the views.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class Activity_shensu$$ViewBinder<T extends Activity_shensu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent, so
    // a layout lacking any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.neirong, "field 'neirong'");
    target.neirong = finder.castView(view, R.id.neirong, "field 'neirong'");
    // The description mentions both the field and the click method because this single view serves
    // both.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.neirong = null;
    target.sure = null;
  }
}
