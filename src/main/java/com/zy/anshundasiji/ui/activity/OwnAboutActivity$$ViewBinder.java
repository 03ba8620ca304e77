/*
 * Binds the about screen's text view by id into the activity's oa_com field when bind runs, and
 * sets that field back to null in unbind so the activity stops holding the view.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnAboutActivity$$ViewBinder<T extends OwnAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oa_com, "field 'oa_com'");
    target.oa_com = finder.castView(view, R.id.oa_com, "field 'oa_com'");
  }

  @Override public void unbind(T target) {
    target.oa_com = null;
  }
}
