/*
 * Tests HttpHelper against a loopback server whose /echo context replies with the request method,
 * a space and the request body decoded as UTF-8. It covers a synchronous GET, a form POST built
 * from an ordered map, and an asynchronous GET whose okhttp callback completes a CompletableFuture
 * that the test waits on for up to ten seconds.
 */
package velviLin.busScoSemantics.classHashCopy.http;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HttpHelperTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // answers with the method and the request body it got
        server.createContext("/echo", exchange -> {
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                received.write(buffer, 0, n);
            }
            // Method and body are joined by one space, so a bodiless request still ends with that
            // space.
            byte[] body = (exchange.getRequestMethod() + " " + received.toString("UTF-8")).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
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
    public void getIsAnswered() {
        // A GET carries no body, so the expected echo is the method followed by a single trailing
        // space.
        assertEquals("GET ", HttpHelper.getString(base + "/echo"));
    }

    @Test
    public void formPostIsAnswered() {
        // LinkedHashMap keeps insertion order, so the encoded form lists user before score and
        // matches the expected string exactly.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user", "ann");
        params.put("score", "12");

        assertEquals("POST user=ann&score=12", HttpHelper.postString(base + "/echo", params));
    }

    @Test
    public void asyncGetCarriesItsTagAndNoBody() throws Exception {
        // The okhttp callback runs on another thread; the future carries its result or failure
        // back to the test thread.
        CompletableFuture<String> answer = new CompletableFuture<>();
        HttpHelper.getUrlAsync(base + "/echo", "scores", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer.completeExceptionally(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The tag given to getUrlAsync is read back from the call's request, so the
                // expected text starts with "scores".
                answer.complete(call.request().tag() + " " + response.body().string());
            }
        });

        // The timeout stops a hung request from blocking the run; a failure passed to
        // completeExceptionally surfaces from get as an ExecutionException.
        assertEquals("scores GET ", answer.get(10, TimeUnit.SECONDS));
    }
}
