/*
 * Binds the views of the IndexSFragment layout to the fragment's fields and wires their clicks,
 * and clears those fields again in unbind. bind looks up each id in source through the Finder,
 * casts the view to the field's type and stores it on target. Eleven clickable views forward to
 * target.onClick(View), and xingcheng forwards to onViewClicked() instead. unbind nulls every
 * field that bind set, so the target keeps no references to the old views.
 */
package com.zy.anshundasiji.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class IndexSFragment$$ViewBinder<T extends IndexSFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup, so each listener has to be attached right
   * after its field is cast and before view is reassigned to the next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description, when the id is absent, so every id here
    // must exist in the layout. The text names both a field and a method because this view carries
    // both.
    view = finder.findRequiredView(source, R.id.is_more, "field 'isMore' and method 'onClick'");
    target.isMore = finder.castView(view, R.id.is_more, "field 'isMore'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap reaches onClick only once. onClick then branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_in, "field 'isIn' and method 'onClick'");
    target.isIn = finder.castView(view, R.id.is_in, "field 'isIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_out, "field 'isOut' and method 'onClick'");
    target.isOut = finder.castView(view, R.id.is_out, "field 'isOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a listener, such as this recycler, are only stored as fields.
    view = finder.findRequiredView(source, R.id.recycler_view_published, "field 'recyclerViewPublished'");
    target.recyclerViewPublished = finder.castView(view, R.id.recycler_view_published, "field 'recyclerViewPublished'");
    view = finder.findRequiredView(source, R.id.is_xcemp, "field 'isXcemp'");
    target.isXcemp = finder.castView(view, R.id.is_xcemp, "field 'isXcemp'");
    view = finder.findRequiredView(source, R.id.recycler_view_alsoadds, "field 'recyclerViewAlsoadds'");
    target.recyclerViewAlsoadds = finder.castView(view, R.id.recycler_view_alsoadds, "field 'recyclerViewAlsoadds'");
    view = finder.findRequiredView(source, R.id.is_cyemp, "field 'isCyemp'");
    target.isCyemp = finder.castView(view, R.id.is_cyemp, "field 'isCyemp'");
    view = finder.findRequiredView(source, R.id.is_near, "field 'isNear' and method 'onClick'");
    target.isNear = finder.castView(view, R.id.is_near, "field 'isNear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.is_far, "field 'isFar' and method 'onClick'");
    target.isFar = finder.castView(view, R.id.is_far, "field 'isFar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ih_date, "field 'ihDate'");
    target.ihDate = finder.castView(view, R.id.ih_date, "field 'ihDate'");
    view = finder.findRequiredView(source, R.id.shinei, "field 'shinei' and method 'onClick'");
    target.shinei = finder.castView(view, R.id.shinei, "field 'shinei'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kuacheng, "field 'kuacheng' and method 'onClick'");
    target.kuacheng = finder.castView(view, R.id.kuacheng, "field 'kuacheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fangshi, "field 'fangshi'");
    target.fangshi = finder.castView(view, R.id.fangshi, "field 'fangshi'");
    view = finder.findRequiredView(source, R.id.ig_startadds, "field 'igStartadds'");
    target.igStartadds = finder.castView(view, R.id.ig_startadds, "field 'igStartadds'");
    view = finder.findRequiredView(source, R.id.igs_start, "field 'igsStart' and method 'onClick'");
    target.igsStart = finder.castView(view, R.id.igs_start, "field 'igsStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ig_endadds, "field 'igEndadds'");
    target.igEndadds = finder.castView(view, R.id.ig_endadds, "field 'igEndadds'");
    view = finder.findRequiredView(source, R.id.igs_end, "field 'igsEnd' and method 'onClick'");
    target.igsEnd = finder.castView(view, R.id.igs_end, "field 'igsEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chengcherenshu, "field 'chengcherenshu'");
    target.chengcherenshu = finder.castView(view, R.id.chengcherenshu, "field 'chengcherenshu'");
    view = finder.findRequiredView(source, R.id.renshu, "field 'renshu' and method 'onClick'");
    target.renshu = finder.castView(view, R.id.renshu, "field 'renshu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chufashijian_txt, "field 'chufashijianTxt'");
    target.chufashijianTxt = finder.castView(view, R.id.chufashijian_txt, "field 'chufashijianTxt'");
    view = finder.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'onClick'");
    target.shijian = finder.castView(view, R.id.shijian, "field 'shijian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.os_info, "field 'osInfo'");
    target.osInfo = finder.castView(view, R.id.os_info, "field 'osInfo'");
    view = finder.findRequiredView(source, R.id.if_isshow, "field 'ifIsshow'");
    target.ifIsshow = finder.castView(view, R.id.if_isshow, "field 'ifIsshow'");
    view = finder.findRequiredView(source, R.id.right1, "field 'right1'");
    target.right1 = finder.castView(view, R.id.right1, "field 'right1'");
    // xingcheng is the one view whose click goes to onViewClicked(), which takes no argument, so
    // p0 is not passed on.
    view = finder.findRequiredView(source, R.id.xingcheng, "field 'xingcheng' and method 'onViewClicked'");
    target.xingcheng = finder.castView(view, R.id.xingcheng, "field 'xingcheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the same 25 fields that bind set. The listeners stay on the views themselves, because
   * unbind only drops the target's references.
   */
  @Override public void unbind(T target) {
    target.isMore = null;
    target.isIn = null;
    target.isOut = null;
    target.recyclerViewPublished = null;
    target.isXcemp = null;
    target.recyclerViewAlsoadds = null;
    target.isCyemp = null;
    target.isNear = null;
    target.isFar = null;
    target.ihDate = null;
    target.shinei = null;
    target.kuacheng = null;
    target.fangshi = null;
    target.igStartadds = null;
    target.igsStart = null;
    target.igEndadds = null;
    target.igsEnd = null;
    target.chengcherenshu = null;
    target.renshu = null;
    target.chufashijianTxt = null;
    target.shijian = null;
    target.osInfo = null;
    target.ifIsshow = null;
    target.right1 = null;
    target.xingcheng = null;
  }
}
