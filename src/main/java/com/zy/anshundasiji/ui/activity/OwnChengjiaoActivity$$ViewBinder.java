/*
 * Wires the deal-rate screen. It finds five required views by id and stores them in the activity's
 * fields. Clicks on rn_sub, rn_add and oc_modle go through debouncing listeners to the activity
 * methods of the same names. unbind nulls all five fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class OwnChengjiaoActivity$$ViewBinder<T extends OwnChengjiaoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This lookup is required, so binding fails if the layout has no view with this id; the field
    // is never left null.
    view = finder.findRequiredView(source, R.id.rn_sub, "field 'rn_sub' and method 'rn_sub'");
    target.rn_sub = finder.castView(view, R.id.rn_sub, "field 'rn_sub'");
    // A debouncing listener ignores a click that follows too closely on the previous one, so a
    // quick double tap calls rn_sub only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rn_sub();
      }
    });
    view = finder.findRequiredView(source, R.id.rn_add, "field 'rn_add' and method 'rn_add'");
    target.rn_add = finder.castView(view, R.id.rn_add, "field 'rn_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rn_add();
      }
    });
    view = finder.findRequiredView(source, R.id.oc_modle, "field 'oc_modle' and method 'oc_modle'");
    target.oc_modle = finder.castView(view, R.id.oc_modle, "field 'oc_modle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.oc_modle();
      }
    });
    // rn_date and oc_cj only display the selected month and the result, so they get no listener.
    view = finder.findRequiredView(source, R.id.rn_date, "field 'rn_date'");
    target.rn_date = finder.castView(view, R.id.rn_date, "field 'rn_date'");
    view = finder.findRequiredView(source, R.id.oc_cj, "field 'oc_cj'");
    target.oc_cj = finder.castView(view, R.id.oc_cj, "field 'oc_cj'");
  }

  @Override public void unbind(T target) {
    target.rn_sub = null;
    target.rn_add = null;
    target.oc_modle = null;
    target.rn_date = null;
    target.oc_cj = null;
  }
}
