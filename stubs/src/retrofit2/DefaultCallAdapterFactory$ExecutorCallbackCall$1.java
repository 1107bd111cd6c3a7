// Stand-in (stubs/, see README): Retrofit's own anonymous callback of ExecutorCallbackCall.enqueue, written as a
// named class with the field (DZ2YvTWSTPlUv53BZv) that retrofit2/L6lzCqvdiwr3YKWIyd_2 reads. Compiled first on
// the class path, it takes the jar's place; it hands each result to the first commit's Runnable on the call's
// callback executor.
package retrofit2;

final class DefaultCallAdapterFactory$ExecutorCallbackCall$1<T> implements Callback<T> {
    final DefaultCallAdapterFactory.ExecutorCallbackCall<T> DZ2YvTWSTPlUv53BZv;
    final Callback<T> callback;

    DefaultCallAdapterFactory$ExecutorCallbackCall$1(DefaultCallAdapterFactory.ExecutorCallbackCall<T> call, Callback<T> callback) {
        this.DZ2YvTWSTPlUv53BZv = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        DZ2YvTWSTPlUv53BZv.callbackExecutor.execute(new L6lzCqvdiwr3YKWIyd_2(this, callback, response, 0));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DZ2YvTWSTPlUv53BZv.callbackExecutor.execute(new L6lzCqvdiwr3YKWIyd_2(this, callback, t, 1));
    }
}
