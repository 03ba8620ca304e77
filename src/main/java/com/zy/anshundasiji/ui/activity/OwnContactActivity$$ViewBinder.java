/*
 * Binds the contact screen's title, phone and website text views into the activity's fields of the
 * same names and sets all three back to null in unbind; none of them gets a click listener.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnContactActivity$$ViewBinder<T extends OwnContactActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so binding fails if the layout has no view with that id.
    view = finder.findRequiredView(source, R.id.oc_title, "field 'oc_title'");
    target.oc_title = finder.castView(view, R.id.oc_title, "field 'oc_title'");
    view = finder.findRequiredView(source, R.id.oc_phone, "field 'oc_phone'");
    target.oc_phone = finder.castView(view, R.id.oc_phone, "field 'oc_phone'");
    view = finder.findRequiredView(source, R.id.oc_website, "field 'oc_website'");
    target.oc_website = finder.castView(view, R.id.oc_website, "field 'oc_website'");
  }

  @Override public void unbind(T target) {
    target.oc_title = null;
    target.oc_phone = null;
    target.oc_website = null;
  }
}
