// Stand-in for the host SDK's configuration (not rebuilt).
package cc.ak.sdk;

import java.util.HashMap;
import java.util.Map;

public class AkSDKConfig {
	public static String sUid, sAccount;
	private static AkSDKConfig instance;
	private final Map<String, String> mConfig = new HashMap<>();

	public static AkSDKConfig getInstance() {
		if (instance == null) {
			instance = new AkSDKConfig();
		}
		return instance;
	}

	public String getConfig(String key) {
		return mConfig.get(key);
	}

	public void setConfig(String key, String value) {
		mConfig.put(key, value);
	}
}
