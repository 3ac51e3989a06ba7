/*
 * A stand-alone CheckBox form control with no standard check mark; its look comes from a style
 * drawable set as its background. When it is named and checked, it reports its tag string, or "on"
 * if untagged, as a form field.
 */
package com.dorrobex.ui.checkbox;

import android.content.Context;
import android.widget.CheckBox;

import cn.lorrevia.baichuan.R;

import com.dorrobex.engine.util.ViewHelper;
import com.dorrobex.engine.ui.widget.form.CheckableControl;
import com.dorrobex.engine.ui.widget.form.FormControl;
import com.dorrobex.engine.ui.model.FormField;
import com.dorrobex.engine.ui.ViewAttrs;
import com.dorrobex.engine.ui.style.StyleDrawables;
import com.dorrobex.engine.ui.style.drawable.StyleDrawable;

public class CheckBoxView extends CheckBox implements FormControl, CheckableControl {

    public CheckBoxView(Context context) {
        super(context);
        ViewHelper.setup(this);
        // Removing the button drawable leaves only the background to show the state.
        setButtonDrawable(null);
        background = StyleDrawables.create(1);
        setBackground(background);
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public FormField getValue() {
        String key = ViewAttrs.getName(this);
        if (key == null) {
            return null;
        }
        // The tag is read before the checked test, but an unchecked box returns null whatever its
        // tag holds.
        String value = (String) getTag(R.dimen.ali_auth_space_300);
        if (!isChecked()) {
            return null;
        }
        if (value == null) {
            // Uses the same "on" default as CheckBoxGroup.getValue for untagged boxes.
            value = "on";
        }
        return new FormField(key, value);
    }

    @Override
    public void reset() {
        // setChecked fires any change listener only if the box was checked.
        setChecked(false);
    }

    @Override
    public String toString() {
        return "[check-box]";
    }

    private StyleDrawable background;
}
