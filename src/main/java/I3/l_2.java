package I3;

import androidx.compose.runtime.Composer;

import app.ui.ScreenPartsKt;

/**
 * Two composable contents (L numbering) under one name: the contact form inside
 * ComposeUtils.showLabeledRow's card (name, phone, comment with their change callbacks), and, kind 4,
 * the action buttons of ScreenHelpers.PurchaseOrderDetailsDialog (scope, store view model, marking
 * and error states, the order and the payment type): receive the order on StoreViewModel.
 */
public final class l_2 implements F2.e_2, F2.f {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int kind;

    public l_2(Object contactName, Object onContactNameChange, Object contactPhone, Object onContactPhoneChange, Object comment,
            Object onCommentChange) {
        this(contactName, onContactNameChange, contactPhone, onContactPhoneChange, comment, onCommentChange, 0);
    }

    public l_2(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return c(composer, changed);
    }

    @Override
    public Object c(Object composerArg, Object changedArg) {
        if (kind == 4) {
            app.store.screen.StoreCartPartsKt.ReceiveOrderAction((kotlinx.coroutines.CoroutineScope) a,
                    (ru.bravevio.cashier.features.store.StoreViewModel) b, (androidx.compose.runtime.MutableState) c,
                    (androidx.compose.runtime.MutableState) d, (androidx.compose.runtime.MutableState) e,
                    (androidx.compose.runtime.MutableState) f, (Composer) composerArg, 0);
            return kotlin.Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        ScreenPartsKt.ContactFields((String) a, b, (String) c, d, (String) e, f, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
