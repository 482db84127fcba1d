/*
 * Applies one fixed edit to the back stack each time it is invoked and returns the shared unit
 * value; since both fields are final, a given instance repeats the same edit on every call.
 */
package app.store.screen;

import app.cashier.stock.DraftRow;

// One class serves several back stack actions; the branch picks which one runs.
public final class ListUpdateAction implements F2.a_2 {
    public final int branch;
    public final V.q_2 backStack;

    public ListUpdateAction(V.q_2 backStack, int branch) {
        this.branch = branch;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke() {
        // Branches 0, 2, 4 and 5 all pop the top entry of backStack.list; 1 and 3 push singleton
        // states; any other value, for example 6, pushes a newly built DraftRow on each call.
        switch (branch) {
            case 0:
                StoreScreenKt.popTopEntry(backStack.list);
                break;
            case 1:
                {
                    backStack.add(ContentState.INSTANCE);
                    break;
                }
            case 2:
                StoreScreenKt.popTopEntry(backStack.list);
                break;
            case 3:
                {
                    backStack.add(EmptyListState.INSTANCE);
                    break;
                }
            case 4:
                StoreScreenKt.popTopEntry(backStack.list);
                break;
            case 5:
                StoreScreenKt.popTopEntry(backStack.list);
                break;
            default:
                {
                    DraftRow destination = new DraftRow();
                    backStack.add(destination);
                    break;
                }
        }
        return s2.z_2.a;
    }
}
