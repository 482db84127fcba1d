package app.tables;

import app.coroutines.ScreenEventHandler;
import O.J0_2;
import O.Q_2;
import O.X_2;
import app.payment.BigDecimalComparator;
import app.payment.PaymentScreen;
import app.payment.PaymentSettingsUiState;
import app.payment.PaymentUiState;
import app.fiscal.shift.SettingsUiState;
import app.store.supplier.OrderUiKt;
import app.format.Buttons;
import app.format.ComparisonUtils;
import app.format.Grids;
import app.format.MoneyAndDateFormatter;
import app.format.CashierComposables;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.cashier.ui.CheckoutComposableLambda;
import app.cashier.ui.StateToggleAction;
import app.print.ContextAction;
import app.reference.MethodReference;
import android.content.Context;
import androidx.compose.foundation.layout.FillElement;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.features.payment.PaymentViewModel;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;
import app.pairing.SettingsActions;
import t.N_2;
import t.O_2;
import t.b0_2;
import t.h0_2;

// Kept out of the build: kind 0 and the default of ComposeBlock's group, bodies of the first commit's O payment screen
// (0 the amount grid) and supplier store (the default, the positions column); kind 0 needs RunTasksContinuation, which
// no file has. Moved here verbatim so that the settings' diagnostics (kind 3) and the payment's kinds 1/2 compile.
final class ComposeBlockOtherKinds implements I2.f {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    ComposeBlockOtherKinds(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object f(final Object p0, final Object p1, final Object p2) {
        final Q_2 empty = O.l_2.a;
        final v2.z_2 unit = v2.z_2.a;
        switch (kind) {
            case 0: {
                final androidx.compose.foundation.layout.b_2 scope = (androidx.compose.foundation.layout.b_2)p0;
                final O.p_2 composer = (O.p_2)p1;
                final int changed = ((Number)p2).intValue();
                J2.l_2.e(scope, "$this$BoxWithConstraints");
                int flags = changed;
                // When the caller left the scope's two change bits (0x6) unset, they are filled in
                // here: 4 if `composer.f(scope)` is true, 2 otherwise.
                if ((changed & 0x6) == 0x0) {
                    flags |= (composer.f(scope) ? 4 : 2);
                }
                // The skip path is considered only when the masked bits equal exactly 0x12. Any
                // other combination runs the full body.
                if ((flags & 0x13) == 0x12 && composer.x()) {
                    composer.K();
                } else {
                    final float padding = Dimens.contentPadding;
                    final float width = scope.c() - 2 * padding;
                    // This gives a starting card width of about a fifth of the box width. For
                    // example, a 1040 wide box gives floor(1040 / 5.2) = 200 before it is combined
                    // with the min and max card widths.
                    final float estimate = (float)Math.floor(scope.c() / 5.2F);
                    final U0.e_2 estimateDp = new U0.e_2(estimate);
                    final float minWidth = Dimens.minCardWidth;
                    final U0.e_2 minWidthDp = new U0.e_2(minWidth);
                    final float maxWidth = Dimens.maxCardWidth;
                    final float cardWidth = ((U0.e_2)P1.v_2.q(estimateDp, minWidthDp, new U0.e_2(maxWidth))).d;
                    final float gap = Spacing.medium;
                    // as many columns as fit, at least one
                    final int columns = Math.max(1, (int)(float)Math.floor((width + gap) / (cardWidth + gap)));
                    // With the same numbers this is (1000 - 4 * 200) / 3 = 66.67. The floor above
                    // guarantees it is at least `gap` whenever there is more than one column. A
                    // single column takes 0, which avoids dividing by zero.
                    final float spacing = (columns > 1) ? ((width - columns * cardWidth) / (columns - 1)) : 0;
                    final U0.e_2 spacingDp = new U0.e_2(spacing);
                    final U0.e_2 gapDp = new U0.e_2(gap);
                    final float maxGap = Spacing.large;
                    final float rowSpacing = ((U0.e_2)P1.v_2.q(spacingDp, gapDp, new U0.e_2(maxGap))).d;
                    final v.a gridCells = new v.a(columns);
                    final b0_2 contentPadding = new b0_2(padding, gap, padding, gap);
                    final t.h_2 horizontalArrangement = t.k_2.g(spacing);
                    final t.h_2 verticalArrangement = new t.h_2(rowSpacing, false, new t.j_2(2, 2));
                    final FillElement fill = androidx.compose.foundation.layout.d_2.c;
                    composer.Q(-487821256);
                    // All four captured values and `cardWidth` are checked, because the grid
                    // content is built from all of them. A change to any one of them, or no stored
                    // value yet, builds a new `RunTasksContinuation`. Otherwise the stored one is
                    // reused.
                    final boolean invalid = composer.h((List)this.first) | composer.h((Map)this.second) | composer.c(cardWidth) | composer.f((I2.c_2)this.third) | composer.f((I2.c_2)this.fourth);
                    final List list = (List)this.first;
                    final Map map = (Map)this.second;
                    final I2.c_2 primaryAction = (I2.c_2)this.third;
                    final I2.c_2 secondaryAction = (I2.c_2)this.fourth;
                    Object remembered = composer.G();
                    if (invalid || remembered == empty) {
                        final RunTasksContinuation content = new RunTasksContinuation(list, map, cardWidth, primaryAction, secondaryAction);
                        composer.a0(content);
                        remembered = content;
                    }
                    final I2.c_2 gridContent = (I2.c_2)remembered;
                    composer.p(false);
                    Grids.LazyGrid(gridCells, fill, null, contentPadding, verticalArrangement, horizontalArrangement, null, false, gridContent, composer, 48, 404);
                }
                return unit;
            }
            default: {
                final t.u_2 scope = (t.u_2)p0;
                final O.p_2 composer = (O.p_2)p1;
                final int changed = ((Number)p2).intValue();
                final List list = (List)this.first;
                J2.l_2.e(scope, "$this$AsideColumns");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.K();
                } else {
                    final StoreSupplierProfileDto profile = (StoreSupplierProfileDto)((J0_2)this.second).getValue();
                    String title;
                    // A missing profile and a profile without a name both fall back to the default
                    // section title.
                    if (profile == null || (title = profile.name) == null) {
                        title = "Позиции";
                    }
                    // The item count in the header comes from the same list that is passed to the
                    // section content.
                    CashierComposables.Section(title, null, OrderUiKt.formatItemCount(list.size()), 0L, null, W.b_2.b(-1245323837, new CheckoutComposableLambda(list, (StoreViewModel)this.third, (J0_2)this.fourth, 7), composer), composer, 196608, 26);
                }
                break;
            }
        }
        return unit;
    }
}
