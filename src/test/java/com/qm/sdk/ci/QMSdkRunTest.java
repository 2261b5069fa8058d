/*
 * Runs QMSdkRun's session check and both order queries against a PlatformStub on the port of
 * QMSdkRun.QM_SRV_URL, using the stub's own developer settings so signatures and encryption match.
 * Known orders come back with the pay-failed state and successFlag 0, which assertUnpaidOrder
 * checks along with the order's fields. The last test covers refusals that return as a state, not
 * an exception: an unknown session, a wrong sign key, and a platform that is not listening.
 */
package com.qm.sdk.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static qmgame.GameServerExample.chkSession;
import static qmgame.GameServerExample.query;

import com.qm.sdk.ci.config.SDKConstants;
import com.qm.sdk.ci.jsonobj.GameMakersInfo;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPayRet;
import com.qm.sdk.ci.jsonobj.GameSdkJsonQueryPayRetResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import qmplatform.PlatformStub;

/** The three calls to the platform, against the stand-in in stubs/ at QMSdkRun.QM_SRV_URL. */
public class QMSdkRunTest {

	private static PlatformStub platform;
	private static HttpServer server;
	private static GameMakersInfo dev;
	/**
	 * JUnit makes a new test instance per test method, so each test gets its own QMSdkRun.
	 */
	private final QMSdkRun run = new QMSdkRun();

	@BeforeClass
	public static void startPlatform() throws Exception {
		platform = new PlatformStub(PlatformStub.CONF);
		// URL.getPort gives -1 when the URL names no port, and InetSocketAddress then throws, so
		// QM_SRV_URL must carry an explicit port.
		server = platform.start(new URL(QMSdkRun.QM_SRV_URL).getPort());
		// Taking the settings from the stub makes both ends sign and encrypt with the same keys.
		dev = platform.dev;
	}

	@AfterClass
	public static void stopPlatform() {
		server.stop(0);
	}

	private static void assertUnpaidOrder(String qmOrderId, String accountId, String billId,
			GameSdkJsonQueryPayRetResponse response) {
		assertEquals(SDKConstants.code_pay_faild, response.getState().getCode());
		assertEquals(SDKConstants.msg_pay_faild, response.getState().getMsg());
		GameSdkJsonPayRet payRet = response.getPayRet();
		assertEquals(qmOrderId, payRet.getQmOrderId());
		assertEquals(accountId, payRet.getAccountId());
		assertEquals(billId, payRet.getBillId());
		assertEquals(0, payRet.getSuccessFlag());
	}

	@Test
	public void checksessionGivesTheSessionsAccount() {
		GameSdkJsonChkSessionResponse response = run.checksession(chkSession("s1001"), dev);
		assertEquals(SDKConstants.code_success, response.getState().getCode());
		assertEquals("acc_1001", response.getData().getAccountId());
	}

	@Test
	public void queryPayRetGivesTheSessionsOrder() {
		// Asked by session, the stub finds the order whose sId is s1001, which is qm0001.
		GameSdkJsonQueryPayRetResponse response = run.queryPayRet(query("s1001", null), dev);
		assertUnpaidOrder("qm0001", "acc_1001", "sku_gold_60", response);
		assertEquals(6.0, response.getPayRet().getAmount(), 0.0);
	}

	@Test
	public void queryPayRetByBillIdGivesThatOrder() {
		// Asked by order id, the stub looks up qm0002 directly and ignores the session.
		GameSdkJsonQueryPayRetResponse response = run.queryPayRetByBillId(query(null, "qm0002"), dev);
		assertUnpaidOrder("qm0002", "acc_1002", "sku_gold_300", response);
	}

	@Test
	public void refusedCallsComeBackAsTheirState() throws Exception {
		assertNotEquals(SDKConstants.code_success,
				run.checksession(chkSession("s9999"), dev).getState().getCode());

		// Only the sign key differs, so the platform fails at the signature check and answers with
		// that code.
		GameMakersInfo wrongSignKey = new GameMakersInfo(dev.getDevCode(), dev.getVer(),
				"notTheSignKey", dev.getEncryptDataKey());
		assertEquals(SDKConstants.code_CheckSign_err,
				run.checksession(chkSession("s1001"), wrongSignKey).getState().getCode());

		// With the server stopped the call fails at the HTTP level; finally restarts it on the
		// same port so the class's other tests, whose order is not fixed, still reach a platform.
		server.stop(0);
		try {
			assertEquals(SDKConstants.code_http_send_err,
					run.queryPayRetByBillId(query(null, "qm0001"), dev).getState().getCode());
		} finally {
			server = platform.start(new URL(QMSdkRun.QM_SRV_URL).getPort());
		}
	}
}
