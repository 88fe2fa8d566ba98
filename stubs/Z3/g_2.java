// Stand-in for a download repository (obfuscated as Z3.g_2): downloads by id.
package Z3;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    private final Map<Integer, Y3.a_2> downloads = new HashMap<>();

    public void put(Y3.a_2 download) {
        downloads.put(download.id, download);
    }

    /** The download with this id, null when unknown. */
    public Y3.a_2 f(int id) {
        return downloads.get(id);
    }
}
