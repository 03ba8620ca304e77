/*
 * Connects the three TextView fields of OwnMoneyNewAdapter.VHolder to views found by id for
 * ButterKnife. bind fills the fields, and unbind sets them back to null so the holder drops its
 * view references.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnMoneyNewAdapter$VHolder$$ViewBinder<T extends OwnMoneyNewAdapter.VHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        //ixi_adds
        view = finder.findOptionalView(source, R.id.ixi_adds, null);
        // An optional lookup means a missing view leaves the field null instead of throwing, which
        // matches the @Nullable on the field.
        target.ixi_adds = finder.castView(view, R.id.ixi_adds, "field 'ixi_adds'");
        //ixi_time
        view = finder.findOptionalView(source, R.id.ixi_time, null);
        target.ixi_time = finder.castView(view, R.id.ixi_time, "field 'ixi_time'");
        //ixi_state
        view = finder.findOptionalView(source, R.id.ixi_state, null);
        target.ixi_state = finder.castView(view, R.id.ixi_state, "field 'ixi_state'");
    }

    @Override
    public void unbind(T target) {
        target.ixi_adds = null;
        target.ixi_time = null;
        target.ixi_state = null;
    }
}
