/*
 * Binds the two text views of a recommend-people row holder to their layout ids and clears both on
 * unbind. Both lookups are optional, so a row layout without either id leaves that field null
 * instead of failing.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class RecommendPeopleAdapter$VHolder$$ViewBinder<T extends RecommendPeopleAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.rpi_content, null);
    target.rpi_content = finder.castView(view, R.id.rpi_content, "field 'rpi_content'");
    view = finder.findOptionalView(source, R.id.rpi_time, null);
    target.rpi_time = finder.castView(view, R.id.rpi_time, "field 'rpi_time'");
  }

  /**
   * Clears only the field references. The views themselves are not touched.
   */
  @Override
  public void unbind(T target) {
    target.rpi_content = null;
    target.rpi_time = null;
  }
}
