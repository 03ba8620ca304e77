/*
 * Connects the settings screen's seven row views to an OwnSettingActivity instance and sends each
 * row's click to the matching handler on it. bind looks up every view by id in source, stores it
 * in the target's field and attaches a debounced click listener. unbind nulls the same seven
 * fields. bind needs a source whose layout holds all seven ids.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class OwnSettingActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.OwnSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that includes this description when the id is missing
    // from source, so a layout lacking any row stops binding there.
    view = finder.findRequiredView(source, R.id.gengxin, "field 'gengxin' and method 'onViewClicked'");
    target.gengxin = finder.castView(view, R.id.gengxin, "field 'gengxin'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the pending one is
    // handled, so a quick double tap on the update row starts one check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The other rows follow the same three steps: find the view, cast it into the field, then hook
    // its click to the method of the same name.
    view = finder.findRequiredView(source, R.id.os_info, "field 'os_info' and method 'os_info'");
    target.os_info = finder.castView(view, R.id.os_info, "field 'os_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_info();
      }
    });
    view = finder.findRequiredView(source, R.id.os_about, "field 'os_about' and method 'os_about'");
    target.os_about = finder.castView(view, R.id.os_about, "field 'os_about'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_about();
      }
    });
    view = finder.findRequiredView(source, R.id.os_resetpwd, "field 'os_resetpwd' and method 'os_resetpwd'");
    target.os_resetpwd = finder.castView(view, R.id.os_resetpwd, "field 'os_resetpwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_resetpwd();
      }
    });
    view = finder.findRequiredView(source, R.id.os_yijian, "field 'os_yijian' and method 'os_yijian'");
    target.os_yijian = finder.castView(view, R.id.os_yijian, "field 'os_yijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_yijian();
      }
    });
    view = finder.findRequiredView(source, R.id.os_contact, "field 'os_contact' and method 'os_contact'");
    target.os_contact = finder.castView(view, R.id.os_contact, "field 'os_contact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_contact();
      }
    });
    view = finder.findRequiredView(source, R.id.os_exit, "field 'os_exit' and method 'os_exit'");
    target.os_exit = finder.castView(view, R.id.os_exit, "field 'os_exit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.os_exit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on the views and still reference target.
    target.gengxin = null;
    target.os_info = null;
    target.os_about = null;
    target.os_resetpwd = null;
    target.os_yijian = null;
    target.os_contact = null;
    target.os_exit = null;
  }
}
