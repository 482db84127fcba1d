package I3;

import androidx.compose.runtime.Composer;

import app.ui.ScreenPartsKt;

/**
 * Two composable contents (L numbering) under one name: the contact form inside
 * ComposeUtils.showLabeledRow's card (name, phone, comment with their change callbacks), and, kind 4,
 * the action buttons of ScreenHelpers.PurchaseOrderDetailsDialog (scope, store view model, marking
 * and error states, the order and the payment type), which act on StoreViewModel: that view model is
 * not in the build yet, so kind 4 throws until it is.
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
            throw new IllegalStateException("StoreViewModel (the purchase order actions) is not in the build yet");
        }
        Composer composer = (Composer) composerArg;
        ScreenPartsKt.ContactFields((String) a, b, (String) c, d, (String) e, f, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
