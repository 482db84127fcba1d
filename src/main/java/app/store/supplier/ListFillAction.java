/*
 * Zero-argument action that edits the captured list in place according to kind: kinds 0, 2, 4 and
 * 5 pass it to StaffMessage.popLast, kind 1 appends EmptyHeader.instance, kind 3 appends
 * ListHeader.instance, kind 6 appends a new DraftRow, and any other kind a new WriteOffLine.
 */
package app.store.supplier;

import app.cashier.stock.DraftRow;
import app.cashier.ops.WriteOffLine;
import app.staff.StaffMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListFillAction implements I2.a {
  public final int kind;
  final public Y.r list;
  public ListFillAction(Y.r list, int kind) { super(); this.kind = kind; this.list = list; }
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
        // Kind 6 and the default build a fresh row on each call, so repeated calls add distinct
        // objects, whereas kinds 1 and 3 add the same shared instance every time.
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
