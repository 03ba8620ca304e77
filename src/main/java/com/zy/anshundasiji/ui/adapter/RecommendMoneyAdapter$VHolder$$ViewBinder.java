/*
 * Connects the money, time and user TextViews of RecommendMoneyAdapter.VHolder for ButterKnife:
 * bind looks each up by id in the source, and unbind sets them back to null.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class RecommendMoneyAdapter$VHolder$$ViewBinder<T extends RecommendMoneyAdapter.VHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        //rmi_money
        view = finder.findOptionalView(source, R.id.rmi_money, null);
        // An optional lookup, so a missing rmi_money view leaves the field null instead of
        // throwing.
        target.rmi_money = finder.castView(view, R.id.rmi_money, "field 'rmi_money'");
        //rmi_time
        view = finder.findOptionalView(source, R.id.rmi_time, null);
        target.rmi_time = finder.castView(view, R.id.rmi_time, "field 'rmi_time'");
        //rmi_user
        view = finder.findOptionalView(source, R.id.rmi_user, null);
        target.rmi_user = finder.castView(view, R.id.rmi_user, "field 'rmi_user'");
    }

    @Override
    public void unbind(T target) {
        target.rmi_money = null;
        target.rmi_time = null;
        target.rmi_user = null;
    }
}
