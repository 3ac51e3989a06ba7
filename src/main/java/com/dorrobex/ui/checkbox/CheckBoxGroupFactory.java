/*
 * Creates CheckBoxGroup views for the "checkbox-group" element name and wires their events. A
 * "change" binding installs or clears a CheckedListener on the group. On each check change, that
 * listener gathers the checked boxes' tag values and emits them as a "change" event with the
 * group's node info. Every other event name goes to the base ViewFactory.
 */
package com.dorrobex.ui.checkbox;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.lorrevia.baichuan.R;

import com.dorrobex.engine.event.EventEmitter;
import com.dorrobex.engine.Element;
import com.dorrobex.engine.ComponentHost;
import com.dorrobex.engine.node.NodeInfo;
import com.dorrobex.engine.ui.ViewAttrs;
import com.dorrobex.engine.ui.ViewFactory;
import com.dorrobex.engine.ui.model.EventData;

import java.util.ArrayList;

public class CheckBoxGroupFactory extends ViewFactory {

    public CheckBoxGroupFactory(ComponentHost parent) {
        super(parent);
    }

    @Override
    public View createView(Element attr) {
        return createGroup(attr);
    }

    @Override
    public String getName() {
        return "checkbox-group";
    }

    /**
     * When fireChange is false, the group's listener is set to null and no change events are
     * emitted.
     */
    protected void bindListener(final CheckBoxGroup group, final String eventName, boolean fireChange) {
        group.setCheckedListener(fireChange ? new CheckBoxGroup.CheckedListener() {
            @Override
            public void onItemChecked(CheckBoxGroup group, CompoundButton button) {
                // The emitter is looked up on each change, so a group with no emitter silently
                // emits nothing.
                EventEmitter dispatcher = getEmitter(group);
                if (dispatcher != null) {
                    ArrayList<String> list = new ArrayList<>();
                    int count = group.getCount();
                    for (int i = 0; i < count; i++) {
                        CheckBox cb = group.getCheckBox(i);
                        if (cb.isChecked()) {
                            String value = (String) cb.getTag(R.dimen.ali_auth_space_300);
                            if (value == null) {
                                // Untagged checked boxes contribute "" here, whereas
                                // CheckBoxGroup.getValue reports "on" for them. For example,
                                // checked boxes tagged "x" and untagged emit ["x", ""].
                                value = "";
                            }
                            list.add(value);
                        }
                    }
                    EventData data = new EventData();
                    data.put("value", list);
                    NodeInfo info = ViewAttrs.getNodeInfo(group);
                    // The node info is attached only when the group has one.
                    if (info != null) {
                        data.setNode(info);
                    }
                    dispatcher.emit("change", data);
                }
            }
        } : null);
    }

    @Override
    public void bindEvent(String pageId, View view, String name, boolean fire) {
        // The view must be a CheckBoxGroup; any other type fails the cast with a
        // ClassCastException.
        applyAttribute(pageId, (CheckBoxGroup) view, name, fire);

    }

    public void applyAttribute(final String pageId, final CheckBoxGroup group, String name, boolean fire) {
        if ("change".equals(name)) {
            bindListener(group, name, fire);
        } else super.bindEvent(pageId, group, name, fire);
    }


    public CheckBoxGroup createGroup(Element attr) {
        CheckBoxGroup group = new CheckBoxGroup(getContext());
        return group;
    }

}
