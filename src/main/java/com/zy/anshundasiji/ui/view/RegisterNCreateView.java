/*
 * Extends BaseView with data-free successreg and errorreg, the same pair as in
 * RegisterCUploadView.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface RegisterNCreateView extends BaseView {
    void successreg();

    void errorreg();
}
