/*
 * Extends BaseView with four outcome pairs: two carrying no data, one returning a Stroke and one
 * returning an OrderBean; the last two report failure with a message string.
 */
package com.zy.anshundasiji.ui.view;

import com.zy.anshundasiji.model.OrderBean;
import com.zy.anshundasiji.model.Stroke;
import com.zy.anshundasiji.ui.view.base.BaseView;

public interface IndexOrderView extends BaseView {
    void successstate();

    void errorstate();

    void success();

    void error();

    void ordersuccess(Stroke stroke);

    void ordererror( String str);


    void OrderSuccess( OrderBean obb);

    void OrderError( String str);


}
