/*
 * Passes each IApplicationListener proxy callback straight to the matching Application method,
 * either onCreate, attachBaseContext or onConfigurationChanged, and adds no behaviour of its own.
 */
package cc.ak.sdk.jinli.am.jinli.plugin;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import cc.ak.sdk.listener.IApplicationListener;

public class JinliApplication extends Application implements IApplicationListener {
	
	public void onProxyCreate() {
		super.onCreate();
	}
	
	public void onProxyAttachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
	
	public void onProxyConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
}
