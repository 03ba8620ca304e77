/*
 * Finds each view the cancel-reason activity uses inside source by its resource id, casts it to
 * the field's declared type and stores it on the target. It also gives the seven reason rows and
 * the sure view click listeners that all forward to the same target.onViewClicked method. bind
 * must run before the activity reads any of these fields, and unbind clears them again. Each
 * description string names the field, and the method for clickable views, so a failed lookup or
 * cast can say which binding broke.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class Activity_quxiaodingdan$$ViewBinder<T extends Activity_quxiaodingdan> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run one after another in a fixed order. findRequiredView throws when an id is absent
   * from the inflated layout, so one missing id stops binding and leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so a clickable view can be given its listener
    // right after its field is assigned and before the variable moves on.
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.reason_1, "field 'reason_1'");
    target.reason_1 = finder.castView(view, R.id.reason_1, "field 'reason_1'");
    view = finder.findRequiredView(source, R.id.xingcheng, "field 'xingcheng'");
    target.xingcheng = finder.castView(view, R.id.xingcheng, "field 'xingcheng'");
    // The description names both the field and onViewClicked because this view is stored and also
    // wired for clicks; an error here points at both.
    view = finder.findRequiredView(source, R.id.reason1, "field 'reason1' and method 'onViewClicked'");
    target.reason1 = finder.castView(view, R.id.reason1, "field 'reason1'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap on a reason row calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed on unchanged so onViewClicked can tell the rows apart by
        // getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reason_2, "field 'reason_2'");
    target.reason_2 = finder.castView(view, R.id.reason_2, "field 'reason_2'");
    view = finder.findRequiredView(source, R.id.xiacuodan, "field 'xiacuodan'");
    target.xiacuodan = finder.castView(view, R.id.xiacuodan, "field 'xiacuodan'");
    view = finder.findRequiredView(source, R.id.reason2, "field 'reason2' and method 'onViewClicked'");
    target.reason2 = finder.castView(view, R.id.reason2, "field 'reason2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reason_3, "field 'reason_3'");
    target.reason_3 = finder.castView(view, R.id.reason_3, "field 'reason_3'");
    view = finder.findRequiredView(source, R.id.zhifu, "field 'zhifu'");
    target.zhifu = finder.castView(view, R.id.zhifu, "field 'zhifu'");
    view = finder.findRequiredView(source, R.id.reason3, "field 'reason3' and method 'onViewClicked'");
    target.reason3 = finder.castView(view, R.id.reason3, "field 'reason3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reason_4, "field 'reason_4'");
    target.reason_4 = finder.castView(view, R.id.reason_4, "field 'reason_4'");
    view = finder.findRequiredView(source, R.id.qita, "field 'qita'");
    target.qita = finder.castView(view, R.id.qita, "field 'qita'");
    view = finder.findRequiredView(source, R.id.reason4, "field 'reason4' and method 'onViewClicked'");
    target.reason4 = finder.castView(view, R.id.reason4, "field 'reason4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reason_5, "field 'reason_5'");
    target.reason_5 = finder.castView(view, R.id.reason_5, "field 'reason_5'");
    view = finder.findRequiredView(source, R.id.biangeng, "field 'biangeng'");
    target.biangeng = finder.castView(view, R.id.biangeng, "field 'biangeng'");
    view = finder.findRequiredView(source, R.id.reason5, "field 'reason5' and method 'onViewClicked'");
    target.reason5 = finder.castView(view, R.id.reason5, "field 'reason5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.reason_6, "field 'reason_6'");
    target.reason_6 = finder.castView(view, R.id.reason_6, "field 'reason_6'");
    view = finder.findRequiredView(source, R.id.qita2, "field 'qita2'");
    target.qita2 = finder.castView(view, R.id.qita2, "field 'qita2'");
    view = finder.findRequiredView(source, R.id.reason6, "field 'reason6' and method 'onViewClicked'");
    target.reason6 = finder.castView(view, R.id.reason6, "field 'reason6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // sure uses the same handler as the reason rows. onViewClicked separates it by id and opens
    // the confirm popup instead of recording a reason.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // buheli and the reason_7/reason7 pair are looked up after sure. Each lookup is independent,
    // so the order only matters for which id is reported first when several are missing.
    view = finder.findRequiredView(source, R.id.buheli, "field 'buheli'");
    target.buheli = finder.castView(view, R.id.buheli, "field 'buheli'");
    view = finder.findRequiredView(source, R.id.reason_7, "field 'reason_7'");
    target.reason_7 = finder.castView(view, R.id.reason_7, "field 'reason_7'");
    view = finder.findRequiredView(source, R.id.reason7, "field 'reason7' and method 'onViewClicked'");
    target.reason7 = finder.castView(view, R.id.reason7, "field 'reason7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, so the activity stops holding its views. The
   * click listeners placed on the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.reason_1 = null;
    target.xingcheng = null;
    target.reason1 = null;
    target.reason_2 = null;
    target.xiacuodan = null;
    target.reason2 = null;
    target.reason_3 = null;
    target.zhifu = null;
    target.reason3 = null;
    target.reason_4 = null;
    target.qita = null;
    target.reason4 = null;
    target.reason_5 = null;
    target.biangeng = null;
    target.reason5 = null;
    target.reason_6 = null;
    target.qita2 = null;
    target.reason6 = null;
    target.sure = null;
    target.buheli = null;
    target.reason_7 = null;
    target.reason7 = null;
  }
}
