/*
 * Builds on the base list binder: super.bind first binds the inherited list views, and then
 * data_null, the empty-state text, is found and assigned. unbind clears the base fields before
 * data_null.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.ui.activity.base.RecycleViewActivity$$ViewBinder;

public class RecommendMoneyActivity$$ViewBinder<T extends RecommendMoneyActivity> extends RecycleViewActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.data_null, "field 'data_null'");
    target.data_null = finder.castView(view, com.zy.anshundasiji.R.id.data_null, "field 'data_null'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.data_null = null;
  }
}
