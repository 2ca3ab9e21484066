// Stand-in for the host's server (not rebuilt): it answers at once from what it holds; sAppId and sAppKey are the game's channel keys.
package cc.ak.sdk.util;

import android.content.Context;

import cc.ak.sdk.bean.AkPayParam;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpUtil {
	public interface SuccessCallback {
		void onSuccess(JSONObject jsonObject) throws Exception;
	}

	public static String sAppId, sAppKey;
	private static final Map<String, String> sUids = new HashMap<>();
	private static int sOrders;

	public static void init(Context context, SuccessCallback callback) {
		answer(callback, "appid", sAppId, "appkey", sAppKey);
	}

	public static void login(Context context, String token, SuccessCallback callback) {
		String uid = sUids.computeIfAbsent(token, t -> "u" + (sUids.size() + 1));
		answer(callback, "uid", uid, "account", "ak_" + uid);
	}

	public static void pay(Context context, String player, AkPayParam param, SuccessCallback callback) {
		String uid = player.split("\\|")[0];
		if (!sUids.containsValue(uid)) {
			System.err.println("HttpUtil: order refused, unknown uid " + uid);
			return;
		}
		answer(callback, "orderid", "order" + ++sOrders, "submit_time", String.valueOf(System.currentTimeMillis()));
	}

	private static void answer(SuccessCallback callback, String... pairs) {
		try {
			JSONObject json = new JSONObject();
			for (int i = 0; i < pairs.length; i += 2) {
				json.putOpt(pairs[i], pairs[i + 1]);
			}
			callback.onSuccess(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
