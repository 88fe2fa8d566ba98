// Stand-in for WorkManager's WorkConstraintsCallback: only the member this app calls.
package androidx.work.impl.constraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List<?> workSpecIds);
}
