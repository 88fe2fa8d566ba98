// Stand-in for androidx.dynamicanimation's AnimationHandler: only its callback dispatcher, as a type.
package androidx.dynamicanimation.animation;

public class AnimationHandler {
    /**
     * Dispatches no frames here, unlike the androidx dispatcher.
     */
    public static class AnimationCallbackDispatcher {
    }
}
