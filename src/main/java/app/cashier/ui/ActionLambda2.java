package app.cashier.ui;

import java.util.List;

import app.cashier.ops.SuppliesComposables;
import app.display.DisplayBrand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Restart lambda for nine composables that each take an object, a boolean and a second object.
 * kind picks the callee, and target and arg are cast to that callee's types.
 */
public final class ActionLambda2 implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object arg;

    /**
     * p2 is stored as arg and p3 as flag. The order of the last two parameters differs from the
     * order they are stored in.
     */
    public ActionLambda2(int changed, int kind, Object p1, Object p2, boolean p3) {
        this.kind = kind;
        this.target = p1;
        this.flag = p3;
        this.arg = p2;
    }

    /**
     * kind 1 only: cancelBy is the brand, applyPoints the text and the boolean named changed the
     * flag passed to CustomerDisplaySplash.
     */
    public ActionLambda2(DisplayBrand cancelBy, String applyPoints, boolean changed, int flag) {
        this.kind = 1;
        this.target = cancelBy;
        this.arg = applyPoints;
        this.flag = changed;
    }

    /**
     * kind 3 only: enabled becomes flag, sopLabel the digit callback and detailLine the second
     * callback for Keypad.
     */
    public ActionLambda2(boolean enabled, Function1 sopLabel, Function0 detailLine, int flag) {
        this.kind = 3;
        this.flag = enabled;
        this.target = sopLabel;
        this.arg = detailLine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 6: {
                List supplies = (List) this.target;
                String search = (String) this.arg;
                O.p_2 composer = O.p_2.of(p1);
                ((Number) p2).intValue();
                SuppliesComposables.suppliesList(supplies, this.flag, search, composer, O.d_2.T(1));
                break;
            }

            default:
                // The other kinds wait for kept-out or missing classes: ActionLambda2OtherKinds.java.
                throw new IllegalArgumentException("ActionLambda2 kind " + this.kind);
        }
        // Every case breaks to this single return, so each call yields Unit.
        return Unit.INSTANCE;
    }
}
