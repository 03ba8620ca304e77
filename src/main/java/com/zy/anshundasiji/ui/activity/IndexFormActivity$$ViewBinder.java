/*
 * Binds the views of IndexFormActivity's layout to its fields and wires three click handlers back
 * to the activity. bind looks up each view by id with findRequiredView, which reports the quoted
 * field description if the view is missing, then casts it into the matching field. unbind nulls
 * the same eight fields, so the activity stops holding these views once unbinding has run.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class IndexFormActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.IndexFormActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings only appear in error messages, so they must name the same fields the
    // activity declares.
    view = finder.findRequiredView(source, R.id.if_isshow, "field 'if_isshow'");
    target.if_isshow = finder.castView(view, R.id.if_isshow, "field 'if_isshow'");
    view = finder.findRequiredView(source, R.id.if_start, "field 'ifStart'");
    target.ifStart = finder.castView(view, R.id.if_start, "field 'ifStart'");
    view = finder.findRequiredView(source, R.id.if_end, "field 'ifEnd'");
    target.ifEnd = finder.castView(view, R.id.if_end, "field 'ifEnd'");
    view = finder.findRequiredView(source, R.id.if_phone, "field 'ifPhone' and method 'onClick'");
    target.ifPhone = finder.castView(view, R.id.if_phone, "field 'ifPhone'");
    // DebouncingOnClickListener drops clicks that come too close to the previous one, so a quick
    // double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.if_state, "field 'ifState'");
    target.ifState = finder.castView(view, R.id.if_state, "field 'ifState'");
    view = finder.findRequiredView(source, R.id.if_money, "field 'ifMoney'");
    target.ifMoney = finder.castView(view, R.id.if_money, "field 'ifMoney'");
    view = finder.findRequiredView(source, R.id.if_payuser, "field 'if_payuser' and method 'if_payuser'");
    target.if_payuser = finder.castView(view, R.id.if_payuser, "field 'if_payuser'");
    // if_payuser and if_payme are both stored as fields and get their own listeners, each calling
    // the activity method of the same name.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.if_payuser();
      }
    });
    view = finder.findRequiredView(source, R.id.if_payme, "field 'if_payme' and method 'if_payme'");
    target.if_payme = finder.castView(view, R.id.if_payme, "field 'if_payme'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.if_payme();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, in the same order.
    target.if_isshow = null;
    target.ifStart = null;
    target.ifEnd = null;
    target.ifPhone = null;
    target.ifState = null;
    target.ifMoney = null;
    target.if_payuser = null;
    target.if_payme = null;
  }
}
