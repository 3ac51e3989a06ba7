/*
 * Stand-in for the APICloud engine's UZModule (not served by any registry):
 * the base class of a module, made by the engine with its UZWebView.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;

import com.uzmap.pkg.uzcore.UZWebView;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public abstract class UZModule {
	protected Activity mContext;
	private final UZWebView webView;

	public UZModule(UZWebView webView) {
		this.webView = webView;
		this.mContext = webView.getActivity();
	}

	public void runOnUiThread(Runnable action) {
		mContext.runOnUiThread(action);
	}

	//config.xml: <feature name="…"><param name="…" value="…"/></feature>
	public String getFeatureValue(String feature, String param) {
		try {
			NodeList features = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(webView.getConfig()).getElementsByTagName("feature");
			for (int i = 0; i < features.getLength(); i++) {
				Element f = (Element) features.item(i);
				if (!feature.equals(f.getAttribute("name"))) continue;
				NodeList params = f.getElementsByTagName("param");
				for (int j = 0; j < params.getLength(); j++) {
					Element p = (Element) params.item(j);
					if (param.equals(p.getAttribute("name"))) return p.getAttribute("value");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
