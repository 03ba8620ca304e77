/*
 * Binds the rating screen's views into an OwnStarActivity instance: the star block, the comment
 * and value texts, five star images and the toolbar action text. No click handlers are attached,
 * and unbind nulls the nine fields.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnStarActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.OwnStarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.os_star, "field 'osStar'");
    // osStar is declared as a plain View, so the found view is stored without a cast.
    target.osStar = view;
    view = finder.findRequiredView(source, R.id.os_star_comment, "field 'osStarComment'");
    // castView throws an exception naming the field when the view is not of the field's type, for
    // example if star1 were not an ImageView.
    target.osStarComment = finder.castView(view, R.id.os_star_comment, "field 'osStarComment'");
    view = finder.findRequiredView(source, R.id.os_star_tv, "field 'os_star_tv'");
    target.os_star_tv = finder.castView(view, R.id.os_star_tv, "field 'os_star_tv'");
    view = finder.findRequiredView(source, R.id.star1, "field 'star1'");
    target.star1 = finder.castView(view, R.id.star1, "field 'star1'");
    view = finder.findRequiredView(source, R.id.star2, "field 'star2'");
    target.star2 = finder.castView(view, R.id.star2, "field 'star2'");
    view = finder.findRequiredView(source, R.id.star3, "field 'star3'");
    target.star3 = finder.castView(view, R.id.star3, "field 'star3'");
    view = finder.findRequiredView(source, R.id.star4, "field 'star4'");
    target.star4 = finder.castView(view, R.id.star4, "field 'star4'");
    view = finder.findRequiredView(source, R.id.star5, "field 'star5'");
    target.star5 = finder.castView(view, R.id.star5, "field 'star5'");
    // tv_action is looked up in the same source as the rest, and OwnStarActivity sets its label in
    // initThings.
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
  }

  @Override
  public void unbind(T target) {
    target.osStar = null;
    target.osStarComment = null;
    target.os_star_tv = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.tvAction = null;
  }
}
