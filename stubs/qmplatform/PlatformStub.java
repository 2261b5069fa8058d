/*
 * Stand-in for the game platform's server, which can't be had here. It is not the platform: a
 * plain HTTP server on 127.0.0.1 that speaks the platform's protocol at /sdk/game.htm with the
 * SDK's own QmSdkService, for the developer, sessions and orders in stubs/platform.properties.
 * As a billing stand-in it answers every order unpaid. Its notify command posts the platform's
 * payment notification (notifypay) of one order to a game server's notify URL.
 */
package qmplatform;

import com.qm.sdk.ci.config.SDKConstants;
import com.qm.sdk.ci.config.SDKException;
import com.qm.sdk.ci.jsonobj.GameMakersInfo;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionResponseData;
import com.qm.sdk.ci.jsonobj.GameSdkJsonNotifyPayRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonNotifyPayResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPackage;
import com.qm.sdk.ci.jsonobj.GameSdkJsonPayRet;
import com.qm.sdk.ci.jsonobj.GameSdkJsonQueryPayRetRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonQueryPayRetResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonState;
import com.qm.sdk.ci.service.QmSdkService;
import com.qm.sdk.ci.util.WebUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class PlatformStub implements HttpHandler {

	public static final String CONF = "stubs/platform.properties";

	/** The developer of the game, as the platform knows it. */
	public final GameMakersInfo dev;

	/** sId to accountId. */
	private final Map<String, String> sessions = new TreeMap<String, String>();

	/** qmOrderId to {sId, billId, amount}. */
	private final Map<String, String[]> orders = new TreeMap<String, String[]>();

	public PlatformStub(String conf) throws IOException {
		Properties p = new Properties();
		try (Reader in = new InputStreamReader(new FileInputStream(conf), StandardCharsets.UTF_8)) {
			p.load(in);
		}
		dev = new GameMakersInfo(p.getProperty("devCode"), p.getProperty("ver"),
				p.getProperty("signKey"), p.getProperty("encryptDataKey"));
		for (String key : p.stringPropertyNames()) {
			if (key.startsWith("session.")) {
				sessions.put(key.substring("session.".length()), p.getProperty(key));
			} else if (key.startsWith("order.")) {
				orders.put(key.substring("order.".length()), p.getProperty(key).split(","));
			}
		}
	}

	public HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sdk/game.htm", this);
		server.start();
		return server;
	}

	public void handle(HttpExchange exchange) throws IOException {
		String actionId = null;
		Object answer;
		try {
			GameSdkJsonPackage request = WebUtil.fromJson(read(exchange.getRequestBody()),
					GameSdkJsonPackage.class);
			actionId = request.getActionId();
			answer = answer(request);
		} catch (SDKException e) {
			answer = stateOnly(e.getErrCode(), e.getErrMsg());
		} catch (RuntimeException e) {
			answer = stateOnly(SDKConstants.code_parse_err, SDKConstants.msg_parse_err);
		}
		byte[] out;
		try {
			out = WebUtil.gameSdkJsonPackageToJson(
					QmSdkService.encryptPackageMseeage(answer, dev, actionId))
					.getBytes(StandardCharsets.UTF_8);
		} catch (SDKException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		exchange.sendResponseHeaders(200, out.length);
		try (OutputStream body = exchange.getResponseBody()) {
			body.write(out);
		}
	}

	private Object answer(GameSdkJsonPackage request) throws SDKException {
		String actionId = request.getActionId();
		if (SDKConstants.actionid_chksession.equals(actionId)) {
			GameSdkJsonChkSessionRequest chk = QmSdkService.decryptPackageMessage(request, dev,
					actionId, GameSdkJsonChkSessionRequest.class);
			GameSdkJsonChkSessionResponse res = new GameSdkJsonChkSessionResponse();
			String accountId = sessions.get(chk.getData().getsId());
			if (accountId == null) {
				res.setState(GameSdkJsonState.getUnknowErr());
				return res;
			}
			GameSdkJsonChkSessionResponseData data = new GameSdkJsonChkSessionResponseData();
			data.setAccountId(accountId);
			res.setData(data);
			res.setState(state(SDKConstants.code_success, SDKConstants.msg_success));
			return res;
		}
		boolean bySession = SDKConstants.actionid_querypayret.equals(actionId);
		if (bySession || SDKConstants.actionid_querypayret_bybillid.equals(actionId)) {
			GameSdkJsonQueryPayRetRequest query = QmSdkService.decryptPackageMessage(request, dev,
					actionId, GameSdkJsonQueryPayRetRequest.class);
			String qmOrderId = bySession ? orderOfSession(query.getData().getsId())
					: query.getData().getQmOrderId();
			GameSdkJsonQueryPayRetResponse res = new GameSdkJsonQueryPayRetResponse();
			res.setPayRet(payRet(qmOrderId));
			res.setState(res.getPayRet() == null ? GameSdkJsonState.getUnknowErr()
					: state(SDKConstants.code_pay_faild, SDKConstants.msg_pay_faild));
			return res;
		}
		throw new SDKException(SDKConstants.code_actionid_err, SDKConstants.msg_actionid_err);
	}

	private String orderOfSession(String sId) {
		for (Map.Entry<String, String[]> order : orders.entrySet()) {
			if (order.getValue()[0].equals(sId)) {
				return order.getKey();
			}
		}
		return null;
	}

	/** The order as the platform reports it: never paid. Null for an unknown order. */
	GameSdkJsonPayRet payRet(String qmOrderId) {
		String[] order = orders.get(qmOrderId);
		if (order == null) {
			return null;
		}
		GameSdkJsonPayRet payRet = new GameSdkJsonPayRet();
		payRet.setAccountId(sessions.get(order[0]));
		payRet.setQmOrderId(qmOrderId);
		payRet.setBillId(order[1]);
		payRet.setAmount(Double.parseDouble(order[2]));
		payRet.setSuccessFlag(0);
		return payRet;
	}

	private static GameSdkJsonState state(int code, String msg) {
		GameSdkJsonState state = new GameSdkJsonState();
		state.setCode(code);
		state.setMsg(msg);
		return state;
	}

	/** An answer that carries nothing but its state. */
	private static GameSdkJsonNotifyPayResponse stateOnly(int code, String msg) {
		GameSdkJsonNotifyPayResponse res = new GameSdkJsonNotifyPayResponse();
		res.setState(state(code, msg));
		return res;
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			bytes.write(buf, 0, n);
		}
		return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Posts the notifypay package of an order to the game server and unpacks its answer. */
	public GameSdkJsonNotifyPayResponse notifyPay(String notifyUrl, String qmOrderId)
			throws SDKException {
		String actionId = SDKConstants.actionid_notifypay;
		GameSdkJsonNotifyPayRequest request = new GameSdkJsonNotifyPayRequest();
		request.setPayRet(payRet(qmOrderId));
		String answer = QmSdkService.sendHttpRequest(notifyUrl, WebUtil.gameSdkJsonPackageToJson(
				QmSdkService.encryptPackageMseeage(request, dev, actionId)));
		return QmSdkService.decryptPackageMessage(WebUtil.fromJson(answer, GameSdkJsonPackage.class),
				dev, actionId, GameSdkJsonNotifyPayResponse.class);
	}

	/**
	 * PlatformStub [port]: starts the stand-in, on 8090 by default.
	 * PlatformStub notify NOTIFY_URL QM_ORDER_ID: sends that order's payment notification.
	 */
	public static void main(String[] args) throws Exception {
		PlatformStub stub = new PlatformStub(CONF);
		if (args.length == 3 && "notify".equals(args[0])) {
			GameSdkJsonState state = stub.notifyPay(args[1], args[2]).getState();
			System.out.println("notifypay answered: " + state.getCode() + " " + state.getMsg());
			return;
		}
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		stub.start(port);
		System.out.println("platform stand-in at http://127.0.0.1:" + port + "/sdk/game.htm");
	}
}
