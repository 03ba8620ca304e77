/*
 * Fills the seven view fields of an IndexAdapter row holder from the item view by id and nulls
 * them on unbind. Every lookup is optional, so an id missing from the layout leaves its field
 * null; castView then converts the found view to the field's declared type.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class IndexAdapter$VHolder$$ViewBinder<T extends IndexAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string in each castView call names the field in the error raised when the view
   * has the wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ii_title, null);
    target.ii_title = finder.castView(view, R.id.ii_title, "field 'ii_title'");
    view = finder.findOptionalView(source, R.id.ii_shishi, null);
    target.ii_shishi = finder.castView(view, R.id.ii_shishi, "field 'ii_shishi'");
    view = finder.findOptionalView(source, R.id.ii_start, null);
    target.ii_start = finder.castView(view, R.id.ii_start, "field 'ii_start'");
    view = finder.findOptionalView(source, R.id.ii_end, null);
    target.ii_end = finder.castView(view, R.id.ii_end, "field 'ii_end'");
    view = finder.findOptionalView(source, R.id.ii_length, null);
    target.ii_length = finder.castView(view, R.id.ii_length, "field 'ii_length'");
    view = finder.findOptionalView(source, R.id.ii_qiangdan, null);
    target.ii_qiangdan = finder.castView(view, R.id.ii_qiangdan, "field 'ii_qiangdan'");
    view = finder.findOptionalView(source, R.id.ii_img, null);
    target.ii_img = finder.castView(view, R.id.ii_img, "field 'ii_img'");
  }

  /**
   * Dropping the references stops the holder from pinning the row's views.
   */
  @Override
  public void unbind(T target) {
    target.ii_title = null;
    target.ii_shishi = null;
    target.ii_start = null;
    target.ii_end = null;
    target.ii_length = null;
    target.ii_qiangdan = null;
    target.ii_img = null;
  }
}
