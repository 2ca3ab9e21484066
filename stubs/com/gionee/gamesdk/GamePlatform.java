// Stand-in for the channel SDK's sign-in (not rebuilt): no sign-in screen; the player is sPlayerId, set by the host's part.
package com.gionee.gamesdk;

import android.app.Activity;

import com.gionee.gsp.GnEFloatingBoxPositionModel;

public class GamePlatform {
	public interface LoginListener {
		void onError(Exception e);

		void onCancel();

		void onSuccess(AccountInfo info);
	}

	public static String sPlayerId;
	private static String sAppKey;

	public static void init(Activity activity, String appKey) {
		sAppKey = appKey;
	}

	public static void setFloatingBoxOriginPosition(GnEFloatingBoxPositionModel position) {
	}

	public static void loginAccount(Activity activity, boolean autoLogin, LoginListener listener) {
		if (sAppKey == null) {
			listener.onError(new IllegalStateException("no app key"));
		} else if (sPlayerId == null) {
			listener.onCancel();
		} else {
			AccountInfo info = new AccountInfo();
			info.mPlayerId = sPlayerId;
			info.mToken = sPlayerId + "." + sAppKey;
			listener.onSuccess(info);
		}
	}
}
