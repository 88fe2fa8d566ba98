// Stand-in for Retrofit's DefaultCallAdapterFactory, whose ExecutorCallbackCall the real jar keeps
// package-private: a call that delivers its callbacks on an executor.
package retrofit2;

import java.util.concurrent.Executor;

public final class DefaultCallAdapterFactory {
    private DefaultCallAdapterFactory() {
    }

    public static final class ExecutorCallbackCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCallbackCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }
    }
}
