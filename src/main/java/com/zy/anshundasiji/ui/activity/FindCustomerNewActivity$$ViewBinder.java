/*
 * Binds the WebView with id fcn_web to FindCustomerNewActivity's field, failing with the quoted
 * field name if the layout lacks it, and sets the field back to null on unbind.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class FindCustomerNewActivity$$ViewBinder<T extends FindCustomerNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fcn_web, "field 'fcn_web'");
    target.fcn_web = finder.castView(view, R.id.fcn_web, "field 'fcn_web'");
  }

  @Override
  public void unbind(T target) {
    target.fcn_web = null;
  }
}
