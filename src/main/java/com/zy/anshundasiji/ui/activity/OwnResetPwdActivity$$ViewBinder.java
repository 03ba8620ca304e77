/*
 * Connects OwnResetPwdActivity to its layout. bind finds the three password inputs and the submit
 * button by id and stores them in the activity's fields. It routes button clicks to the activity's
 * no-argument onClick. unbind clears the same four fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;

public class OwnResetPwdActivity$$ViewBinder<T extends OwnResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is missing from source, so
    // a layout without one of these views fails here rather than later with a null field.
    view = finder.findRequiredView(source, R.id.orp_opwd, "field 'orpOpwd'");
    target.orpOpwd = finder.castView(view, R.id.orp_opwd, "field 'orpOpwd'");
    view = finder.findRequiredView(source, R.id.orp_pwd, "field 'orpPwd'");
    target.orpPwd = finder.castView(view, R.id.orp_pwd, "field 'orpPwd'");
    view = finder.findRequiredView(source, R.id.orp_cpwd, "field 'orpCpwd'");
    target.orpCpwd = finder.castView(view, R.id.orp_cpwd, "field 'orpCpwd'");
    view = finder.findRequiredView(source, R.id.orp_reset, "field 'orpReset' and method 'onClick'");
    target.orpReset = finder.castView(view, R.id.orp_reset, "field 'orpReset'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Nulling the fields drops the activity's references to the views; the listener stays attached
   * to the button view itself.
   */
  @Override public void unbind(T target) {
    target.orpOpwd = null;
    target.orpPwd = null;
    target.orpCpwd = null;
    target.orpReset = null;
  }
}
