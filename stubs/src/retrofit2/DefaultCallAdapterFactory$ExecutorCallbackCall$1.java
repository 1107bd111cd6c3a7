// Stand-in (stubs/, see README): Retrofit's own anonymous callback of ExecutorCallbackCall.enqueue, written as a
// named class. Its field this$0 (the enclosing call) is synthetic in the jar, where javac does not let
// retrofit2/ExecutorCallbackRunnable read it. Compiled first on the class path, this class takes the jar's place;
// it hands each result to that Runnable on the call's callback executor.
package retrofit2;

final class DefaultCallAdapterFactory$ExecutorCallbackCall$1<T> implements Callback<T> {
    final DefaultCallAdapterFactory.ExecutorCallbackCall<T> this$0;
    final Callback<T> callback;

    DefaultCallAdapterFactory$ExecutorCallbackCall$1(DefaultCallAdapterFactory.ExecutorCallbackCall<T> call, Callback<T> callback) {
        this.this$0 = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        this$0.callbackExecutor.execute(new ExecutorCallbackRunnable(this, callback, response, 0));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        this$0.callbackExecutor.execute(new ExecutorCallbackRunnable(this, callback, t, 1));
    }
}
