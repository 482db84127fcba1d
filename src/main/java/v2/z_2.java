package v2;

/** R8 name (O numbering) of kotlin.Unit: field a is Unit.INSTANCE. */
public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
