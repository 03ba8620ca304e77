/*
 * Binds the fourteen views of IndexSGoActivity through ButterKnife, looking each one up by id and
 * casting it to the field's declared type. Only igPublish gets a click listener, which calls
 * onViewClicked; every other view is stored without a handler. unbind sets all fourteen fields
 * back to null, including the MapView, so any code that runs after unbind sees null references.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import com.zy.anshundasiji.R;

public class IndexSGoActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.IndexSGoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ig_startadds, "field 'igStartadds'");
    // castView casts to the field's type, so changing a widget's class in the layout without
    // changing the field makes binding fail at this point.
    target.igStartadds = finder.castView(view, R.id.ig_startadds, "field 'igStartadds'");
    view = finder.findRequiredView(source, R.id.igs_start, "field 'igsStart'");
    target.igsStart = finder.castView(view, R.id.igs_start, "field 'igsStart'");
    view = finder.findRequiredView(source, R.id.ig_endadds, "field 'igEndadds'");
    target.igEndadds = finder.castView(view, R.id.ig_endadds, "field 'igEndadds'");
    view = finder.findRequiredView(source, R.id.igs_end, "field 'igsEnd'");
    target.igsEnd = finder.castView(view, R.id.igs_end, "field 'igsEnd'");
    view = finder.findRequiredView(source, R.id.ig_people, "field 'igPeople'");
    target.igPeople = finder.castView(view, R.id.ig_people, "field 'igPeople'");
    view = finder.findRequiredView(source, R.id.ig_starttime, "field 'igStarttime'");
    target.igStarttime = finder.castView(view, R.id.ig_starttime, "field 'igStarttime'");
    view = finder.findRequiredView(source, R.id.os_info, "field 'osInfo'");
    target.osInfo = finder.castView(view, R.id.os_info, "field 'osInfo'");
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
    view = finder.findRequiredView(source, R.id.ig_publish, "field 'igPublish' and method 'onViewClicked'");
    target.igPublish = finder.castView(view, R.id.ig_publish, "field 'igPublish'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    // A layout without the map id fails binding here. The activity forwards its lifecycle calls to
    // this view, so the view has to exist.
    view = finder.findRequiredView(source, R.id.map, "field 'map'");
    target.map = finder.castView(view, R.id.map, "field 'map'");
  }

  /**
   * Only the field references are cleared; the click listener set on igPublish stays attached to
   * the view itself.
   */
  @Override public void unbind(T target) {
    target.igStartadds = null;
    target.igsStart = null;
    target.igEndadds = null;
    target.igsEnd = null;
    target.igPeople = null;
    target.igStarttime = null;
    target.osInfo = null;
    target.igTop = null;
    target.igAllmoney = null;
    target.igTime = null;
    target.igMoney = null;
    target.igEnd = null;
    target.igPublish = null;
    target.map = null;
  }
}
