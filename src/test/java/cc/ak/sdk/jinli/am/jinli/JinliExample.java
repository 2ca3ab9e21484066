/*
 * Runs the plug-in once from start to finish under Robolectric, in the way a host would, and
 * prints each answer instead of asserting it. It initialises AkSDK with a callback that prints
 * every result and sets the channel keys. It then drives the application proxy hooks, signs in and
 * pays. Last, it forwards resume and destroy, which reach only what the plug-in registered with
 * AkSDK.setActivityListener.
 */
package cc.ak.sdk.jinli.am.jinli;

import android.app.Activity;
import android.content.Context;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.jinli.am.jinli.plugin.JinliApplication;
import cc.ak.sdk.jinli.am.jinli.plugin.JinliPayPlugin;
import cc.ak.sdk.jinli.am.jinli.plugin.JinliUserPlugin;
import cc.ak.sdk.util.HttpUtil;

import com.gionee.gamesdk.GamePlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: plays the host's part and prints what the plug-in answers. */
@RunWith(RobolectricTestRunner.class)
public class JinliExample {
	@Test
	public void run() {
		// setup() takes the activity through create, start and resume, so it counts as a running
		// activity when the plug-ins receive it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AkSDK.getInstance().init(activity, (code, data) -> System.out.println("result: " + code + " " + data));
		// The keys go in before any plug-in is created. HttpUtil.init answers with whatever sAppId
		// and sAppKey hold at the moment it is called, and putOpt drops a null key field entirely.
		HttpUtil.sAppId = "example-appid";
		HttpUtil.sAppKey = "example-appkey";

		Context context = activity.getApplicationContext();
		// The hooks are called in the order Android uses for an Application: attach the base
		// context, create, then configuration change. getPackageName is read only after attach.
		JinliApplication application = new JinliApplication();
		application.onProxyAttachBaseContext(context);
		application.onProxyCreate();
		application.onProxyConfigurationChanged(context.getResources().getConfiguration());
		System.out.println("package: " + application.getPackageName());

		JinliUserPlugin userPlugin = new JinliUserPlugin(activity);
		JinliPayPlugin payPlugin = new JinliPayPlugin(activity);
		// GamePlatform.loginAccount as shown reports success only when sPlayerId is non-null and
		// it was given an app key. In that case HttpUtil.login maps the first token it sees to uid
		// u1 and account ak_u1.
		GamePlatform.sPlayerId = "player1";
		userPlugin.login();
		System.out.println("uid: " + AkSDKConfig.sUid + ", account: " + AkSDKConfig.sAccount);

		AkPayParam param = new AkPayParam("cp-bill-1", 600, "gem pack");
		// HttpUtil.pay never calls back for a uid it did not hand out at login, so login has to
		// come first. The first accepted order is numbered order1.
		payPlugin.pay(param);
		System.out.println("order: " + param.getOrderID());

		// Both calls do nothing unless an ActivityAdapter was registered with setActivityListener.
		AkSDK.getInstance().onResume();
		AkSDK.getInstance().onDestroy();
	}
}
