package com.nortevik.viadistributions.Request;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Implementations receive every request result, successful or failed.
 */
public interface ReqCallback {
	/**
     * Called when the fetch has finished (successfully or not)
     */
	void didRequestModuleFinished(String route, HashMap headers, JSONObject response, int method, String message);
}
