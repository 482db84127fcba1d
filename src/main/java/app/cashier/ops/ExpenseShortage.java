/*
 * Bundles a cash shortage with an expense request body and a form key, with value equality,
 * hashing and a readable toString over all three fields. equals checks the fields in declaration
 * order and returns false at the first mismatch.
 */
package app.cashier.ops;

import app.coroutines.LogFormatter;
import app.intrinsics.Intrinsics;
import app.kassa.KassaCashShortage;
import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest;

/** Нехватка наличных вместе с запросом расхода и ключом формы. */
public final class ExpenseShortage {
    public final KassaCashShortage shortage;
    public final CreateKassaExpenseRequest body;
    public final String formKey;

    /**
     * No field is checked here, but hashCode calls hashCode on all three directly, so each must be
     * non-null whenever the object is hashed.
     */
    public ExpenseShortage(KassaCashShortage shortage, CreateKassaExpenseRequest body, String formKey) {
        this.shortage = shortage;
        this.body = body;
        this.formKey = formKey;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpenseShortage)) {
            return false;
        }
        ExpenseShortage expenseShortage = (ExpenseShortage) other;
        if (!Intrinsics.a(this.shortage, expenseShortage.shortage)) {
            return false;
        }
        if (!Intrinsics.a(this.body, expenseShortage.body)) {
            return false;
        }
        if (!Intrinsics.a(this.formKey, expenseShortage.formKey)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Computes (shortage·31 + body)·31 + formKey in int arithmetic, where overflow wraps
        // around. It uses the same fields that equals compares.
        return this.formKey.hashCode() + ((this.body.hashCode() + (this.shortage.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExpenseShortage(shortage=");
        sb.append(this.shortage);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", formKey=");
        return LogFormatter.finish(sb, this.formKey, ")");
    }
}
