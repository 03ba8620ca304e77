/*
 * Binds the views of DidianActivity's layout to its fields and sends clicks on four of them to
 * onViewClicked, then clears those fields again on unbind. bind finds each view by resource id
 * with findRequiredView and casts it to the field's declared type. For cityAdds, back, dHome and
 * dCompany it also attaches a debouncing click listener that passes the clicked view on. The
 * quoted string given with each lookup only names the field and method in the error raised when a
 * required view is missing or has the wrong type.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class DidianActivity$$ViewBinder<T extends DidianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener has to come straight after
    // its own findRequiredView, before the next lookup overwrites view.
    View view;
    view = finder.findRequiredView(source, R.id.city_adds, "field 'cityAdds' and method 'onViewClicked'");
    target.cityAdds = finder.castView(view, R.id.city_adds, "field 'cityAdds'");
    // The debouncing listener ignores clicks that follow each other too quickly, so a fast double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.didian, "field 'didian'");
    target.didian = finder.castView(view, R.id.didian, "field 'didian'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home, "field 'home'");
    target.home = finder.castView(view, R.id.home, "field 'home'");
    view = finder.findRequiredView(source, R.id.d_home, "field 'dHome' and method 'onViewClicked'");
    target.dHome = finder.castView(view, R.id.d_home, "field 'dHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.com, "field 'com'");
    target.com = finder.castView(view, R.id.com, "field 'com'");
    view = finder.findRequiredView(source, R.id.d_company, "field 'dCompany' and method 'onViewClicked'");
    target.dCompany = finder.castView(view, R.id.d_company, "field 'dCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dizhi_ll, "field 'dizhiLl'");
    target.dizhiLl = finder.castView(view, R.id.dizhi_ll, "field 'dizhiLl'");
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = finder.castView(view, R.id.dizhi, "field 'dizhi'");
  }

  /**
   * Sets each of the nine fields that bind filled back to null, so the activity no longer holds
   * the views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.cityAdds = null;
    target.didian = null;
    target.back = null;
    target.home = null;
    target.dHome = null;
    target.com = null;
    target.dCompany = null;
    target.dizhiLl = null;
    target.dizhi = null;
  }
}
