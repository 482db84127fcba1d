/*
 * When resumed, stores the passed value in result, sets the sign bit of service, then calls
 * label.openShift with null as the first argument and itself as the second, returning what that
 * call returns.
 */
package shift;

import ru.bravevio.cashier.core.network.dto.ShiftDto;

public final class OpenShiftContinuation extends y2.c_2 {
  public ShiftRepository owner;
  public ShiftDto shift;
  public Object result;
  public int service;
  public final ShiftRepository label;

  public OpenShiftContinuation(final ShiftRepository $completion, y2.c_2 completion) {
    super(completion);
    label = $completion;
  }

  @Override
  public final Object m(Object object) {
    this.result = object;
    this.service |= Integer.MIN_VALUE;
    Object outcome = label.openShift(null, this);
    return outcome;
  }
}
