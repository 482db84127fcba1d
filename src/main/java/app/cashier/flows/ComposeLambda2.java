/*
 * Dispatches a two-argument call on kind, which is fixed at construction. Kind 0 reads the
 * composer's changed bits and may skip. Kind 1 hands a matrix to a layer. Every other kind copies
 * a view's matrix into the given one. The three shared instances cover kinds 0, 1 and 2, all with
 * arity 2, and each branch returns v2.z_2.a.
 */
package app.cashier.flows;

import android.graphics.Matrix;
import android.view.View;

public final class ComposeLambda2 extends J2.m_2 implements I2.e_2 {
    public final int kind;

    public static final ComposeLambda2 CONTENT = new ComposeLambda2(2, 0);
    public static final ComposeLambda2 APPLY_MATRIX = new ComposeLambda2(2, 1);
    public static final ComposeLambda2 READ_MATRIX = new ComposeLambda2(2, 2);

    public ComposeLambda2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object g(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                O.p_2 composer = (O.p_2) arg1;
                int changed = ((Number) arg2).intValue();
                // Skips the group when its inputs are unchanged.
                if ((changed & 3) == 2 && composer.x()) {
                    // Example: changed = 6 gives 6 & 3 = 2, so K runs when x() is true; changed =
                    // 3 gives 3, so nothing is called and the branch just returns.
                    composer.K();
                }
                return v2.z_2.a;
            }
            case 1: {
                A0.t0_2 layer = (A0.t0_2) arg1;
                Matrix matrix = (Matrix) arg2;
                layer.K(matrix);
                return v2.z_2.a;
            }
            default: {
                View view = (View) arg1;
                Matrix matrix = (Matrix) arg2;
                // Matrix.set copies the values, so later changes to the view's own matrix do not
                // reach the caller's matrix.
                matrix.set(view.getMatrix());
                return v2.z_2.a;
            }
        }
    }
}
