/*
 * ButterKnife binder that fills the @Bind fields of IndexBillingActivity from the layout and
 * routes clicks on ib_done to target.ib_done. bind looks up each view by id with findRequiredView
 * and then casts it with castView to the field's declared type: TextView, EditText, ImageView or
 * the material Button. The quoted description strings appear only in the errors those calls raise
 * when a view is missing or has the wrong type. unbind sets every field back to null, so the
 * activity no longer holds the views once they are gone.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

/**
 * T is bounded by IndexBillingActivity, so the same binder works for that class and any subclass
 * that has these fields.
 */
public class IndexBillingActivity$$ViewBinder<T extends IndexBillingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for views; target is the activity whose fields are
   * assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; only the last one, ib_done, is used after its
    // assignment, to attach the listener.
    View view;
    // findRequiredView fails at once if the layout has no view with this id, so a layout missing
    // any of these ids cannot bind at all.
    view = finder.findRequiredView(source, R.id.ib_gongli, "field 'ibGongli'");
    // castView converts the found view to the field's type; a view of another class raises an
    // error that names the field.
    target.ibGongli = finder.castView(view, R.id.ib_gongli, "field 'ibGongli'");
    view = finder.findRequiredView(source, R.id.ib_gongli_yuan, "field 'ibGongliYuan'");
    target.ibGongliYuan = finder.castView(view, R.id.ib_gongli_yuan, "field 'ibGongliYuan'");
    view = finder.findRequiredView(source, R.id.ib_dishu, "field 'ibDishu'");
    target.ibDishu = finder.castView(view, R.id.ib_dishu, "field 'ibDishu'");
    view = finder.findRequiredView(source, R.id.ib_dishu_yuan, "field 'ibDishuYuan'");
    target.ibDishuYuan = finder.castView(view, R.id.ib_dishu_yuan, "field 'ibDishuYuan'");
    view = finder.findRequiredView(source, R.id.ib_yuantu, "field 'ibYuantu'");
    target.ibYuantu = finder.castView(view, R.id.ib_yuantu, "field 'ibYuantu'");
    view = finder.findRequiredView(source, R.id.ib_yuantu_yuan, "field 'ibYuantuYuan'");
    target.ibYuantuYuan = finder.castView(view, R.id.ib_yuantu_yuan, "field 'ibYuantuYuan'");
    view = finder.findRequiredView(source, R.id.ib_yejian, "field 'ibYejian'");
    target.ibYejian = finder.castView(view, R.id.ib_yejian, "field 'ibYejian'");
    view = finder.findRequiredView(source, R.id.ib_yejian_yuan, "field 'ibYejianYuan'");
    target.ibYejianYuan = finder.castView(view, R.id.ib_yejian_yuan, "field 'ibYejianYuan'");
    view = finder.findRequiredView(source, R.id.ib_gaosu_jian, "field 'ibGaosuJian'");
    target.ibGaosuJian = finder.castView(view, R.id.ib_gaosu_jian, "field 'ibGaosuJian'");
    view = finder.findRequiredView(source, R.id.ib_gaosu_yuan, "field 'ibGaosuYuan'");
    target.ibGaosuYuan = finder.castView(view, R.id.ib_gaosu_yuan, "field 'ibGaosuYuan'");
    view = finder.findRequiredView(source, R.id.ib_gaosu_jia, "field 'ibGaosuJia'");
    target.ibGaosuJia = finder.castView(view, R.id.ib_gaosu_jia, "field 'ibGaosuJia'");
    view = finder.findRequiredView(source, R.id.ib_tingche_jian, "field 'ibTingcheJian'");
    target.ibTingcheJian = finder.castView(view, R.id.ib_tingche_jian, "field 'ibTingcheJian'");
    view = finder.findRequiredView(source, R.id.ib_tingche_yuan, "field 'ibTingcheYuan'");
    target.ibTingcheYuan = finder.castView(view, R.id.ib_tingche_yuan, "field 'ibTingcheYuan'");
    view = finder.findRequiredView(source, R.id.ib_tingche_jia, "field 'ibTingcheJia'");
    target.ibTingcheJia = finder.castView(view, R.id.ib_tingche_jia, "field 'ibTingcheJia'");
    view = finder.findRequiredView(source, R.id.ib_guoqiao_jian, "field 'ibGuoqiaoJian'");
    target.ibGuoqiaoJian = finder.castView(view, R.id.ib_guoqiao_jian, "field 'ibGuoqiaoJian'");
    view = finder.findRequiredView(source, R.id.ib_guoqiao_yuan, "field 'ibGuoqiaoYuan'");
    target.ibGuoqiaoYuan = finder.castView(view, R.id.ib_guoqiao_yuan, "field 'ibGuoqiaoYuan'");
    view = finder.findRequiredView(source, R.id.ib_guoqiao_jia, "field 'ibGuoqiaoJia'");
    target.ibGuoqiaoJia = finder.castView(view, R.id.ib_guoqiao_jia, "field 'ibGuoqiaoJia'");
    view = finder.findRequiredView(source, R.id.ib_qita_jian, "field 'ibQitaJian'");
    target.ibQitaJian = finder.castView(view, R.id.ib_qita_jian, "field 'ibQitaJian'");
    view = finder.findRequiredView(source, R.id.ib_qita_yuan, "field 'ibQitaYuan'");
    target.ibQitaYuan = finder.castView(view, R.id.ib_qita_yuan, "field 'ibQitaYuan'");
    view = finder.findRequiredView(source, R.id.ib_qita_jia, "field 'ibQitaJia'");
    target.ibQitaJia = finder.castView(view, R.id.ib_qita_jia, "field 'ibQitaJia'");
    // This field does not follow the ib prefix used by the others, and the layout id uses the same
    // ig_ spelling.
    view = finder.findRequiredView(source, R.id.ig_allmoney, "field 'ig_allmoney'");
    target.ig_allmoney = finder.castView(view, R.id.ig_allmoney, "field 'ig_allmoney'");
    // The description names both the field and the method because this view is also the target of
    // the @OnClick handler.
    view = finder.findRequiredView(source, R.id.ib_done, "field 'ib_done' and method 'ib_done'");
    target.ib_done = finder.castView(view, R.id.ib_done, "field 'ib_done'");
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // handled the first one, so a double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is final so that the anonymous listener can capture it.
        target.ib_done();
      }
    });
  }

  /**
   * All 22 bound fields are cleared; the click listener stays set on the ib_done view itself.
   */
  @Override public void unbind(T target) {
    target.ibGongli = null;
    target.ibGongliYuan = null;
    target.ibDishu = null;
    target.ibDishuYuan = null;
    target.ibYuantu = null;
    target.ibYuantuYuan = null;
    target.ibYejian = null;
    target.ibYejianYuan = null;
    target.ibGaosuJian = null;
    target.ibGaosuYuan = null;
    target.ibGaosuJia = null;
    target.ibTingcheJian = null;
    target.ibTingcheYuan = null;
    target.ibTingcheJia = null;
    target.ibGuoqiaoJian = null;
    target.ibGuoqiaoYuan = null;
    target.ibGuoqiaoJia = null;
    target.ibQitaJian = null;
    target.ibQitaYuan = null;
    target.ibQitaJia = null;
    target.ig_allmoney = null;
    target.ib_done = null;
  }
}
