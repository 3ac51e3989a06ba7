/*
 * Map of event fields plus the NodeInfo of the view that fired the event, which is kept outside
 * the map entries.
 */
package com.dorrobex.engine.ui.model;

import com.dorrobex.engine.node.NodeInfo;

import java.util.HashMap;

public class EventData extends HashMap<String, Object> {

    private NodeInfo node;

    public NodeInfo getNode() {
        return node;
    }

    public void setNode(NodeInfo node) {
        this.node = node;
    }
}
