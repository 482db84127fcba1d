/*
 * Zero-argument action that starts an order submission in the captured coroutine scope. It hands a
 * TableMoveTask the view model and the order, address, phone and comment states, plus the same
 * error and submitting states it has just set, so the task works on the values the screen holds.
 */
package app.store.supplier;

import androidx.compose.runtime.MutableState;
import app.cashier.flows.TableMoveTask;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class SubmitOrderAction implements Function0 {
  public final CoroutineScope scope;
  public final MutableState submitting;
  public final MutableState error;
  final public StoreViewModel viewModel;
  final public MutableState orderState;
  final public MutableState addressState;
  final public MutableState phoneState;
  final public MutableState commentState;
  @Override public Object invoke() {
    // Setting submitting before the launch shows the busy state at once rather than after the
    // coroutine starts, and clearing error removes any message left by an earlier attempt.
    this.submitting.setValue(Boolean.TRUE);
    this.error.setValue(null);
    TableMoveTask task = new TableMoveTask(this.viewModel, this.orderState, this.addressState, this.phoneState, this.commentState, this.error, this.submitting, null, 5);
    U2.B_2.u(this.scope, null, null, task, 3);
    return Unit.INSTANCE;
  }
  /** Marks the order as submitting, clears the error and launches the submission. */
  public SubmitOrderAction(CoroutineScope coroutineScope, MutableState submitting, MutableState error, StoreViewModel viewModel, MutableState orderState, MutableState addressState, MutableState phoneState, MutableState commentState) { super(); this.scope = coroutineScope; this.submitting = submitting; this.error = error; this.viewModel = viewModel; this.orderState = orderState; this.addressState = addressState; this.phoneState = phoneState; this.commentState = commentState; }
}
