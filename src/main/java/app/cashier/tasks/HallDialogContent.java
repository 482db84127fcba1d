/*
 * Builds one of three pieces of hall-screen dialog content, chosen by kind, each bound to one
 * HallViewModel action. Each case keeps a BoundActionReference to a no-argument view-model method
 * in the composer's slot and rebuilds it only when the model changes or the slot is still empty.
 * Kind 0 passes the reference to addTable with the label "Добавить стол" ("Add table"). Kind 1
 * passes dismissError with the error content. Any other kind passes dismissDialog with the dialog
 * content.
 */
package app.cashier.tasks;

import H.U_2;

import ru.bravevio.cashier.features.hall.HallViewModel;

public final class HallDialogContent implements F2.e_2 {
    public final int kind;
    public final HallViewModel model;

    public HallDialogContent(HallViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object c(Object composer, Object obj) {
        L.p_2 composer2 = (L.p_2) composer;
        // When the low two bits of the flags equal 2 and composer2.x() is true, composer2.L() runs
        // and the call returns before any case is built.
        if ((((Number) obj).intValue() & 3) == 2 && composer2.x()) {
            composer2.L();
            return s2.z_2.a;
        }
        switch (kind) {
            case 0: {
                composer2.Q(-933560545);
                boolean changed = composer2.h(this.model);
                Object remembered = composer2.G();
                // A new reference is created only when composer2.h reports a change for the model
                // or the slot holds the L.l_2.a marker; otherwise the stored instance is reused.
                if (changed || remembered == L.l_2.a) {
                    // Binds the addTable method of this model, described by its name and its "()V"
                    // signature.
                    remembered = new BoundActionReference(0, this.model, HallViewModel.class, "addTable", "addTable()V", 0, 0, 1);
                    composer2.a0(remembered);
                }
                composer2.p(false);
                o0.c_2.a("Добавить стол", (F2.a_2) remembered, null, U1.f.G(), null, null, false, false, composer2, 6, 244);
                return s2.z_2.a;
            }
            case 1: {
                composer2.Q(579577860);
                boolean changed = composer2.h(this.model);
                Object remembered = composer2.G();
                if (changed || remembered == L.l_2.a) {
                    // Same pattern as kind 0, but bound to dismissError.
                    remembered = new BoundActionReference(0, this.model, HallViewModel.class, "dismissError", "dismissError()V", 0, 0, 3);
                    composer2.a0(remembered);
                }
                composer2.p(false);
                U_2.d((F2.a_2) remembered, null, false, null, null, null, HallComposables.errorDismissContent, composer2, 805306368);
                return s2.z_2.a;
            }
            default: {
                // Any kind other than 0 and 1 takes this branch.
                composer2.Q(406163302);
                boolean changed = composer2.h(this.model);
                Object remembered = composer2.G();
                if (changed || remembered == L.l_2.a) {
                    remembered = new BoundActionReference(0, this.model, HallViewModel.class, "dismissDialog", "dismissDialog()V", 0, 0, 5);
                    composer2.a0(remembered);
                }
                composer2.p(false);
                U_2.d((F2.a_2) remembered, null, false, null, null, null, HallComposables.dialogDismissContent, composer2, 805306368);
                return s2.z_2.a;
            }
        }
    }
}
