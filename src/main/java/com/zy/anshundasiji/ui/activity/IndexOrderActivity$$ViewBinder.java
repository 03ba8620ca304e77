/*
 * Looks up each view that IndexOrderActivity declares by resource id in the given source, casts it
 * to the field's type and stores it on the target. Four of those views, the accept, navigate, call
 * and publish buttons, also get a click listener that forwards the clicked view to target.onClick,
 * so one method tells them apart by id. unbind clears the same fields so the activity no longer
 * holds the views. bind must run before any code reads these fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;

public class IndexOrderActivity$$ViewBinder<T extends IndexOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view and then casts it; if an id is absent from the layout,
   * findRequiredView fails the whole bind and the quoted description names the missing field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ini_img, "field 'ini_img'");
    target.ini_img = finder.castView(view, R.id.ini_img, "field 'ini_img'");
    view = finder.findRequiredView(source, R.id.ini_name, "field 'ini_name'");
    target.ini_name = finder.castView(view, R.id.ini_name, "field 'ini_name'");
    view = finder.findRequiredView(source, R.id.ini_phone, "field 'ini_phone'");
    target.ini_phone = finder.castView(view, R.id.ini_phone, "field 'ini_phone'");
    view = finder.findRequiredView(source, R.id.ini_time, "field 'ini_time'");
    target.ini_time = finder.castView(view, R.id.ini_time, "field 'ini_time'");
    view = finder.findRequiredView(source, R.id.ini_startadds, "field 'ini_startadds'");
    target.ini_startadds = finder.castView(view, R.id.ini_startadds, "field 'ini_startadds'");
    view = finder.findRequiredView(source, R.id.ini_endadds, "field 'ini_endadds'");
    target.ini_endadds = finder.castView(view, R.id.ini_endadds, "field 'ini_endadds'");
    // The description names both the field and onClick because this view carries a listener as
    // well, so a failure message covers both uses.
    view = finder.findRequiredView(source, R.id.io_jiedan, "field 'io_jiedan' and method 'onClick'");
    target.io_jiedan = finder.castView(view, R.id.io_jiedan, "field 'io_jiedan'");
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap on accept does not
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.io_message, "field 'io_message' and method 'onClick'");
    target.io_message = finder.castView(view, R.id.io_message, "field 'io_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.io_phone, "field 'io_phone' and method 'onClick'");
    target.io_phone = finder.castView(view, R.id.io_phone, "field 'io_phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is igPublish while the id is ig_publish; the description strings use the field
    // name.
    view = finder.findRequiredView(source, R.id.ig_publish, "field 'igPublish' and method 'onClick'");
    target.igPublish = finder.castView(view, R.id.ig_publish, "field 'igPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.ig_top, "field 'igTop'");
    target.igTop = finder.castView(view, R.id.ig_top, "field 'igTop'");
    view = finder.findRequiredView(source, R.id.ig_allmoney, "field 'igAllmoney'");
    target.igAllmoney = finder.castView(view, R.id.ig_allmoney, "field 'igAllmoney'");
    view = finder.findRequiredView(source, R.id.ig_time, "field 'igTime'");
    target.igTime = finder.castView(view, R.id.ig_time, "field 'igTime'");
    view = finder.findRequiredView(source, R.id.ig_money, "field 'igMoney'");
    target.igMoney = finder.castView(view, R.id.ig_money, "field 'igMoney'");
    view = finder.findRequiredView(source, R.id.ig_end, "field 'igEnd'");
    target.igEnd = finder.castView(view, R.id.ig_end, "field 'igEnd'");
  }

  /**
   * Only the sixteen field references are cleared; the click listeners set in bind stay attached
   * to the views.
   */
  @Override public void unbind(T target) {
    target.ini_img = null;
    target.ini_name = null;
    target.ini_phone = null;
    target.ini_time = null;
    target.ini_startadds = null;
    target.ini_endadds = null;
    target.io_jiedan = null;
    target.io_message = null;
    target.io_phone = null;
    target.igPublish = null;
    target.tvAction = null;
    target.igTop = null;
    target.igAllmoney = null;
    target.igTime = null;
    target.igMoney = null;
    target.igEnd = null;
  }
}
