package com.zy.anshundasiji.ui.activity.base;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds recyclerView (required). Also found by ButterKnife for the list screens that have no
 * binder of their own.
 */
public class RecycleViewActivity$$ViewBinder<T extends RecycleViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.zy.anshundasiji.R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
