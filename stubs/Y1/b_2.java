// Stand-in for Glide's FactoryPools.Poolable (obfuscated as Y1.b_2): exposes its state verifier.
package Y1;

public interface b_2 {
    StateVerifier f();
}
