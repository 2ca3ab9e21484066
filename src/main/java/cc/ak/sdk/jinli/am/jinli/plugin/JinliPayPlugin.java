/*
 * Payment plugin that sends each pay request to the JinliSDK singleton, which creates the server
 * order and runs the channel payment.
 */
package cc.ak.sdk.jinli.am.jinli.plugin;

import android.app.Activity;

import cc.ak.sdk.bean.AkPayParam;
import cc.ak.sdk.jinli.am.jinli.JinliSDK;
import cc.ak.sdk.plugin.IPayPlugin;

public class JinliPayPlugin implements IPayPlugin {
	private Activity mActivity;
	
	public JinliPayPlugin(Activity activity){
		this.mActivity = activity;
	}
	
	@Override
	public void pay(AkPayParam param) {
		JinliSDK.getInstance().pay(param);
	}

}
