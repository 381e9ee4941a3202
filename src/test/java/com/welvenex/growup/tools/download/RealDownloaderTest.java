/*
 * Runs RealDownloader under Robolectric against a loopback HttpServer that serves a 100,000-byte
 * payload at two paths. The "/app.apk" path answers in one response. The "/slow.apk" path sends
 * half, then blocks on a latch until the test releases it, and answers any Range request with 206
 * from the requested offset. The first test gathers progress and finish callbacks while idling the
 * main looper. The second stops mid-transfer, pauses, resumes and checks that exactly one Range
 * request asked for the second half. Both tests compare the file on disk byte for byte with the
 * payload.
 */
package com.welvenex.growup.tools.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.welvenex.growup.data.db.TaskInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** A download from a local HTTP server reports its progress and its end, and leaves the whole file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealDownloaderTest {
    /**
     * Filled in startServer with each index cast to byte, so byte 300 holds 44 (300 - 256).
     */
    private final byte[] payload = new byte[100_000];
    /**
     * Written on server handler threads and read on the test thread, so it is a thread-safe list.
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    /**
     * Holds the slow handler after its first half until the test or stopServer counts it down.
     */
    private final CountDownLatch halfSent = new CountDownLatch(1);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < payload.length; i++) {
            payload[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, which the tests read back through
        // getAddress().getPort(); backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            // The full length is declared up front, so the client can compute a total and a
            // percent.
            exchange.sendResponseHeaders(200, payload.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(payload);
            }
        });
        // sends half, then waits for the test; a Range request gets the rest
        server.createContext("/slow.apk", exchange -> {
            // getFirst returns null when the header is absent, and that selects the plain 200
            // branch.
            String range = exchange.getRequestHeaders().getFirst("Range");
            try (OutputStream out = exchange.getResponseBody()) {
                if (range != null) {
                    ranges.add(range);
                    // Every non-digit is stripped, so "bytes=50000-" becomes 50000; this reads
                    // only an open-ended range with a single number.
                    int from = Integer.parseInt(range.replaceAll("\\D", ""));
                    // Starting at 50000, the 206 body is the remaining 50,000 bytes.
                    exchange.sendResponseHeaders(206, payload.length - from);
                    out.write(payload, from, payload.length - from);
                } else {
                    // The header promises all 100,000 bytes while only 50,000 are written before
                    // the wait, so the client keeps reading.
                    exchange.sendResponseHeaders(200, payload.length);
                    out.write(payload, 0, payload.length / 2);
                    // The flush pushes the first half to the client, so its downloaded count can
                    // reach half while this thread blocks.
                    out.flush();
                    // If the 10-second timeout expires, await returns false and the rest is still
                    // written.
                    halfSent.await(10, TimeUnit.SECONDS);
                    out.write(payload, payload.length / 2, payload.length - payload.length / 2);
                }
            } catch (Exception e) {
                // the client hung up
            }
        });
        // The server starts only after both contexts are registered.
        server.start();
    }

    @After
    public void stopServer() {
        // Frees a handler that is still blocked, so its thread ends instead of waiting out its 10
        // seconds.
        halfSent.countDown();
        server.stop(0);
    }

    @Test
    public void reportsProgressAndEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RealDownloader downloader = new RealDownloader(app, new okhttp3.OkHttpClient());
        List<long[]> progress = new ArrayList<>();
        List<String> finished = new ArrayList<>();
        // The callbacks are Kotlin function types, so each lambda must return Unit.INSTANCE.
        downloader.setOnProgressChange((percent, downloaded, total) -> {
            progress.add(new long[]{percent, downloaded, total});
            return Unit.INSTANCE;
        });
        downloader.setOnFinished((dir, name) -> {
            finished.add(dir + "/" + name);
            return Unit.INSTANCE;
        });
        File dir = app.getCacheDir();
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/app.apk";

        TaskInfo task = downloader.download(url, dir.getPath(), "app.apk");
        long deadline = System.currentTimeMillis() + 10_000;
        // Each pass sleeps 20 ms and then runs the tasks posted to the main looper, so posted
        // callbacks can reach these lists. After 10 seconds the loop gives up and the asserts
        // report the failure.
        while (finished.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(RealDownloader.STATUS_FINISHED, task.getStatus());
        assertEquals(1, finished.size());
        assertEquals(dir.getPath() + "/app.apk", finished.get(0));
        assertArrayEquals(payload, Files.readAllBytes(new File(dir, "app.apk").toPath()));
        // The last report must be 100 percent, with downloaded and total both 100,000.
        long[] last = progress.get(progress.size() - 1);
        assertArrayEquals(new long[]{100, payload.length, payload.length}, last);
        // Downloaded counts may repeat between consecutive reports but never fall.
        for (int i = 1; i < progress.size(); i++) {
            assertEquals(true, progress.get(i)[1] >= progress.get(i - 1)[1]);
        }
    }

    @Test
    public void resumesAStoppedDownloadWhereItLeftOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RealDownloader downloader = new RealDownloader(app, new okhttp3.OkHttpClient());
        File dir = app.getCacheDir();
        String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/slow.apk";

        TaskInfo task = downloader.download(url, dir.getPath(), "slow.apk");
        // At 50,000 bytes the server is blocked, so the transfer stops in the middle.
        waitFor(() -> task.getDownloadedBytes() >= payload.length / 2);
        downloader.stop();
        // The test waits for PAUSED before releasing the server; otherwise the first response
        // could finish on its own.
        waitFor(() -> task.getStatus() == RealDownloader.STATUS_PAUSED);
        // Once released, the blocked handler writes to a closed connection, and the failure is
        // swallowed in its catch.
        halfSent.countDown();

        downloader.resume();
        waitFor(() -> task.getStatus() == RealDownloader.STATUS_FINISHED);

        // Only the resumed request carries a Range header, and for 100,000 bytes it must read
        // "bytes=50000-".
        assertEquals(1, ranges.size());
        assertEquals("bytes=" + (payload.length / 2) + "-", ranges.get(0));
        assertArrayEquals(payload, Files.readAllBytes(new File(dir, "slow.apk").toPath()));
    }

    /**
     * Polls every 10 ms and throws AssertionError after 10 seconds. Unlike the loop in the first
     * test, it does not idle the main looper.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
        }
    }
}
