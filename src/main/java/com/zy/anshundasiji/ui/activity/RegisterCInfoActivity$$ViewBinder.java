/*
 * Binds RegisterCInfoActivity's nine views by id into its fields and attaches debounced click
 * listeners to five of them; unbind clears all nine.
 */
package com.zy.anshundasiji.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;
import com.zy.anshundasiji.R;
import com.zy.anshundasiji.ui.widget.RoundCornerImageView;

public class RegisterCInfoActivity$$ViewBinder<T extends com.zy.anshundasiji.ui.activity.RegisterCInfoActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The sex text view opens the gender picker through onViewClicked, whose name does not match
    // the field.
    view = finder.findRequiredView(source, R.id.sex, "field 'sex' and method 'onViewClicked'");
    // castView casts the found View to the field's declared type, here TextView; a layout view of
    // another type fails at this point.
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // l_login starts validation and the move to an upload screen.
    view = finder.findRequiredView(source, R.id.l_login, "field 'l_login' and method 'l_login'");
    target.l_login = finder.castView(view, R.id.l_login, "field 'l_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.l_login();
      }
    });
    // Both the address row and its text view get listeners that open the city picker, so a tap on
    // either the row or its label reaches it.
    view = finder.findRequiredView(source, R.id.rci_address, "field 'rci_address' and method 'rci_address'");
    target.rci_address = finder.castView(view, R.id.rci_address, "field 'rci_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_address();
      }
    });
    view = finder.findRequiredView(source, R.id.rci_address_text, "field 'rci_address_text' and method 'rci_address_text'");
    target.rci_address_text = finder.castView(view, R.id.rci_address_text, "field 'rci_address_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_address_text();
      }
    });
    // The four input fields are bound without listeners; l_login reads and validates their text.
    view = finder.findRequiredView(source, R.id.rci_name, "field 'rci_name'");
    target.rci_name = finder.castView(view, R.id.rci_name, "field 'rci_name'");
    view = finder.findRequiredView(source, R.id.rci_company, "field 'rci_company'");
    target.rci_company = finder.castView(view, R.id.rci_company, "field 'rci_company'");
    view = finder.findRequiredView(source, R.id.rci_carnumber, "field 'rci_carnumber'");
    target.rci_carnumber = finder.castView(view, R.id.rci_carnumber, "field 'rci_carnumber'");
    view = finder.findRequiredView(source, R.id.rci_zhunjia, "field 'rci_zhunjia'");
    target.rci_zhunjia = finder.castView(view, R.id.rci_zhunjia, "field 'rci_zhunjia'");
    // The photo view is both a field, later filled by Glide, and a click target that opens the
    // image selector.
    view = finder.findRequiredView(source, R.id.rci_image, "field 'rci_image' and method 'rci_image'");
    target.rci_image = finder.castView(view, R.id.rci_image, "field 'rci_image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rci_image();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the view references once the activity unbinds.
    target.sex = null;
    target.l_login = null;
    target.rci_address = null;
    target.rci_address_text = null;
    target.rci_name = null;
    target.rci_company = null;
    target.rci_carnumber = null;
    target.rci_zhunjia = null;
    target.rci_image = null;
  }
}
