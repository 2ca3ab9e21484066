/*
 * User plugin that forwards login, createRole and enterGame to the JinliSDK singleton. Its
 * constructor runs JinliSDK.init, so it must be built before login or pay can work.
 */
package cc.ak.sdk.jinli.am.jinli.plugin;

import android.app.Activity;

import cc.ak.sdk.bean.AkRoleParam;
import cc.ak.sdk.jinli.am.jinli.JinliSDK;
import cc.ak.sdk.plugin.IUserPlugin;

public class JinliUserPlugin implements IUserPlugin {
	private Activity mActivity;
	public JinliUserPlugin(Activity activity) {
		this.mActivity = activity;
		JinliSDK.getInstance().init();
	}

	@Override
	public void login() {
		JinliSDK.getInstance().login();
	}
	
	@Override
	public void logout() {
		
	}

	@Override
	public void createRole(AkRoleParam param) {
		JinliSDK.getInstance().createRole(param);
	}

	@Override
	public void enterGame(AkRoleParam param) {
		JinliSDK.getInstance().enterGame(param);
	}

}
