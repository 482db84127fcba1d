package app.store.supplier;

import app.cashier.flows.TableMoveTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.bravevio.cashier.features.store.StoreViewModel;

public final class SubmitOrderAction implements Function0 {
  public final Z2.c_2 scope;
  public final O.X_2 submitting;
  public final O.X_2 error;
  final public StoreViewModel viewModel;
  final public O.X_2 orderState;
  final public O.X_2 addressState;
  final public O.X_2 phoneState;
  final public O.X_2 commentState;
  /**
   * The flag is raised and the old error cleared before launch, so both hold these values while
   * the task runs. The task also receives both holders.
   */
  @Override public Object invoke() {
    this.submitting.setValue(Boolean.TRUE);
    this.error.setValue(null);
    TableMoveTask task = new TableMoveTask(this.viewModel, this.orderState, this.addressState, this.phoneState, this.commentState, this.error, this.submitting, null, 5);
    // Returns without waiting for the task. Each invocation launches a new one.
    U2.B_2.u(this.scope, null, null, task, 3);
    return Unit.INSTANCE;
  }
  /** Marks the order as submitting, clears the error and launches the submission. */
  public SubmitOrderAction(Z2.c_2 coroutineScope, O.X_2 submitting, O.X_2 error, StoreViewModel viewModel, O.X_2 orderState, O.X_2 addressState, O.X_2 phoneState, O.X_2 commentState) { super(); this.scope = coroutineScope; this.submitting = submitting; this.error = error; this.viewModel = viewModel; this.orderState = orderState; this.addressState = addressState; this.phoneState = phoneState; this.commentState = commentState; }
}
