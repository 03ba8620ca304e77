/*
 * Wires RegisterNUploadActivity's fields and click handlers to the views in its layout, in the
 * ButterKnife binder style. bind looks up each id through the Finder, casts the view to the
 * field's declared type and stores it on the target. For the nine clickable rows it also installs
 * a DebouncingOnClickListener that calls the activity method of the same name. unbind clears the
 * same 25 fields, so it is meant to follow bind once the views are no longer used. A new id needs
 * a matching field in the activity, a lookup here and a line in unbind.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

/**
 * Typed to the activity itself, so bind can write its package-visible fields and call its handler
 * methods directly, without reflection.
 */
public class RegisterNUploadActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.RegisterNUploadActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted description, when an id is absent from source, so a
   * layout that lacks any of these ids stops binding at that point.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; no listener reads it, so reassigning it later does not
    // change handlers already installed.
    View view;
    // The layout id has an extra leading s (sl_login) while the field and method are l_login; the
    // quoted text only feeds error messages.
    view = finder.findRequiredView(source, R.id.sl_login, "field 'l_login' and method 'l_login'");
    // castView checks the found view against the field type, a Button here, and throws with the
    // description when the types do not match.
    target.l_login = finder.castView(view, R.id.sl_login, "field 'l_login'");
    // The debouncing listener drops repeat taps that arrive before it re-enables itself, so one
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Runs the activity's submit handler, which validates the slots before sending anything.
        target.l_login();
      }
    });
    // Each picture slot row gets the same pattern: bind the row's LinearLayout and make a tap open
    // that slot's image picker.
    view = finder.findRequiredView(source, R.id.sshenfenzheng_off, "field 'shenfenzheng_off' and method 'shenfenzheng_off'");
    target.shenfenzheng_off = finder.castView(view, R.id.sshenfenzheng_off, "field 'shenfenzheng_off'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenfenzheng_off();
      }
    });
    view = finder.findRequiredView(source, R.id.sshenfenzheng_on, "field 'shenfenzheng_on' and method 'shenfenzheng_on'");
    target.shenfenzheng_on = finder.castView(view, R.id.sshenfenzheng_on, "field 'shenfenzheng_on'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shenfenzheng_on();
      }
    });
    view = finder.findRequiredView(source, R.id.sjiashizheng_off, "field 'jiashizheng_off' and method 'jiashizheng_off'");
    target.jiashizheng_off = finder.castView(view, R.id.sjiashizheng_off, "field 'jiashizheng_off'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiashizheng_off();
      }
    });
    view = finder.findRequiredView(source, R.id.sjiashizheng_on, "field 'jiashizheng_on' and method 'jiashizheng_on'");
    target.jiashizheng_on = finder.castView(view, R.id.sjiashizheng_on, "field 'jiashizheng_on'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiashizheng_on();
      }
    });
    // The zeren_on and renyuan_off ids have no s prefix, unlike the other rows, so here the id and
    // the field names are the same.
    view = finder.findRequiredView(source, R.id.zeren_on, "field 'zeren_on' and method 'zeren_on'");
    target.zeren_on = finder.castView(view, R.id.zeren_on, "field 'zeren_on'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zeren_on();
      }
    });
    view = finder.findRequiredView(source, R.id.renyuan_off, "field 'renyuan_off' and method 'renyuan_off'");
    target.renyuan_off = finder.castView(view, R.id.renyuan_off, "field 'renyuan_off'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.renyuan_off();
      }
    });
    view = finder.findRequiredView(source, R.id.sqita_off, "field 'qita_off' and method 'qita_off'");
    target.qita_off = finder.castView(view, R.id.sqita_off, "field 'qita_off'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qita_off();
      }
    });
    view = finder.findRequiredView(source, R.id.sqita_on, "field 'qita_on' and method 'qita_on'");
    target.qita_on = finder.castView(view, R.id.sqita_on, "field 'qita_on'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qita_on();
      }
    });
    // From here on only views are bound, with no click handlers: first the image views that show a
    // chosen picture, then the text views shown while a slot is empty.
    view = finder.findRequiredView(source, R.id.sshenfenzheng_off_iv, "field 'shenfenzheng_off_iv'");
    target.shenfenzheng_off_iv = finder.castView(view, R.id.sshenfenzheng_off_iv, "field 'shenfenzheng_off_iv'");
    view = finder.findRequiredView(source, R.id.sshenfenzheng_on_iv, "field 'shenfenzheng_on_iv'");
    target.shenfenzheng_on_iv = finder.castView(view, R.id.sshenfenzheng_on_iv, "field 'shenfenzheng_on_iv'");
    view = finder.findRequiredView(source, R.id.sjiashizheng_off_iv, "field 'jiashizheng_off_iv'");
    target.jiashizheng_off_iv = finder.castView(view, R.id.sjiashizheng_off_iv, "field 'jiashizheng_off_iv'");
    view = finder.findRequiredView(source, R.id.sjiashizheng_on_iv, "field 'jiashizheng_on_iv'");
    target.jiashizheng_on_iv = finder.castView(view, R.id.sjiashizheng_on_iv, "field 'jiashizheng_on_iv'");
    view = finder.findRequiredView(source, R.id.renyuan_off_iv, "field 'renyuan_off_iv'");
    target.renyuan_off_iv = finder.castView(view, R.id.renyuan_off_iv, "field 'renyuan_off_iv'");
    view = finder.findRequiredView(source, R.id.zeren_on_iv, "field 'zeren_on_iv'");
    target.zeren_on_iv = finder.castView(view, R.id.zeren_on_iv, "field 'zeren_on_iv'");
    view = finder.findRequiredView(source, R.id.sqita_off_iv, "field 'qita_off_iv'");
    target.qita_off_iv = finder.castView(view, R.id.sqita_off_iv, "field 'qita_off_iv'");
    view = finder.findRequiredView(source, R.id.sqita_on_iv, "field 'qita_on_iv'");
    target.qita_on_iv = finder.castView(view, R.id.sqita_on_iv, "field 'qita_on_iv'");
    // Text views that stand for an empty slot; the activity hides one when its slot gets a picture
    // and shows it again when that upload fails.
    view = finder.findRequiredView(source, R.id.sshenfenzheng_off_tv, "field 'shenfenzheng_off_tv'");
    target.shenfenzheng_off_tv = finder.castView(view, R.id.sshenfenzheng_off_tv, "field 'shenfenzheng_off_tv'");
    view = finder.findRequiredView(source, R.id.sshenfenzheng_on_tv, "field 'shenfenzheng_on_tv'");
    target.shenfenzheng_on_tv = finder.castView(view, R.id.sshenfenzheng_on_tv, "field 'shenfenzheng_on_tv'");
    view = finder.findRequiredView(source, R.id.sjiashizheng_off_tv, "field 'jiashizheng_off_tv'");
    target.jiashizheng_off_tv = finder.castView(view, R.id.sjiashizheng_off_tv, "field 'jiashizheng_off_tv'");
    view = finder.findRequiredView(source, R.id.sjiashizheng_on_tv, "field 'jiashizheng_on_tv'");
    target.jiashizheng_on_tv = finder.castView(view, R.id.sjiashizheng_on_tv, "field 'jiashizheng_on_tv'");
    view = finder.findRequiredView(source, R.id.renyuan_off_tv, "field 'renyuan_off_tv'");
    target.renyuan_off_tv = finder.castView(view, R.id.renyuan_off_tv, "field 'renyuan_off_tv'");
    view = finder.findRequiredView(source, R.id.zeren_on_tv, "field 'zeren_on_tv'");
    target.zeren_on_tv = finder.castView(view, R.id.zeren_on_tv, "field 'zeren_on_tv'");
    view = finder.findRequiredView(source, R.id.sqita_off_tv, "field 'qita_off_tv'");
    target.qita_off_tv = finder.castView(view, R.id.sqita_off_tv, "field 'qita_off_tv'");
    view = finder.findRequiredView(source, R.id.sqita_on_tv, "field 'qita_on_tv'");
    target.qita_on_tv = finder.castView(view, R.id.sqita_on_tv, "field 'qita_on_tv'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity stops referencing its views;
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.l_login = null;
    target.shenfenzheng_off = null;
    target.shenfenzheng_on = null;
    target.jiashizheng_off = null;
    target.jiashizheng_on = null;
    target.zeren_on = null;
    target.renyuan_off = null;
    target.qita_off = null;
    target.qita_on = null;
    target.shenfenzheng_off_iv = null;
    target.shenfenzheng_on_iv = null;
    target.jiashizheng_off_iv = null;
    target.jiashizheng_on_iv = null;
    target.renyuan_off_iv = null;
    target.zeren_on_iv = null;
    target.qita_off_iv = null;
    target.qita_on_iv = null;
    target.shenfenzheng_off_tv = null;
    target.shenfenzheng_on_tv = null;
    target.jiashizheng_off_tv = null;
    target.jiashizheng_on_tv = null;
    target.renyuan_off_tv = null;
    target.zeren_on_tv = null;
    target.qita_off_tv = null;
    target.qita_on_tv = null;
  }
}
