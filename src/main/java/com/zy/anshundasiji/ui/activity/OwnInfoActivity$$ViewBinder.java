/*
 * Binds seven views of the profile screen into the activity's fields by id and nulls them all in
 * unbind. Only o_phone_ll gets a click listener here, and it calls the activity's onClick. The
 * listener on the a_img row is added by the activity itself in initListeners.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class OwnInfoActivity$$ViewBinder<T extends OwnInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oi_userimg, "field 'oiUserimg'");
    target.oiUserimg = finder.castView(view, R.id.oi_userimg, "field 'oiUserimg'");
    view = finder.findRequiredView(source, R.id.oi_realname, "field 'oiRealname'");
    target.oiRealname = finder.castView(view, R.id.oi_realname, "field 'oiRealname'");
    view = finder.findRequiredView(source, R.id.oi_phone, "field 'oiPhone'");
    target.oiPhone = finder.castView(view, R.id.oi_phone, "field 'oiPhone'");
    // This view is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.o_phone_ll, "field 'oPhoneLl' and method 'onClick'");
    target.oPhoneLl = finder.castView(view, R.id.o_phone_ll, "field 'oPhoneLl'");
    // Debounced, so clicks that come back to back collapse into one and only one activity is
    // started.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.oi_chengxing, "field 'oiChengxing'");
    target.oiChengxing = finder.castView(view, R.id.oi_chengxing, "field 'oiChengxing'");
    view = finder.findRequiredView(source, R.id.o_chepai, "field 'oChepai'");
    target.oChepai = finder.castView(view, R.id.o_chepai, "field 'oChepai'");
    // Bound only as a field; its clicks are handled by the listener the activity sets in
    // initListeners.
    view = finder.findRequiredView(source, R.id.a_img, "field 'a_img'");
    target.a_img = finder.castView(view, R.id.a_img, "field 'a_img'");
  }

  @Override public void unbind(T target) {
    target.oiUserimg = null;
    target.oiRealname = null;
    target.oiPhone = null;
    target.oPhoneLl = null;
    target.oiChengxing = null;
    target.oChepai = null;
    target.a_img = null;
  }
}
