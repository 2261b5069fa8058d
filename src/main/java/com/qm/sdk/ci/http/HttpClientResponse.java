/*
 * Posts a JSON string to a URL through a fresh HttpClientWrap and returns the body when the status
 * is exactly 200; otherwise it throws an Exception naming the URL and the status.
 */
package com.qm.sdk.ci.http;

import com.qm.sdk.ci.config.SDKConstants;

public class HttpClientResponse {

	public static String postJsonData(String serverUrl, String postContent)
			throws Exception {

		// POST
		HttpClientReturn ret = traceToOtherHttpsServer(serverUrl, postContent,
				HttpClientWrap.METHOD_POST, SDKConstants.DEFAULT_APP_ENCODING);
		// A 200 response with no body still returns, giving null.
		if (ret.isOK()) {
			return ret.getRetStr();
		}
		throw new Exception("httpclient visited failed!   url:" + serverUrl
				+ ";   statusCode:" + ret.getStatusCode());

	}

	/**
	 * A new wrapper is built per call because each HttpClientWrap shuts down its connection
	 * manager after one request; both timeouts are in milliseconds.
	 */
	public static HttpClientReturn traceToOtherHttpsServer(String serverUrl,
			String strParams, String method, String charset) throws Exception {
		// 读超时时间为50秒
		int socketTimeout = 50000;
		// 连接超时时间为50秒
		int connectTimeout = 50000;
		HttpClientWrap httpClientWrap = new HttpClientWrap(connectTimeout,
				socketTimeout);
		return httpClientWrap.sendMsg(serverUrl, strParams, method, charset);
	}
}
