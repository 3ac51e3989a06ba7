/*
 * Keeps a view's name, NodeInfo and EventEmitter as view tags under fixed resource ids, so code
 * holding only the View can recover them. Each getter casts the stored tag and returns null when
 * nothing was set. A tag of another type under the same id would make the cast throw.
 */
package com.dorrobex.engine.ui;

import android.view.View;

import cn.lorrevia.baichuan.R;

import com.dorrobex.engine.event.EventEmitter;
import com.dorrobex.engine.node.NodeInfo;

public class ViewAttrs {

    public static String getName(View view) {
        return (String) view.getTag(R.id.title);
    }

    public static void setName(View view, String name) {
        view.setTag(R.id.title, name);
    }

    public static NodeInfo getNodeInfo(View view) {
        return (NodeInfo) view.getTag(R.id.info);
    }

    public static void setNodeInfo(View view, NodeInfo info) {
        view.setTag(R.id.info, info);
    }

    public static EventEmitter getEmitter(View view) {
        return (EventEmitter) view.getTag(R.id.action0);
    }

    public static void setEmitter(View view, EventEmitter emitter) {
        view.setTag(R.id.action0, emitter);
    }
}
