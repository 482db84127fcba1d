package app.orders.ui

/**
 * A modifier check box's toggle: checked adds the option's id to the selected ids, unchecked removes it.
 * Split off OrdersScreenLambdas' kind 6 (which forwards here), so the modifier dialog's body needs nothing else of it.
 */
class ModifierToggle(val selected: MutableList<String>, val id: String) : F2.c_2<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Checking twice adds the id twice, and remove drops only the first match.
        if (argument as Boolean) {
            selected.add(id)
        } else {
            selected.remove(id)
        }
        return Unit
    }
}
