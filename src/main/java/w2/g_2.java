package w2;

/**
 * R8 name (O numbering) of kotlin.collections.AbstractMutableSet, whose size R8 renamed to a. The
 * int of the constructor has no counterpart in the library.
 */
public abstract class g_2 extends kotlin.collections.AbstractMutableSet {
    public g_2(int unused) {
    }

    public abstract int a();

    @Override
    public final int getSize() {
        return a();
    }
}
