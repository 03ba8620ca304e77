/*
 * Binds the OwnFragment layout's views to the fragment's fields and routes their clicks to its
 * handler methods, then clears those fields on unbind. bind runs once per inflated view tree. Each
 * id is looked up as a required view, cast to the field's type and stored on the target. Clickable
 * ids also get a debouncing listener that calls back into the target. unbind must follow when the
 * views go away, so the fragment stops holding references to the old views.
 */
package com.zy.anshundasiji.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zy.anshundasiji.R;

public class OwnFragment$$ViewBinder<T extends OwnFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The three stat rows share one handler, onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.o_star_ll, "field 'oStarLl' and method 'onClick'");
    target.oStarLl = finder.castView(view, R.id.o_star_ll, "field 'oStarLl'");
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread
    // re-enables clicks, so a fast double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.o_xingcheng_ll, "field 'oXingchengLl' and method 'onClick'");
    target.oXingchengLl = finder.castView(view, R.id.o_xingcheng_ll, "field 'oXingchengLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.o_chengjiao_ll, "field 'oChengjiaoLl' and method 'onClick'");
    target.oChengjiaoLl = finder.castView(view, R.id.o_chengjiao_ll, "field 'oChengjiaoLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display-only views get no listener; the fragment only writes text or an image into
    // them.
    view = finder.findRequiredView(source, R.id.fo_userimg, "field 'fo_userimg'");
    target.fo_userimg = finder.castView(view, R.id.fo_userimg, "field 'fo_userimg'");
    view = finder.findRequiredView(source, R.id.o_xingcheng, "field 'o_xingcheng'");
    target.o_xingcheng = finder.castView(view, R.id.o_xingcheng, "field 'o_xingcheng'");
    view = finder.findRequiredView(source, R.id.o_star, "field 'o_star'");
    target.o_star = finder.castView(view, R.id.o_star, "field 'o_star'");
    view = finder.findRequiredView(source, R.id.o_chengjiao, "field 'o_chengjiao'");
    target.o_chengjiao = finder.castView(view, R.id.o_chengjiao, "field 'o_chengjiao'");
    view = finder.findRequiredView(source, R.id.fo_relname, "field 'fo_relname'");
    target.fo_relname = finder.castView(view, R.id.fo_relname, "field 'fo_relname'");
    // Each remaining clickable view calls its own no-argument method instead of the shared
    // onClick, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.o_result, "field 'o_result' and method 'o_result'");
    target.o_result = finder.castView(view, R.id.o_result, "field 'o_result'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.o_result();
      }
    });
    view = finder.findRequiredView(source, R.id.o_money, "field 'o_money' and method 'o_money'");
    target.o_money = finder.castView(view, R.id.o_money, "field 'o_money'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.o_money();
      }
    });
    view = finder.findRequiredView(source, R.id.o_message, "field 'o_message' and method 'o_message'");
    target.o_message = finder.castView(view, R.id.o_message, "field 'o_message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.o_message();
      }
    });
    view = finder.findRequiredView(source, R.id.o_setting, "field 'o_setting' and method 'o_setting'");
    target.o_setting = finder.castView(view, R.id.o_setting, "field 'o_setting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.o_setting();
      }
    });
    view = finder.findRequiredView(source, R.id.o_mycar, "field 'o_mycar' and method 'o_mycar'");
    target.o_mycar = finder.castView(view, R.id.o_mycar, "field 'o_mycar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.o_mycar();
      }
    });
    view = finder.findRequiredView(source, R.id.o_reward, "field 'o_reward' and method 'o_reward'");
    target.o_reward = finder.castView(view, R.id.o_reward, "field 'o_reward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.o_reward();
      }
    });
    view = finder.findRequiredView(source, R.id.o_info, "field 'o_info' and method 'o_info'");
    target.o_info = finder.castView(view, R.id.o_info, "field 'o_info'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.o_info();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.oStarLl = null;
    target.oXingchengLl = null;
    target.oChengjiaoLl = null;
    target.fo_userimg = null;
    target.o_xingcheng = null;
    target.o_star = null;
    target.o_chengjiao = null;
    target.fo_relname = null;
    target.o_result = null;
    target.o_money = null;
    target.o_message = null;
    target.o_setting = null;
    target.o_mycar = null;
    target.o_reward = null;
    target.o_info = null;
  }
}
