/*
 * ButterKnife binder for the referral screen. It finds four required views (the QR image, the
 * message text and two buttons), casts each to its field type and assigns it to the activity.
 * unbind sets the same four fields back to null, so the activity holds no view references after
 * it.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the field when the layout lacks the id, so the
    // layout and these fields must stay in step.
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.code, "field 'code'");
    target.code = finder.castView(view, com.zy.anshundasiji.R.id.code, "field 'code'");
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.textmsg, "field 'textmsg'");
    target.textmsg = finder.castView(view, com.zy.anshundasiji.R.id.textmsg, "field 'textmsg'");
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.r_recommend_money, "field 'r_recommend_money'");
    target.r_recommend_money = finder.castView(view, com.zy.anshundasiji.R.id.r_recommend_money, "field 'r_recommend_money'");
    view = finder.findRequiredView(source, com.zy.anshundasiji.R.id.r_recommend_people, "field 'r_recommend_people'");
    target.r_recommend_people = finder.castView(view, com.zy.anshundasiji.R.id.r_recommend_people, "field 'r_recommend_people'");
  }

  @Override public void unbind(T target) {
    target.code = null;
    target.textmsg = null;
    target.r_recommend_money = null;
    target.r_recommend_people = null;
  }
}
