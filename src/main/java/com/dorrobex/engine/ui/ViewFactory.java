/*
 * Base for factories that turn an Element into a View with the host's context and report a type
 * name. bindEvent handles only the "click" name and does nothing for any other. When fire is true
 * it installs a click listener that emits the event. When fire is false it clears the click
 * listener.
 */
package com.dorrobex.engine.ui;

import android.content.Context;
import android.view.View;

import com.dorrobex.engine.ComponentHost;
import com.dorrobex.engine.Element;
import com.dorrobex.engine.event.EventEmitter;
import com.dorrobex.engine.ui.model.EventData;

public abstract class ViewFactory {

    private final ComponentHost host;

    public ViewFactory(ComponentHost host) {
        this.host = host;
    }

    public Context getContext() {
        return host.getContext();
    }

    public abstract View createView(Element attr);

    public abstract String getName();

    public EventEmitter getEmitter(View view) {
        return ViewAttrs.getEmitter(view);
    }

    public void bindEvent(String pageId, View view, String name, boolean fire) {
        if ("click".equals(name)) {
            // The emitter is looked up on every click, so one attached after binding is still
            // used, and clicks with no emitter are ignored.
            view.setOnClickListener(fire ? v -> {
                EventEmitter emitter = getEmitter(v);
                if (emitter != null) {
                    EventData data = new EventData();
                    data.setNode(ViewAttrs.getNodeInfo(v));
                    emitter.emit(name, data);
                }
            } : null);
        }
    }
}
