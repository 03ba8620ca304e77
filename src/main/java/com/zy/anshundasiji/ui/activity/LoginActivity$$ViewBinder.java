/*
 * Binds LoginActivity's views by resource id and wires its clicks. bind looks up each required
 * view in the source and casts it into the matching target field. Five of the seven views also get
 * a DebouncingOnClickListener that forwards to a method on the target. unbind nulls all seven
 * fields again, so bind must run before the activity reads any of them.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent from the inflated layout,
    // so a layout without l_login stops binding instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    // The debouncing listener ignores further clicks until the one being handled has been
    // re-enabled on the main thread, so a burst of taps does not dispatch repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.l_login();
      }
    });
    view = finder.findRequiredView(source, R.id.l_chuzu, "field 'l_chuzu' and method 'l_chuzu'");
    target.l_chuzu = finder.castView(view, R.id.l_chuzu, "field 'l_chuzu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.l_chuzu();
      }
    });
    view = finder.findRequiredView(source, R.id.l_wangyue, "field 'l_wangyue' and method 'l_wangyue'");
    target.l_wangyue = finder.castView(view, R.id.l_wangyue, "field 'l_wangyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.l_wangyue();
      }
    });
    view = finder.findRequiredView(source, R.id.l_bianmin, "field 'l_bianmin' and method 'l_bianmin'");
    target.l_bianmin = finder.castView(view, R.id.l_bianmin, "field 'l_bianmin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.l_bianmin();
      }
    });
    // The phone and password fields get no listener; the activity only reads their text when login
    // is tapped.
    view = finder.findRequiredView(source, R.id.l_userphone, "field 'l_userphone'");
    target.l_userphone = finder.castView(view, R.id.l_userphone, "field 'l_userphone'");
    view = finder.findRequiredView(source, R.id.l_userpwd, "field 'l_userpwd'");
    target.l_userpwd = finder.castView(view, R.id.l_userpwd, "field 'l_userpwd'");
    // l_problem's click goes to the activity's onClick(), not to a method named after the field.
    view = finder.findRequiredView(source, R.id.l_problem, "field 'l_problem' and method 'onClick'");
    target.l_problem = finder.castView(view, R.id.l_problem, "field 'l_problem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears the same seven fields bind assigned; activity code that reads them after this sees
   * null.
   */
  @Override public void unbind(T target) {
    target.l_login = null;
    target.l_chuzu = null;
    target.l_wangyue = null;
    target.l_bianmin = null;
    target.l_userphone = null;
    target.l_userpwd = null;
    target.l_problem = null;
  }
}
