/*
 * Connects the views of a RegisterNCreateActivity layout to the activity's fields and sends clicks
 * back to it. bind finds each view by resource id in the source, casts it to the field's type and
 * stores it on the target. Four of those views also get a click listener that forwards to
 * target.onClick. unbind undoes the field half, so bind must run before the activity uses these
 * fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class RegisterNCreateActivity$$ViewBinder<T extends RegisterNCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is followed at once by its cast.
    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted text names
    // the field and handler in that error. A layout without any of these ids therefore fails at
    // bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.rnc_close, "field 'rncClose' and method 'onClick'");
    target.rncClose = finder.castView(view, R.id.rnc_close, "field 'rncClose'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just accepted, so
    // a double tap on close, city, date or done reaches onClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    // The close container gets no listener; only rnc_close reacts, and onClick hides this
    // container.
    view = finder.findRequiredView(source, R.id.rnc_close_ll, "field 'rncCloseLl'");
    target.rncCloseLl = finder.castView(view, R.id.rnc_close_ll, "field 'rncCloseLl'");
    view = finder.findRequiredView(source, R.id.rnc_city, "field 'rncCity' and method 'onClick'");
    target.rncCity = finder.castView(view, R.id.rnc_city, "field 'rncCity'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.rnc_carnumber, "field 'rncCarnumber'");
    target.rncCarnumber = finder.castView(view, R.id.rnc_carnumber, "field 'rncCarnumber'");
    view = finder.findRequiredView(source, R.id.rnc_cartype, "field 'rncCartype'");
    target.rncCartype = finder.castView(view, R.id.rnc_cartype, "field 'rncCartype'");
    view = finder.findRequiredView(source, R.id.rnc_owncar, "field 'rncOwncar'");
    target.rncOwncar = finder.castView(view, R.id.rnc_owncar, "field 'rncOwncar'");
    view = finder.findRequiredView(source, R.id.rnc_date, "field 'rncDate' and method 'onClick'");
    target.rncDate = finder.castView(view, R.id.rnc_date, "field 'rncDate'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.rnc_username, "field 'rncUsername'");
    target.rncUsername = finder.castView(view, R.id.rnc_username, "field 'rncUsername'");
    view = finder.findRequiredView(source, R.id.rnc_idcard, "field 'rncIdcard'");
    target.rncIdcard = finder.castView(view, R.id.rnc_idcard, "field 'rncIdcard'");
    view = finder.findRequiredView(source, R.id.rnc_carcarddate, "field 'rncCarcarddate'");
    target.rncCarcarddate = finder.castView(view, R.id.rnc_carcarddate, "field 'rncCarcarddate'");
    view = finder.findRequiredView(source, R.id.rnc_phone, "field 'rncPhone'");
    target.rncPhone = finder.castView(view, R.id.rnc_phone, "field 'rncPhone'");
    view = finder.findRequiredView(source, R.id.rnc_password, "field 'rncPassword'");
    target.rncPassword = finder.castView(view, R.id.rnc_password, "field 'rncPassword'");
    view = finder.findRequiredView(source, R.id.rnc_againpwd, "field 'rncAgainpwd'");
    target.rncAgainpwd = finder.castView(view, R.id.rnc_againpwd, "field 'rncAgainpwd'");
    view = finder.findRequiredView(source, R.id.rnc_done, "field 'rncDone' and method 'onClick'");
    target.rncDone = finder.castView(view, R.id.rnc_done, "field 'rncDone'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick(p0);
          }
        });
  }

  /**
   * Nulls all fourteen fields set in bind; the listeners set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.rncClose = null;
    target.rncCloseLl = null;
    target.rncCity = null;
    target.rncCarnumber = null;
    target.rncCartype = null;
    target.rncOwncar = null;
    target.rncDate = null;
    target.rncUsername = null;
    target.rncIdcard = null;
    target.rncCarcarddate = null;
    target.rncPhone = null;
    target.rncPassword = null;
    target.rncAgainpwd = null;
    target.rncDone = null;
  }
}
