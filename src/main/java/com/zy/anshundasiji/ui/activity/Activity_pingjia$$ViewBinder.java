/*
 * Wires Activity_pingjia's views into its fields by resource id and removes those references
 * again. bind looks up each required view from the source and casts it to the field's type. The
 * five star views and the publish button each get a debounced click listener, and every listener
 * forwards to the same target.onViewClicked. unbind clears the thirteen fields that bind set, so
 * bind has to run before the activity uses any of them.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class Activity_pingjia$$ViewBinder<T extends Activity_pingjia> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view found just
    // before it, before view is reassigned.
    View view;
    // The description string only appears in the error raised when the id is absent from the
    // source, which makes that failure name the field.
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
    view = finder.findRequiredView(source, R.id.pingfen, "field 'pingfen'");
    target.pingfen = finder.castView(view, R.id.pingfen, "field 'pingfen'");
    // This description names both the field and the click method, because this view also receives
    // a listener.
    view = finder.findRequiredView(source, R.id.star1, "field 'star1' and method 'onViewClicked'");
    target.star1 = finder.castView(view, R.id.star1, "field 'star1'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a star reaches
    // the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged, and onViewClicked tells the six buttons
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.star2, "field 'star2' and method 'onViewClicked'");
    target.star2 = finder.castView(view, R.id.star2, "field 'star2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.star3, "field 'star3' and method 'onViewClicked'");
    target.star3 = finder.castView(view, R.id.star3, "field 'star3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.star4, "field 'star4' and method 'onViewClicked'");
    target.star4 = finder.castView(view, R.id.star4, "field 'star4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.star5, "field 'star5' and method 'onViewClicked'");
    target.star5 = finder.castView(view, R.id.star5, "field 'star5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ig_publish, "field 'igPublish' and method 'onViewClicked'");
    target.igPublish = finder.castView(view, R.id.ig_publish, "field 'igPublish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view is only stored; the activity's adapter handles clicks on its items.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners stay attached to the views
    // themselves.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvAction = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.pingfen = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.igPublish = null;
    target.recyclerView = null;
  }
}
