package B0;

/**
 * Adapter for the R8 name B0.e_2: kotlin.NoWhenBranchMatchedException, which the code throws where a `when` over
 * an enum or a sealed type meets no branch (`throw new B0.e_2()`).
 */
public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
