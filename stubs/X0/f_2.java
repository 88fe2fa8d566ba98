// Stand-in for WorkManager's ConstraintTracker (obfuscated as X0.f_2): holds a state and pushes changes to its controllers.
package X0;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class f_2<T> {
    private final Set<W0.b_2<T>> listeners = new LinkedHashSet<>();
    private T state;

    public f_2(T initialState) {
        this.state = initialState;
    }

    public T getState() {
        return state;
    }

    public Set<W0.b_2<T>> getListeners() {
        return listeners;
    }

    /** Adds a controller. */
    public void a(W0.b_2<T> listener) {
        listeners.add(listener);
    }

    /** Removes a controller. */
    public void b(W0.b_2<T> listener) {
        listeners.remove(listener);
    }

    /** Stores the new state and hands it to every controller. */
    public void c(T newState) {
        state = newState;
        for (W0.b_2<T> listener : new ArrayList<>(listeners)) {
            listener.d = newState;
            listener.d(listener.e, newState);
        }
    }
}
