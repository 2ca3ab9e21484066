/*
 * Connects the Ak SDK's user and payment calls to the channel game SDK. init loads APPID and
 * APPKEY from the server through HttpUtil and then starts GamePlatform with that key. It also
 * forwards activity resume and destroy events to the current GamePayer. login runs the channel
 * login and exchanges its token with the server for a uid and account. pay gets an order id and
 * submit time from the server, and Jinlipay passes them to a new GamePayer. Payment results go to
 * the result callback as code 9 or 11, and pay reads mUid and mPlayerId, which only login sets.
 */
package cc.ak.sdk.jinli.am.jinli;

import android.app.Activity;

import cc.ak.sdk.AkSDK;
import cc.ak.sdk.AkSDKConfig;
import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.bean.AkRoleParam;
import cc.ak.sdk.listener.adapter.ActivityAdapter;
import cc.ak.sdk.util.HttpUtil;
import cc.ak.sdk.util.StringUtil;

import com.gionee.gamesdk.AccountInfo;
import com.gionee.gamesdk.GamePayer;
import com.gionee.gamesdk.GamePlatform;
import com.gionee.gamesdk.OrderInfo;
import com.gionee.gsp.GnEFloatingBoxPositionModel;

import org.json.JSONObject;

public class JinliSDK {
	/**
	 * Created lazily by getInstance, which takes no lock, so callers are expected to stay on one
	 * thread.
	 */
	private static JinliSDK instance;
	private Activity mActivity;
	private GamePayer mGamePayer;
	private JinliSDK(){
		
	}

	public static JinliSDK getInstance() {
		if (instance == null) {
			instance = new JinliSDK();
		}
		return instance;
	}
	
	/**
	 * Server-side uid and account. They stay null until the server login call succeeds, and both
	 * pay and the success result use them.
	 */
	String mUid,mAccount; // 二次登录
	public void init() {
		mActivity = AkSDK.getInstance().getActivity();
		// mGamePayer exists only after the first payment, so these lifecycle hooks check it for
		// null.
		AkSDK.getInstance().setActivityListener(new ActivityAdapter() {
			@Override
			public void onDestroy() {
				super.onDestroy();
				if (null != mGamePayer) {
					mGamePayer.onDestroy();
				}
			}
			
			@Override
			public void onResume() {
				super.onResume();
				if (null != mGamePayer) {
					mGamePayer.onResume();
				}
			}
		});
		HttpUtil.init(mActivity, new HttpUtil.SuccessCallback() {
			@Override
			public void onSuccess(JSONObject jsonObject) throws Exception {
				// Both keys must be stored before initChannelSDK runs, because it reads APPKEY
				// back from AkSDKConfig.
				AkSDKConfig.getInstance().setConfig("APPID", jsonObject.getString("appid"));
				AkSDKConfig.getInstance().setConfig("APPKEY", jsonObject.getString("appkey"));
				
				initChannelSDK();
			}
		});
	}
	
