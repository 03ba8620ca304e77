/*
 * Holds the API entry address: the server base followed by api.php with a query already started.
 */
package com.zy.anshundasiji.ui.widget;

import com.zy.anshundasiji.network.Const;

public class CarAppConts {
    /**
     * Callers append "c=...&a=...".
     */
    public static final String base_url = Const.BASE_URL + "api.php?";
}
