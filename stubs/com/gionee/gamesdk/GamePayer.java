// Stand-in for the channel SDK's billing (not rebuilt): it answers unpaid.
package com.gionee.gamesdk;

import android.app.Activity;

public class GamePayer {
	public abstract class GamePayCallback {
		public abstract void onPaySuccess();

		public abstract void onPayFail(String stateCode);

		public abstract void onPayCancel();
	}

	public GamePayer(Activity activity) {
	}

	public void pay(OrderInfo orderInfo, GamePayCallback callback) {
		callback.onPayCancel();
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
