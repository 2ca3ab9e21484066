// Stand-in for the host SDK's payment parameters (not rebuilt).
package cc.ak.sdk.bean;

public class AkPayParam {
	private String mOrderID, mCpBill, mExtension;
	private int mPrice;

	public AkPayParam(String cpBill, int price, String extension) {
		mCpBill = cpBill;
		mPrice = price;
		mExtension = extension;
	}

	public String getOrderID() {
		return mOrderID;
	}

	public void setOrderID(String orderID) {
		mOrderID = orderID;
	}

	public String getCpBill() {
		return mCpBill;
	}

	public int getPrice() {
		return mPrice;
	}

	public String getExtension() {
		return mExtension;
	}
}
