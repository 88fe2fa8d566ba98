// Stand-in for Play services' Task: an already finished task, failed when it holds an exception.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            // The listener runs at once on the calling thread; Play services posts it to the main
            // thread.
            listener.onFailure(exception);
        }
        return this;
    }
}
