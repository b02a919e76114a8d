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
	void didRequestModuleFinished(String message, HashMap headers, JSONObject response, int statusCode, String responseText);
}
