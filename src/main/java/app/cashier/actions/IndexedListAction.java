package app.cashier.actions;

/** An action on one position of a list; kind 2 (the supply form's row delete button): removes that position. */
public final class IndexedListAction implements F2.a_2 {
    public final java.util.List list;
    public final int index;
    public final int kind;

    public IndexedListAction(java.util.List list, int index, int kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        list.remove(index);
        return kotlin.Unit.INSTANCE;
    }
}
