/*
 * Implements a no-argument action whose behavior depends on which of the three constructors built
 * it. Variant 0 starts from a ready kassa expense request: it clears firstState, sets secondState
 * to true and submits a copy of the request through CashierScreens.submitExpense. Variant 1 builds
 * a request from an ExpenseDraft and submits it only when the name and amount pass their checks,
 * and otherwise does nothing. Variant 2 turns write-off lines into request items, adds the reason
 * and note read from states, and hands a CashierCoroutine to U2.B_2.u with the stored scope. The
 * four MutableState fields mean different things in each variant, so the positions they take in
 * submitExpense differ between branches.
 */
package app.cashier.ops;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.CoroutineScope;


import app.cashier.flows.CashierCoroutine;
import app.segments.Segment;
import app.ui.screens.CashierScreens;

import java.util.ArrayList;

import ru.bravevio.cashier.core.network.dto.CreateKassaExpenseRequest;
import ru.bravevio.cashier.core.network.dto.CreateWriteOffRequest;

// Submit action: variants 0 and 1 send a kassa expense, variant 2 launches a write-off request.
public final class SaveAction implements I2.a {
    public final int variant;
    public final Object payload;
    public final MutableState firstState;
    public final Object extra;
    public final CoroutineScope scope;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final I2.f post;
    public final I2.a onDone;
    public final MutableState fourthState;

    /**
     * Variant 1 constructor. firstState must hold a Boolean, and successText is stored in extra.
     */
    public SaveAction(I2.a onDone, I2.f post, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, ExpenseDraft expenseDraft, CoroutineScope scope, String successText) {
        this.variant = 1;
        this.payload = expenseDraft;
        this.firstState = firstState;
        this.extra = successText;
        this.scope = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.post = post;
        this.onDone = onDone;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    CreateKassaExpenseRequest createKassaExpenseRequest = (CreateKassaExpenseRequest) this.payload;
                    String successText = (String) this.extra;
                    MutableState first = this.firstState;
                    // firstState is cleared before submitting and is then passed to submitExpense
                    // in its sixth position.
                    first.setValue(null);
                    Boolean bool = Boolean.TRUE;
                    this.secondState.setValue(bool);
                    // name, amount and category are copied from the given request; only the last
                    // argument changes.
                    String name = createKassaExpenseRequest.name;
                    long amountCents = createKassaExpenseRequest.amountCents;
                    String categoryId = createKassaExpenseRequest.categoryId;
                    J2.l_2.e(name, "name");
                    // Same request again, with the last flag set to true.
                    CreateKassaExpenseRequest request = new CreateKassaExpenseRequest(name, amountCents, categoryId, bool);
                    CashierScreens.submitExpense(this.scope, this.thirdState, this.fourthState, this.post, this.onDone, first, request, successText);
                    break;
                }
            case 1:
                {
                    ExpenseDraft expenseDraft = (ExpenseDraft) this.payload;
                    String successText = (String) this.extra;
                    // The value is unboxed, so firstState must hold a non-null Boolean at the time
                    // of the call.
                    boolean zBooleanValue = (Boolean) this.firstState.getValue();
                    String name = expenseDraft.name;
                    int length = R2.k_2.N0(name).toString().length();
                    Boolean noFlag = null;
                    CreateKassaExpenseRequest request;
                    // A request is built only when the processed name is non-empty and
                    // amountCents() is positive. For example, an amount of 0 cents means nothing
                    // is sent.
                    if (length > 0 && expenseDraft.amountCents() > 0L) {
                        String strTrim = R2.k_2.N0(name).toString();
                        long jAmountCents = expenseDraft.amountCents();
                        String categoryId = expenseDraft.categoryId;
                        // A null categoryId, or one that matches the s0 test, is sent as null.
                        String category = categoryId != null && !R2.k_2.s0(categoryId) ? categoryId : null;
                        // The flag is TRUE or null, never FALSE.
                        Boolean flag = zBooleanValue ? Boolean.TRUE : noFlag;
                        request = new CreateKassaExpenseRequest(strTrim, jAmountCents, category, flag);
                    } else {
                        request = null;
                    }
                    if (request != null) {
                        // Compared with variant 0, secondState, thirdState and fourthState move
                        // one position earlier in this call.
                        CashierScreens.submitExpense(this.scope, this.secondState, this.thirdState, this.post, this.onDone, this.fourthState, request, successText);
                    }
                    // This is the same return value as the other branches.
                    return v2.z_2.a;
                }
            default:
                {
                    // payload holds WriteOffLine objects, and extra holds the result state for the
                    // coroutine.
                    ArrayList arrayList = (ArrayList) this.payload;
                    MutableState resultState = (MutableState) this.extra;
                    int capacity = w2.n_2.q0(arrayList, 10);
                    ArrayList arrayList2 = new ArrayList<>(capacity);
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object element = arrayList.get(i);
                        i++;
                        WriteOffLine writeOffLine = (WriteOffLine) element;
                        String stockItemId = writeOffLine.stockItemId;
                        J2.l_2.b(stockItemId);
                        // quantity() returns 0.0 when its parse yields null, so such a line is
                        // sent with quantity 0.
                        double quantity = writeOffLine.quantity();
                        arrayList2.add(new CreateWriteOffRequest.Item(stockItemId, quantity));
                    }
                    // firstState holds the picked reason (app.segments.Segment); its name goes into the request.
                    String id = ((Segment) this.firstState.getValue()).name();
                    // secondState must hold a String, and the note becomes null when the processed
                    // text matches the s0 test.
                    String strTrim2 = R2.k_2.N0((String) this.secondState.getValue()).toString();
                    String note = R2.k_2.s0(strTrim2) ? null : strTrim2;
                    CreateWriteOffRequest createWriteOffRequest = new CreateWriteOffRequest(arrayList2, id, note);
                    I2.f post = this.post;
                    MutableState third = this.thirdState;
                    MutableState fourth = this.fourthState;
                    I2.a onDone = this.onDone;
                    // The request, the callbacks and the third, fourth and result states are
                    // handed to CashierCoroutine, which is then passed to U2.B_2.u with
                    // this.scope.
                    CashierCoroutine cashierCoroutine = new CashierCoroutine(post, createWriteOffRequest, third, fourth, resultState, onDone, null, 6);
                    U2.B_2.u(this.scope, null, null, cashierCoroutine, 3);
                    break;
                }
        }
        return v2.z_2.a;
    }

    /**
     * Variant 2 constructor. The line list goes into payload, and resultState goes into extra.
     */
    public SaveAction(ArrayList lines, CoroutineScope scope, MutableState firstState, MutableState secondState, I2.f post, MutableState thirdState, MutableState fourthState, MutableState resultState, I2.a onDone) {
        this.variant = 2;
        this.payload = lines;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.post = post;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.extra = resultState;
        this.onDone = onDone;
    }

    /**
     * Variant 0 constructor. The prepared request goes into payload, and successText goes into
     * extra.
     */
    public SaveAction(CreateKassaExpenseRequest createKassaExpenseRequest, String successText, MutableState firstState, MutableState secondState, CoroutineScope scope, MutableState thirdState, MutableState fourthState, I2.f post, I2.a onDone) {
        this.variant = 0;
        this.payload = createKassaExpenseRequest;
        this.extra = successText;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.post = post;
        this.onDone = onDone;
    }
}
