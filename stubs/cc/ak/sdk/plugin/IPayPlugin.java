// Stand-in for the host SDK's pay plug-in type (not rebuilt).
package cc.ak.sdk.plugin;

import cc.ak.sdk.bean.AkPayParam;

public interface IPayPlugin {
	void pay(AkPayParam param);
}
