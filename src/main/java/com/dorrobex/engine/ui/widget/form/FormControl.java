/*
 * A form control reports a type and a FormField value and can be reset.
 */
package com.dorrobex.engine.ui.widget.form;

import com.dorrobex.engine.ui.model.FormField;

public interface FormControl {

    int getType();

    FormField getValue();

    void reset();
}
