/*
 * Connects RegisterActivity's two buttons when its layout is bound. bind looks up each view by id,
 * stores it in the field of the same name and routes its clicks to the method of that name; unbind
 * clears both fields afterwards.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;

public class RegisterActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.RegisterActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.l_chuzu, "field 'l_chuzu' and method 'l_chuzu'");
    target.l_chuzu = finder.castView(view, R.id.l_chuzu, "field 'l_chuzu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_chuzu();
      }
    });
    view = finder.findRequiredView(source, R.id.l_wangyue, "field 'l_wangyue' and method 'l_wangyue'");
    target.l_wangyue = finder.castView(view, R.id.l_wangyue, "field 'l_wangyue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_wangyue();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.l_chuzu = null;
    target.l_wangyue = null;
  }
}
