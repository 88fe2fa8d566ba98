// Stand-in for androidx.recyclerview's RecyclerView: only the adapter's change notification.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerView {
    private RecyclerView() {
    }

    public abstract static class AdapterDataObserver {
        public abstract void onChanged();
    }

    public abstract static class Adapter {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // Null or repeated observers are added here; androidx throws for both.
            observers.add(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : observers) {
                observer.onChanged();
            }
        }
    }
}
