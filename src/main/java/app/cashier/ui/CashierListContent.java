/*
 * Builds the content of a register-source selection screen from a DisplayModeUiState. Kind 1
 * renders a hint text and a titled section, and it nests a kind-0 instance built from the same
 * state and onSelect as that section's body. Kind 0 picks one of three views: a loading indicator,
 * a message block for an empty or failed list, or an item list whose rows forward choices to
 * onSelect. Both kinds take a receiver scope, a Composer and a changed-bits Number, and return
 * Unit.
 */
package app.cashier.ui;

import java.util.List;

import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.format.CashierComposables;
import app.functions.ComposableAction;
import app.functions.SuspendFunction1;
import app.immutable.map.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.animation.effects.BasicText;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.LayoutTokens;
import androidx.compose.ui.Modifier;

public final class CashierListContent implements ComposableAction {

    /**
     * Any value other than 0 renders the page-scroll wrapper.
     */
    public final int kind;
    public final DisplayModeUiState state;
    /**
     * Not called in this class; it is handed on to each list row and to the nested kind-0
     * instance.
     */
    public final SuspendFunction1 onSelect;

    public CashierListContent(DisplayModeUiState state, SuspendFunction1 onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object p2, Object p3) {
        String str;
        switch (this.kind) {
            case 0: {
                Object blockScope = scope;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // A null receiver scope fails here with an exception before any composition work
                // starts.
                Intrinsics.checkNotNullParameter(blockScope, "$this$Block");
                // Nothing changed and the composer may skip: jump over this group.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean loading = this.state.sourcesLoading;
                    String error = this.state.sourcesError;
                    List sources = this.state.sources;
                    // The spinner is shown only while loading with nothing to display yet; with
                    // loading true and one entry already in sources, the third branch shows that
                    // entry instead, so earlier data stays visible during a refresh.
                    if (loading && sources.isEmpty()) {
                        // Each branch uses its own replace-group key, so moving between spinner,
                        // message and list swaps the group instead of reusing the previous
                        // branch's slots.
                        composer.startReplaceGroup(-1655894020);
                        CashierComposables.LoadingIndicator(null, 120, composer, 48, 1);
                        composer.endReplaceGroup();
                    } else if (sources.isEmpty()) {
                        composer.startReplaceGroup(-1655888340);
                        Modifier modifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.a, 0.0f, LayoutTokens.inset, 1);
                        MeasurePolicy measurePolicy = t.s_2.a(t.k_2.g(LayoutTokens.contentAlignment), a0.b_2.p, composer, 0);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = a0.a.c(composer, modifier);
                        z0.i_2 factory = z0.j_2.b;
                        // On first insertion a new node comes from the factory; on recomposition
                        // the existing node is reused, and the steps that follow run against it in
                        // both paths.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        O.d_2.P(z0.j_2.f, composer, measurePolicy);
                        O.d_2.P(z0.j_2.e, composer, compositionLocals);
                        z0.h_2 setCompositeKeyHash = z0.j_2.g;
                        // The key hash is applied again only on insertion or when the remembered
                        // value no longer equals the current hash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            app.coroutines.LogFormatter.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        O.d_2.P(z0.j_2.d, composer, materialized);
                        // A non-null error selects the failure title; otherwise the not-found
                        // title is shown.
                        if (error != null) {
                            str = "Не удалось получить список касс";
                        } else {
                            str = "Кассы не найдены";
                        }
                        TextStyle appTextStyle = AppTypography.errorStyle;
                        BasicText.Text(str, null, AppTheme.colors().error, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle, composer, 0, 0, 65530);
                        // With an error, its own text becomes the hint and is drawn in the
                        // onSurface colour; without one, setup instructions appear in the muted
                        // colour.
                        String it = error == null ? "На кассе включите «Экран гостя → Транслировать на второй планшет» и откройте любой стол — она появится здесь." : error;
                        TextStyle appTextStyle2 = AppTypography.hintStyle;
                        BasicText.Text(it, null, error != null ? AppTheme.colors().onSurface : AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle2, composer, 0, 0, 65530);
                        // The node must be closed before its replace group ends, keeping the start
                        // and end calls properly nested.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1655862075);
                        // Row spacing is the sum of Dimens.baseSpacing and LayoutTokens.gap; each
                        // row's lambda is a kind-0 CashierScreenLambda2 holding onSelect.
                        CashierComposables.ItemList(this.state.sources, null, Dimens.baseSpacing + LayoutTokens.gap, ComposableLambdas.composableLambda(-1170929412, new CashierScreenLambda2(0, this.onSelect), composer), composer, 3072, 2);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Object pageScope = scope;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(pageScope, "$this$PageScroll");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle appTextStyle3 = AppTypography.hintStyle;
                    String str2 = "Выберите кассу, чей заказ показывать. В списке — кассы заведения с включённой трансляцией за последние 12 часов.";
                    BasicText.Text(str2, null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, appTextStyle3, composer, 6, 0, 65530);
                    // Example: with three sources the badge text is "3"; with none, null is passed
                    // instead of "0".
                    int size = this.state.sources.size();
                    String str3 = "Кассы";
                    // The count badge is shown only when there is at least one source.
                    CashierComposables.TitledRow(str3, null, size > 0 ? Integer.valueOf(size).toString() : null, 0L, null, ComposableLambdas.composableLambda(1122492788, new CashierListContent(this.state, this.onSelect, 0), composer), composer, 196614, 26);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
