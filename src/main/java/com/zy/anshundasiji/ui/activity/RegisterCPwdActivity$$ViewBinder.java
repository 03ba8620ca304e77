/*
 * Binds the three annotated views of RegisterCPwdActivity into its fields. It also routes clicks
 * on the login button to the activity's l_login handler. bind must run before the fields are used,
 * and unbind clears them to null so the activity stops holding the views.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class RegisterCPwdActivity$$ViewBinder<T extends RegisterCPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and its description names both
    // the field and the click method.
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts at most one
    // transition.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.l_login();
      }
    });
    view = finder.findRequiredView(source, R.id.rcp_pwd, "field 'rcp_pwd'");
    target.rcp_pwd = finder.castView(view, R.id.rcp_pwd, "field 'rcp_pwd'");
    view = finder.findRequiredView(source, R.id.rcp_repwd, "field 'rcp_repwd'");
    target.rcp_repwd = finder.castView(view, R.id.rcp_repwd, "field 'rcp_repwd'");
  }

  @Override public void unbind(T target) {
    target.l_login = null;
    target.rcp_pwd = null;
    target.rcp_repwd = null;
  }
}
