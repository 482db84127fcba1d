/*
 * Renders one FiscalNotice as composable content, choosing the layout from the variant number
 * given at construction rather than from the notice's runtime type. Variants 0 and 1 cast the
 * notice to DoneNotice or UnknownNotice and draw only its text in the body style. Any other
 * variant casts it to FailedNotice and builds a layout node holding that text plus a fixed
 * secondary caption. The creator must pair each variant with the matching subtype, because a
 * mismatch throws ClassCastException only when invoke runs.
 */
package app.fiscal.receipt;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import K.F1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import theme.AppDimens;
import theme.AppTheme;
import theme.AppTypography;

/**
 * Отрисовка уведомления FiscalNotice по варианту. У FailedNotice под текстом
 * выводится пояснение, что оплаты остались в списке.
 */
public final class FiscalNoticeAction implements Function2 {
    /**
     * Branch selector: 0 means DoneNotice, 1 means UnknownNotice, and every other value, negatives
     * included, means FailedNotice.
     */
    public final int variant;
    public final FiscalNotice notice;

    public FiscalNoticeAction(FiscalNotice notice, int variant) {
        this.variant = variant;
        this.notice = notice;
    }

    /**
     * Called by the Compose runtime with the Composer and the changed-flags integer. It returns
     * Unit in every branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        FiscalNotice notice = this.notice;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The low two bits of the changed mask equal to 2, together with
                    // getSkipping(), let the whole group be skipped and reuse the last drawing.
                    // For example, changed 6 gives 6 & 3 = 2 and can skip, while changed 1 gives 1
                    // and always redraws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This cast is the only place the variant and the notice type must agree.
                        String text = ((DoneNotice) notice).text;
                        TextStyle style = AppTypography.body;
                        F1_2.b(text, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String text = ((UnknownNotice) notice).text;
                        TextStyle style = AppTypography.body;
                        F1_2.b(text, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    }
                    return unit;
                }
            // Reached for every variant other than 0 and 1.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Колонка с текстом уведомления и пояснением под ним
                        Arrangement.Horizontal arrangement = t.k_2.a;
                        // The measure policy is built from AppDimens.spacing before the node
                        // exists, so it can be written into the node right after creation.
                        MeasurePolicy measurePolicy = t.s_2.a(t.k_2.g(AppDimens.spacing), a0.b_2.p, composer, 0);
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = a0.a.c(composer, a0.l_2.a);
                        z0.k_2.c.getClass();
                        z0.i_2 nodeFactory = z0.j_2.b;
                        // Opens a node that must be closed by endNode below. createNode runs on
                        // first insertion; on recomposition useNode reuses the existing node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and the composition locals are stored into the node
                        // before its children are emitted.
                        O.d_2.P(z0.j_2.f, composer, measurePolicy);
                        O.d_2.P(z0.j_2.e, composer, localMap);
                        z0.h_2 setKeyHash = z0.j_2.g;
                        // The key hash is written only on insertion or when the remembered value
                        // differs, so an unchanged node gets no extra update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            k.r.l(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
                        }
                        O.d_2.P(z0.j_2.d, composer, modifier);
                        String text = ((FailedNotice) notice).text;
                        TextStyle style = AppTypography.body;
                        F1_2.b(text, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                        TextStyle captionStyle = AppTypography.caption;
                        // The caption text is fixed and drawn in textSecondary with the caption
                        // style, below the notice text.
                        F1_2.b("Оплаты остались в списке: чек можно пробить позже.",
                                null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
                        // Closes the node from startReusableNode. Both texts emitted in between
                        // become its children.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
