package shift;

public final class ShiftRequestContinuation extends y2.c_2 {
  public ShiftRepository owner;
  public Z2.a_2 request;
  public Object result;
  public int service;
  public final ShiftRepository label;

  public ShiftRequestContinuation(final ShiftRepository $completion, y2.c_2 completion) {
    super(completion);
    label = $completion;
  }

  /**
   * Stores the resumed value and sets the sign bit of service before calling label.refreshActive
   * again with this continuation.
   */
  @Override
  public final Object m(Object object) {
    this.result = object;
    this.service |= Integer.MIN_VALUE;
    Object outcome = label.refreshActive(this);
    return outcome;
  }
}
