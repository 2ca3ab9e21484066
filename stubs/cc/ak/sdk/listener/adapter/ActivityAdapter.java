// Stand-in for the host SDK's activity listener (not rebuilt).
package cc.ak.sdk.listener.adapter;

public class ActivityAdapter {
	public void onResume() {
	}

	public void onDestroy() {
	}
}
