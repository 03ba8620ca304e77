/*
 * Binds the single WebView with id web into an OwnWebActivity's web field and nulls it on unbind;
 * no click handlers are attached.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnWebActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.OwnWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = finder.castView(view, R.id.web, "field 'web'");
  }

  @Override
  public void unbind(T target) {
    target.web = null;
  }
}
