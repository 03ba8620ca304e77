/*
 * ButterKnife binder for the feedback screen: it finds the text field and the submit button,
 * stores them on the activity and sends button clicks to onClick. unbind clears both references.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OwnYijianActivity$$ViewBinder<T extends OwnYijianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.oy_text, "field 'oyText'");
    target.oyText = finder.castView(view, com.zy.anshundasiji.R.id.oy_text, "field 'oyText'");
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.oy_done, "field 'oyDone' and method 'onClick'");
    target.oyDone = finder.castView(view, com.zy.anshundasiji.R.id.oy_done, "field 'oyDone'");
    // DebouncingOnClickListener drops further clicks until the first has been handled, so one
    // quick double tap yields one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.oyText = null;
    target.oyDone = null;
  }
}
