package app.outline;

/** The inlined layouts' composite-key update under the name the supplies route (app.cashier.ops.SuppliesComposables) calls. */
public final class Outlines {
    private Outlines() {
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        helpers.StringBuilderHelper.setCompositeKeyHash(hash, composer, value, setter);
    }
}
