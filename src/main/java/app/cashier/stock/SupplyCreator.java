package app.cashier.stock;

import L.a0_2;

import R2.B_2;

import app.background2.CashierSuspendLambda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.bravevio.cashier.core.network.dto.CreateSupplyRequest;

public final class SupplyCreator implements Function0 {
    public final a0_2 comment;
    public final a0_2 date;
    public final ArrayList drafts;
    public final Function0 onError;
    public final a0_2 onSuccess;
    public final F2.e_2 repository;
    public final W2.c_2 scope;
    public final a0_2 stockRows;
    public final a0_2 supplierName;

    public SupplyCreator(ArrayList drafts, W2.c_2 scope, a0_2 supplierName, a0_2 comment, a0_2 date, F2.e_2 repository, a0_2 stockRows, a0_2 onSuccess, Function0 onError) {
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
        // After G0, a supplier name for which l0 holds is sent as null rather than as text. The
        // comment on the next lines is handled the same way.
        String supplier = O2.j_2.G0((String) this.supplierName.getValue()).toString();
        if (O2.j_2.l0(supplier)) {
            supplier = null;
        }
        String commentText = O2.j_2.G0((String) this.comment.getValue()).toString();
        // The values are read at the time of the call. date is passed through as read, without the
        // processing applied to supplier and comment.
        B_2.s(this.scope, null, null, new CashierSuspendLambda(this.repository, new CreateSupplyRequest(supplier, O2.j_2.l0(commentText) ? null : commentText, (String) this.date.getValue(), this.drafts), this.stockRows, this.onSuccess, this.onError, null, 5), 3);
        return Unit.INSTANCE;
    }
}
