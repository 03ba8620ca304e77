/*
 * Connects IndexGoActivity's annotated fields and click handlers to its layout. bind looks up five
 * views by id in the given source and casts each into the matching target field. It gives the
 * ig_toaddress and ig_phone views a debouncing listener that calls the target method of the same
 * name, so quick repeated taps are collapsed. unbind clears the same five fields so the activity
 * no longer holds the views.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class IndexGoActivity$$ViewBinder<T extends IndexGoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every bound view must exist there.
    view = finder.findRequiredView(source, R.id.ig_startadds, "field 'igStartadds'");
    target.igStartadds = finder.castView(view, R.id.ig_startadds, "field 'igStartadds'");
    view = finder.findRequiredView(source, R.id.ig_endadds, "field 'igEndadds'");
    target.igEndadds = finder.castView(view, R.id.ig_endadds, "field 'igEndadds'");
    view = finder.findRequiredView(source, R.id.ig_toaddress, "field 'ig_toaddress' and method 'ig_toaddress'");
    target.ig_toaddress = finder.castView(view, R.id.ig_toaddress, "field 'ig_toaddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ig_toaddress();
      }
    });
    view = finder.findRequiredView(source, R.id.ig_end, "field 'ig_end'");
    target.ig_end = finder.castView(view, R.id.ig_end, "field 'ig_end'");
    view = finder.findRequiredView(source, R.id.ig_phone, "field 'ig_phone' and method 'ig_phone'");
    target.ig_phone = finder.castView(view, R.id.ig_phone, "field 'ig_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ig_phone();
      }
    });
  }

  @Override public void unbind(T target) {
    target.igStartadds = null;
    target.igEndadds = null;
    target.ig_toaddress = null;
    target.ig_end = null;
    target.ig_phone = null;
  }
}
