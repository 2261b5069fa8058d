/*
 * Holds the outcome of one HTTP exchange: the status code, the body text and the first
 * lastModifyTime header value.
 */
package com.qm.sdk.ci.http;

import org.apache.commons.lang.StringUtils;

public class HttpClientReturn {
	private int statusCode;
	private String retStr;
	private String lastModifyTime;
	public static final String RESPONSE_HEADER_FILE_LASTMODIFY_TIME = "lastModifyTime";

	/**
	 * Only exactly 200 counts, so a 201 or 204 is treated as a failure by postJsonData.
	 */
	public boolean isOK() {
		return this.statusCode == 200;
	}

	public int getStatusCode() {
		return this.statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getRetStr() {
		return this.retStr;
	}

	public void setRetStr(String retStr) {
		this.retStr = retStr;
	}

	public String getLastModifyTime() {
		return this.lastModifyTime;
	}

	public void setLastModifyTime(String lastModifyTime) {
		// Blank values become null, so a missing header, which getHeader reports as "", is stored
		// as null.
		this.lastModifyTime = StringUtils.trimToNull(lastModifyTime);
	}
}
