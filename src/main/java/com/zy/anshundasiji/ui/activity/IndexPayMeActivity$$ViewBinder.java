/*
 * Binds IndexPayMeActivity's two buttons and its amount text view through ButterKnife. Each
 * button's click calls the activity method of the same name, ip_c or ip_p. Those methods take no
 * arguments, so the clicked view is not passed on. unbind resets the three fields to null.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import com.zy.anshundasiji.R;

public class IndexPayMeActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.IndexPayMeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ip_c, "field 'ip_c' and method 'ip_c'");
    target.ip_c = finder.castView(view, R.id.ip_c, "field 'ip_c'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.ip_c();
      }
    });
    view = finder.findRequiredView(source, R.id.ip_p, "field 'ip_p' and method 'ip_p'");
    target.ip_p = finder.castView(view, R.id.ip_p, "field 'ip_p'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.ip_p();
      }
    });
    // ip_paymoney is bound without a click handler; ip_p reads its text when pressed.
    view = finder.findRequiredView(source, R.id.ip_paymoney, "field 'ip_paymoney'");
    target.ip_paymoney = finder.castView(view, R.id.ip_paymoney, "field 'ip_paymoney'");
  }

  @Override public void unbind(T target) {
    target.ip_c = null;
    target.ip_p = null;
    target.ip_paymoney = null;
  }
}
