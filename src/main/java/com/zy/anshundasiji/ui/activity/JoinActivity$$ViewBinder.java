/*
 * Binds JoinActivity's single ImageView, fanhui, through ButterKnife and sends its clicks to
 * onFanhui; unbind clears the field.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import com.zy.anshundasiji.R;

public class JoinActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.JoinActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks fanhui, so binding fails instead of leaving the
    // field null.
    view = finder.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onFanhui'");
    target.fanhui = finder.castView(view, R.id.fanhui, "field 'fanhui'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onFanhui();
      }
    });
  }

  @Override public void unbind(T target) {
    target.fanhui = null;
  }
}
