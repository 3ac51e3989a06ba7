/*
 * Checks how CheckBoxGroup, built by CheckBoxGroupFactory, finds its check boxes, emits change
 * events and builds form values, and how a single CheckBoxView does the same. group() creates a
 * group from an empty Element, adds boxes and installs an emitter that records each event name and
 * its data in order. A box's value sits in a view tag. The tests expect a form value only when a
 * name is set and something is checked.
 */
package com.dorrobex.ui.checkbox;

import static org.junit.Assert.*;

import android.content.Context;

import cn.lorrevia.baichuan.R;

import com.dorrobex.engine.Element;
import com.dorrobex.engine.node.NodeInfo;
import com.dorrobex.engine.ui.ViewAttrs;
import com.dorrobex.engine.ui.model.EventData;
import com.dorrobex.engine.ui.model.FormField;
import com.dorrobex.engine.ui.widget.layout.BaseLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxGroupTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final CheckBoxGroupFactory factory = new CheckBoxGroupFactory(() -> context);
    private final List<String> names = new ArrayList<>();
    private final List<EventData> events = new ArrayList<>();

    private CheckBoxView box(String value) {
        CheckBoxView cb = new CheckBoxView(context);
        // The value is stored under this tag key; null leaves the box without a value.
        cb.setTag(R.dimen.ali_auth_space_300, value);
        return cb;
    }

    private CheckBoxGroup group(CheckBoxView... boxes) {
        CheckBoxGroup group = (CheckBoxGroup) factory.createView(new Element());
        for (CheckBoxView cb : boxes) {
            group.addView(cb);
        }
        ViewAttrs.setEmitter(group, (name, data) -> {
            names.add(name);
            events.add(data);
        });
        return group;
    }

    @Test
    public void createViewCollectsDirectAndNestedBoxes() {
        CheckBoxView a = box("a"), b = box("b");
        CheckBoxGroup group = group(a);
        BaseLayout inner = new BaseLayout(context);
        inner.addView(b);
        group.addView(inner);
        assertEquals("checkbox-group", factory.getName());
        // A box inside a nested layout is counted too, after the direct one, so index 1 is b.
        assertEquals(2, group.getCount());
        assertSame(b, group.getCheckBox(1));
        b.setChecked(true);
        ViewAttrs.setName(group, "g");
        // Only checked boxes contribute values.
        assertEquals(List.of("b"), group.getValue().getValue());
    }

    @Test
    public void changeEmitsCheckedValuesAndNodeUntilUnbound() {
        CheckBoxView a = box("a"), b = box(null), c = box("c");
        CheckBoxGroup group = group(a, b, c);
        NodeInfo node = new NodeInfo("n1");
        ViewAttrs.setNodeInfo(group, node);
        // Once change is bound, each check of a box emits once and carries the group's NodeInfo.
        factory.bindEvent("p", group, "change", true);
        c.setChecked(true);
        b.setChecked(true);
        assertEquals(List.of("change", "change"), names);
        // Worked case: after c then b are checked, the values follow box order. b has no value and
        // shows as an empty string here.
        assertEquals(List.of("", "c"), events.get(1).get("value"));
        assertSame(node, events.get(1).getNode());
        // Unbinding stops further change events.
        factory.bindEvent("p", group, "change", false);
        a.setChecked(true);
        assertEquals(2, names.size());
    }

    @Test
    public void otherEventsGoToViewFactory() {
        CheckBoxGroup group = group();
        // click is not a group event, yet once bound it is still emitted, and it stops after
        // unbinding.
        factory.bindEvent("p", group, "click", true);
        group.performClick();
        assertEquals(List.of("click"), names);
        factory.bindEvent("p", group, "click", false);
        group.performClick();
        assertEquals(1, names.size());
    }

    @Test
    public void groupValueAndReset() {
        CheckBoxView a = box("a"), b = box(null);
        CheckBoxGroup group = group(a, b);
        b.setChecked(true);
        // With no name set there is no form field, even with a box checked.
        assertNull(group.getValue());
        ViewAttrs.setName(group, "g");
        a.setChecked(true);
        FormField field = group.getValue();
        assertEquals("g", field.getKey());
        // The value-less box b is reported as on in the form value, unlike the empty string in
        // change events.
        assertEquals(List.of("a", "on"), field.getValue());
        // Removing a box also drops it from the group's count and values.
        group.removeView(a);
        assertEquals(1, group.getCount());
        assertEquals(List.of("on"), group.getValue().getValue());
        // reset unchecks every box, leaving no value.
        group.reset();
        assertFalse(b.isChecked());
        assertNull(group.getValue());
    }

    @Test
    public void checkBoxViewValueAndReset() {
        CheckBoxView cb = box(null);
        ViewAttrs.setName(cb, "agree");
        // An unchecked box gives no field, and a checked box without a value gives on. A tag set
        // later is read again on each call.
        assertNull(cb.getValue());
        cb.setChecked(true);
        assertEquals("on", cb.getValue().getValue());
        cb.setTag(R.dimen.ali_auth_space_300, "yes");
        assertEquals("agree", cb.getValue().getKey());
        assertEquals("yes", cb.getValue().getValue());
        cb.setChecked(false);
        assertNull(cb.getValue());
        cb.setChecked(true);
        // Clearing the name also removes the field.
        ViewAttrs.setName(cb, null);
        assertNull(cb.getValue());
        cb.reset();
        assertFalse(cb.isChecked());
    }
}
