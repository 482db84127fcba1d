/*
 * Builds a CreateSupplyRequest from the current supplier name, comment and date states plus the
 * drafts list, and passes it in a new SupplySubmitCall to B_2.s together with scope. The call also
 * receives repository, stockRows, onSuccess and onError.
 */
package app.cashier.stock;


import androidx.compose.runtime.MutableState;
import R2.B_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;

public final class SupplyCreator implements F2.a_2 {
    public final MutableState comment;
    public final MutableState date;
    public final ArrayList drafts;
    public final Function0 onError;
    public final MutableState onSuccess;
    public final F2.e_2 repository;
    public final CoroutineScope scope;
    public final MutableState stockRows;
    public final MutableState supplierName;

    public SupplyCreator(ArrayList drafts, CoroutineScope scope, MutableState supplierName, MutableState comment, MutableState date, F2.e_2 repository, MutableState stockRows, MutableState onSuccess, Function0 onError) {
        this.drafts = drafts;
        this.scope = scope;
        this.supplierName = supplierName;
        this.comment = comment;
        this.date = date;
        this.repository = repository;
        this.stockRows = stockRows;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        // Supplier and comment go through O2.j_2.G0, and a result for which O2.j_2.l0 holds is
        // sent as null instead of as text.
        String supplier = O2.j_2.G0((String) this.supplierName.getValue()).toString();
        if (O2.j_2.l0(supplier)) {
            supplier = null;
        }
        String commentText = O2.j_2.G0((String) this.comment.getValue()).toString();
        // The date state's value goes in unchanged, and drafts is the list given at construction,
        // read when invoke runs.
        B_2.s(this.scope, null, null, new SupplySubmitCall(this.repository, new CreateSupplyRequest(supplier, O2.j_2.l0(commentText) ? null : commentText, (String) this.date.getValue(), this.drafts), this.stockRows, this.onSuccess, this.onError, null, 5), 3);
        return Unit.INSTANCE;
    }
}
