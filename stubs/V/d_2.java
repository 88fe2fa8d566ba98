// Stand-in for an R8-merged lambda class (obfuscated as V.d_2): a Choreographer frame callback that records the frame time.
package V;

import android.view.Choreographer;

public class d_2 implements Choreographer.FrameCallback {
    public final Object owner;
    public final int kind;
    /** Time of the last frame delivered to doFrame, in nanoseconds (0 before the first). */
    public long lastFrameTimeNanos;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
    }
}
