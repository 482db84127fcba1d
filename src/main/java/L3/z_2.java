package L3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * R8 name (L numbering) of SuppliesScreenKt.SuppliesContent's header actions (selected tab state, kind): kind 3 = the
 * two tabs "Магазин" (0) and "Поставки" (1), a tap stores the tab's index (as app.tables.OrderContent kind 5 does
 * for the newer copy's int state).
 */
public final class z_2 implements F2.e_2 {
    private final MutableState selectedTab;
    private final int kind;

    public z_2(MutableState selectedTab, int kind) {
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public Object c(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        java.util.List titles = java.util.Arrays.asList("Магазин", "Поставки");
        int selected = ((Number) selectedTab.getValue()).intValue();
        kotlin.jvm.functions.Function1 onSelect = index -> {
            selectedTab.setValue(index);
            return kotlin.Unit.INSTANCE;
        };
        app.format.ComparisonUtils.TabSelector(titles, selected, onSelect, androidx.compose.ui.Modifier.Companion, 0.0F, composer, 6);
        return kotlin.Unit.INSTANCE;
    }
}
