package app.cashier.ui2;

import app.coroutines.LogFormatter;
import app.coroutines.OrderStatus;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.Markers;
import androidx.compose.runtime.MutableState;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.GuestScreenLayoutsKt;
import ui.animation.effects.BasicText;
import app.sync.retry.RetryNotice;
import app.fiscal.shift.PrinterTransport;
import app.store.supplier.OrderUiKt;
import app.cashier.ui3.CashierDialogs;
import app.print.ActionDispatcher;
import app.functions.ActionCallback;
import app.functions.ComposableAction;
import app.functions.SuspendFunction1;
import app.intrinsics.Intrinsics;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeKt;
import app.node.ComposeNodeSetters;
import app.node.ComposeNodeUpdater;
import app.support.MessageFormatter;
import app.theme.AppTheme;
import app.theme.Spacing;
import app.theme.Typography;
import app.text.AppTextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.layout.ContentScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.TopArrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.segments.Segment;
import app.modifier.Alignment;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierKt;
import app.modifier.UiModifier;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingModifiers;
import java.util.List;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import app.base.PairValue;
import kotlin.Unit;
import app.collections.CollectionsKt;

// Kept out of the build: kind 4 of PrinterSettingsBlock's group, the first commit's O supplier store's orders total
// line (its screen is kept out). Moved here verbatim so that the group's other kinds compile.
final class PrinterSettingsBlockOtherKinds implements ComposableAction {
    public final int variant;
    public final MutableState profileState;

    PrinterSettingsBlockOtherKinds(MutableState profileState, int variant) {
        this.variant = variant;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        ModifierCompanion modifier = ModifierCompanion.Instance;
        EmptyMarker empty = Markers.Empty;
        Unit unit = Unit.INSTANCE;
        MutableState profileState = this.profileState;
        switch (variant) {
            case 4:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changed & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The total is built from the size of the list in the state, so an empty
                        // list gives a count of zero.
                        String total = LogFormatter.format(((List) profileState.getValue()).size(),
                                "Всего заказов: ");
                        AppTextStyle body = Typography.Body;
                        long textColor = AppTheme.colors().textColor;
                        BasicText.text(total, PaddingModifiers.paddingSides(GuestScreenLayoutsKt.readableColumn(modifier), 0.0F, Spacing.Small, 0.0F, 0.0F, 13),
                                textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65528);
                    }
                    return unit;
                }
        }
    }
}
