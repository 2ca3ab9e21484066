// Stand-in for the channel SDK's order (not rebuilt); the billing stand-in reads none of it.
package com.gionee.gamesdk;

public class OrderInfo {
	public void setApiKey(String apiKey) {
	}

	public void setOutOrderNo(String outOrderNo) {
	}

	public void setSubmitTime(String submitTime) {
	}
}
