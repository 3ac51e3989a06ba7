/*
 * Immutable node id holder that is attached to views and copied into click events.
 */
package com.dorrobex.engine.node;

public class NodeInfo {

    private final String id;

    public NodeInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
