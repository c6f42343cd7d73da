package com.quavafen.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.quavafen.stepaward.business.net.RequestQueueFactory;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The API server of the tests: every https URL is sent to a MockWebServer on 127.0.0.1 with the same
 * path, its host kept in the header X-Host. Unknown paths answer 404.
 */
public final class ApiServer {

    private static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private static final MockWebServer server = new MockWebServer();

    static {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answers.getOrDefault(request.getPath(), new MockResponse().setResponseCode(404));
            }
        });
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("test.api.port", String.valueOf(server.getPort()));
        try {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    URLConnection connection = new URL("http", "127.0.0.1", Integer.getInteger("test.api.port"), url.getFile()).openConnection();
                    connection.setRequestProperty("X-Host", url.getHost());
                    return connection;
                }
            });
        } catch (Error alreadySetInThisJvm) {
            // Another class loader set it; it reads the port of the newest server.
        }
    }

    private ApiServer() {
    }

    /** Forgets the answers and the requests of earlier tests. */
    public static void reset() throws InterruptedException {
        answers.clear();
        while (server.takeRequest(50, TimeUnit.MILLISECONDS) != null) {
            // drained
        }
    }

    public static void answer(String path, int code, String body) {
        answers.put(path, new MockResponse().setResponseCode(code).setBody(body));
    }

    public static RecordedRequest take() throws InterruptedException {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no request reached the server");
        }
        return request;
    }

    public static int requestCount() {
        return server.getRequestCount();
    }

    /**
     * Runs the main looper until the shared queue holds no request. The queue outlives a test, but
     * Robolectric clears the main looper after it: an answer still waiting there would never finish
     * its request, and Volley would hold back every later request to the same URL.
     */
    public static void settle() throws InterruptedException {
        RequestQueue queue = RequestQueueFactory.getSharedQueue(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            AtomicInteger left = new AtomicInteger();
            queue.cancelAll(request -> left.incrementAndGet() < 0);
            return left.get() == 0;
        });
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
