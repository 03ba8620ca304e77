/*
 * Binds the two text fields of an IndexSelectaddsAdapter.VHolder to a row's views as optional
 * lookups, so a field stays null when the layout lacks its id. unbind sets both fields back to
 * null.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class IndexSelectaddsAdapter$VHolder$$ViewBinder<T extends IndexSelectaddsAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.isi_address, null);
    target.isi_address = finder.castView(view, R.id.isi_address, "field 'isi_address'");
    view = finder.findOptionalView(source, R.id.isi_name, null);
    target.isi_name = finder.castView(view, R.id.isi_name, "field 'isi_name'");
  }

  @Override
  public void unbind(T target) {
    target.isi_address = null;
    target.isi_name = null;
  }
}
