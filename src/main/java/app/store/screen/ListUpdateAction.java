package app.store.screen;

import supplies.NewSupplyDestination;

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
        // Branches 0, 2, 4 and 5 all pop the back stack. Branches 1 and 3 push the shared
        // singletons. Any unlisted value pushes a new NewSupplyDestination on every call.
        switch (branch) {
            case 0:
                StoreNavigationKt.popBackStack(backStack);
                break;
            case 1:
                {
                    backStack.add(SupplierListDestination.INSTANCE);
                    break;
                }
            case 2:
                StoreNavigationKt.popBackStack(backStack);
                break;
            case 3:
                {
                    backStack.add(OrderListDestination.INSTANCE);
                    break;
                }
            case 4:
                StoreNavigationKt.popBackStack(backStack);
                break;
            case 5:
                StoreNavigationKt.popBackStack(backStack);
                break;
            default:
                {
                    NewSupplyDestination destination = new NewSupplyDestination();
                    backStack.add(destination);
                    break;
                }
        }
        return s2.z_2.a;
    }
}
