/*
 * Binds the amount text, the om_yaoqing row and the om_tixian button into the activity's fields
 * and nulls them in unbind. The row and the button each get a debouncing listener, which calls
 * onClick and txOnClick respectively.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;

public class OwnMoneyActivity$$ViewBinder<T extends OwnMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.om_money, "field 'om_money'");
    target.om_money = finder.castView(view, R.id.om_money, "field 'om_money'");
    view = finder.findRequiredView(source, R.id.om_yaoqing, "field 'omYaoqing' and method 'onClick'");
    target.omYaoqing = finder.castView(view, R.id.om_yaoqing, "field 'omYaoqing'");
    // Debounced, so repeated quick taps on the row start the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    // castView casts to the field's declared type, so the layout view for this id must be the
    // material Button class the field uses.
    view = finder.findRequiredView(source, R.id.om_tixian, "field 'om_tixian' and method 'txOnClick'");
    target.om_tixian = finder.castView(view, R.id.om_tixian, "field 'om_tixian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.txOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.om_money = null;
    target.omYaoqing = null;
    target.om_tixian = null;
  }
}
