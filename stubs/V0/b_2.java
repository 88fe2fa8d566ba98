// Stand-in for WorkManager's WorkConstraintsCallback (obfuscated as V0.b_2): only the member this app calls.
package V0;

import java.util.List;

public interface b_2 {
    void c(List<?> workSpecIds);
}
