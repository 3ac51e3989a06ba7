/*
 * LinearLayout that starts with vertical orientation.
 */
package com.dorrobex.engine.ui.widget.layout;

import android.content.Context;
import android.widget.LinearLayout;

public class BaseLayout extends LinearLayout {

    public BaseLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
