/*
 * Receives a named event with its EventData; views hold one as a tag through ViewAttrs.
 */
package com.dorrobex.engine.event;

import com.dorrobex.engine.ui.model.EventData;

public interface EventEmitter {
    void emit(String name, EventData data);
}
