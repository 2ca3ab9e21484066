// Stand-in for the host SDK's string helper (not rebuilt).
package cc.ak.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {
	public static JSONObject toJSON(String text) {
		try {
			return new JSONObject(text);
		} catch (JSONException e) {
			throw new IllegalArgumentException(text, e);
		}
	}
}
