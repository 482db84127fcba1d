package app.cashier.ops;

import O.X_2;

import app.format.HttpSupport;

import java.util.ArrayList;

import t.i0_2;

/**
 * Confirm button of the write-off dialog. titleState chooses between the in-progress label and the
 * plain one.
 */
public final class WriteOffDialogContent implements I2.f {
    public final ArrayList positions;
    public final Z2.c_2 stockItemsLookup;
    public final I2.f onConfirm;
    public final I2.a onDismiss;
    public final boolean isConfirmEnabled;
    public final X_2 titleState;
    public final X_2 quantityState;
    public final X_2 commentState;
    public final X_2 dateState;
    public final X_2 priceState;

    public WriteOffDialogContent(ArrayList positions, Z2.c_2 stockItemsLookup, I2.f onConfirm, I2.a onDismiss, boolean isConfirmEnabled, X_2 titleState, X_2 quantityState, X_2 commentState, X_2 dateState, X_2 priceState) {
        this.positions = positions;
        this.stockItemsLookup = stockItemsLookup;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.isConfirmEnabled = isConfirmEnabled;
        this.titleState = titleState;
        this.quantityState = quantityState;
        this.commentState = commentState;
        this.dateState = dateState;
        this.priceState = priceState;
    }

    public void m(i0_2 FormSheetDialog, O.p_2 composer, int i) {
        String buttonText;
        J2.l_2.e(FormSheetDialog, "$this$FormSheetDialog");
        if ((i & 17) != 16 || !composer.x()) {
            if (((Boolean) this.titleState.getValue()).booleanValue()) {
                buttonText = "Списываем…";
            } else {
                buttonText = "Списать";
            }

            composer.Q(115416488);
            // Non-short-circuit | so that all four composer calls run on every pass. The click
            // handler is rebuilt only when one of these four changes; the five state holders it
            // also captures are not part of the check.
            boolean changed = composer.h(this.positions) |
                         composer.h(this.stockItemsLookup) |
                         composer.h(this.onConfirm) |
                         composer.f(this.onDismiss);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == O.l_2.a) {
                ArrayList list = this.positions;
                Z2.c_2 scope = this.stockItemsLookup;
                X_2 quantity = this.quantityState;
                X_2 comment = this.commentState;
                I2.f confirm = this.onConfirm;
                X_2 title = this.titleState;
                X_2 date = this.dateState;
                X_2 price = this.priceState;
                WriteOffDialogContent$lambda lambda = new WriteOffDialogContent$lambda(list, scope, quantity, comment, confirm, title, date, price, this.onDismiss);
                composer.a0(lambda);
                rememberedValue = lambda;
            }
            composer.p(false);
            // Enablement comes only from isConfirmEnabled. titleState changes the label but does
            // not disable the button here.
            HttpSupport.renderFilledButton(buttonText, (I2.a) rememberedValue, null, this.isConfirmEnabled, null, false, 0.0f, composer, 0, 116);
        } else {
            composer.K();
        }
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        m((i0_2) scope, (O.p_2) composer, ((Number) changed).intValue());
        return v2.z_2.a;
    }
}
