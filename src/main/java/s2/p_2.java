package s2;

/** R8 name (L numbering) of kotlin.Triple as the card contents build it locally: d, e, f = first, second, third. */
public final class p_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public p_2(Object first, Object second, Object third) {
        this.d = first;
        this.e = second;
        this.f = third;
    }
}
