package app.cashier.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import app.format.CashierComposables;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.LayoutTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.animation.effects.BasicText;

/**
 * The content lambdas of CashierListContent that the build constructs (kinds 0 and 1, same numbers and
 * arguments): kind 0 the register list body (a spinner, the empty or error message, or the list), kind 1
 * the page hint and the titled «Кассы» row that embeds a kind 0 instance. CashierListContent itself is
 * another version's lambda group and stays out of the build. The titled row (SectionCard) calls its content
 * without a scope, so kind 0 goes there as a two-argument lambda (Kotlin checks a lambda's arity).
 */
public final class DisplaySourceListContent implements I2.f {

    public final int kind;
    public final DisplayModeUiState state;
    public final I2.c_2 onSelect;

    public DisplaySourceListContent(DisplayModeUiState state, I2.c_2 onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object scope, Object p2, Object p3) {
        J2.l_2.e(scope, this.kind == 0 ? "$this$Block" : "$this$PageScroll");
        return body((Composer) p2, ((Number) p3).intValue());
    }

    private Object body(Composer composer, int changed) {
        String str;
        switch (this.kind) {
            case 0: {
                // Nothing changed and the composer may skip: jump over this group.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean loading = this.state.sourcesLoading;
                    String error = this.state.sourcesError;
                    List sources = this.state.sources;
                    // The spinner shows only while loading with nothing to display. Sources that
                    // are already present stay visible during a reload.
                    if (loading && sources.isEmpty()) {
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
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        O.d_2.P(z0.j_2.f, composer, measurePolicy);
                        O.d_2.P(z0.j_2.e, composer, compositionLocals);
                        z0.h_2 setCompositeKeyHash = z0.j_2.g;
                        if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                            app.coroutines.LogFormatter.l(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        O.d_2.P(z0.j_2.d, composer, materialized);
                        // The title only tells failure apart from an empty result. The error
                        // detail is shown in the hint below.
                        if (error != null) {
                            str = "Не удалось получить список касс";
                        } else {
                            str = "Кассы не найдены";
                        }
                        BasicText.Text(str, null, AppTheme.colors().error, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.errorStyle, composer, 0, 0, 65530);
                        String it = error == null ? "На кассе включите «Экран гостя → Транслировать на второй планшет» и откройте любой стол — она появится здесь." : error;
                        BasicText.Text(it, null, error != null ? AppTheme.colors().onSurface : AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.hintStyle, composer, 0, 0, 65530);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1655862075);
                        // Each row gets onSelect through CashierScreenLambda2 kind 0.
                        CashierComposables.ItemList(this.state.sources, null, Dimens.baseSpacing + LayoutTokens.gap,
                                W.b_2.b(-1170929412, new CashierScreenLambda2(0, this.onSelect), composer), composer, 3072, 2);
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BasicText.Text("Выберите кассу, чей заказ показывать. В списке — кассы заведения с включённой трансляцией за последние 12 часов.",
                            null, AppTheme.colors().muted, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.hintStyle, composer, 6, 0, 65530);
                    // The size only feeds the badge. The list itself comes from a kind 0 instance
                    // sharing this state and onSelect.
                    int size = this.state.sources.size();
                    // The count badge is shown only when there is at least one source.
                    CashierComposables.TitledRow("Кассы", null, size > 0 ? Integer.valueOf(size).toString() : null, 0L, null,
                            W.b_2.b(1122492788, (Function2<Composer, Integer, Object>) (c, ch) ->
                                    new DisplaySourceListContent(this.state, this.onSelect, 0).body(c, ch), composer), composer, 196614, 26);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
