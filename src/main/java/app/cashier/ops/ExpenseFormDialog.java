/*
 * Renders the confirm button of the expense form inside a column scope. The label and the enabled
 * flag are derived from the current ExpenseDraft and savingState. The click handler is a
 * SaveAction that is kept in a composer slot and rebuilt only when one of its compared inputs
 * differs or the slot is empty.
 */
package app.cashier.ops;

import app.compose.runtime.ComposeSlots;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.coroutines.LogFormatter;
import app.format.HttpSupport;
import app.functions.ActionCallback;
import app.functions.ComposableAction;
import app.intrinsics.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import app.text.StringUtils;

/** Кнопка подтверждения в диалоге «Расход». */
public final class ExpenseFormDialog implements ComposableAction {
    public final ExpenseDraft draft;
    public final MutableState nameState;
    public final MutableState amountState;
    public final CoroutineScope coroutineScope;
    public final ComposableAction onConfirm;
    public final ActionCallback onDismiss;
    public final String formKey;
    public final MutableState savingState;
    public final MutableState submitState;

    public ExpenseFormDialog(ActionCallback onDismiss, ComposableAction onConfirm, MutableState nameState, MutableState amountState, MutableState savingState, MutableState submitState, ExpenseDraft expenseDraft, CoroutineScope coroutineScope, String formKey) {
        this.draft = expenseDraft;
        this.nameState = nameState;
        this.amountState = amountState;
        this.coroutineScope = coroutineScope;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.formKey = formKey;
        this.savingState = savingState;
        this.submitState = submitState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        O.p_2 composer = O.p_2.of(obj2);
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(columnScope, "$this$FormSheetDialog");
        // When the flag bits masked with 17 equal 16 and composer.x() is true, only composer.K()
        // runs and the button is not built.
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            MutableState state = this.savingState;
            boolean saving = ((Boolean) state.getValue()).booleanValue();
            ExpenseDraft draft = this.draft;
            // -1 marks saving; amountCents never returns a negative value, so it cannot clash with
            // a real amount. For example, when not saving, amount "150" gives 15000 and the label
            // becomes "Внести расход · " plus formatAmount(15000), while an unreadable amount
            // gives 0 and the plain label.
            long amountCents = saving ? -1L : draft.amountCents();
            String label = amountCents < 0 ? "Вносим…" : amountCents > 0 ? LogFormatter.concat("Внести расход · ", SuppliesComposables.formatAmount(amountCents)) : "Внести расход";
            composer.Q(2081263228);
            boolean changed = composer.f(draft) | composer.f(this.nameState);
            MutableState amount = this.amountState;
            boolean changed2 = changed | composer.f(amount) | composer.h(this.coroutineScope) | composer.h(this.onConfirm) | composer.f(this.onDismiss);
            String key = this.formKey;
            boolean changed3 = changed2 | composer.f(key);
            Object remembered = composer.G();
            // savingState and submitState are handed to SaveAction but are not among the compared
            // inputs, so a change to only those states keeps the stored action.
            if (changed3 || remembered == ComposeSlots.empty) {
                MutableState saving2 = this.savingState;
                MutableState submit = this.submitState;
                remembered = new SaveAction(this.onDismiss, (I2.f) this.onConfirm, this.nameState, saving2, amount, submit, draft, this.coroutineScope, key);
                composer.a0(remembered);
            }
            final I2.a actionCallback = (I2.a) remembered;
            composer.p(false);
            // The button is enabled only when the trimmed name is non-empty, amountCents is
            // positive and savingState is false. amountCents is evaluated again here because the
            // label path skips it while saving.
            HttpSupport.renderFilledButton(label, actionCallback, null, StringUtils.trim(draft.name).toString().length() > 0 && draft.amountCents() > 0L && !((Boolean) state.getValue()).booleanValue(), null, false, 0.0f, composer, 0, 116);
        }
        return Unit.INSTANCE;
    }
}
