/*
 * Wires RegisterCCheckActivity's views. bind finds six views by id and casts each to its field
 * type. It gives the three clickable ones debounced listeners that call l_login, cc_resend and
 * lpOnClick; unbind nulls all six fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.zy.anshundasiji.R;

public class RegisterCCheckActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.RegisterCCheckActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    // DebouncingOnClickListener suppresses a burst of repeated clicks, which helps keep a fast
    // double tap from running l_login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_login();
      }
    });
    view = finder.findRequiredView(source, R.id.cc_resend, "field 'cc_resend' and method 'cc_resend'");
    target.cc_resend = finder.castView(view, R.id.cc_resend, "field 'cc_resend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cc_resend();
      }
    });
    // Field and handler names differ here: the l_problem view calls lpOnClick.
    view = finder.findRequiredView(source, R.id.l_problem, "field 'l_problem' and method 'lpOnClick'");
    target.l_problem = finder.castView(view, R.id.l_problem, "field 'l_problem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lpOnClick();
      }
    });
    // These three views get fields only and no listeners; the activity reads their contents when
    // sending or submitting.
    view = finder.findRequiredView(source, R.id.l_userphone, "field 'l_userphone'");
    target.l_userphone = finder.castView(view, R.id.l_userphone, "field 'l_userphone'");
    view = finder.findRequiredView(source, R.id.l_userpwd, "field 'l_userpwd'");
    target.l_userpwd = finder.castView(view, R.id.l_userpwd, "field 'l_userpwd'");
    view = finder.findRequiredView(source, R.id.l_check, "field 'l_check'");
    target.l_check = finder.castView(view, R.id.l_check, "field 'l_check'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the references so the views can be released after unbinding.
    target.l_login = null;
    target.cc_resend = null;
    target.l_problem = null;
    target.l_userphone = null;
    target.l_userpwd = null;
    target.l_check = null;
  }
}
