/*
 * Connects the nine view fields of OwnRReserveFragment to views found in source, and wires two of
 * them, the rn_sub and rn_add image views, to the fragment's methods of the same names. bind
 * writes the fields directly, which works because they are package-private and this class is in
 * the same package. unbind clears the same nine fields.
 */
package com.zy.anshundasiji.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

/**
 * The type parameter lets this binder also fill a subclass of the fragment.
 */
public class OwnRReserveFragment$$ViewBinder<T extends OwnRReserveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from source, so a
    // layout without any of these ids stops binding there instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.rn_tuijian, "field 'rnTuijian'");
    // castView casts the found view to the field's declared type, TextView here and ImageView for
    // the two arrows.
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
    // The description names both the field and the click method because this one view serves as
    // both.
    view = finder.findRequiredView(source, R.id.rn_sub, "field 'rn_sub' and method 'rn_sub'");
    target.rn_sub = finder.castView(view, R.id.rn_sub, "field 'rn_sub'");
    // DebouncingOnClickListener ignores clicks that come in rapid succession, and doClick forwards
    // to the fragment; the fragment's canclick flag guards the longer network round trip on top of
    // this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.rn_sub();
      }
    });
    view = finder.findRequiredView(source, R.id.rn_add, "field 'rn_add' and method 'rn_add'");
    target.rn_add = finder.castView(view, R.id.rn_add, "field 'rn_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.rn_add();
      }
    });
    view = finder.findRequiredView(source, R.id.rn_date, "field 'rn_date'");
    target.rn_date = finder.castView(view, R.id.rn_date, "field 'rn_date'");
  }

  /**
   * Clears exactly the fields that bind set, so the fragment holds no view references after
   * unbinding; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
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
