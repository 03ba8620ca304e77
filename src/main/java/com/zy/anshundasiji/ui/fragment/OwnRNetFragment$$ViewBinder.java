/*
 * Binds OwnRNetFragment's score labels, month stepper buttons and date label to the fragment's
 * fields, and clears them again on unbind. Each id is required, so a layout lacking one fails in
 * bind, with the quoted description in the error message.
 */
package com.zy.anshundasiji.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class OwnRNetFragment$$ViewBinder<T extends OwnRNetFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rn_tuijian, "field 'rnTuijian'");
    target.rnTuijian = finder.castView(view, R.id.rn_tuijian, "field 'rnTuijian'");
    view = finder.findRequiredView(source, R.id.rn_zhipai, "field 'rnZhipai'");
    target.rnZhipai = finder.castView(view, R.id.rn_zhipai, "field 'rnZhipai'");
    view = finder.findRequiredView(source, R.id.rn_qiangdan, "field 'rnQiangdan'");
    target.rnQiangdan = finder.castView(view, R.id.rn_qiangdan, "field 'rnQiangdan'");
    view = finder.findRequiredView(source, R.id.rn_songliushui, "field 'rnSongliushui'");
    target.rnSongliushui = finder.castView(view, R.id.rn_songliushui, "field 'rnSongliushui'");
    view = finder.findRequiredView(source, R.id.rn_zhipails, "field 'rnZhipails'");
    target.rnZhipails = finder.castView(view, R.id.rn_zhipails, "field 'rnZhipails'");
    view = finder.findRequiredView(source, R.id.rn_qiangdanls, "field 'rnQiangdanls'");
    target.rnQiangdanls = finder.castView(view, R.id.rn_qiangdanls, "field 'rnQiangdanls'");
    // Only the two stepper images get listeners. Each calls its own method with no argument,
    // inside a debouncing listener so a rapid second tap is dropped.
    view = finder.findRequiredView(source, R.id.rn_sub, "field 'rn_sub' and method 'rn_sub'");
    target.rn_sub = finder.castView(view, R.id.rn_sub, "field 'rn_sub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rn_sub();
      }
    });
    view = finder.findRequiredView(source, R.id.rn_add, "field 'rn_add' and method 'rn_add'");
    target.rn_add = finder.castView(view, R.id.rn_add, "field 'rn_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rn_add();
      }
    });
    // The date label is display-only; the fragment rewrites it whenever the selected month
    // changes.
    view = finder.findRequiredView(source, R.id.rn_date, "field 'rn_date'");
    target.rn_date = finder.castView(view, R.id.rn_date, "field 'rn_date'");
  }

  @Override
  public void unbind(T target) {
    target.rnTuijian = null;
    target.rnZhipai = null;
    target.rnQiangdan = null;
    target.rnSongliushui = null;
    target.rnZhipails = null;
    target.rnQiangdanls = null;
    target.rn_sub = null;
    target.rn_add = null;
    target.rn_date = null;
  }
}
