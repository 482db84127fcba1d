package app.currency;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The currency symbol that prices are shown and printed with: «₽» until the menu's settings name
 * another (the menu store sets {@link #currencyHolder}). A snapshot state, so composables that show
 * a price follow a change.
 */
public class CurrencyHolder {
    public static final MutableState<String> currencyHolder =
            SnapshotStateKt.mutableStateOf("₽", SnapshotStateKt.structuralEqualityPolicy());

    protected CurrencyHolder() {
    }

    public static String currencyHolder() {
        return currencyHolder.getValue();
    }

    public static String symbol() {
        return currencyHolder.getValue();
    }

    public static String currencySymbol() {
        return currencyHolder.getValue();
    }
}
