/*
 * Fills the twelve view fields of an IndexAllAdapter row holder by resource id and nulls them all
 * on unbind. The first eight lookups are optional and leave a field null when its id is absent;
 * the last four use findRequiredView, so a layout lacking tongxing, yaoqiu, zhongdian_juli or
 * qidian_juli makes bind fail.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class IndexAllAdapter$VHolder$$ViewBinder<T extends IndexAllAdapter.VHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.ini_img, null);
    target.ini_img = finder.castView(view, R.id.ini_img, "field 'ini_img'");
    view = finder.findOptionalView(source, R.id.ini_name, null);
    target.ini_name = finder.castView(view, R.id.ini_name, "field 'ini_name'");
    view = finder.findOptionalView(source, R.id.ini_phone, null);
    target.ini_phone = finder.castView(view, R.id.ini_phone, "field 'ini_phone'");
    view = finder.findOptionalView(source, R.id.ini_time, null);
    target.ini_time = finder.castView(view, R.id.ini_time, "field 'ini_time'");
    view = finder.findOptionalView(source, R.id.ini_startadds, null);
    target.ini_startadds = finder.castView(view, R.id.ini_startadds, "field 'ini_startadds'");
    view = finder.findOptionalView(source, R.id.ini_endadds, null);
    target.ini_endadds = finder.castView(view, R.id.ini_endadds, "field 'ini_endadds'");
    view = finder.findOptionalView(source, R.id.ini_people, null);
    target.ini_people = finder.castView(view, R.id.ini_people, "field 'ini_people'");
    view = finder.findOptionalView(source, R.id.ini_money, null);
    target.ini_money = finder.castView(view, R.id.ini_money, "field 'ini_money'");
    // These required lookups match the holder fields that carry no @Nullable;
    // IndexAllAdapter.bindData sets text or a click listener on each of them, so it needs them to
    // be present.
    view = finder.findRequiredView(source, R.id.tongxing, "field 'tongxing'");
    target.tongxing = finder.castView(view, R.id.tongxing, "field 'tongxing'");
    view = finder.findRequiredView(source, R.id.yaoqiu, "field 'yaoqiu'");
    target.yaoqiu = finder.castView(view, R.id.yaoqiu, "field 'yaoqiu'");
    // The description uses the Java field name zhongdianJuli rather than the id zhongdian_juli, so
    // errors point at the field.
    view = finder.findRequiredView(source, R.id.zhongdian_juli, "field 'zhongdianJuli'");
    target.zhongdianJuli = finder.castView(view, R.id.zhongdian_juli, "field 'zhongdianJuli'");
    view = finder.findRequiredView(source, R.id.qidian_juli, "field 'qidianJuli'");
    target.qidianJuli = finder.castView(view, R.id.qidian_juli, "field 'qidianJuli'");
  }

  /**
   * Clears every field that bind set, the four required ones included.
   */
  @Override
  public void unbind(T target) {
    target.ini_img = null;
    target.ini_name = null;
    target.ini_phone = null;
    target.ini_time = null;
    target.ini_startadds = null;
    target.ini_endadds = null;
    target.ini_people = null;
    target.ini_money = null;
    target.tongxing = null;
    target.yaoqiu = null;
    target.zhongdianJuli = null;
    target.qidianJuli = null;
  }
}
