/*
 * Binds the three view fields of an IndexPublishAdapter.VHolder (two text views and the clickable
 * item layout) to a row's views by id. Each lookup is optional, so a missing id leaves its field
 * null; unbind clears all three.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class IndexPublishAdapter$VHolder$$ViewBinder<T extends IndexPublishAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ixi_adds, null);
    target.ixi_adds = finder.castView(view, R.id.ixi_adds, "field 'ixi_adds'");
    view = finder.findOptionalView(source, R.id.ixi_time, null);
    target.ixi_time = finder.castView(view, R.id.ixi_time, "field 'ixi_time'");
    view = finder.findOptionalView(source, R.id.item, null);
    target.item = finder.castView(view, R.id.item, "field 'item'");
  }

  @Override
  public void unbind(T target) {
    target.ixi_adds = null;
    target.ixi_time = null;
    target.item = null;
  }
}
