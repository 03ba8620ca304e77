/*
 * Connects IndexPayCActivity to its layout through ButterKnife. bind looks up the amount field and
 * the two buttons by id and stores them on the activity. Clicks on both buttons go to the
 * activity's single onClick(View), which tells them apart by id. unbind clears the same three
 * fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import com.zy.anshundasiji.R;

public class IndexPayCActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.IndexPayCActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so a removed or renamed view
    // stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ip_money, "field 'ipMoney'");
    target.ipMoney = finder.castView(view, R.id.ip_money, "field 'ipMoney'");
    view = finder.findRequiredView(source, R.id.ip_online, "field 'ipOnline' and method 'onClick'");
    target.ipOnline = finder.castView(view, R.id.ip_online, "field 'ipOnline'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ip_offline, "field 'ipOffline' and method 'onClick'");
    target.ipOffline = finder.castView(view, R.id.ip_offline, "field 'ipOffline'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ipMoney = null;
    target.ipOnline = null;
    target.ipOffline = null;
  }
}
