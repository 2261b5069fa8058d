/*
 * Starts the example's notify servlet on a free port, has PlatformStub post a signed payment
 * notification for order qm0001, and checks both the answer the platform unpacks and what the
 * servlet stored in GameServerExample.lastNotify. The second test posts a body that is not a
 * package and checks that the servlet answered with its own failure code. Both tests share the one
 * server and the static lastNotify, so each reads it right after its own request.
 */
package com.qm.sdk.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.qm.sdk.ci.config.SDKConstants;
import com.qm.sdk.ci.jsonobj.GameMakersInfo;
import com.qm.sdk.ci.jsonobj.GameSdkJsonNotifyPayResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPackage;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPayRet;
import com.qm.sdk.ci.service.QmSdkService;
import com.qm.sdk.ci.util.WebUtil;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import qmgame.GameServerExample;
import qmplatform.PlatformStub;

/** The platform's payment notification, through the example game server's servlet in Jetty. */
public class NotifyTest {

	private static Server gameServer;
	private static String notifyUrl;
	private static GameMakersInfo dev;

	@BeforeClass
	public static void startGameServer() throws Exception {
		dev = GameServerExample.loadSettings(GameServerExample.SETTINGS);
		// Port 0 keeps the test clear of an example server already running on 8091.
		gameServer = GameServerExample.startNotifyServer(0, dev);
		notifyUrl = gameServer.getURI() + "notify";
	}

	@AfterClass
	public static void stopGameServer() throws Exception {
		gameServer.stop();
	}

	@Test
	public void notificationIsParsedAndAnswered() throws Exception {
		GameSdkJsonNotifyPayResponse answer =
				new PlatformStub(PlatformStub.CONF).notifyPay(notifyUrl, "qm0001");
		assertEquals(SDKConstants.code_success, answer.getState().getCode());

		assertEquals(SDKConstants.code_success, GameServerExample.lastNotify.getErrCode());
		GameSdkJsonPayRet payRet = GameServerExample.lastNotify.getAddObj().getPayRet();
		assertEquals("qm0001", payRet.getQmOrderId());
		assertEquals("acc_1001", payRet.getAccountId());
		// The amount is parsed from the stub's settings text, not computed, so an exact delta of
		// 0.0 holds.
		assertEquals(6.0, payRet.getAmount(), 0.0);
	}

	@Test
	public void bodyThatIsNoPackageIsNotSuccess() throws Exception {
		String answer = QmSdkService.sendHttpRequest(notifyUrl, "no package");
		// Unpacking with the notifypay action shows that even a failure answer comes back as a
		// proper encrypted, signed package.
		GameSdkJsonNotifyPayResponse response = QmSdkService.decryptPackageMessage(
				WebUtil.fromJson(answer, GameSdkJsonPackage.class), dev,
				SDKConstants.actionid_notifypay, GameSdkJsonNotifyPayResponse.class);
		assertNotEquals(SDKConstants.code_success, GameServerExample.lastNotify.getErrCode());
		assertEquals(GameServerExample.lastNotify.getErrCode(), response.getState().getCode());
	}
}
