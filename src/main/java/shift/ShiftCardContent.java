package shift;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import H.I_2;
import H.U_2;
import H.j0_2;
import H.n0_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import L.m0_2;
import e0.O_2;
import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Locale;
import k0.G_2;
import ru.bravevio.cashier.core.network.dto.OrderDto;
import ru.bravevio.cashier.core.network.dto.ShiftDto;
import s2.z_2;

import t.d0_2;
import androidx.compose.material3.Typography;
import t.f0_2;
import theme.Colors;
import theme.Corners;
import theme.Dimens;
import theme.Sizes;

/**
 * The shift card of the shift screen: the cashier and shift number row and, when expanded is false,
 * the divider and the shift totals. It was kind 4 (the default) of app.orders.ui.OrderItemContent's
 * lambda group, which forwards that kind here.
 */
public final class ShiftCardContent implements F2.e_2 {
    public final boolean expanded;
    public final Object item;

    public ShiftCardContent(Object item, boolean expanded) {
        this.item = item;
        this.expanded = expanded;
    }

    @Override
    public final Object c(Object p0, Object p1) {
        kotlin.Unit unit = z_2.a;
        Modifier.Companion emptyModifier = X.l_2.a;
        Object item = this.item;
        boolean isExpanded = this.expanded;
            {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column with spaceMd spacing. It holds the cashier/shift row and, when
                    // expanded is false, the divider and totals below.
                    t.f spacedArrangement = t.i_2.g(Dimens.spaceMd);
                    ShiftDto shift = (ShiftDto) item;
                    Alignment.Horizontal startAlignment = X.b_2.p;
                    MeasurePolicy columnMeasure = t.u_2.a(spacedArrangement, startAlignment, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = X.a_2.c(composer, emptyModifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.O(setMeasurePolicy, composer, columnMeasure);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.O(setLocalMap, composer, localMap);
                    w0.h_2 setKeyHash = w0.j_2.g;
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), keyHash)) {
                        C.e_2.v(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.O(setModifier, composer, materialized);
                    Alignment.Vertical centerVertically = X.b_2.n;
                    MeasurePolicy rowMeasure = d0_2.b(t.i_2.a, centerVertically, composer, 48);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = X.a_2.c(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.O(setMeasurePolicy, composer, rowMeasure);
                    L.d_2.O(setLocalMap, composer, rowLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), rowHash)) {
                        C.e_2.v(rowHash, composer, rowHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, rowMaterialized);
                    Modifier weightModifier = f0_2.a(1.0f);
                    MeasurePolicy innerColumnMeasure = t.u_2.a(t.i_2.c, startAlignment, composer, 0);
                    int innerColumnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerColumnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier innerColumnMaterialized = X.a_2.c(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.O(setMeasurePolicy, composer, innerColumnMeasure);
                    L.d_2.O(setLocalMap, composer, innerColumnLocalMap);
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), innerColumnHash)) {
                        C.e_2.v(innerColumnHash, composer, innerColumnHash, setKeyHash);
                    }
                    L.d_2.O(setModifier, composer, innerColumnMaterialized);
                    String cashierName = shift.cashierName;
                    // A null cashierName falls back to a fixed label so the row never shows an
                    // empty line.
                    if (cashierName == null) {
                        cashierName = "Кассир не указан";
                    }
                    ProvidableCompositionLocal typographyKey = n0_2.a;
                    TextStyle bodyMedium = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                    H.l0_2.b(cashierName, null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 384, 0, 65530);
                    int shiftNumber = shift.shiftNumber;
                    Instant openedAt = shift.openedAt;
                    String openedAtStr = ShiftScreenKt.timeFormatter.format(openedAt);
                    G2.l_2.d(openedAtStr, "format(...)");
                    // If shiftNumber is 12 and openedAtStr is "09:30", this gives "Смена № 12 ·
                    // открыта в 09:30".
                    String shiftInfo = "Смена № " + shiftNumber + " · открыта в " + openedAtStr;
                    TextStyle caption = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    H.l0_2.b(shiftInfo, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 384, 0, 65530);
                    // The first p(true) closes the inner column and the second closes the row. The
                    // outer column stays open until 811.
                    composer.endNode();
                    composer.endNode();
                    composer.startReplaceGroup(-1240330646);
                    // This is the reverse of kind 0: the divider and shiftTotals appear only when
                    // expanded is false. Callers must pass the flag with that meaning.
                    if (!isExpanded) {
                        U_2.c(null, 0.0f, Colors.divider, composer, 384);
                        ShiftScreenKt.shiftTotals(shift.totals, composer, 8);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
            }
        return unit;
    }
}
