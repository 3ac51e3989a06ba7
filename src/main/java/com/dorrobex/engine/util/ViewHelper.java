/*
 * Assigns a view a fresh id from View.generateViewId.
 */
package com.dorrobex.engine.util;

import android.view.View;

public class ViewHelper {

    public static void setup(View view) {
        view.setId(View.generateViewId());
    }
}
