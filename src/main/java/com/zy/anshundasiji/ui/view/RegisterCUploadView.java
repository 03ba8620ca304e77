/*
 * Extends BaseView with three outcome groups: data-free success and error, an upload pair whose
 * error has a message, and reg results including warningreg with a message.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface RegisterCUploadView extends BaseView {
    void success();
    void error();
    void successUpload();
    void errorUpload( String str);

    void successreg();

    void errorreg();

    void warningreg(String str);
}
