/*
 * Pair of callbacks that report a JSON result as either success or error.
 */
package cn.lorrevia.utils;

import org.json.JSONObject;

public interface McallBack {
	void success(JSONObject json);
	void error(JSONObject json);
}
