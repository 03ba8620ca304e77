/*
 * Binds four views of FindMonitorActivity: the animated ImageView fm_yuan and the three status
 * labels for network, GPS and order listening. Each lookup fails with the quoted field name if its
 * id is missing, and unbind sets all four fields back to null.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class FindMonitorActivity$$ViewBinder<T extends FindMonitorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fm_yuan, "field 'fm_yuan'");
    target.fm_yuan = finder.castView(view, R.id.fm_yuan, "field 'fm_yuan'");
    view = finder.findRequiredView(source, R.id.fm_network, "field 'fmNetwork'");
    target.fmNetwork = finder.castView(view, R.id.fm_network, "field 'fmNetwork'");
    view = finder.findRequiredView(source, R.id.fm_gps, "field 'fmGps'");
    target.fmGps = finder.castView(view, R.id.fm_gps, "field 'fmGps'");
    view = finder.findRequiredView(source, R.id.fm_can, "field 'fmCan'");
    target.fmCan = finder.castView(view, R.id.fm_can, "field 'fmCan'");
  }

  @Override
  public void unbind(T target) {
    target.fm_yuan = null;
    target.fmNetwork = null;
    target.fmGps = null;
    target.fmCan = null;
  }
}
