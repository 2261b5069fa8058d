/*
 * Wraps a single-use DefaultHttpClient set up with connect and read timeouts. sendMsg builds a
 * GET, or a POST with a JSON body in the given charset, executes it, and copies the status, the
 * lastModifyTime header and the decoded body into an HttpClientReturn. The connection manager is
 * shut down when sendMsg finishes, so an instance serves one request and HttpClientResponse
 * creates a new one for each call.
 */
package com.qm.sdk.ci.http;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

public class HttpClientWrap {
	private static Logger logger = Logger.getLogger(HttpClientWrap.class);
	private HttpClient httpClient = null;
	public static final String METHOD_GET = "GET";
	public static final String METHOD_POST = "POST";

	HttpClientWrap(int connectionTimeOut, int soTimeout) {
		this.httpClient = new DefaultHttpClient();
		HttpConnectionParams.setConnectionTimeout(this.httpClient.getParams(),
				connectionTimeOut);

		HttpConnectionParams.setSoTimeout(this.httpClient.getParams(),
				soTimeout);
		this.httpClient.getParams().setParameter("http.protocol.cookie-policy",
				"compatibility");
	}

	synchronized HttpClientReturn sendMsg(String url, String strParams,
			String method, String charset) throws Exception {
		HttpClientReturn ret = new HttpClientReturn();
		try {
			HttpUriRequest request;
			// Any method other than exactly "GET", including null or "PUT", falls through to POST.
			if (METHOD_GET.equals(method)) {

				request = new HttpGet(url);

			} else {

				request = new HttpPost(url);
				// The body is labelled application/json and encoded in the given charset; a GET
				// ignores strParams.
				HttpEntity reqEntity = new StringEntity(strParams,
						"application/json", charset);
				((HttpPost) request).setEntity(reqEntity);
			}
			HttpResponse response = httpClient.execute(request);

			ret.setStatusCode(response.getStatusLine().getStatusCode());
			ret.setLastModifyTime(getHeader(
					HttpClientReturn.RESPONSE_HEADER_FILE_LASTMODIFY_TIME,
					response));
			HttpEntity entity = response.getEntity();
			String retStr;
			if (entity != null) {
				try {
					retStr = EntityUtils.toString(entity, charset);
					logger.debug("httpclient\n" + "访问的url：" + url + "\n"
							+ "访问的参数：" + strParams + "\n" + "response 返回状态 "
							+ response.getStatusLine().getStatusCode()
							+ "\n" + "回应内容：" + retStr);
					ret.setRetStr(retStr);
				} finally {
					// Releases the entity's stream even when decoding or logging throws; a null
					// entity leaves retStr null.
					EntityUtils.consume(entity);
				}
			}
		} finally {
			// 每个实例只发送一次请求，发送后关闭连接管理器
			httpClient.getConnectionManager().shutdown();
		}
		return ret;
	}

	private String getHeader(String name, HttpResponse response) {
		// Returns the value of the first matching header, or "" when there is none.
		String ret = "";
		Header[] expHeaders = response.getHeaders(name);
		if ((expHeaders != null) && (expHeaders.length > 0)) {
			ret = expHeaders[0].getValue();
		}
		return ret;
	}
}
