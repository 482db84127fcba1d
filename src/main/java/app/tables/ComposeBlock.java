package app.tables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;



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

import t.b0_2;

/**
 * Backs several composable lambdas in one class. `kind` picks the body that runs, and the four
 * slots hold what that body captured, so their types depend on `kind`. The constructor takes
 * `kind` last.
 */
public final class ComposeBlock implements I2.f {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ComposeBlock(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Casts p0, p1 and p2 differently in each branch, and every branch returns `unit`. Pair a
     * `kind` value with the wrong captured objects and this fails with a ClassCastException.
     */
    @Override
    public final Object f(final Object p0, final Object p1, final Object p2) {
        final Object empty = O.l_2.a;
        final Object unit = v2.z_2.a;
        switch (kind) {
            case 3: {
                final SettingsViewModel settingsViewModel = (SettingsViewModel)this.first;
                final ColumnScope scope = (ColumnScope)p0;
                final O.p_2 composer = O.p_2.of(p1);
                final int changed = ((Number)p2).intValue();
                J2.l_2.e(scope, "$this$Block");
                if ((changed & 0x11) == 0x10 && composer.x()) {
                    composer.K();
                } else {
                    final boolean verbose = ((SettingsUiState)((State)this.second).getValue()).verboseLogging;
                    composer.Q(-190292224);
                    final boolean invalidVerbose = composer.h(settingsViewModel);
                    Object verboseRef = composer.G();
                    if (invalidVerbose || verboseRef == empty) {
                        // Rebound only when the view model instance changes.
                        verboseRef = new MethodReference(1, settingsViewModel, SettingsViewModel.class, "setVerbose", "setVerbose(Z)Lkotlinx/coroutines/Job;", 8, 7);
                        composer.a0(verboseRef);
                    }
                    final I2.c_2 onVerboseChange = (I2.c_2)verboseRef;
                    composer.p(false);
                    ComparisonUtils.SwitchRow("Расширенное логирование", verbose, onVerboseChange, null, "Подробные логи для поддержки", false, composer, 24582, 40);
                    final Arrangement.Horizontal defaultArrangement = t.k_2.a;
                    final t.h_2 arrangement = t.k_2.g(Spacing.small);
                    final Context context = (Context)this.third;
                    final MutableState mutableState = (MutableState)this.fourth;
                    final MeasurePolicy measurePolicy = t.f0_2.b(arrangement, a0.b_2.m, composer, 0);
                    final int compositeKeyHash = composer.getCompoundKeyHash();
                    final CompositionLocalMap currentCompositionLocalMap = composer.m();
                    final Modifier modifier = a0.a.c(composer, a0.l_2.a);
                    z0.k_2.c.getClass();
                    final z0.i_2 constructor = z0.j_2.b;
                    composer.U();
                    if (composer.getInserting()) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, measurePolicy);
                    O.d_2.P(z0.j_2.e, composer, currentCompositionLocalMap);
                    final z0.h_2 setCompositeKeyHash = z0.j_2.g;
                    if (composer.getInserting() || !J2.l_2.a(composer.G(), compositeKeyHash)) {
                        k.r.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, modifier);
                    composer.Q(1747578079);
                    // Rebuilt when either the view model or the context changes, so sharing never
                    // uses a stale context.
                    final boolean invalidShare = composer.h(settingsViewModel) | composer.h(context);
                    Object shareAction = composer.G();
                    if (invalidShare || shareAction == empty) {
                        shareAction = new ContextAction(settingsViewModel, 11, context);
                        composer.a0(shareAction);
                    }
                    final I2.a onShare = (I2.a)shareAction;
                    composer.p(false);
                    Buttons.PrimaryButton("Поделиться логами", onShare, null, false, null, false, 0.0F, composer, 6, 124);
                    composer.Q(1747598825);
                    // Unlike the share action, this one has no change check. The `mutableState`
                    // captured on first use is kept even if a different one is passed later.
                    Object clearAction = composer.G();
                    if (clearAction == empty) {
                        clearAction = new StateToggleAction(mutableState, 22);
                        composer.a0(clearAction);
                    }
                    final I2.a onClear = (I2.a)clearAction;
                    composer.p(false);
                    Buttons.SecondaryButton("Очистить логи", onClear, null, AppTheme.colors().danger, false, 0.0F, composer, 54, 244);
                    composer.p(true);
                }
                return unit;
            }
            // Kinds 0-2 and the default are the O payment and store screens' bodies (see ComposeBlockOtherKinds.java).
            default:
                throw new IllegalArgumentException("ComposeBlock kind " + kind);
        }
    }
}
