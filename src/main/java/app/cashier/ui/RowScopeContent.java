package app.cashier.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.time.Duration;
import java.time.Instant;

import app.display.StageResolver;
import app.format.CashierComposables;
import app.theme.AppTheme;
import app.theme.Typography;
import app.trigger.CashierUtils;
import ru.bravevio.cashier.core.network.dto.DisplaySourceDto;

import app.format.HttpSupport;
import app.ui.screens.CashierScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The row-scope content lambdas of CashierScreenLambda2 that the build constructs (kinds 1, 2 and 8,
 * same numbers and data): 1 the display-mode screen's register card (DisplaySourceDto), 2 the payment panel's bottom bar (the remembered content, weighted),
 * 8 the supplier screen's top-bar link to the orders. CashierScreenLambda2 itself is another
 * version's lambda group and stays out of the build.
 */
public final class RowScopeContent implements I2.f {

    public final int kind;
    public final Object data;

    public RowScopeContent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object f(Object first, Object second, Object third) {
        switch (kind) {
            case 1:
                return invoke1((RowScope) first, (Composer) second, ((Number) third).intValue());
            case 2:
                return invoke2((RowScope) first, (Composer) second, ((Number) third).intValue());
            default:
                return invoke8((RowScope) first, (Composer) second, ((Number) third).intValue());
        }
    }

    private kotlin.Unit invoke1(RowScope scope, Composer composer, int changed) {
        J2.l_2.e(scope, "$this$LedgerRow");
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CashierComposables.IconWithTint(CashierUtils.debugAwareIcon(), null, 0L, 0.0f, composer, 0, 14);
            Modifier modifier = scope.weight(a0.l_2.a, 1f, true);
            Arrangement.Vertical arrangement = t.k_2.g(2);
            DisplaySourceDto dto = (DisplaySourceDto) this.data;
            MeasurePolicy measurePolicy = t.s_2.a(arrangement, a0.b_2.p, composer, 6);
            // Column layout node
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, modifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compoundKeyHash)) {
                k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            String name = dto.sourceName;
            String status = dto.stage;
            // A null or blank name falls back to a fixed prefix followed by R2.k_2.M0(8, dto.getId()).
            // Both branches build the same text.
            if (name != null) {
                if (R2.k_2.s0(name)) {
                    name = null;
                }
                if (name == null) {
                    name = "\u041a\u0430\u0441\u0441\u0430 " + R2.k_2.M0(8, dto.getId());
                }
            } else {
                name = "\u041a\u0430\u0441\u0441\u0430 " + R2.k_2.M0(8, dto.getId());
            }
            K.F1_2.b(name, null, AppTheme.current().textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, Typography.titleStyle, composer, 0, 0, 65530);
            String updatedAt = dto.updatedAt;
            Instant now = Instant.now();
            J2.l_2.e(now, "now");
            String str = null;
            if (updatedAt != null) {
                // A malformed updatedAt never aborts the row: the update part of the subtitle is then
                // left out.
                Instant updatedInstant;
                try {
                    updatedInstant = Instant.parse(updatedAt);
                } catch (Throwable error) {
                    updatedInstant = null;
                }
                if (updatedInstant != null) {
                    // toMinutes truncates, and a time in the future gives a negative count that
                    // falls into the first branch. With integer division, 59 gives the minute form
                    // with 59, 1439 gives the hour form with 23 (1439 / 60), 1440 gives the day
                    // form with 1, and 3000 gives the day form with 2.
                    long minutesElapsed = Duration.between(updatedInstant, now).toMinutes();
                    if (minutesElapsed < 1) {
                        str = "\u0442\u043e\u043b\u044c\u043a\u043e \u0447\u0442\u043e";
                    } else if (minutesElapsed < 60) {
                        str = minutesElapsed + " \u043c\u0438\u043d \u043d\u0430\u0437\u0430\u0434";
                    } else if (minutesElapsed < 1440) {
                        str = (minutesElapsed / 60) + " \u0447 \u043d\u0430\u0437\u0430\u0434";
                    } else {
                        str = (minutesElapsed / 1440) + " \u0434\u043d \u043d\u0430\u0437\u0430\u0434";
                    }
                }
            }
            // Only ordinals 0 to 3 are handled, and any other ordinal throws E0.e_2. The colour
            // switch below must keep the same ordinal order so that label and colour agree.
            String stageLabel = switch (StageResolver.find(status).ordinal()) {
                case 0 -> "\u043e\u0436\u0438\u0434\u0430\u043d\u0438\u0435";
                case 1 -> "\u043d\u0430\u0431\u043e\u0440 \u0437\u0430\u043a\u0430\u0437\u0430";
                case 2 -> "\u043e\u043f\u043b\u0430\u0442\u0430";
                case 3 -> "\u043e\u043f\u043b\u0430\u0447\u0435\u043d\u043e";
                default -> throw new E0.e_2();
            };
            // The second entry is null when no update time was derived.
            String subtitle = w2.l_2.H0(w2.k_2.K(new String[]{stageLabel,
                    str != null ? "\u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u043e " + str : null}),
                    " \u00b7 ", null, null, null, 62);
            long color = switch (StageResolver.find(status).ordinal()) {
                case 0 -> AppTheme.current().secondaryTextColor;
                case 1 -> AppTheme.current().accentColor;
                case 2 -> AppTheme.current().warningColor;
                case 3 -> AppTheme.current().successColor;
                default -> throw new E0.e_2();
            };
            CashierComposables.LabelText(subtitle, null, color, 0L, composer, 0, 10);
            composer.endNode();
        }
        return v2.z_2.a;
    }

    private kotlin.Unit invoke2(RowScope scope, Composer composer, int changed) {
        J2.l_2.e(scope, "$this$BottomActionBar");
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((Function3) this.data).invoke(scope.weight(a0.l_2.a, 1f, true), composer, 48);
        }
        return v2.z_2.a;
    }

    private kotlin.Unit invoke8(RowScope scope, Composer composer, int changed) {
        J2.l_2.e(scope, "$this$ScreenTopBar");
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HttpSupport.renderLinkText(6, 28, 0L, (Function0) this.data, composer, null, "\u041c\u043e\u0438 \u0437\u0430\u043a\u0430\u0437\u044b", CashierScreens.getAutoMirroredReceiptLongIcon(), false);
        }
        return v2.z_2.a;
    }
}
