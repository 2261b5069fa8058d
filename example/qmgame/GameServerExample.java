/*
 * The library's example: a game server that uses QMSdkRun. It checks a player's session and
 * queries orders at the platform (QMSdkRun.QM_SRV_URL, set with -Dqm.srv.url), then serves the
 * platform's payment notification at http://127.0.0.1:<notifyPort>/notify in embedded Jetty.
 *
 *   GameServerExample <sId> <qmOrderId> [notifyPort, 8091 by default]
 */
package qmgame;

import com.qm.sdk.ci.QMSdkRun;
import com.qm.sdk.ci.config.ErrorInfo;
import com.qm.sdk.ci.jsonobj.GameMakersInfo;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonChkSessionRequestData;
import com.qm.sdk.ci.jsonobj.GameSdkJsonNotifyPayRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonNotifyPayResponse;
import com.qm.sdk.ci.jsonobj.GameSdkJsonQueryPayRetRequest;
import com.qm.sdk.ci.jsonobj.GameSdkJsonQueryPayRetRequestData;
import com.qm.sdk.ci.jsonobj.GameSdkJsonState;
import com.qm.sdk.ci.util.WebUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Properties;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Runs as a command-line client of the platform first, then as a long-lived notify server; the
 * tests reuse its static helpers and the settings path without running main.
 */
public class GameServerExample {

	/**
	 * The path is relative, so FileInputStream resolves it against the process's working
	 * directory; main and the tests must start in the directory that holds example/.
	 */
	public static final String SETTINGS = "example/game.properties";

	/** The notification that the servlet parsed last. */
	public static volatile ErrorInfo<GameSdkJsonNotifyPayRequest> lastNotify;

	/**
	 * Properties.load(InputStream) reads the file as ISO-8859-1, and getProperty gives null for a
	 * missing key, which goes into GameMakersInfo unchecked.
	 */
	public static GameMakersInfo loadSettings(String file) throws IOException {
		Properties p = new Properties();
		// try-with-resources closes the stream even when load throws.
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
		}
		return new GameMakersInfo(p.getProperty("devCode"), p.getProperty("ver"),
				p.getProperty("signKey"), p.getProperty("encryptDataKey"));
	}

	/**
	 * Builds the request object only; nothing is sent here, since main hands it with the settings
	 * to QMSdkRun.checksession.
	 */
	public static GameSdkJsonChkSessionRequest chkSession(String sId) {
		GameSdkJsonChkSessionRequestData data = new GameSdkJsonChkSessionRequestData();
		data.setsId(sId);
		GameSdkJsonChkSessionRequest request = new GameSdkJsonChkSessionRequest();
		request.setData(data);
		return request;
	}

	/**
	 * Either id may be null: main and the tests pass null for the one the called action does not
	 * use, sId for queryPayRet and qmOrderId for queryPayRetByBillId.
	 */
	public static GameSdkJsonQueryPayRetRequest query(String sId, String qmOrderId) {
		GameSdkJsonQueryPayRetRequestData data = new GameSdkJsonQueryPayRetRequestData();
		data.setsId(sId);
		data.setQmOrderId(qmOrderId);
		GameSdkJsonQueryPayRetRequest request = new GameSdkJsonQueryPayRetRequest();
		request.setData(data);
		return request;
	}

	/** Starts the notify servlet on 127.0.0.1 (port 0: any free port; see Server.getURI()). */
	public static Server startNotifyServer(int port, GameMakersInfo dev) throws Exception {
		ServletContextHandler context = new ServletContextHandler();
		// The servlet is mapped to the exact path /notify, and callers build its URL as
		// server.getURI() plus "notify", relying on that URI ending in the root slash.
		context.addServlet(new ServletHolder(new NotifyServlet(dev)), "/notify");
		Server server = new Server(new InetSocketAddress("127.0.0.1", port));
		server.setHandler(context);
		// start returns once the connector listens, so getURI on the returned server already shows
		// the real port.
		server.start();
		return server;
	}

	/**
	 * Only POST is overridden, so other HTTP methods fall to HttpServlet's defaults, which refuse
	 * them; one instance serves every request with its own QMSdkRun.
	 */
	static class NotifyServlet extends HttpServlet {

		private static final long serialVersionUID = 1L;

		/**
		 * Transient because HttpServlet is Serializable; after deserialization this field would be
		 * null.
		 */
		private final transient GameMakersInfo dev;

		private final transient QMSdkRun run = new QMSdkRun();

		NotifyServlet(GameMakersInfo dev) {
			this.dev = dev;
		}

		@Override
		protected void doPost(HttpServletRequest request, HttpServletResponse response) {
			// On a failed parse the code is not success and the payload may be null, which the
			// print below guards against.
			ErrorInfo<GameSdkJsonNotifyPayRequest> parsed = run.notifyParseRequest(request, dev);
			// Stored before the answer goes out, so a caller that waits for the answer, as
			// NotifyTest does, then sees this notification; volatile makes the write visible to
			// that other thread.
			lastNotify = parsed;
			System.out.println("notifypay: " + parsed.getErrCode() + " " + parsed.getErrMsg()
					+ ", payRet " + WebUtil.toJsonNotEscapingHtml(
							parsed.getAddObj() == null ? null : parsed.getAddObj().getPayRet()));
			// A real game server delivers a paid order here, once per qmOrderId.
			GameSdkJsonState state = new GameSdkJsonState();
			// The answer copies the parse result, so the platform reads success only when the
			// notification parsed; NotifyTest checks the two codes match.
			state.setCode(parsed.getErrCode());
			state.setMsg(parsed.getErrMsg());
			GameSdkJsonNotifyPayResponse answer = new GameSdkJsonNotifyPayResponse();
			answer.setState(state);
			run.notifyPayResponse(response, answer, dev);
		}
	}

	/**
	 * args[0] is used before args[1], so with one argument the session check and first query run
	 * and the program then fails on the missing order id.
	 */
	public static void main(String[] args) throws Exception {
		GameMakersInfo dev = loadSettings(SETTINGS);
		QMSdkRun run = new QMSdkRun();
		System.out.println("platform: " + QMSdkRun.QM_SRV_URL);
		System.out.println("checksession: "
				+ WebUtil.toJsonNotEscapingHtml(run.checksession(chkSession(args[0]), dev)));
		System.out.println("queryPayRet: "
				+ WebUtil.toJsonNotEscapingHtml(run.queryPayRet(query(args[0], null), dev)));
		System.out.println("queryPayRetByBillId: " + WebUtil.toJsonNotEscapingHtml(
				run.queryPayRetByBillId(query(null, args[1]), dev)));

		// A third argument that is not a number ends in NumberFormatException before the server
		// starts.
		Server server = startNotifyServer(args.length > 2 ? Integer.parseInt(args[2]) : 8091, dev);
		System.out.println("notify servlet at " + server.getURI() + "notify");
		// join blocks main until the server stops, so the process keeps serving notifications.
		server.join();
	}
}
