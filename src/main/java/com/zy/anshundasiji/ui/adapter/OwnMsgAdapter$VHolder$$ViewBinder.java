/*
 * Connects the title and content TextViews of OwnMsgAdapter.VHolder to their views for
 * ButterKnife, and nulls both on unbind.
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnMsgAdapter$VHolder$$ViewBinder<T extends OwnMsgAdapter.VHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        //omi_title
        view = finder.findOptionalView(source, R.id.omi_title, null);
        // An optional lookup, so a layout without omi_title leaves the field null rather than
        // failing.
        target.omi_title = finder.castView(view, R.id.omi_title, "field 'omi_title'");
        //omi_content
        view = finder.findOptionalView(source, R.id.omi_content, null);
        target.omi_content = finder.castView(view, R.id.omi_content, "field 'omi_content'");
    }

    @Override
    public void unbind(T target) {
        target.omi_title = null;
        target.omi_content = null;
    }
}
