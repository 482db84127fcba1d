package C3;

/**
 * The restart lambdas (L numbering) of a card, the dish grid and an order line: Compose calls them to run the composable again
 * with the arguments of its last run (changed | 1 as its changed flags).
 * Kind 4: ComposeUtils.showCard(item a, onOpen b, onEdit c, onRemove d).
 * Kind 5: ComposeUtils.showDishGrid(dishes a, onAddDish b, onOpenDish c, onRemoveDish d).
 * Kind 6: ComposeUtils.showOrderItem(item a, onIncrease b, onDecrease c, onRemove d).
 * ComposeUtils.java is not in the build yet
 * (it waits on view models that are not either), so a restart throws until it is.
 */
public final class k_2 implements F2.e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int changed;
    public final int kind;

    public k_2(Object a, Object b, Object c, Object d, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object c(Object composer, Object changedArg) {
        switch (kind) {
            case 4:
                throw notInBuild("ComposeUtils.showCard");
            case 5:
                throw notInBuild("ComposeUtils.showDishGrid");
            case 6:
                throw notInBuild("ComposeUtils.showOrderItem");
            default:
                throw new IllegalStateException("No restart lambda of kind " + kind);
        }
    }

    private static IllegalStateException notInBuild(String composable) {
        return new IllegalStateException(composable + " is not in the build yet");
    }
}
