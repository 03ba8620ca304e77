/*
 * Extends BaseView with successPhoneUpload and errorPhoneUpload, each carrying a string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface RegisterCCheckView extends BaseView {
    void successPhoneUpload( String str);
    void errorPhoneUpload( String str);
}
