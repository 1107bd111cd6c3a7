/*
 * Exercises the retry-free delivery of an enqueued Retrofit call against a local backend that
 * serves a temporary file, and checks the two relative path builders. The callback executor only
 * queues work, so the test holds the delivery Runnable and runs it by hand. That lets it decide
 * whether the call is cancelled before the callback fires.
 */
package com.games.ball.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.games.ball.backend.BallBackendStub;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.io.path.PathHelpers;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;

/** The Java classes that sit in library packages. */
public class LibraryClassesTest {
    interface Api {
        @GET("data")
        Call<ResponseBody> data();
    }

    /** Enqueues GET data through a Retrofit whose callback executor only queues; returns the queued delivery. */
    private static Runnable enqueue(BallBackendStub backend, Call<ResponseBody>[] call, AtomicReference<Object> result,
                                    BlockingQueue<Runnable> executor) throws InterruptedException {
        // executor::add only queues each delivery, so the callback fires only when the test runs
        // it.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.url()).callbackExecutor(executor::add).build();
        call[0] = retrofit.create(Api.class).data();
        call[0].enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                try {
                    // A failure while reading the body is stored in place of the text, so the
                    // assertion shows the exception.
                    result.set(response.body().string());
                } catch (IOException e) {
                    result.set(e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> c, Throwable t) {
                result.set(t);
            }
        });
        // Waits up to ten seconds for the response to be queued. A timeout returns null, and the
        // caller's run() then throws.
        return executor.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void anEnqueuedCallReachesItsCallbackThroughTheCallbackExecutorUnlessCancelledMeanwhile() throws Exception {
        Path balls = Files.createTempFile("balls", ".json");
        Files.writeString(balls, "[]");
        try (BallBackendStub backend = new BallBackendStub(balls, 0)) {
            // A one-element array lets enqueue hand the created Call back, so the test can cancel
            // it.
            @SuppressWarnings("unchecked") Call<ResponseBody>[] call = new Call[1];
            AtomicReference<Object> result = new AtomicReference<>();
            BlockingQueue<Runnable> executor = new LinkedBlockingQueue<>();

            Runnable delivery = enqueue(backend, call, result, executor);
            assertEquals("retrofit2.ExecutorCallbackRunnable", delivery.getClass().getName());
            assertEquals(null, result.get()); // nothing is delivered before the executor runs it
            delivery.run();
            assertEquals("[]", result.get());

            // result still holds "[]" from the first delivery. Cancelling after the response is
            // queued but before the run makes the delivery report an IOException instead.
            delivery = enqueue(backend, call, result, executor);
            call[0].cancel();
            delivery.run();
            assertTrue(result.get() instanceof IOException);
            assertEquals("Canceled", ((IOException) result.get()).getMessage());
        }
    }

    @Test
    public void thePathHelpersBuildRelativeAndParentPaths() {
        // relativePath adds no prefix, while relativeToParent adds a leading "..".
        assertEquals(Paths.get("a", "b"), PathHelpers.relativePath(new String[] {"a", "b"}));
        assertEquals(Paths.get("..", "a"), PathHelpers.relativeToParent(new String[] {"a"}));
    }
}
