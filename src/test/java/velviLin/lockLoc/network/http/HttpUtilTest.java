/*
 * Runs HttpUtil against a local JDK HttpServer on a free loopback port, which is started before
 * each test and stopped after it. One context serves a fixed JSON body. Another serves a four-byte
 * binary chunk and records the path that was asked for. A third answers 404 with no body. Request
 * results come back through the Answer callback, and each test waits up to ten seconds on its
 * latch.
 */
package velviLin.lockLoc.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HttpUtilTest {

    private HttpServer server;
    private String base;
    /**
     * The server's handler thread writes this and the test thread reads it, so volatile makes the
     * write visible to the test.
     */
    private volatile String requestedPath;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port. The backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/verify", exchange -> {
            byte[] body = "{\"paid\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/files", exchange -> {
            requestedPath = exchange.getRequestURI().getPath();
            exchange.getResponseHeaders().add("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[]{1, 2, 3, 4});
            exchange.close();
        });
        server.createContext("/missing", exchange -> {
            // A length of -1 tells HttpServer that no response body follows.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        // The port is read back after start, because the OS chose it.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static final class Answer implements ConfigCallback {
        /**
         * Whichever callback runs first counts this down, which releases the test's await.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String text;
        int code;

        @Override
        public void onError(int code, String message) {
            this.code = code;
            done.countDown();
        }

        @Override
        public void onSuccess(String response) {
            text = response;
            done.countDown();
        }
    }

    @Test
    public void requestHandsTheAnswerToTheCallback() throws Exception {
        Answer answer = new Answer();
        HttpUtil.request(base + "/verify", answer);

        // await returns false on timeout, so the test fails and does not hang.
        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        assertEquals("{\"paid\":true}", answer.text);
    }

    @Test
    public void requestReportsAnHttpErrorAsOnError() throws Exception {
        Answer answer = new Answer();
        HttpUtil.request(base + "/missing", answer);

        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        assertEquals(404, answer.code);
        // text stays null, which shows that onSuccess was not called for the 404.
        assertNull(answer.text);
    }

    @Test
    public void downloadFileAsksForTheChunkUnderTheBaseUrl() {
        try {
            // The IOException is expected here. The test only checks that the server saw the chunk
            // path under base.
            HttpUtil.downloadFile(base, "/files/part1.bin", "unused");
        } catch (java.io.IOException expected) {
            // the type check compares with a hidden (empty) name, so every body is refused after the request
        }
        assertEquals("/files/part1.bin", requestedPath);
    }
}
