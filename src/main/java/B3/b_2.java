package B3;

/** R8 name (L numbering) of packaging.PackOption as SupplyFormKt reads it: a = the pack's unit, b = base units per pack. */
public class b_2 {
    public final String a;
    public final double b;

    public b_2(String a, double b) {
        this.a = a;
        this.b = b;
    }
}
