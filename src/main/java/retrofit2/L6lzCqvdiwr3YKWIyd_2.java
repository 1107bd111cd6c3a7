package retrofit2;

import java.io.IOException;

public final class L6lzCqvdiwr3YKWIyd_2 implements Runnable {
    public final int QhCCxqErt5hNQSa5Zl;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 c9kROBWiYJDQvRDIBC;
    public final Callback umfxpEisX4q3Twgi32;
    public final Object yfhYdXW8v5V9KEUNOQ;

    public L6lzCqvdiwr3YKWIyd_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 enqueueCallback, Callback callback, Object obj, int i) {
        this.QhCCxqErt5hNQSa5Zl = i;
        this.c9kROBWiYJDQvRDIBC = enqueueCallback;
        this.umfxpEisX4q3Twgi32 = callback;
        this.yfhYdXW8v5V9KEUNOQ = obj;
    }

    @Override
    public final void run() {
        int i = this.QhCCxqErt5hNQSa5Zl;
        Callback callback = this.umfxpEisX4q3Twgi32;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 enqueueCallback = this.c9kROBWiYJDQvRDIBC;
        Object obj = this.yfhYdXW8v5V9KEUNOQ;
        switch (i) {
            case 0:
                Response response = (Response) obj;
                DefaultCallAdapterFactory.ExecutorCallbackCall call = enqueueCallback.DZ2YvTWSTPlUv53BZv;
                // Cancellation is checked when this runs, not when the response arrived. A call
                // cancelled in between reports an IOException instead of the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(call, response);
                    return;
                }
            // Any selector other than 0 casts the payload to Throwable and reports it as the
            // failure.
            default:
                Throwable th = (Throwable) obj;
                callback.onFailure(enqueueCallback.DZ2YvTWSTPlUv53BZv, th);
                return;
        }
    }
}
