/*
 * Ties RegisterCUploadActivity's annotated fields to the views of its layout and sends clicks back
 * to its handler methods. bind looks up each id through the ButterKnife Finder against source,
 * casts the view to the field's type, and stores it on target. The seven clickable views also get
 * a listener that calls the like-named method on target. unbind nulls every field that bind set,
 * so bind must run first, and the activity must not use these views after unbind.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class RegisterCUploadActivity$$ViewBinder<T extends RegisterCUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not in source's layout, findRequiredView throws with this description in its
    // message. A layout missing any of the nineteen ids therefore stops binding here instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    // castView checks the found view against the field's type (Button here) and reports a mismatch
    // using the description. The field and the listener below share this same view object.
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    // DebouncingOnClickListener drops a click on any debounced view that comes before the main
    // thread has run its queued re-enable. A fast double tap on the submit button therefore
    // reaches l_login only once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // target is the final parameter captured by this listener, so every click calls into
            // the activity instance that was bound here.
            target.l_login();
          }
        });
    // The six picker rows follow the same pattern: each fills its field and opens the image picker
    // through its like-named method.
    view = finder.findRequiredView(source, R.id.shenfenzheng_off, "field 'shenfenzheng_off' and method 'shenfenzheng_off'");
    target.shenfenzheng_off = finder.castView(view, R.id.shenfenzheng_off, "field 'shenfenzheng_off'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.shenfenzheng_off();
          }
        });
    view = finder.findRequiredView(source, R.id.shenfenzheng_on, "field 'shenfenzheng_on' and method 'shenfenzheng_on'");
    target.shenfenzheng_on = finder.castView(view, R.id.shenfenzheng_on, "field 'shenfenzheng_on'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.shenfenzheng_on();
          }
        });
    view = finder.findRequiredView(source, R.id.jiashizheng_off, "field 'jiashizheng_off' and method 'jiashizheng_off'");
    target.jiashizheng_off = finder.castView(view, R.id.jiashizheng_off, "field 'jiashizheng_off'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.jiashizheng_off();
          }
        });
    view = finder.findRequiredView(source, R.id.jiashizheng_on, "field 'jiashizheng_on' and method 'jiashizheng_on'");
    target.jiashizheng_on = finder.castView(view, R.id.jiashizheng_on, "field 'jiashizheng_on'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.jiashizheng_on();
          }
        });
    view = finder.findRequiredView(source, R.id.qita_off, "field 'qita_off' and method 'qita_off'");
    target.qita_off = finder.castView(view, R.id.qita_off, "field 'qita_off'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.qita_off();
          }
        });
    view = finder.findRequiredView(source, R.id.qita_on, "field 'qita_on' and method 'qita_on'");
    target.qita_on = finder.castView(view, R.id.qita_on, "field 'qita_on'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.qita_on();
          }
        });
    // From here on, the twelve image and label views are only assigned to fields and get no
    // listener. The activity toggles their visibility as slots fill or clear.
    view = finder.findRequiredView(source, R.id.shenfenzheng_off_iv, "field 'shenfenzheng_off_iv'");
    target.shenfenzheng_off_iv = finder.castView(view, R.id.shenfenzheng_off_iv, "field 'shenfenzheng_off_iv'");
    view = finder.findRequiredView(source, R.id.shenfenzheng_on_iv, "field 'shenfenzheng_on_iv'");
    target.shenfenzheng_on_iv = finder.castView(view, R.id.shenfenzheng_on_iv, "field 'shenfenzheng_on_iv'");
    view = finder.findRequiredView(source, R.id.jiashizheng_off_iv, "field 'jiashizheng_off_iv'");
    target.jiashizheng_off_iv = finder.castView(view, R.id.jiashizheng_off_iv, "field 'jiashizheng_off_iv'");
    view = finder.findRequiredView(source, R.id.jiashizheng_on_iv, "field 'jiashizheng_on_iv'");
    target.jiashizheng_on_iv = finder.castView(view, R.id.jiashizheng_on_iv, "field 'jiashizheng_on_iv'");
    view = finder.findRequiredView(source, R.id.qita_off_iv, "field 'qita_off_iv'");
    target.qita_off_iv = finder.castView(view, R.id.qita_off_iv, "field 'qita_off_iv'");
    view = finder.findRequiredView(source, R.id.qita_on_iv, "field 'qita_on_iv'");
    target.qita_on_iv = finder.castView(view, R.id.qita_on_iv, "field 'qita_on_iv'");
    view = finder.findRequiredView(source, R.id.shenfenzheng_off_tv, "field 'shenfenzheng_off_tv'");
    target.shenfenzheng_off_tv = finder.castView(view, R.id.shenfenzheng_off_tv, "field 'shenfenzheng_off_tv'");
    view = finder.findRequiredView(source, R.id.shenfenzheng_on_tv, "field 'shenfenzheng_on_tv'");
    target.shenfenzheng_on_tv = finder.castView(view, R.id.shenfenzheng_on_tv, "field 'shenfenzheng_on_tv'");
    view = finder.findRequiredView(source, R.id.jiashizheng_off_tv, "field 'jiashizheng_off_tv'");
    target.jiashizheng_off_tv = finder.castView(view, R.id.jiashizheng_off_tv, "field 'jiashizheng_off_tv'");
    view = finder.findRequiredView(source, R.id.jiashizheng_on_tv, "field 'jiashizheng_on_tv'");
    target.jiashizheng_on_tv = finder.castView(view, R.id.jiashizheng_on_tv, "field 'jiashizheng_on_tv'");
    view = finder.findRequiredView(source, R.id.qita_off_tv, "field 'qita_off_tv'");
    target.qita_off_tv = finder.castView(view, R.id.qita_off_tv, "field 'qita_off_tv'");
    view = finder.findRequiredView(source, R.id.qita_on_tv, "field 'qita_on_tv'");
    target.qita_on_tv = finder.castView(view, R.id.qita_on_tv, "field 'qita_on_tv'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The listeners set in bind stay attached to the views, and
    // through their captured target they keep referring to the activity.
    target.l_login = null;
    target.shenfenzheng_off = null;
    target.shenfenzheng_on = null;
    target.jiashizheng_off = null;
    target.jiashizheng_on = null;
    target.qita_off = null;
    target.qita_on = null;
    target.shenfenzheng_off_iv = null;
    target.shenfenzheng_on_iv = null;
    target.jiashizheng_off_iv = null;
    target.jiashizheng_on_iv = null;
    target.qita_off_iv = null;
    target.qita_on_iv = null;
    target.shenfenzheng_off_tv = null;
    target.shenfenzheng_on_tv = null;
    target.jiashizheng_off_tv = null;
    target.jiashizheng_on_tv = null;
    target.qita_off_tv = null;
    target.qita_on_tv = null;
  }
}
