package shift;

import java.math.BigDecimal;

/** The opening form's card body: ShiftActionContent's form (mode 0) under the name the screen builds it by. */
public final class OpenShiftFormContent implements F2.e_2 {
  private final ShiftActionContent form;

  public OpenShiftFormContent(String nameError, boolean isMutating, String cashierName, F2.c_2 onCashierNameChange,
      BigDecimal openingCash, F2.c_2 onOpeningCashChange, F2.a_2 onOpenShift) {
    this.form = new ShiftActionContent(nameError, isMutating, cashierName, onCashierNameChange, openingCash,
        onOpeningCashChange, onOpenShift);
  }

  @Override
  public Object c(Object composer, Object changed) {
    return form.c(composer, changed);
  }
}
