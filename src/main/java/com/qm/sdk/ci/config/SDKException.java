/*
 * Checked exception that keeps a numeric error code next to its message, so callers such as the
 * tests and PlatformStub can turn a failure into a state with that code.
 */
package com.qm.sdk.ci.config;

public class SDKException extends Exception {

	private static final long serialVersionUID = 1L;

	private int errCode;

	private String errMsg;

	public SDKException(int errCode, String errMsg) {
		super(errMsg);
		this.errCode = errCode;
		this.errMsg = errMsg;
	}

	public SDKException(int errCode, String errMsg, Throwable cause) {
		super(errMsg, cause);
		this.errCode = errCode;
		this.errMsg = errMsg;
	}

	public int getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}
}
