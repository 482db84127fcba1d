package app.cashier.stock;

/**
 * The supply form's «Добавить позицию»: a blank row at the end of the rows (app.store.screen.ListUpdateAction's kind 6,
 * the one kind of that back-stack lambda group the form builds; the group stays out).
 */
public final class NewDraftRowAction implements F2.a_2 {
    public final V.q_2 rows;

    public NewDraftRowAction(V.q_2 rows, int kind) {
        this.rows = rows;
    }

    @Override
    public Object invoke() {
        rows.add(new DraftRow());
        return kotlin.Unit.INSTANCE;
    }
}
