/*
 * Immutable key and value pair that a form control returns from getValue.
 */
package com.dorrobex.engine.ui.model;

public class FormField {

    private final String key;
    /**
     * String 或 List&lt;String&gt;
     */
    private final Object value;

    public FormField(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
