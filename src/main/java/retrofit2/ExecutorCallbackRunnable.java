/*
 * Hands one outcome of an enqueued Retrofit call to the user's Callback on the callback executor;
 * selector 0 means result is a Response, any other value means it is a Throwable.
 */
package retrofit2;

import java.io.IOException;

public final class ExecutorCallbackRunnable implements Runnable {
    public final int selector;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 enqueueCallback;
    public final Callback callback;
    public final Object result;

    public ExecutorCallbackRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 enqueueCallback, Callback callback, Object result, int selector) {
        this.selector = selector;
        this.enqueueCallback = enqueueCallback;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                Response response = (Response) result;
                DefaultCallAdapterFactory.ExecutorCallbackCall call = enqueueCallback.this$0;
                // A call cancelled before delivery is reported through onFailure with an
                // IOException instead of its response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
            default:
                // As in the response branch, the callback receives the wrapping
                // ExecutorCallbackCall, not its delegate, as the call.
                Throwable th = (Throwable) result;
                callback.onFailure(enqueueCallback.this$0, th);
                return;
        }
    }
}