	public void initChannelSDK() {
		String appKey = AkSDKConfig.getInstance().getConfig("APPKEY");
		GamePlatform.init(mActivity, appKey);
		GamePlatform.setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel.LEFT_TOP);
	}
	
	/**
	 * Channel player id. pay joins it with mUid.
	 */
	private String mPlayerId;// 一次登录
	private String mAccessToken; // 一次登录的token
	public void login() {
		// Errors and cancellation both report code 2, each with its own message.
		GamePlatform.loginAccount(mActivity, true, new GamePlatform.LoginListener() {
			@Override
			public void onError(Exception e) {
				AkSDK.getInstance().getResultCallback().onResult(2, StringUtil.toJSON("{msg:'登录失败'}"));
			}

			@Override
			public void onCancel() {
				AkSDK.getInstance().getResultCallback().onResult(2, StringUtil.toJSON("{msg:'取消登录'}"));
			}

			@Override
			public void onSuccess(AccountInfo info) {
				mPlayerId = info.mPlayerId;
				mAccessToken = info.mToken;
				// The channel token is sent to the server, which returns the uid and account used
				// by later calls.
				HttpUtil.login(mActivity,
						mAccessToken, new HttpUtil.SuccessCallback() {
							@Override
							public void onSuccess(JSONObject jsonObject)
									throws Exception {
								mUid = jsonObject.getString("uid");
								mAccount = jsonObject
										.getString("account");
								// Also copied to the static AkSDKConfig fields so other SDK code
								// can read them.
								AkSDKConfig.sUid = mUid;
								AkSDKConfig.sAccount = mAccount;
								
							}
						});
			}

		});
	}
	
	public void pay(final AkPayParam param) {
		// The user id is sent as server uid and channel player id joined by a bar. For example,
		// uid u1 and player p9 give u1|p9.
		HttpUtil.pay(mActivity, mUid + "|" + mPlayerId, param,
		     new HttpUtil.SuccessCallback() {
			         @Override
			         public void onSuccess(JSONObject jsonObject)
					        throws Exception {
				         String orderid = jsonObject.getString("orderid");
				         String submit_time = jsonObject
						 .getString("submit_time");
				         // The server order id is stored on param before Jinlipay, which sends it
				         // as the out order number and reports it on success.
				         param.setOrderID(orderid);
				         Jinlipay(param, submit_time);
			        }
		         }
	     );
	}
	
	private void Jinlipay(final AkPayParam param, String submit_time) {
			// Each payment builds a new GamePayer and replaces the old one, so lifecycle events
			// reach only the latest.
			mGamePayer = new GamePayer(mActivity);
			String appKey = AkSDKConfig.getInstance().getConfig("APPKEY");
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setApiKey(appKey);
			orderInfo.setOutOrderNo(param.getOrderID());
			orderInfo.setSubmitTime(submit_time);
			try {
				// Success reports code 9 with uid, account, cp bill, order id, price and
				// extension. Failure and cancellation both report code 11.
				mGamePayer.pay(orderInfo, mGamePayer.new GamePayCallback() {
					
					@Override
					public void onPaySuccess() {
						AkSDK.getInstance().getResultCallback().onResult(9, StringUtil.toJSON(String.format("{uid:'%s',account:'%s', cpOrderNo:'%s', orderNo:'%s', amount:'%s', extension:'%s'}", mUid, mAccount,param.getCpBill(), 
								param.getOrderID(), String.valueOf(param.getPrice()), param.getExtension())));
					}
					
					@Override
					public void onPayFail(String stateCode) {
						AkSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON(getPayFailedMsg(stateCode)));
					}
					
					@Override
					public void onPayCancel() {
						AkSDK.getInstance().getResultCallback().onResult(11, StringUtil.toJSON("{msg:'取消支付'}"));
					}
				});
			} catch (Exception e) {
				// If pay throws, the stack trace is printed and no result reaches the callback.
				e.printStackTrace();
			}
		}
	
	/**
	 * Returns a JSON-like message string. Each listed state code gets its own text, and any other
	 * code, or null, gets the generic failure text. For example, 4002 gives a specific message and
	 * 9999 gives the default.
	 */
	final String getPayFailedMsg(String stateCode) {
		String msg = "{msg:'支付失败'}";
		if("4000".equalsIgnoreCase(stateCode)) {
			msg = "{msg:'支付失败，支付系统异常'}";
		}else if("4001".equalsIgnoreCase(stateCode)) {
			msg = "{msg:'支付失败，数据格式不正确'}";
		}else if("4002".equalsIgnoreCase(stateCode)) {
			msg = "{msg:'支付失败，空间不足'}";
		}else if("4003".equalsIgnoreCase(stateCode)) {
			msg = "{msg:'支付失败，账号安全级别低'}";
		}else if("4006".equalsIgnoreCase(stateCode)) {
			msg = "{msg:'支付失败，订单支付失败'}";
		}else if("6000".equalsIgnoreCase(stateCode)) {
			msg = "{msg:'支付失败，支付服务正在进行升级操作或异常'}";
		}else if("6002".equalsIgnoreCase(stateCode)) {
			msg = "{msg:'支付失败，网络连接异常'}";
		}
		return msg; 
	}
	
	public void createRole(AkRoleParam param) {
	}
	
	public void enterGame(AkRoleParam param) {

	}
	
	
}
