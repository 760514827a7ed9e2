/*
 * Checks both PubActivity.postUrl overloads against a local JDK HttpServer, started fresh for each
 * test on a free port. /echo returns 200 with the decoded form body after the prefix "got ", and
 * /missing returns 404 with no body. Each test can therefore tell a returned body from the
 * method's failure value: "error" for the overload with parameters, an empty string for the one
 * without.
 */
package com.mibeza.japanlovely;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PubActivity's POST helpers against an HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class PostUrlTest {
	HttpServer server;
	String base;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build base; a
		// backlog of 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// /echo answers 200 with the decoded form body; /missing answers 404
		server.createContext("/echo", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			byte[] body = ("got " + URLDecoder.decode(form, "UTF-8")).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.createContext("/missing", exchange -> {
			// A length of -1 sends the status with no body.
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void formPostReturnsBodyOrError() throws Exception {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("vc_app", "壁纸"));
		assertEquals("got vc_app=壁纸", PubActivity.postUrl(base + "/echo", params));
		assertEquals("error", PubActivity.postUrl(base + "/missing", params));
		int port = server.getAddress().getPort();
		// With the server stopped, the connection is refused, and the form overload must report
		// that as error too.
		server.stop(0);
		assertEquals("error", PubActivity.postUrl("http://127.0.0.1:" + port + "/echo", params));
	}

	@Test
	public void plainPostReturnsBodyOrEmpty() throws Exception {
		// This overload sends no parameters, so the echoed body is just the prefix.
		assertEquals("got ", PubActivity.postUrl(base + "/echo"));
		assertEquals("", PubActivity.postUrl(base + "/missing"));
	}
}
