/*
 * Connects the date, state, start and end TextViews of OwnXingchengAdapter.VHolder for
 * ButterKnife, and clears them on unbind. The ids use underscores (oxi_date) while the fields use
 * camel case (oxiDate).
 */
package com.zy.anshundasiji.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zy.anshundasiji.R;

public class OwnXingchengAdapter$VHolder$$ViewBinder<T extends OwnXingchengAdapter.VHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        //oxi_date
        view = finder.findOptionalView(source, R.id.oxi_date, null);
        // The quoted field name is the description castView reports if the found view cannot be
        // cast to the field's type.
        target.oxiDate = finder.castView(view, R.id.oxi_date, "field 'oxiDate'");
        //oxi_state
        view = finder.findOptionalView(source, R.id.oxi_state, null);
        target.oxiState = finder.castView(view, R.id.oxi_state, "field 'oxiState'");
        //oxi_start
        view = finder.findOptionalView(source, R.id.oxi_start, null);
        target.oxiStart = finder.castView(view, R.id.oxi_start, "field 'oxiStart'");
        //oxi_end
        view = finder.findOptionalView(source, R.id.oxi_end, null);
        target.oxiEnd = finder.castView(view, R.id.oxi_end, "field 'oxiEnd'");
    }

    @Override
    public void unbind(T target) {
        target.oxiDate = null;
        target.oxiState = null;
        target.oxiStart = null;
        target.oxiEnd = null;
    }
}
