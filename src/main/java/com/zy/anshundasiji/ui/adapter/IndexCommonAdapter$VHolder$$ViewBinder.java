/*
 * Binds the ici_adds text and the common container of an IndexCommonAdapter row by id, leaving
 * either one null if the layout lacks it, and clears both on unbind.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class IndexCommonAdapter$VHolder$$ViewBinder<T extends IndexCommonAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ici_adds, null);
    target.ici_adds = finder.castView(view, R.id.ici_adds, "field 'ici_adds'");
    view = finder.findOptionalView(source, R.id.common, null);
    target.common = finder.castView(view, R.id.common, "field 'common'");
  }

  @Override
  public void unbind(T target) {
    target.ici_adds = null;
    target.common = null;
  }
}
