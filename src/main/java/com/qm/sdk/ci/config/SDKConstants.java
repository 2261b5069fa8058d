/*
 * Shared protocol constants: the character encoding for HTTP bodies, the action ids that tag each
 * request package, and numeric result codes, each paired with a Chinese message.
 */
package com.qm.sdk.ci.config;

public class SDKConstants {

	public static final String DEFAULT_APP_ENCODING = "UTF-8";
	
	
	/**
	 * QMSdkRun passes these ids to QmSdkService for both the encryption and the decryption of a
	 * call.
	 */
	public static final String actionid_chksession = "chksession";
	public static final String actionid_querypayret = "querypayret";
	public static final String actionid_querypayret_bybillid = "querypayretbybillid";
	public static final String actionid_notifypay = "notifypay";
	

	public static final int code_success = 2000;
	public static final String msg_success = "成功";

	/**
	 * 0 is the fallback for failures that are not SDKExceptions; success is 2000, not 0.
	 */
	public static final int code_unknown_err = 0;
	public static final String msg_unknown_err = "未知错误";


	public static final int code_actionid_err = 1015;
	public static final String msg_actionid_err = "访问标识错误";
	
	public static final int code_Decryption_err = 1020;
	public static final String msg_Decryption_err = "解密失败";
	
	public static final int code_Encryption_err = 1021;
	public static final String msg_Encryption_err = "加密失败";

	public static final int code_CheckSign_err = 1025;
	public static final String msg_CheckSign_err = "验证签名失败";
	
	public static final int code_parse_err = 1030;
	public static final String msg_parse_err = "报文数据错误";

	public static final int code_http_send_err = 2010;
	public static final String msg_http_send_err = "报文发送失败";

	public static final int code_pay_faild = 3010;
	public static final String msg_pay_faild = "支付未成功";
	
	
	
}
