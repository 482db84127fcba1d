/*
 * Content of a wide sheet dialog that emits one column node with vertical padding and the column
 * gap, an optional message, and a primary button. The button reads "Проводим…" while inProgress is
 * true and otherwise shows "Провести · " with the formatted total. Its click handler is a
 * ConductClickHandler built from the items, the scope, the submit and done callbacks and all six
 * state holders. The handler is cached in the composer and rebuilt only when one of the inputs it
 * checks changes.
 */
package app.cashier.ops;

import A.k0_2;

import O.X_2;
import O.h0_2;

import java.util.ArrayList;

import t.i0_2;

public final class ConductDialogContent implements I2.f {

    public final String message;

    public final long total;

    public final Z2.c_2 scope;
    public final I2.e_2 submit;
    public final I2.a onDone;

    public final ArrayList items;

    public final boolean enabled;

    public final X_2 inProgress;

    public final X_2 selectionState;

    public final X_2 noteState;

    public final X_2 dateState;

    public final X_2 errorState;
    public final X_2 resultState;

    public ConductDialogContent(String message, long total, Z2.c_2 scope, I2.e_2 submit, I2.a onDone, ArrayList items, boolean enabled, X_2 inProgress, X_2 selectionState, X_2 noteState, X_2 dateState, X_2 errorState, X_2 resultState) {
        this.message = message;
        this.total = total;
        this.scope = scope;
        this.submit = submit;
        this.onDone = onDone;
        this.items = items;
        this.enabled = enabled;
        this.inProgress = inProgress;
        this.selectionState = selectionState;
        this.noteState = noteState;
        this.dateState = dateState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override // I2.f
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        String buttonLabel;
        i0_2 wideSheetDialog = (i0_2) scopeArg;
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        J2.l_2.e(wideSheetDialog, "$this$WideSheetDialog");
        // Skips all emission when the change flags masked with 17 equal 16 and x() holds.
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            float verticalPadding = Y3.Paddings.sheetVertical;
            a0.o_2 baseModifier = a0.l_2.a;
            a0.o_2 paddedModifier = androidx.compose.foundation.layout.d_2.l(baseModifier, 0.0f, verticalPadding, 1);
            t.N_2 spacing = t.k_2.a;
            t.t_2 measurePolicy = t.s_2.a(t.k_2.g(Y3.Gaps.column), a0.b_2.p, composer, 0);
            int compositeKey = composer.P_3;
            h0_2 localMap = composer.m();
            a0.o_2 materializedModifier = a0.a.c(composer, paddedModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            // The node opened here is closed by p(true) at the end. When O_3 is set the node is
            // built from nodeFactory; otherwise d0 is called.
            composer.U();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            // The same P call applies the measure policy, the local map and, after the key step,
            // the materialized modifier, each with its own z0.j_2 slot.
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The composite key is written only when O_3 is set or the value from G differs from
            // it, so it is not rewritten on every pass.
            if (composer.O_3 || !J2.l_2.a(composer.G(), Integer.valueOf(compositeKey))) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materializedModifier);
            composer.Q(-138454791);
            String text = this.message;
            // A null message adds no row, but the Q/p(false) pair around it still runs.
            if (text != null) {
                T3.Messages.MessageText(text, null, composer, 0);
            }
            composer.p(false);
            X_2 progress = this.inProgress;
            if (((Boolean) progress.getValue()).booleanValue()) {
                buttonLabel = "Проводим…";
            } else {
                buttonLabel = k0_2.w("Провести · ", SupplyComponents.formatAmount(this.total));
            }
            String label = buttonLabel;
            composer.Q(-138448337);
            // The non-short-circuit | makes all four comparisons run on every pass. Only scope,
            // submit, onDone and items are compared, so the state holders are captured when the
            // handler is built.
            boolean scopeChanged = composer.h(this.scope);
            I2.e_2 submitAction = this.submit;
            boolean submitChanged = scopeChanged | composer.h(submitAction);
            I2.a doneAction = this.onDone;
            boolean doneChanged = submitChanged | composer.f(doneAction);
            ArrayList itemList = this.items;
            boolean anyChanged = doneChanged | composer.h(itemList);
            Object onClick = composer.G();
            // A new handler is built and stored with a0 when any compared input changed or the
            // slot still holds the O.l_2.a marker; otherwise the stored handler is reused.
            if (anyChanged || onClick == O.l_2.a) {
                onClick = new ConductClickHandler(itemList, this.selectionState, this.noteState, this.dateState, this.scope, progress, this.errorState, submitAction, doneAction, this.resultState);
                composer.a0(onClick);
            }
            composer.p(false);
            X3.Buttons.PrimaryButton(label, (I2.a) onClick, null, this.enabled, null, true, 0.0f, composer, 196608, 84);
            composer.p(true);
        }
        return v2.z_2.a;
    }
}
