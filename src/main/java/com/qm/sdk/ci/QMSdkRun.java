/*
 * Client side of a JSON exchange with the SDK server. The session check and both order queries
 * encrypt a request object through QmSdkService with the game maker's info and an action id, post
 * the package as JSON to QM_SRV_URL, parse the reply into a GameSdkJsonPackage and decrypt it into
 * the typed response. The pay notification is handled over the servlet API: notifyParseRequest
 * decrypts the incoming body and notifyPayResponse writes back an encrypted answer, both under the
 * notifypay action id. No public method lets an exception escape; failures come back as error
 * codes inside the returned object, or as false.
 */
package com.qm.sdk.ci;

import com.qm.sdk.ci.config.ErrorInfo;
import com.qm.sdk.ci.config.SDKConstants;
import com.qm.sdk.ci.config.SDKException;
import com.qm.sdk.ci.jsonobj.GameMakersInfo;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonNotifyPayRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonNotifyPayResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPackage;
import com.qm.sdk.ci.jsonobj.GameSdkJsonQueryPayRetRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonQueryPayRetResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonState;
import com.qm.sdk.ci.service.QmSdkService;
import com.qm.sdk.ci.util.WebUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;


public class QMSdkRun {

	private static Logger logger = Logger.getLogger(QMSdkRun.class);

	/**
	 * Read once when the class loads, from the system property qm.srv.url, falling back to the
	 * built-in default, so setting the property later has no effect; all three outbound calls post
	 * here.
	 */
	public static  final String QM_SRV_URL = System.getProperty("qm.srv.url", "http://web.sdkhost.example/sdk/game.htm");

	public QMSdkRun() {
		super();
	}

	/**
	 * 
	 * 游戏开发者服务器向服务器发起 游戏客户端玩家是否已成功登录游戏（游戏开发人记录的是否合法）
	 * 
	 * @param request
	 * @param gameMakersInfo
	 */
	public GameSdkJsonChkSessionResponse checksession(
			GameSdkJsonChkSessionRequest request,
			GameMakersInfo gameMakersInfo) {
		try {
			// The same action id goes to both the encrypt and the decrypt step of this call.
			String actionId = SDKConstants.actionid_chksession;

			GameSdkJsonPackage sendPacket = QmSdkService
					.encryptPackageMseeage(request, gameMakersInfo,
							actionId);
			// Only this call logs the outgoing plaintext at debug level; the two query calls skip
			// it.
			logger.debug("上送报文明文：" + sendPacket.getDataStr());
			String receiveStr = QmSdkService.sendHttpRequest(
					QM_SRV_URL, WebUtil.gameSdkJsonPackageToJson(sendPacket));
			GameSdkJsonPackage jsonPackage = WebUtil.fromJson(receiveStr,
					GameSdkJsonPackage.class);

			return QmSdkService.decryptPackageMessage(jsonPackage,
					gameMakersInfo, actionId,
					GameSdkJsonChkSessionResponse.class);
		} catch (SDKException e) {
			// An SDKException carries a protocol code and message, which become the state of an
			// otherwise empty response, so callers inspect the state instead of catching.
			logger.debug(e.getErrCode() + "   " + e.getErrMsg() + ";", e);
			GameSdkJsonChkSessionResponse ret = new GameSdkJsonChkSessionResponse();
			GameSdkJsonState err = new GameSdkJsonState();
			err.setCode(e.getErrCode());
			err.setMsg(e.getErrMsg());
			ret.setState(err);
			return ret;
		} catch (Throwable t) {
			// Any other Throwable, Errors included, maps to the generic unknown-error state and is
			// logged only at debug level.
			logger.debug(t.getMessage(), t);
			GameSdkJsonChkSessionResponse ret = new GameSdkJsonChkSessionResponse();
			ret.setState(GameSdkJsonState.getUnknowErr());
			return ret;
		}
	}

	/**
	 * 向服务器查询订单信息
	 * 
	 * @param request
	 * @param gameMakersInfo
	 */
	public GameSdkJsonQueryPayRetResponse queryPayRet(
			GameSdkJsonQueryPayRetRequest request,
			GameMakersInfo gameMakersInfo) {
		try {
			// Same flow as checksession, but with the querypayret action id.
			String actionId = SDKConstants.actionid_querypayret;

			GameSdkJsonPackage sendPacket = QmSdkService
					.encryptPackageMseeage(request, gameMakersInfo,
							actionId);
			String receiveStr = QmSdkService.sendHttpRequest(QM_SRV_URL,
					WebUtil.gameSdkJsonPackageToJson(sendPacket));
			GameSdkJsonPackage jsonPackage = WebUtil.fromJson(receiveStr,
					GameSdkJsonPackage.class);

			return QmSdkService.decryptPackageMessage(jsonPackage,
					gameMakersInfo, actionId,
					GameSdkJsonQueryPayRetResponse.class);
		} catch (SDKException e) {
			logger.debug(e.getErrCode() + "   " + e.getErrMsg() + ";", e);
			GameSdkJsonQueryPayRetResponse ret = new GameSdkJsonQueryPayRetResponse();
			GameSdkJsonState err = new GameSdkJsonState();
			err.setCode(e.getErrCode());
			err.setMsg(e.getErrMsg());
			ret.setState(err);
			return ret;
		} catch (Throwable t) {
			logger.debug(t.getMessage(), t);
			GameSdkJsonQueryPayRetResponse ret = new GameSdkJsonQueryPayRetResponse();
			ret.setState(GameSdkJsonState.getUnknowErr());
			return ret;
		}
	}

