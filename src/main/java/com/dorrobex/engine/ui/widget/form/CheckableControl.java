/*
 * Marker interface with no methods.
 */
package com.dorrobex.engine.ui.widget.form;

public interface CheckableControl {
}
