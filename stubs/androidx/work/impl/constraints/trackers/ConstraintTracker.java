// Stand-in for WorkManager's ConstraintTracker: holds a state and pushes changes to its controllers.
package androidx.work.impl.constraints.trackers;

import androidx.work.impl.constraints.controllers.ConstraintController;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConstraintTracker<T> {
    private final Set<ConstraintController<T>> listeners = new LinkedHashSet<>();
    private T state;

    public ConstraintTracker(T initialState) {
        this.state = initialState;
    }

    public T getState() {
        return state;
    }

    public Set<ConstraintController<T>> getListeners() {
        return listeners;
    }

    public void addListener(ConstraintController<T> listener) {
        listeners.add(listener);
    }

    public void removeListener(ConstraintController<T> listener) {
        listeners.remove(listener);
    }

    /** Stores the new state and hands it to every controller. */
    public void setState(T newState) {
        // Pushes even an unchanged state; WorkManager ignores a state equal to the current one.
        state = newState;
        for (ConstraintController<T> listener : new ArrayList<>(listeners)) {
            listener.currentValue = newState;
            listener.updateCallback(listener.callback, newState);
        }
    }
}
