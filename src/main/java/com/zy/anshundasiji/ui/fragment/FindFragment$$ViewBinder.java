/*
 * Attaches FindFragment's three entry layouts to their fields and wires each view to a click
 * handler that calls the fragment method with the same name. Each lookup is required, so a layout
 * missing any of the three ids fails at bind time. Unbind clears the fields but leaves the click
 * listeners on the views.
 */
package com.zy.anshundasiji.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class FindFragment$$ViewBinder<T extends FindFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error thrown when the id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.f_customer, "field 'f_customer' and method 'f_customer'");
    target.f_customer = finder.castView(view, R.id.f_customer, "field 'f_customer'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap does not start the same
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.f_customer();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tuijian, "field 'f_tuijian' and method 'f_tuijian'");
    target.f_tuijian = finder.castView(view, R.id.f_tuijian, "field 'f_tuijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.f_tuijian();
      }
    });
    view = finder.findRequiredView(source, R.id.f_tingdan, "field 'f_tingdan' and method 'f_tingdan'");
    target.f_tingdan = finder.castView(view, R.id.f_tingdan, "field 'f_tingdan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.f_tingdan();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.f_customer = null;
    target.f_tuijian = null;
    target.f_tingdan = null;
  }
}
