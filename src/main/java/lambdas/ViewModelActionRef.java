/*
 * Turns one of five ShiftViewModel actions into a no-argument callable: kind is fixed at
 * construction, and each invoke casts the inherited field e to ShiftViewModel, calls the action
 * that kind selects and returns Unit.
 */
package lambdas;

import kotlin.Unit;
import ru.bravevio.cashier.features.shift.ShiftViewModel;

/**
 * A bound no-argument reference to a view-model action; {@link #kind} picks the action. Kinds 8 to
 * 12 are the shift screen's (requestClose, openShift, dismissError, confirmClose, dismissClose).
 */
public final class ViewModelActionRef extends G2.j_2 implements F2.a_2 {
    public final int kind;

    public ViewModelActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int unused, int kind) {
        // The seven leading arguments go to the superclass unchanged; only kind is kept here.
        super(arity, receiver, owner, name, signature, flags, unused);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                ((ShiftViewModel) this.e).requestClose();
                break;
            case 9:
                ((ShiftViewModel) this.e).openShift();
                break;
            case 10:
                ((ShiftViewModel) this.e).dismissError();
                break;
            case 11:
                ((ShiftViewModel) this.e).confirmClose();
                break;
            case 12:
                ((ShiftViewModel) this.e).dismissClose();
                break;
            default:
                // A kind outside 8 to 12 is accepted by the constructor and fails only when invoke
                // runs, so a new action needs its own case here.
                throw new IllegalStateException("ViewModelActionRef kind " + kind);
        }
        // Returning Unit lets callers that expect a Kotlin () -> Unit use the result.
        return Unit.INSTANCE;
    }
}
