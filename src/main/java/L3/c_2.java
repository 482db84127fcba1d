/*
 * Forwards seven arguments unchanged to the parent restart class, adding nothing of its own.
 */
package L3;

import kotlin.jvm.functions.Function1;

/** The restart of ComposeUtils.showLabeledRow (L numbering): app.store.screen.SupplierSearchBarContent. */
public final class c_2 extends app.store.screen.SupplierSearchBarContent {
    public c_2(String contactName, Function1 onContactNameChange, String contactPhone, Function1 onContactPhoneChange, String comment,
            Function1 onCommentChange, int changed) {
        // Each value precedes its Function1 callback; swapped callbacks would still compile.
        super(contactName, onContactNameChange, contactPhone, onContactPhoneChange, comment, onCommentChange, changed);
    }
}
