// Stand-in for Glide's FactoryPools: only the interfaces of a factory pool's parts.
package com.bumptech.glide.util.pool;

public final class FactoryPools {
    private FactoryPools() {
    }

    /** Creates a new instance. */
    public interface Factory<T> {
        T create();
    }

    /** Resets an instance before it is pooled. */
    public interface Resetter<T> {
        void reset(T object);
    }

    /** An object that exposes its state verifier. */
    public interface Poolable {
        StateVerifier getVerifier();
    }
}
