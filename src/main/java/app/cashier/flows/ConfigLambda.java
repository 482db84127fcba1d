/*
 * Single-argument function objects whose result is chosen by kind. Kind 0 returns v2.z_2.a, kinds
 * 1 and 2 return fixed TRUE and FALSE, kind 3 delegates to A0.S_2.j, and higher kinds read an
 * optional Boolean from f0.d_2.B on an f0.s_2 argument. Kinds 0 to 3 have shared instances; kinds
 * 4 and up come only from the constructors, and the one-argument form always yields kind 6.
 */
package app.cashier.flows;

public final class ConfigLambda extends J2.m_2 implements I2.c_2 {
    public final int kind;

    public static final ConfigLambda CONFIGURATION = new ConfigLambda(1, 0);
    public static final ConfigLambda STATE_CHECK = new ConfigLambda(1, 1);
    public static final ConfigLambda VISIBILITY_CHECK = new ConfigLambda(1, 2);
    public static final ConfigLambda ENABLED_CHECK = new ConfigLambda(1, 3);

    // The argument is ignored; this form always creates the last variant.
    public ConfigLambda(int arity) {
        super(1);
        this.kind = 6;
    }

    public ConfigLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The owner argument is not stored; only kind reaches the instance, and arity is fixed at 1.
     */
    public ConfigLambda(f0.b_2 owner, int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                return v2.z_2.a;
            }
            case 1: {
                return Boolean.TRUE;
            }
            case 2: {
                return Boolean.FALSE;
            }
            case 3: {
                // The argument goes to A0.S_2.j uncast, so no type check happens in this branch.
                return A0.S_2.j(arg);
            }
            case 4: {
                // Here and in kind 5, a null from f0.d_2.B reads as true; a non-null value is
                // returned as it stands, autoboxed.
                Boolean advancesOnSelection = f0.d_2.B((f0.s_2) arg);
                if (advancesOnSelection != null) {
                    return advancesOnSelection.booleanValue();
                } else {
                    return true;
                }
            }
            case 5: {
                Boolean autoEnter = f0.d_2.B((f0.s_2) arg);
                if (autoEnter != null) {
                    return autoEnter.booleanValue();
                } else {
                    return true;
                }
            }
            default: {
                // Kind 6 and any kind above it land here, where a null from f0.d_2.B reads as
                // false instead of true.
                Boolean addEntry = f0.d_2.B((f0.s_2) arg);
                if (addEntry != null) {
                    return addEntry.booleanValue();
                } else {
                    return false;
                }
            }
        }
    }
}
