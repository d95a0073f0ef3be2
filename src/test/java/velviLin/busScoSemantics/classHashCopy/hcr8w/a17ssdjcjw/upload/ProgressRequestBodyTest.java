/*
 * Starts a loopback HTTP server whose /upload context counts the request body bytes and replies
 * with that count, then posts a ProgressRequestBody through HttpCore.execute and checks the
 * progress callbacks it recorded. A second test writes the same body into two in-memory okio
 * Buffers and checks that the wrapped content still reaches the second one.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import velviLin.busScoSemantics.classHashCopy.http.HttpCore;

public class ProgressRequestBodyTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back after start to build base,
        // so parallel runs do not collide.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // answers with the number of bytes it received
        server.createContext("/upload", exchange -> {
            InputStream in = exchange.getRequestBody();
            long count = 0;
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                count += n;
            }
            byte[] body = String.valueOf(count).getBytes(StandardCharsets.UTF_8);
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
    public void uploadReportsItsProgress() throws Exception {
        // 100,000 zero bytes; the test expects a body this size to be reported in more than one
        // progress callback.
        byte[] data = new byte[100_000];
        final List<long[]> progress = new ArrayList<>();
        // The lambda only records each (written, total) pair; all checks happen after the response
        // arrives.
        RequestBody body = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("application/octet-stream"), data),
                (written, total) -> progress.add(new long[]{written, total}));

        Response response = HttpCore.execute(new Request.Builder().url(base + "/upload").post(body).build());

        // The server's reply is the byte count it read, so it proves the whole body was sent.
        assertEquals("100000", response.body().string());
        assertTrue(progress.size() > 1);
        long[] last = progress.get(progress.size() - 1);
        // The final callback must report every byte written against a total of the same 100,000.
        assertEquals(100_000, last[0]);
        assertEquals(100_000, last[1]);
        // The first callback must report less than the last, so progress grows rather than
        // arriving once at the end.
        assertTrue(progress.get(0)[0] < last[0]);
    }

    @Test
    public void aBodyWrittenTwiceReachesTheSecondSinkToo() throws Exception {
        RequestBody body = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("text/plain"), "abc"), (written, total) -> { });
        // The first write goes into a throwaway Buffer; only what the second writeTo produces is
        // asserted.
        body.writeTo(new Buffer());
        Buffer second = new Buffer();
        body.writeTo(second);

        assertEquals("abc", second.readUtf8());
    }
}
