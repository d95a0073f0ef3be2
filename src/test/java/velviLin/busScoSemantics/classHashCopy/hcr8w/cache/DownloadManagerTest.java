/*
 * Serves a seeded random 50,000-byte payload at /file.bin and a bodiless 404 at /gone from a
 * loopback server, then drives the DownloadManager singleton configured to cache into a fresh
 * temporary directory with an executor that runs each task inline. One test downloads
 * synchronously and compares bytes and progress. The other enqueues the missing file, drains the
 * main looper, checks that the listener saw one status and no completion, and that a direct
 * download of it returns null and leaves no file.
 */
package velviLin.busScoSemantics.classHashCopy.hcr8w.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velviLin.busScoSemantics.classHashCopy.download.cache.CacheBuilder;
import velviLin.busScoSemantics.classHashCopy.download.cache.DownloadTask;
import velviLin.busScoSemantics.classHashCopy.download.cache.callbacks.DownloadListener;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    private final byte[] payload = new byte[50_000];
    private HttpServer server;
    private String base;
    private DownloadManager manager;
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Seed 7 gives the same payload on every run, so byte comparisons are reproducible.
        new Random(7).nextBytes(payload);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file.bin", exchange -> {
            exchange.sendResponseHeaders(200, payload.length);
            exchange.getResponseBody().write(payload);
            exchange.close();
        });
        server.createContext("/gone", exchange -> {
            // A response length of -1 tells HttpServer that no body follows the 404 status.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();

        Context context = RuntimeEnvironment.getApplication();
        dir = Files.createTempDirectory("downloads").toFile();
        // getInstance hands back a shared manager, so setConfig runs in every setUp to point it at
        // this test's own directory.
        manager = DownloadManager.getInstance(context);
        // Runnable::run executes queued work on the calling thread, so an enqueued download
        // finishes before enqueue returns and only its posted callbacks wait for the looper.
        manager.setConfig(new CacheBuilder(context).setCacheDir(dir).setExecutor(Runnable::run).build());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadsAFileWithProgress() throws Exception {
        final List<long[]> progress = new ArrayList<>();
        // This download call returns the written file and reports progress through the lambda,
        // which stores each (downloaded, total) pair.
        File file = manager.download(new File(dir, "file.bin"), base + "/file.bin", "file",
                (item, downloaded, total) -> progress.add(new long[]{downloaded, total}));

        assertArrayEquals(payload, Files.readAllBytes(file.toPath()));
        assertTrue(progress.size() > 1);
        // The last progress report must cover the full 50,000 bytes against a total of 50,000.
        long[] last = progress.get(progress.size() - 1);
        assertEquals(payload.length, last[0]);
        assertEquals(payload.length, last[1]);
    }

    @Test
    public void reportsAFailedDownload() {
        final List<Integer> statuses = new ArrayList<>();
        final List<File> files = new ArrayList<>();
        manager.enqueue(CacheDirType.TYPE_TEMP, base + "/gone", "gone", new DownloadListener() {
            @Override
            public void onStatus(DownloadTask item, int status, String message) {
                statuses.add(status);
            }

            @Override
            public void onComplete(DownloadTask item, File file) {
                files.add(file);
            }
        });
        // Listener callbacks are posted to the main looper, which Robolectric holds until idle
        // runs them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, statuses.size());
        // The one status reported for the 404 must equal PriorityLevels.LEVEL_HIGH; the boxed
        // Integer is cast so the int overload of assertEquals is used.
        assertEquals(PriorityLevels.LEVEL_HIGH, (int) statuses.get(0));
        assertTrue(files.isEmpty());
        // A synchronous download of the missing file yields null, and the next line checks that no
        // partial file is left at the target.
        assertNull(manager.download(new File(dir, "gone.bin"), base + "/gone", "gone"));
        assertFalse(new File(dir, "gone.bin").exists());
    }
}
