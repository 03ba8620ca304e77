/*
 * Binds the ii_title view of a FindCustomerAdapter row holder by resource id and clears it again
 * on unbind; bind must run before the field is read.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class FindCustomerAdapter$VHolder$$ViewBinder<T extends FindCustomerAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ii_title, null);
    target.ii_title = finder.castView(view, R.id.ii_title, "field 'ii_title'");
  }

  @Override
  public void unbind(T target) {
    target.ii_title = null;
  }
}
