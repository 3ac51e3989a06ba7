/*
 * Supplies the Context that ViewFactory uses when creating views.
 */
package com.dorrobex.engine;

import android.content.Context;

public interface ComponentHost {
    Context getContext();
}
