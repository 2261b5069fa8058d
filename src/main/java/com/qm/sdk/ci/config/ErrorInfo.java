/*
 * Holds a result code, its message and an optional payload of type T; the example's servlet reads
 * all three after parsing a payment notification.
 */
package com.qm.sdk.ci.config;

public class ErrorInfo<T> {

	private int errCode;

	private String errMsg;

	private T addObj;

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public T getAddObj() {
		return addObj;
	}

	public void setAddObj(T addObj) {
		this.addObj = addObj;
	}
}