	/**
	 * 向服务器按订单号查询订单信息
	 * 
	 * @param request
	 * @param gameMakersInfo
	 */
	public GameSdkJsonQueryPayRetResponse queryPayRetByBillId(
			GameSdkJsonQueryPayRetRequest request,
			GameMakersInfo gameMakersInfo) {
		try {
			// Differs from queryPayRet only in this action id; the request and response types are
			// shared.
			String actionId = SDKConstants.actionid_querypayret_bybillid;

			GameSdkJsonPackage sendPacket = QmSdkService
					.encryptPackageMseeage(request, gameMakersInfo,
							actionId);
			String receiveStr = QmSdkService.sendHttpRequest(QM_SRV_URL,
					WebUtil.gameSdkJsonPackageToJson(sendPacket));
			GameSdkJsonPackage jsonPackage = WebUtil.fromJson(receiveStr,
					GameSdkJsonPackage.class);

			return QmSdkService.decryptPackageMessage(jsonPackage,
					gameMakersInfo, actionId,
					GameSdkJsonQueryPayRetResponse.class);
		} catch (SDKException e) {
			logger.debug(e.getErrCode() + "   " + e.getErrMsg() + ";", e);
			GameSdkJsonQueryPayRetResponse ret = new GameSdkJsonQueryPayRetResponse();
			GameSdkJsonState err = new GameSdkJsonState();
			err.setCode(e.getErrCode());
			err.setMsg(e.getErrMsg());
			ret.setState(err);
			return ret;
		} catch (Throwable t) {
			logger.debug(t.getMessage(), t);
			GameSdkJsonQueryPayRetResponse ret = new GameSdkJsonQueryPayRetResponse();
			ret.setState(GameSdkJsonState.getUnknowErr());
			return ret;
		}
	}

	/**
	 * 解析服务器发来的订单支付状态通知，返回解密后的订单信息
	 * @param httpRequest
	 * @param gameMakersInfo
	 */
	public ErrorInfo<GameSdkJsonNotifyPayRequest> notifyParseRequest(
			HttpServletRequest httpRequest, GameMakersInfo gameMakersInfo) {
		// Created before the try so that every path returns it; addObj is set only on success and
		// stays unset after any failure.
		ErrorInfo<GameSdkJsonNotifyPayRequest> ret = new ErrorInfo<GameSdkJsonNotifyPayRequest>();
		try {
			String actionId = SDKConstants.actionid_notifypay;

			// The raw notification body is read from the servlet request; no outbound HTTP call is
			// made here.
			String receiveStr = QmSdkService
					.getReceiveDataFromHttpRequest(httpRequest);
			GameSdkJsonPackage jsonPackage = WebUtil.fromJson(receiveStr,
					GameSdkJsonPackage.class);
			GameSdkJsonNotifyPayRequest addObj = QmSdkService
					.decryptPackageMessage(jsonPackage, gameMakersInfo,
							actionId, GameSdkJsonNotifyPayRequest.class);
			// Success is reported as code 2000 only after decryption returned without throwing.
			ret.setErrCode(SDKConstants.code_success);
			ret.setErrMsg(SDKConstants.msg_success);
			ret.setAddObj(addObj);
		} catch (SDKException e) {
			logger.debug(e.getErrCode() + "   " + e.getErrMsg() + ";", e);
			ret.setErrCode(e.getErrCode());
			ret.setErrMsg(e.getErrMsg());
		} catch (Throwable t) {
			logger.debug(t.getMessage(), t);
			// Failures other than SDKException get code 0 with the unknown-error message.
			ret.setErrCode(SDKConstants.code_unknown_err);
			ret.setErrMsg(SDKConstants.msg_unknown_err);
		}
		return ret;
	}

	/**
	 * 加密签名后写回订单支付状态通知的应答；加密或写出失败时返回 false
	 * @param httpResponse
	 * @param notifyResponse
	 * @param gameMakersInfo
	 */
	public boolean notifyPayResponse(HttpServletResponse httpResponse,
			GameSdkJsonNotifyPayResponse notifyResponse,
			GameMakersInfo gameMakersInfo) {
		try {
			// Same action id as notifyParseRequest, so the reply is packaged under the action of
			// the notification it answers.
			String actionId = SDKConstants.actionid_notifypay;

			GameSdkJsonPackage sendMessage = QmSdkService
					.encryptPackageMseeage(notifyResponse, gameMakersInfo,
							actionId);

			// println appends a line separator after the JSON, and the flush sends it now rather
			// than when the container finishes the response.
			httpResponse.getOutputStream().println(
					WebUtil.gameSdkJsonPackageToJson(sendMessage));
			httpResponse.getOutputStream().flush();
			return true;
		} catch (SDKException e) {
			logger.debug(e.getErrCode() + "   " + e.getErrMsg() + ";", e);
		} catch (Throwable t) {
			logger.debug(t.getMessage(), t);
		}
		// Reached only after an exception; true means both the write and the flush completed.
		return false;
	}

}
