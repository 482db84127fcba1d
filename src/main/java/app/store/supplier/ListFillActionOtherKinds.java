package app.store.supplier;

// Kept out of the build: ListFillAction's whole group as the first commit has it (its other kinds wait for kept-out or
// missing classes); ListFillAction.java keeps the kinds the build constructs.

import app.cashier.ops.DraftRow;
import app.cashier.ops.WriteOffLine;
import app.staff.StaffMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Edits the list by kind. Kinds 0, 2, 4 and 5 call popLast; 1 and 3 append a header; 6 appends a
 * DraftRow; any other value, negatives included, appends a WriteOffLine.
 */
final class ListFillActionOtherKinds implements Function0 {
  public final int kind;
  final public Y.r list;
  public ListFillActionOtherKinds(Y.r list, int kind) { super(); this.kind = kind; this.list = list; }
  @Override public Object invoke() { int kind = this.kind;
    switch (kind) {
      case 0:
        StaffMessage.popLast(list);
        break;
      case 1:
        list.add(EmptyHeader.instance);
        break;
      case 2:
        StaffMessage.popLast(list);
        break;
      case 3:
        list.add(ListHeader.instance);
        break;
      case 4:
        StaffMessage.popLast(list);
        break;
      case 5:
        StaffMessage.popLast(list);
        break;
      case 6: {
        // A new row object is created on each invocation, so repeated calls add distinct rows.
        DraftRow addDraftRow = new DraftRow(); list.add(addDraftRow);
        break;
      }
      default: {
        WriteOffLine addWriteOffLine = new WriteOffLine(); list.add(addWriteOffLine);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
