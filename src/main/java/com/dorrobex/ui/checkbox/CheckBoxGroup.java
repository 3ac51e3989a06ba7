/*
 * A layout that tracks every CheckBox placed in it, directly or inside nested groups, and reports
 * the checked ones as one form field. addView records boxes in a list and remembers the last
 * checked one before the view is attached. The hierarchy callback that follows gives each box an
 * id and a change listener. Check changes update selectedId and notify the optional
 * CheckedListener. A hierarchy listener set from outside is wrapped rather than replaced, so this
 * internal tracking keeps running.
 */
package com.dorrobex.ui.checkbox;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.lorrevia.baichuan.R;

import com.dorrobex.engine.ui.model.FormField;
import com.dorrobex.engine.ui.ViewAttrs;
import com.dorrobex.engine.ui.widget.form.FormControl;
import com.dorrobex.engine.ui.widget.layout.BaseLayout;

import java.util.ArrayList;

class CheckBoxGroup extends BaseLayout implements FormControl {

    private CheckedChangeListener changeListener;
    private CheckedListener checkedListener;
    private HierarchyListener hierarchyListener;
    /**
     * 复选按钮列表
     */
    private ArrayList<CheckBox> checkBoxes;
    /**
     * 当前选中的复选id
     */
    private int selectedId = NO_ID;

    public CheckBoxGroup(Context context) {
        super(context);
        init();
    }

    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setSelectedId(buttonView.getId());
            if (checkedListener != null) {
                checkedListener.onItemChecked(CheckBoxGroup.this, buttonView);
            }
        }
    }


    private class HierarchyListener implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener listener;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only children added directly to this group are handled; CheckBoxes nested inside an
            // added ViewGroup get their listener through attachListeners.
            if (parent == CheckBoxGroup.this && child instanceof CheckBox) {
                int id = child.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // The box's hashCode becomes its id, so the selection never records NO_ID for
                    // a box that had none.
                    id = child.hashCode();
                    child.setId(id);
                }
                ((CheckBox) child).setOnCheckedChangeListener(changeListener);
            } else if (parent == CheckBoxGroup.this && child instanceof ViewGroup) {
                attachListeners((ViewGroup) child);
            }

            // Forwards to the listener given to setOnHierarchyChangeListener, after the internal
            // handling.
            if (listener != null) {
                listener.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            CheckBox cb = null;
            if (parent == CheckBoxGroup.this && child instanceof CheckBox) {
                cb = (CheckBox) child;
            } else if (parent == CheckBoxGroup.this && child instanceof ViewGroup) {
                // For a removed ViewGroup, only the box returned by findFirstCheckBox is detached
                // and dropped from checkBoxes.
                cb = findFirstCheckBox((ViewGroup) child);
            }
            if (cb != null) {
                cb.setOnCheckedChangeListener(null);
                checkBoxes.remove(cb);
            }
            if (listener != null) {
                listener.onChildViewRemoved(parent, child);
            }
        }

    }

    /**
     * A direct CheckBox child is stored and the scan continues, so a later one overwrites it. The
     * first ViewGroup child triggers a recursive search whose result, even null, is returned at
     * once. For example, children [A, B] give B, while [A, empty layout] gives null.
     */
    public static CheckBox findFirstCheckBox(ViewGroup viewGroup) {
        final int count = viewGroup.getChildCount();
        CheckBox firstCheckbox = null;
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CheckBox) {
                firstCheckbox = (CheckBox) child;
            } else if (child instanceof ViewGroup) {
                ViewGroup childViewGroup = (ViewGroup) child;
                firstCheckbox = findFirstCheckBox(childViewGroup);
                break;
            }
        }

        return firstCheckbox;
    }


    private void updateChecked(int id, boolean checked) {

    }

    private void setSelectedId(int id) {
        this.selectedId = id;
    }

    /**
     * Depth-first, in child order. Each checked box overwrites selectedId, so the last checked box
     * reached wins.
     */
    private void collectCheckBoxes(ViewGroup viewGroup) {
        final int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox cb = (CheckBox) child;
                checkBoxes.add(cb);
                if (cb.isChecked()) {
                    if (selectedId != NO_ID) {
                        updateChecked(selectedId, false);
                    }
                    setSelectedId(cb.getId());
                }
            } else if (child instanceof ViewGroup) {
                collectCheckBoxes((ViewGroup) child);
            }
        }
    }

    /**
     * Mirrors the id assignment and listener wiring of onChildViewAdded for every CheckBox at any
     * depth.
     */
    private void attachListeners(ViewGroup viewGroup) {
        final int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CheckBox) {
                CheckBox cb = (CheckBox) child;
                int id = cb.getId();
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = cb.hashCode();
                    cb.setId(id);
                }
                cb.setOnCheckedChangeListener(changeListener);
            } else if (child instanceof ViewGroup) {
                attachListeners((ViewGroup) child);
            }
        }
    }

    private void init() {
        changeListener = new CheckedChangeListener();
        // The null check keeps a listener that setOnHierarchyChangeListener may have created
        // earlier.
        if (hierarchyListener == null) {
            hierarchyListener = new HierarchyListener();
            super.setOnHierarchyChangeListener(hierarchyListener);
        }
        checkBoxes = new ArrayList<>();
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Indexes the list in the order the boxes were collected; valid indexes are 0 to getCount()-1.
     */
    public CheckBox getCheckBox(int i) {
        return this.checkBoxes.get(i);
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public int getCount() {
        return checkBoxes.size();
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // The internal listener stays installed on the superclass, and the caller's listener only
        // receives forwarded calls.
        if (hierarchyListener == null) {
            hierarchyListener = new HierarchyListener();
            super.setOnHierarchyChangeListener(hierarchyListener);
        }
        hierarchyListener.listener = listener;
    }

    @Override
    public String toString() {
        return "[checkbox-group]";
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Boxes are collected before super.addView, whose hierarchy callback then attaches
        // listeners.
        if (child instanceof CheckBox) {
            CheckBox cb = (CheckBox) child;
            checkBoxes.add(cb);
            if (cb.isChecked()) {
                if (selectedId != NO_ID) {
                    updateChecked(selectedId, false);
                }
                setSelectedId(cb.getId());
            }
        } else if (child instanceof ViewGroup) {
            collectCheckBoxes((ViewGroup) child);
        }
        super.addView(child, index, params);
    }

    @Override
    public FormField getValue() {
        String key = ViewAttrs.getName(this);
        // A group with no name attribute contributes no form field.
        if (key == null) {
            return null;
        }
        int count = getCount();
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CheckBox cb = getCheckBox(i);
            if (cb.isChecked()) {
                // A checked box's value is its tag string, or "on" if untagged. For example,
                // checked boxes tagged "a" and untagged give ["a", "on"].
                String value = (String) cb.getTag(R.dimen.ali_auth_space_300);
                if (value == null) {
                    value = "on";
                }
                list.add(value);
            }
        }
        // With no box checked the group returns null, the same as an unnamed group.
        if (list.size() == 0) {
            return null;
        }
        return new FormField(key, list);
    }

    @Override
    public void reset() {
        for (CheckBox cb : checkBoxes) {
            // setChecked(false) fires the change listener only for boxes that were checked, so
            // checkedListener hears about each of those.
            cb.setChecked(false);
        }
    }

    public interface CheckedListener {
        void onItemChecked(CheckBoxGroup group, CompoundButton button);
    }

}
