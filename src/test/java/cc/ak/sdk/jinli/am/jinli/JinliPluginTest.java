/*
 * Tests the plug-in's sign-in, payment, failure-message and lifecycle paths under Robolectric.
 * setUp initialises AkSDK with a callback that copies the latest result code and JSON into fields,
 * and assertResult checks whatever was reported last. AkSDK, AkSDKConfig, HttpUtil's uid map and
 * order counter, and GamePlatform's player and app key are all static. For that reason setUp
 * clears the signed-in uid and account, and each test sets sPlayerId itself. Mockito's
 * mockConstruction replaces GamePayer objects built inside a try block to script the channel's
 * answer.
 */
package cc.ak.sdk.jinli.am.jinli;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.app.Activity;
import android.content.Context;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.jinli.am.jinli.plugin.JinliApplication;
import cc.ak.sdk.jinli.am.jinli.plugin.JinliPayPlugin;
import cc.ak.sdk.jinli.am.jinli.plugin.JinliUserPlugin;
import cc.ak.sdk.util.HttpUtil;

import com.gionee.gamesdk.GamePayer;
import com.gionee.gamesdk.GamePlatform;

import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JinliPluginTest {
	private Activity activity;
	private JinliUserPlugin userPlugin;
	/**
	 * Until the first callback arrives, data stays null and assertResult would throw a
	 * NullPointerException.
	 */
	private int code;
	private JSONObject data;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AkSDK.getInstance().init(activity, (c, d) -> {
			code = c;
			data = d;
		});
		HttpUtil.sAppId = "id1";
		HttpUtil.sAppKey = "key1";
		AkSDKConfig.sUid = AkSDKConfig.sAccount = null;
		// This is built after the keys are set, and initStoresServerKeys expects them in
		// AkSDKConfig by this point.
		userPlugin = new JinliUserPlugin(activity);
	}

	/**
	 * Compares the exact text, so field order and escaping in the JSON must match.
	 */
	private void assertResult(int expectedCode, String expectedData) {
		assertEquals(expectedCode, code);
		assertEquals(expectedData, data.toString());
	}

	@Test
	public void initStoresServerKeys() {
		assertEquals("id1", AkSDKConfig.getInstance().getConfig("APPID"));
		assertEquals("key1", AkSDKConfig.getInstance().getConfig("APPKEY"));
	}

	@Test
	public void login() {
		// With a player set, sign-in succeeds and HttpUtil gives the account as "ak_" plus the
		// uid. With no player, loginAccount calls onCancel, which is expected as code 2 with
		// "取消登录".
		GamePlatform.sPlayerId = "p1";
		userPlugin.login();
		assertNotNull(AkSDKConfig.sUid);
		assertEquals("ak_" + AkSDKConfig.sUid, AkSDKConfig.sAccount);
		GamePlatform.sPlayerId = null;
		userPlugin.login();
		assertResult(2, "{\"msg\":\"取消登录\"}");
		// Clearing GamePlatform's app key makes loginAccount call onError, which is expected as
		// code 2 with "登录失败". This case comes last because it leaves GamePlatform without a key.
		GamePlatform.init(activity, null);
		userPlugin.login();
		assertResult(2, "{\"msg\":\"登录失败\"}");
	}

	/**
	 * Signs in as p1 first, because HttpUtil.pay refuses a uid it did not hand out. It returns the
	 * param so callers can read the order id set on it.
	 */
	private AkPayParam pay() {
		GamePlatform.sPlayerId = "p1";
		userPlugin.login();
		AkPayParam param = new AkPayParam("bill1", 600, "ext1");
		new JinliPayPlugin(activity).pay(param);
		return param;
	}

	@Test
	public void payUnpaidIsCancelled() {
		// GamePayer.pay as shown always answers onPayCancel, and that is expected as code 11.
		pay();
		assertResult(11, "{\"msg\":\"取消支付\"}");
	}

	/**
	 * While the returned MockedConstruction is open, every new GamePayer is a mock whose pay
	 * passes its callback (argument index 1) to answer. Closing it in try-with-resources makes
	 * later GamePayer objects real again.
	 */
	private MockedConstruction<GamePayer> channelAnswers(Consumer<GamePayer.GamePayCallback> answer) {
		return mockConstruction(GamePayer.class, (payer, context) -> doAnswer(invocation -> {
			answer.accept(invocation.getArgument(1));
			return null;
		}).when(payer).pay(any(), any()));
	}

	@Test
	public void payPaidOrFailed() {
		// On success the result is code 9. It carries the signed-in uid and account, bill1, the
		// order id set on the param, the price as the string "600", and ext1.
		try (var payers = channelAnswers(GamePayer.GamePayCallback::onPaySuccess)) {
			AkPayParam param = pay();
			assertResult(9, String.format("{\"uid\":\"%s\",\"account\":\"%s\",\"cpOrderNo\":\"bill1\",\"orderNo\":\"%s\",\"amount\":\"600\",\"extension\":\"ext1\"}",
					AkSDKConfig.sUid, AkSDKConfig.sAccount, param.getOrderID()));
		}
		// Code "4001" gives the same words that getPayFailedMsg returns for it, here as strict
		// JSON.
		try (var payers = channelAnswers(callback -> callback.onPayFail("4001"))) {
			pay();
			assertResult(11, "{\"msg\":\"支付失败，数据格式不正确\"}");
		}
	}

	@Test
	public void payFailedMessages() {
		// Holds code and message pairs, so the loop steps by two. For example, at i = 0, "4000"
		// must give {msg:'支付失败，支付系统异常'}. That single-quoted form is still text that org.json's
		// lenient parser reads.
		String[] codes = { "4000", "支付系统异常", "4001", "数据格式不正确", "4002", "空间不足", "4003", "账号安全级别低",
				"4006", "订单支付失败", "6000", "支付服务正在进行升级操作或异常", "6002", "网络连接异常" };
		JinliSDK sdk = JinliSDK.getInstance();
		for (int i = 0; i < codes.length; i += 2) {
			assertEquals("{msg:'支付失败，" + codes[i + 1] + "'}", sdk.getPayFailedMsg(codes[i]));
		}
		// An unknown code and null both fall back to the bare message.
		assertEquals("{msg:'支付失败'}", sdk.getPayFailedMsg("9999"));
		assertEquals("{msg:'支付失败'}", sdk.getPayFailedMsg(null));
	}

	@Test
	public void activityHooksReachPayer() {
		// Here the mocks script nothing, so pay never calls back. get(0) is the payer that pay()
		// built, and the test checks that AkSDK's resume and destroy reached it.
		try (var payers = mockConstruction(GamePayer.class)) {
			pay();
			AkSDK.getInstance().onResume();
			AkSDK.getInstance().onDestroy();
			verify(payers.constructed().get(0)).onResume();
			verify(payers.constructed().get(0)).onDestroy();
		}
	}

	@Test
	public void applicationProxyHooks() {
		Context base = activity.getApplicationContext();
		JinliApplication application = new JinliApplication();
		application.onProxyAttachBaseContext(base);
		// Only attach is checked; create and configuration change are only run, to show they do
		// not throw.
		assertSame(base, application.getBaseContext());
		application.onProxyCreate();
		application.onProxyConfigurationChanged(base.getResources().getConfiguration());
	}
}
