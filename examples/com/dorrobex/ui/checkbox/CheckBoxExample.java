/*
 * Builds a checkbox group through its factory on Robolectric and adds three CheckBoxView children,
 * each tagged with a value. The group is named "fruit", given an emitter that prints events, and
 * bound to "change". The first and third boxes are checked and the reported FormField is printed.
 * The group is then reset and its value printed again.
 */
package com.dorrobex.ui.checkbox;

import android.content.Context;

import cn.lorrevia.baichuan.R;

import com.dorrobex.engine.ComponentHost;
import com.dorrobex.engine.Element;
import com.dorrobex.engine.ui.ViewAttrs;
import com.dorrobex.engine.ui.model.FormField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxExample {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // ComponentHost has a single method, so a lambda returning the application context serves
        // as the host.
        ComponentHost host = () -> context;
        CheckBoxGroupFactory factory = new CheckBoxGroupFactory(host);
        CheckBoxGroup group = (CheckBoxGroup) factory.createView(new Element());
        for (String value : new String[]{"apple", "pear", "plum"}) {
            CheckBoxView cb = new CheckBoxView(context);
            cb.setTag(R.dimen.ali_auth_space_300, value);
            group.addView(cb);
        }
        ViewAttrs.setName(group, "fruit");
        ViewAttrs.setEmitter(group, (name, data) -> System.out.println("emit " + name + " " + data));
        factory.bindEvent("page1", group, "change", true);
        group.getCheckBox(0).setChecked(true);
        group.getCheckBox(2).setChecked(true);
        FormField field = group.getValue();
        System.out.println("value " + field.getKey() + "=" + field.getValue());
        group.reset();
        System.out.println("after reset " + group.getValue());
    }
}
