// Stand-in for the host SDK that loads this plug-in (not rebuilt).
package cc.ak.sdk;

import android.app.Activity;

import cc.ak.sdk.listener.adapter.ActivityAdapter;

import org.json.JSONObject;

public class AkSDK {
	public interface ResultCallback {
		void onResult(int code, JSONObject data);
	}

	private static AkSDK instance;
	private Activity mActivity;
	private ResultCallback mResultCallback;
	private ActivityAdapter mActivityListener;

	public static AkSDK getInstance() {
		if (instance == null) {
			instance = new AkSDK();
		}
		return instance;
	}

	public void init(Activity activity, ResultCallback callback) {
		mActivity = activity;
		mResultCallback = callback;
	}

	public Activity getActivity() {
		return mActivity;
	}

	public ResultCallback getResultCallback() {
		return mResultCallback;
	}

	public void setActivityListener(ActivityAdapter listener) {
		mActivityListener = listener;
	}

	public void onResume() {
		if (mActivityListener != null) {
			mActivityListener.onResume();
		}
	}

	public void onDestroy() {
		if (mActivityListener != null) {
			mActivityListener.onDestroy();
		}
	}
}
