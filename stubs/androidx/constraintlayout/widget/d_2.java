// Stand-in for ConstraintLayout's Measurer (obfuscated as androidx.constraintlayout.widget.d_2): only the member this app calls.
package androidx.constraintlayout.widget;

public class d_2 {
    public d_2() {
    }

    /** FIXED sides keep the requested size; other sides measure 0 and are left to the solver. */
    public void b(z.f_2 widget, A.b_2 m) {
        m.e = m.a == z.e_2.FIXED ? m.c : 0;
        m.f = m.b == z.e_2.FIXED ? m.d : 0;
        m.g = 0;
        m.h = false;
        m.i = m.a == z.e_2.MATCH_CONSTRAINT || m.b == z.e_2.MATCH_CONSTRAINT;
    }
}
