package J2;

/** R8 name (O numbering) of kotlin.jvm.internal.Lambda. */
public abstract class m_2 extends kotlin.jvm.internal.Lambda {
    public m_2(int arity) {
        super(arity);
    }
}
