package app.store.supplier;

import app.cashier.ops.WriteOffLine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Edits the list by kind. Kinds 0, 2, 4 and 5 call popLast; 1 and 3 append a header; 6 appends a
 * DraftRow; any other value, negatives included, appends a WriteOffLine.
 */
public final class ListFillAction implements I2.a {
  public final int kind;
  final public Y.r list;
  public ListFillAction(Y.r list, int kind) { super(); this.kind = kind; this.list = list; }
  @Override public Object invoke() { int kind = this.kind;
    switch (kind) {
      case 0: case 1: case 2: case 3: case 4: case 5: case 6:
        // These kinds wait for kept-out or missing classes: ListFillActionOtherKinds.java.
        throw new IllegalArgumentException("ListFillAction kind " + kind);
      default: {
        WriteOffLine addWriteOffLine = new WriteOffLine(); list.add(addWriteOffLine);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
