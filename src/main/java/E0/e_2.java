package E0;

import kotlin.NoWhenBranchMatchedException;

/** Adapter for the R8 name E0.e_2 (O numbering): kotlin.NoWhenBranchMatchedException (a `when` over an enum met an unknown value). */
public final class e_2 extends NoWhenBranchMatchedException {
    public e_2() {
        super();
    }
}
