/*
 * Binds OwnMycarActivity's five TextView fields to views found in source by id, and clears them
 * again on unbind. The fields are assigned directly, so they must keep package access and their
 * names must match the ones used here.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnMycarActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.OwnMycarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from source, so every
    // one of the five views must exist in the layout.
    view = finder.findRequiredView(source, R.id.om_cartype, "field 'omCartype'");
    target.omCartype = finder.castView(view, R.id.om_cartype, "field 'omCartype'");
    view = finder.findRequiredView(source, R.id.om_caradds, "field 'omCaradds'");
    target.omCaradds = finder.castView(view, R.id.om_caradds, "field 'omCaradds'");
    view = finder.findRequiredView(source, R.id.om_carcompany, "field 'omCarcompany'");
    target.omCarcompany = finder.castView(view, R.id.om_carcompany, "field 'omCarcompany'");
    view = finder.findRequiredView(source, R.id.om_carnumber, "field 'omCarnumber'");
    target.omCarnumber = finder.castView(view, R.id.om_carnumber, "field 'omCarnumber'");
    view = finder.findRequiredView(source, R.id.om_carjia, "field 'omCarjia'");
    target.omCarjia = finder.castView(view, R.id.om_carjia, "field 'omCarjia'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the activity no longer holds the views once they are unbound.
    target.omCartype = null;
    target.omCaradds = null;
    target.omCarcompany = null;
    target.omCarnumber = null;
    target.omCarjia = null;
  }
}
