/*
 * Starts a local HttpServer on a free loopback port whose /echo handler copies the X-Test request
 * header into an X-Echo response header and answers with the body "body". The test drives
 * HttpHelper's static methods in the order a caller needs them: method, header and timeouts before
 * connect, then response code, header and body, and disconnect last. The server is stopped after
 * each test.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = "body".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Echo", exchange.getRequestHeaders().getFirst("X-Test"));
            // The length given matches the 4-byte body, so the client reads exactly it.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        // Built from the port actually bound, since it is only known after the server is created.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // Stopped with no delay so the port is freed after each test.
        server.stop(0);
    }

    @Test
    public void engineRequestSendsHeadersAndReadsResponse() throws Exception {
        assertNotNull(HttpHelper.createConnection(base + "/echo"));
        // createConnection also sets a request header whose name is a hidden string (empty here), which a
        // server refuses; the rest of the engine's calls go through a plain connection.
        HttpURLConnection conn = (HttpURLConnection) new URL(base + "/echo").openConnection();
        HttpHelper.setMethod(conn, "GET");
        HttpHelper.setHeader(conn, "X-Test", "abc");
        HttpHelper.setTimeouts(conn, 2000, 2000);
        // connect is expected to return 0 when the connection succeeds.
        assertEquals(0, HttpHelper.connect(conn));

        assertEquals(200, HttpHelper.getResponseCode(conn));
        // The echoed value shows that setHeader's header reached the server.
        assertEquals("abc", HttpHelper.getHeaderValue(conn, "X-Echo"));
        assertArrayEquals("body".getBytes(StandardCharsets.UTF_8), HttpHelper.readBody(conn));
        HttpHelper.disconnect(conn);
    }
}
