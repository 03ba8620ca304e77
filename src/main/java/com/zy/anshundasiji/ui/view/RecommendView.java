/*
 * Extends BaseView with successBMP and errorBMP, each carrying one string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.ui.view.base.BaseView;

public interface RecommendView extends BaseView {
    void successBMP(String str);
    void errorBMP(String s);
}
