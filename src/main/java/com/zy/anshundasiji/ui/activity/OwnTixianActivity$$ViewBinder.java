/*
 * Binds the withdrawal form's three text fields and its submit button into an OwnTixianActivity
 * instance, and routes a debounced submit click to onClick. unbind nulls the four fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class OwnTixianActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.OwnTixianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orp_opwd, "field 'orpOpwd'");
    target.orpOpwd = finder.castView(view, R.id.orp_opwd, "field 'orpOpwd'");
    view = finder.findRequiredView(source, R.id.orp_pwd, "field 'orpPwd'");
    target.orpPwd = finder.castView(view, R.id.orp_pwd, "field 'orpPwd'");
    view = finder.findRequiredView(source, R.id.orp_name, "field 'orp_name'");
    target.orp_name = finder.castView(view, R.id.orp_name, "field 'orp_name'");
    view = finder.findRequiredView(source, R.id.orp_reset, "field 'orpReset' and method 'onClick'");
    target.orpReset = finder.castView(view, R.id.orp_reset, "field 'orpReset'");
    // Only the submit button gets a listener; the debouncing ignores a repeated tap that comes
    // before the first has been handled, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.orpOpwd = null;
    target.orpPwd = null;
    target.orp_name = null;
    target.orpReset = null;
  }
}
