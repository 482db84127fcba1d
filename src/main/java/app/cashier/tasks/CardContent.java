/*
 * Renders one of six card bodies into a Compose Composer. The kind field picks the branch, and
 * target is cast to that branch's data type. Every branch except kind 0 builds nested layout nodes
 * with the same sequence: startReusableNode, createNode or useNode, the four setters, children,
 * and then endNode. The order of these calls therefore fixes the tree shape. Optional fields
 * (city, description, comment, amounts, schedule) are set to null when absent, blank by O2.j_2.l0
 * or not above zero. Each optional block sits in its own constant-keyed replace group.
 */
package app.cashier.tasks;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import H.l0_2;
import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import app.kassa.coroutines.b0_2;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.core.network.dto.StoreSupplierProfileDto;
import ru.bravevio.cashier.core.network.dto.SupplyDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;

import t.d0_2;
import t.f0_2;

// Composable card contents, selected by `kind`.
public final class CardContent implements F2.e_2 {
    /**
     * Selects the branch in c. The values 0 to 4 each pick one card body, and any other int,
     * including negatives and values above 4, goes to the default branch, which treats target as a
     * SupplyDto.
     */
    public final int kind;
    /**
     * Data for the chosen branch, cast without a check inside c. The types are: kind 0
     * app.tables.ConfirmDelete, 1 PrinterProfile, 2 StoreSupplierProfileDto, 3 PurchaseOrderDto, 4
     * StoreSupplierDto, and any other kind SupplyDto. A mismatch surfaces as a ClassCastException
     * only when the branch's body actually runs, not when it is skipped.
     */
    public final Object target;

    /**
     * Stores both values as given, with no validation. A wrong pairing of kind and target is only
     * detected later, by the cast inside c.
     */
    public CardContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Expects the Composer in p1 and the changed bitmask boxed as a Number in p2. Both are cast
     * directly, so other types throw ClassCastException. Every branch returns the same s2.z_2.a
     * object, so a caller gets no per-kind result back.
     */
    @Override
    public final Object c(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Base modifier shared by all branches. Nearly every child modifier below is derived by
        // passing this value, plus a size or spacing constant, to an
        // androidx.compose.foundation.layout.a_2 call. Changing it therefore affects every card.
        Modifier modifier = X.l_2.a;
        // Every case ends in its own return, so no branch falls through into the next one.
        switch (kind) {
            case 0: {
            // Every branch starts with this test. The body is replaced by composer.skipToGroupEnd() only when
            // the low two bits of changed equal 2 and composer.getSkipping() returns true. For example,
            // changed 6 gives 6 & 3 = 2 and may be skipped, while changed 7 gives 3 and always
            // draws.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The question text is assembled by b0_2.d from two fixed pieces around the
                // table's name. The style comes from the Typography read out of the composition
                // local n0_2.a on this run, so a theme change is picked up on the next
                // composition. Only this branch draws no layout node of its own.
                l0_2.b(b0_2.d("Удалить стол ", ((app.tables.ConfirmDelete) target).table.name, "?"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(n0_2.a)).getTitleLarge(), composer, 0, 0, 65534);
            }
            return s2.z_2.a;
        }
    
            // Printer status: a single node holding one icon. The glyph depends on the connection
            // type, and the tint depends on the connected flag.
            case 1: {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Alignment boxAlignment = X.b_2.h;
                PrinterProfile p = (PrinterProfile) target;
                // The node's measure policy is built from the alignment X.b_2.h and the boolean
                // false. It is applied first among the setters, before the local map, key hash and
                // modifier.
                MeasurePolicy measurePolicy = t.o_2.e(boxAlignment, false);
                // The key hash and the composition-local map are read before startReusableNode,
                // then written onto the node after it is created or reused. Reading them after the
                // children would capture a different position.
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                // X.a_2.c gets the composer along with the base modifier. The modifier setter
                // applies its result, not the raw modifier.
                Modifier materialized = X.a_2.c(composer, modifier);
                // The return value of this call is discarded. nodeFactory is the single factory
                // passed to every createNode in this branch.
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.startReusableNode();
                // Whenever composer.getInserting() is true, a new node is created through nodeFactory.
                // Otherwise composer.useNode() is called. The setters below run on either path, in a
                // fixed order: measure policy, local map, key hash, then modifier.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, measurePolicy);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                // The key hash setter runs when composer.getInserting() is true or when G2.l_2.a returns false
                // for composer.rememberedValue() and the current hash. Otherwise it is not called.
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                // Only connectionType equal to printing.ConnectionType.BT gets the bluetooth icon.
                // Any other type, including null, compares unequal and gets the generic printer
                // icon.
                ImageVector icon = p.connectionType == printing.ConnectionType.BT ? icons.PrinterIcons.bluetooth() : widgets.Widgets.printerIcon();
                // A connected printer is tinted with the accent color, and a disconnected one with
                // the secondary text color.
                long color = p.connected ? theme.AppColors.accent : theme.AppColors.textSecondary;
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.p(modifier, theme.IconSizes.medium);
                H.I_2.b(icon, null, modifier2, color, composer, 432);
                // Pairs with the only startReusableNode in this branch, so the node stack is back
                // at its starting depth before returning.
                composer.endNode();
            }
            return s2.z_2.a;
        }
    
            // Supplier profile: an outer node holds a row with the logo, the name/city block and
            // the payment-terms chip. The optional description and the details line follow below
            // it in the same outer node.
            case 2: {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    StoreSupplierProfileDto supplier = (StoreSupplierProfileDto) target;
                    Arrangement.Vertical arrangement = t.i_2.c;
                    Alignment.Horizontal alignment = X.b_2.p;
                    // The outer node's policy combines the vertical arrangement t.i_2.c with the
                    // horizontal alignment X.b_2.p. The same pair is reused later for the
                    // name/city node.
                    MeasurePolicy rowMeasurePolicy = t.u_2.a(arrangement, alignment, composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = X.a_2.c(composer, modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    w0.h_2 setMeasurePolicy = w0.j_2.f;
                    L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy);
                    w0.h_2 setLocalMap = w0.j_2.e;
                    L.d_2.O(setLocalMap, composer, localMap);
                    w0.h_2 setCompositeKeyHash = w0.j_2.g;
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                        C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    w0.h_2 setModifier = w0.j_2.d;
                    L.d_2.O(setModifier, composer, materialized);
                    Alignment.Vertical vertical = X.b_2.n;
                    Arrangement.Horizontal horizontal = t.i_2.a;
                    // The second node, opened inside the outer one, pairs a horizontal arrangement
                    // with the vertical alignment X.b_2.n. It receives 48 as its last argument,
                    // where the outer node's policy got 0.
                    MeasurePolicy alignmentAndArrangement = d0_2.b(horizontal, vertical, composer, 48);
                    int compositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    // The setter objects and nodeFactory from the outer node are reused here. Only
                    // the policy, the local map, the key hash and the materialized modifier are
                    // fresh values for this node.
                    Modifier materialized2 = X.a_2.c(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.O(setMeasurePolicy, composer, alignmentAndArrangement);
                    L.d_2.O(setLocalMap, composer, localMap2);
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash2)) {
                        C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    L.d_2.O(setModifier, composer, materialized2);
                    // The logo size literal is 56 here, while the kind 4 row uses 52 and the kind
                    // 3 row uses 40.
                    Modifier modifier2 = androidx.compose.foundation.layout.a_2.p(modifier, 56);
                    // supplier.logoUrl is passed on as it is, with no null check in this branch.
                    widgets.Widgets.logoImage(supplier.logoUrl, chips.Chips.shape(), modifier2, 0, composer, 384, 8);
                    Modifier modifier3 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                    t.b_2.b(composer, modifier3);
                    // The name/city node takes f0_2.a(1.0F) directly rather than deriving from the
                    // base modifier, unlike the two nodes around it.
                    Modifier fillMaxWidth = f0_2.a(1.0F);
                    MeasurePolicy measurePolicy2 = t.u_2.a(arrangement, alignment, composer, 0);
                    int compositeKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = X.a_2.c(composer, fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    L.d_2.O(setMeasurePolicy, composer, measurePolicy2);
                    L.d_2.O(setLocalMap, composer, localMap3);
                    if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash3)) {
                        C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                    }
                    L.d_2.O(setModifier, composer, materialized3);
                    // supplier.name is passed on without a null check. The city, description and
                    // details below all go through a null-or-blank test first.
                    String name = supplier.name;
                    ProvidableCompositionLocal themeLocal = n0_2.a;
                    TextStyle textStyle = ((Typography) composer.consume(themeLocal)).getTitleLarge();
                    l0_2.b(name, null, theme.AppColors.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 384, 3120, 55290);
                    String city = supplier.city;
                    // Folding a blank city into null lets the single city != null test below
                    // handle both the missing and the empty case.
                    if (city == null || O2.j_2.l0(city)) {
                        city = null;
                    }
                    // The composer.Q / composer.endReplaceGroup() pair runs whether or not city is present.
                    // Only the text inside it is conditional. Moving the if outside the pair
                    // changes the call sequence between present and absent cities. The other
                    // constant keys in this class follow the same pattern.
                    composer.startReplaceGroup(958307693);
                    if (city != null) {
                        TextStyle textStyle2 = ((Typography) composer.consume(themeLocal)).getBodySmall();
                        l0_2.b(city, null, theme.AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer, 384, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    // Each composer.endNode() pairs with the most recent composer.startReusableNode() that is still
                    // open. This call closes the node holding the name and city. The spacer and
                    // payment-terms chip that follow therefore sit beside the logo, not under the
                    // name. The call after the chip closes the node holding the logo. The
                    // description and details then go into the outermost node, which the last
                    // composer.endNode() closes. Adding or removing a p(true) shifts every later
                    // child into a different parent.
                    composer.endNode();
                    // Kept in a local because the same spacing value is reused for the gap before
                    // the description.
                    float spacing = theme.Spacing.medium;
                    Modifier modifier4 = androidx.compose.foundation.layout.a_2.t(modifier, spacing);
                    t.b_2.b(composer, modifier4);
                    // The chip text is produced from supplier.paymentTerms by
                    // widgets.Widgets.paymentTermsText. It uses the accent text and background
                    // pair, the same pair as the minimum-order chip in the kind 4 row.
                    chips.Chips.chip(widgets.Widgets.paymentTermsText(supplier.paymentTerms), null, theme.AppColors.accent, theme.AppColors.accentBackground, composer, 3456, 2);
                    composer.endNode();
                    // Same rule as the city: null, or blank by O2.j_2.l0, becomes null, and the
                    // whole description block is then left out.
                    String description = supplier.description;
                    if (description == null || O2.j_2.l0(description)) {
                        description = null;
                    }
                    // This key is a fixed literal, distinct from the city and details group keys
                    // in this branch. The group is entered and exited whether or not a description
                    // is present.
                    composer.startReplaceGroup(896735634);
                    if (description != null) {
                        // The gap before the description is emitted inside the group, so a card
                        // without a description gets no extra vertical space.
                        Modifier modifier5 = androidx.compose.foundation.layout.a_2.f(modifier, spacing);
                        t.b_2.b(composer, modifier5);
                        TextStyle textStyle3 = ((Typography) composer.consume(themeLocal)).getBodyMedium();
                        l0_2.b(description, null, theme.AppColors.textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer, 384, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    // details is filled in a fixed order, with up to three parts: minimum order,
                    // free delivery threshold, then delivery schedule. Its order is the order in
                    // which they appear on the card.
                    java.util.List details = c3.h_2.k();
                    Number minOrderAmount = supplier.minOrderAmount;
                    if (minOrderAmount != null) {
                        // A value of zero or below counts as absent. Because longValue truncates,
                        // a Double of 0.9 also becomes 0 here and is dropped.
                        if (minOrderAmount.longValue() <= 0L) {
                            minOrderAmount = null;
                        }
                        if (minOrderAmount != null) {
                            // The amount is formatted from its long value, so any fractional part,
                            // for example 1500.75, reaches formatting.Formats.money as 1500.
                            details.add("Мин. заказ " + formatting.Formats.money(minOrderAmount.longValue()));
                        }
                    }
                    Number freeDeliveryFrom = supplier.freeDeliveryFrom;
                    if (freeDeliveryFrom != null) {
                        // Same rule as the minimum order: a zero or negative free-delivery
                        // threshold adds nothing.
                        if (freeDeliveryFrom.longValue() <= 0L) {
                            freeDeliveryFrom = null;
                        }
                        if (freeDeliveryFrom != null) {
                            details.add("Бесплатно от " + formatting.Formats.money(freeDeliveryFrom.longValue()));
                        }
                    }
                    String deliverySchedule = supplier.deliverySchedule;
                    if (deliverySchedule != null) {
                        // The schedule has no numeric test, only the O2.j_2.l0 check. A non-blank
                        // schedule is appended after the fixed prefix, as it is.
                        if (O2.j_2.l0(deliverySchedule)) {
                            deliverySchedule = null;
                        }
                        if (deliverySchedule != null) {
                            details.add("Доставка: ".concat(deliverySchedule));
                        }
                    }
                    // Both the empty check and the text below use the list returned by c3.h_2.d,
                    // not details itself.
                    java.util.List builtDetails = c3.h_2.d(details);
                    composer.startReplaceGroup(896753234);
                    // When none of the three parts was added, the gap and the details text are
                    // both skipped, but the replace group is still entered and exited.
                    if (!builtDetails.isEmpty()) {
                        Modifier modifier6 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.small);
                        t.b_2.b(composer, modifier6);
                        // builtDetails is passed with the separator string and 62 to t2.n_2.O. The
                        // resulting string is shown in one body-small line in the tertiary text
                        // color.
                        String joined = t2.n_2.O(builtDetails, "  ·  ", null, null, null, 62);
                        TextStyle textStyle4 = ((Typography) composer.consume(themeLocal)).getBodySmall();
                        l0_2.b(joined, null, theme.AppColors.textTertiary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer, 384, 0, 65530);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return s2.z_2.a;
            }
    
            // Purchase order row: the logo, then a text column filling the width with the supplier
            // name and the item count and date, then a column with the total and the status.
            case 3: {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Alignment.Vertical vertical2 = X.b_2.n;
                PurchaseOrderDto order = (PurchaseOrderDto) target;
                Arrangement.Horizontal horizontal = t.i_2.a;
                // The outermost node here is a row-style policy with vertical alignment X.b_2.n
                // and 48 as its last argument, matching the inner row of the kind 2 card.
                MeasurePolicy rowMeasurePolicy3 = d0_2.b(horizontal, vertical2, composer, 48);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy3);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                Modifier modifier7 = androidx.compose.foundation.layout.a_2.p(modifier, 40);
                // order.supplier must be non-null here, since its logoUrl is read directly, and
                // the name below reads it again. The (int) cast on theme.AppShapes.cornerRadius
                // drops any fractional part before the value is passed on.
                widgets.Widgets.logoImage(order.supplier.logoUrl, shapes.LogoShapes.rounded(), modifier7, (int) theme.AppShapes.cornerRadius, composer, 384, 0);
                Modifier modifier8 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                t.b_2.b(composer, modifier8);
                Modifier fillMaxWidth2 = f0_2.a(1.0F);
                Arrangement.Vertical arrangement2 = t.i_2.c;
                // The text column uses the alignment X.b_2.p with 0, while the total/status column
                // later uses X.b_2.r with 48.
                MeasurePolicy measurePolicy3 = t.u_2.a(arrangement2, X.b_2.p, composer, 0);
                int compositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = X.a_2.c(composer, fillMaxWidth2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy3);
                L.d_2.O(setLocalMap, composer, localMap2);
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash2)) {
                    C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized2);
                String name2 = order.supplier.name;
                ProvidableCompositionLocal themeLocal2 = n0_2.a;
                TextStyle textStyle5 = ((Typography) composer.consume(themeLocal2)).getTitleSmall();
                l0_2.b(name2, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle5, composer, 0, 3120, 55294);
                // The count comes from the size of order.items, not from a stored count. The
                // supply card instead reads a precomputed itemsCount.
                int size = order.items.size();
                Instant createdAt = order.createdAt;
                DateTimeFormatter dateFormatter = dates.DateFormats.date;
                G2.l_2.e(createdAt, "instant");
                // Only the date part of createdAt is shown, through dates.DateFormats.date. The
                // supply card uses a date-time formatter for its timestamp instead.
                String formatted = dates.DateFormats.date.format(createdAt);
                G2.l_2.d(formatted, "format(...)");
                // For 3 items, the line is "3 поз. · " followed by the formatted date. The count
                // is always shown, even when it is 0.
                String string = size + " поз. · " + formatted;
                TextStyle textStyle6 = ((Typography) composer.consume(themeLocal2)).getLabelMedium();
                l0_2.b(string, null, theme.AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle6, composer, 384, 0, 65530);
                // This closes the node holding the name and count/date lines. The spacer and the
                // total/status node after it are placed beside that text, not under it. The last
                // two composer.endNode() calls close the total/status node and then the outer node.
                composer.endNode();
                float f2 = theme.Spacing.medium;
                Modifier modifier9 = androidx.compose.foundation.layout.a_2.t(modifier, f2);
                t.b_2.b(composer, modifier9);
                Alignment.Horizontal alignment2 = X.b_2.r;
                // The second column's policy takes the alignment X.b_2.r and 48, where the text
                // column used X.b_2.p and 0.
                MeasurePolicy measurePolicy4 = t.u_2.a(arrangement2, alignment2, composer, 48);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = X.a_2.c(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy4);
                L.d_2.O(setLocalMap, composer, localMap3);
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash3)) {
                    C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized3);
                // order.totalCost goes through the same money formatter as the amounts in the
                // supplier cards.
                String totalText = formatting.Formats.money(order.totalCost);
                TextStyle textStyle7 = ((Typography) composer.consume(themeLocal2)).getTitleSmall();
                l0_2.b(totalText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle7, composer, 0, 0, 65534);
                Modifier modifier10 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.extraSmall);
                t.b_2.b(composer, modifier10);
                // order.status is handed to widgets.Widgets.statusBadge unchanged. Any mapping of
                // status values to labels happens there.
                widgets.Widgets.statusBadge(order.status, null, composer, 0);
                composer.endNode();
                composer.endNode();
            }
            return s2.z_2.a;
        }
    
            // Supplier list row: the logo, then a column with the name, an inner row (optional
            // location icon and city, plus product count), and the optional minimum-order chip.
            case 4: {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Alignment.Vertical vertical3 = X.b_2.n;
                StoreSupplierDto supplier = (StoreSupplierDto) target;
                Arrangement.Horizontal horizontal3 = t.i_2.a;
                // The outer row and the inner row opened later both use horizontal3 with vertical3
                // and 48, so they share the same arrangement and alignment.
                MeasurePolicy rowMeasurePolicy5 = d0_2.b(horizontal3, vertical3, composer, 48);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = X.a_2.c(composer, modifier);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy5);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                Modifier modifier11 = androidx.compose.foundation.layout.a_2.p(modifier, 52);
                String str = supplier.logoUrl;
                // The logo size literal here is 52. As in the kind 2 card, the URL is passed
                // without a null check.
                widgets.Widgets.logoImage(str, shapes.LogoShapes.rounded(), modifier11, 0, composer, 384, 8);
                Modifier modifier12 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                t.b_2.b(composer, modifier12);
                Modifier fillMaxWidth3 = f0_2.a(1.0F);
                Arrangement.Vertical arrangement2 = t.i_2.c;
                Alignment.Horizontal alignment3 = X.b_2.p;
                MeasurePolicy measurePolicy5 = t.u_2.a(arrangement2, alignment3, composer, 0);
                int compositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = X.a_2.c(composer, fillMaxWidth3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy5);
                L.d_2.O(setLocalMap, composer, localMap2);
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash2)) {
                    C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized2);
                String name3 = supplier.name;
                ProvidableCompositionLocal themeLocal3 = n0_2.a;
                TextStyle textStyle8 = ((Typography) composer.consume(themeLocal3)).getTitleSmall();
                l0_2.b(name3, null, theme.AppColors.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle8, composer, 384, 3120, 55290);
                // The inner row is opened inside the column, so it sits below the name. Its
                // endNode comes right after the product count.
                MeasurePolicy innerRowMeasurePolicy = d0_2.b(horizontal3, vertical3, composer, 48);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = X.a_2.c(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, innerRowMeasurePolicy);
                L.d_2.O(setLocalMap, composer, localMap3);
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash3)) {
                    C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized3);
                String city2 = supplier.city;
                if (city2 == null || O2.j_2.l0(city2)) {
                    city2 = null;
                }
                // The group is entered even when the city is absent. In that case it holds
                // nothing, and the product count becomes the first child of the inner row.
                composer.startReplaceGroup(1219116901);
                if (city2 != null) {
                    // Location icon, built once and cached
                    ImageVector location = U1.f.h;
                    // U1.f.h is a static field shared by every instance. The vector is only built
                    // the first time a city is shown, and a list with no cities never builds it.
                    if (location == null) {
                        k0.e_2 builder = new k0.e_2("Outlined.LocationOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int i = k0.G_2.a;
                        long fillColor = e0.u_2.b;
                        e0.O_2 fill = new e0.O_2(fillColor);
                        L.m0_2 pathBuilder = new L.m0_2(3);
                        pathBuilder.i(12.0F, 2.0F);
                        pathBuilder.c(8.13F, 2.0F, 5.0F, 5.13F, 5.0F, 9.0F);
                        pathBuilder.d(0.0F, 5.25F, 7.0F, 13.0F, 7.0F, 13.0F);
                        pathBuilder.k(7.0F, -7.75F, 7.0F, -13.0F);
                        pathBuilder.d(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                        pathBuilder.b();
                        pathBuilder.i(7.0F, 9.0F);
                        pathBuilder.d(0.0F, -2.76F, 2.24F, -5.0F, 5.0F, -5.0F);
                        pathBuilder.k(5.0F, 2.24F, 5.0F, 5.0F);
                        pathBuilder.d(0.0F, 2.88F, -2.88F, 7.19F, -5.0F, 9.88F);
                        pathBuilder.c(9.92F, 16.21F, 7.0F, 11.85F, 7.0F, 9.0F);
                        pathBuilder.b();
                        // Two filled paths are added to the builder in order, both with fills made
                        // from the same fillColor value. The first comes from pathBuilder.d, and
                        // the second from the hand-built nodes list.
                        k0.e_2.a(builder, pathBuilder.d, fill);
                        e0.O_2 fill2 = new e0.O_2(fillColor);
                        // 32 is only the list's starting capacity. Four nodes are added to it.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new k0.n_2(12.0F, 9.0F));
                        nodes.add(new k0.v_2(-2.5F, 0.0F));
                        nodes.add(new k0.r(2.5F, 2.5F, 0.0F, true, true, 5.0F, 0.0F));
                        nodes.add(new k0.r(2.5F, 2.5F, 0.0F, true, true, -5.0F, 0.0F));
                        k0.e_2.a(builder, nodes, fill2);
                        location = builder.b();
                        // The cached vector is stored only after builder.b() has finished, so
                        // later compositions skip the whole construction block.
                        U1.f.h = location;
                    }
                    long color7 = theme.AppColors.textSecondary;
                    Modifier modifier13 = androidx.compose.foundation.layout.a_2.p(modifier, theme.IconSizes.small);
                    // The icon and the city text both use color7, so they always share the
                    // secondary text color.
                    H.I_2.b(location, null, modifier13, color7, composer, 3504);
                    Modifier modifier14 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.extraSmall);
                    t.b_2.b(composer, modifier14);
                    TextStyle textStyle9 = ((Typography) composer.consume(themeLocal3)).getBodySmall();
                    l0_2.b(city2, null, color7, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle9, composer, 384, 3120, 55290);
                    // This trailing gap is inside the city group too. Without a city there is no
                    // leading gap before the product count.
                    Modifier modifier15 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.medium);
                    t.b_2.b(composer, modifier15);
                }
                composer.endReplaceGroup();
                // productsCount is concatenated directly, so a count of 12 gives "12 тов.", and 0
                // is shown rather than hidden.
                String productsText = supplier.productsCount + " тов.";
                TextStyle textStyle10 = ((Typography) composer.consume(themeLocal3)).getBodySmall();
                l0_2.b(productsText, null, theme.AppColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle10, composer, 384, 3072, 57338);
                composer.endNode();
                Number minOrderAmount = supplier.minOrderAmount;
                // Unlike the profile card, null and a value whose longValue is 0 or less are
                // folded in one test. Either way, the chip and its gap disappear.
                if (minOrderAmount == null || minOrderAmount.longValue() <= 0L) {
                    minOrderAmount = null;
                }
                composer.startReplaceGroup(-995781792);
                if (minOrderAmount != null) {
                    long minOrder = minOrderAmount.longValue();
                    Modifier modifier16 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.small);
                    t.b_2.b(composer, modifier16);
                    // The chip text is the short prefix combined by C.e_2.l with the formatted
                    // amount. The amount is formatted from the truncated long value.
                    String minOrderText = C.e_2.l("Мин. ", formatting.Formats.money(minOrder));
                    chips.Chips.chip(minOrderText, null, theme.AppColors.accent, theme.AppColors.accentBackground, composer, 3456, 2);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
            }
            return s2.z_2.a;
        }
    
            // Supply row, also reached for any kind value outside 0 to 4, with target cast to
            // SupplyDto.
            default: {
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Only this branch derives a full-width modifier for its outermost node. The other
                // rows materialize the plain base modifier there.
                Modifier fillMaxWidth4 = androidx.compose.foundation.layout.a_2.e(modifier, 1.0F);
                Alignment.Vertical vertical5 = X.b_2.n;
                SupplyDto supply = (SupplyDto) target;
                Arrangement.Horizontal horizontal2 = t.i_2.a;
                MeasurePolicy rowMeasurePolicy6 = d0_2.b(horizontal2, vertical5, composer, 48);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = X.a_2.c(composer, fillMaxWidth4);
                w0.k_2.c.getClass();
                w0.i_2 nodeFactory = w0.j_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                w0.h_2 setMeasurePolicy = w0.j_2.f;
                L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy6);
                w0.h_2 setLocalMap = w0.j_2.e;
                L.d_2.O(setLocalMap, composer, localMap);
                w0.h_2 setCompositeKeyHash = w0.j_2.g;
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                    C.e_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                w0.h_2 setModifier = w0.j_2.d;
                L.d_2.O(setModifier, composer, materialized);
                Modifier fillMaxWidth5 = f0_2.a(1.0F);
                Arrangement.Vertical arrangement3 = t.i_2.c;
                Alignment.Horizontal alignment4 = X.b_2.p;
                MeasurePolicy measurePolicy6 = t.u_2.a(arrangement3, alignment4, composer, 0);
                int compositeKeyHash2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = X.a_2.c(composer, fillMaxWidth5);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy6);
                L.d_2.O(setLocalMap, composer, localMap2);
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash2)) {
                    C.e_2.v(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized2);
                String supplierName = supply.supplierName;
                // A null or blank supplierName falls back to the fixed label "Без поставщика"
                // rather than being hidden, so this line is always drawn.
                if (supplierName != null) {
                    if (O2.j_2.l0(supplierName)) {
                        supplierName = null;
                    }
                    if (supplierName == null) {
                        supplierName = "Без поставщика";
                    }
                } else {
                    supplierName = "Без поставщика";
                }
                ProvidableCompositionLocal themeLocal4 = n0_2.a;
                TextStyle textStyle11 = ((Typography) composer.consume(themeLocal4)).getTitleMedium();
                // primaryColor is kept in a local because it is reused for the total text in the
                // right column.
                long primaryColor = theme.AppColors.textPrimary;
                l0_2.b(supplierName, null, primaryColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle11, composer, 384, 3120, 55290);
                int itemsCount = supply.itemsCount;
                Instant timestamp = supply.createdAt;
                DateTimeFormatter supplyDateTimeFormatter = formatting.Formats.dateTime;
                String df = supplyDateTimeFormatter.format(timestamp);
                G2.l_2.d(df, "format(...)");
                // For 5 items, the line is "5 поз. · " followed by the text from
                // formatting.Formats.dateTime, which includes a time part unlike the purchase
                // order row.
                String string2 = itemsCount + " поз. · " + df;
                TextStyle textStyle12 = ((Typography) composer.consume(themeLocal4)).getBodySmall();
                // secondaryColor is reused below as the text color of the fallback payment chip.
                long secondaryColor = theme.AppColors.textSecondary;
                l0_2.b(string2, null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle12, composer, 384, 0, 65530);
                String comment2 = supply.comment;
                // Same rule as the other optional texts: null or blank by O2.j_2.l0 becomes null,
                // and no comment line is drawn.
                if (comment2 == null || O2.j_2.l0(comment2)) {
                    comment2 = null;
                }
                composer.startReplaceGroup(1905993000);
                if (comment2 != null) {
                    TextStyle textStyle13 = ((Typography) composer.consume(themeLocal4)).getBodySmall();
                    l0_2.b(comment2, null, theme.AppColors.textTertiary, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle13, composer, 384, 3120, 55290);
                }
                composer.endReplaceGroup();
                // This closes the node holding the name, count and comment. The spacer and the
                // total/payment node that follow sit beside it. The final composer.endNode() closes
                // the outer node.
                composer.endNode();
                Modifier modifier17 = androidx.compose.foundation.layout.a_2.t(modifier, theme.Spacing.large);
                t.b_2.b(composer, modifier17);
                Alignment.Horizontal alignment5 = X.b_2.r;
                // The right column uses X.b_2.r with 48, the same as the purchase order row's
                // total/status column.
                MeasurePolicy measurePolicy7 = t.u_2.a(arrangement3, alignment5, composer, 48);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = X.a_2.c(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                L.d_2.O(setMeasurePolicy, composer, measurePolicy7);
                L.d_2.O(setLocalMap, composer, localMap3);
                if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKeyHash3)) {
                    C.e_2.v(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                L.d_2.O(setModifier, composer, materialized3);
                // supply.total is formatted with the same money helper, and the result is shown in
                // the title-medium style.
                String totalText = formatting.Formats.money(supply.total);
                TextStyle textStyle14 = ((Typography) composer.consume(themeLocal4)).getTitleMedium();
                l0_2.b(totalText, null, primaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle14, composer, 384, 0, 65530);
                Modifier modifier18 = androidx.compose.foundation.layout.a_2.f(modifier, theme.Spacing.extraSmall);
                t.b_2.b(composer, modifier18);
                // paymentType must be non-null, since toUpperCase is called on it directly.
                // Uppercasing with Locale.ROOT makes the match below case-insensitive and
                // independent of the device locale, so "kassa_cash" also matches KASSA_CASH.
                String paymentType = supply.paymentType;
                String upperCase = paymentType.toUpperCase(Locale.ROOT);
                G2.l_2.d(upperCase, "toUpperCase(...)");
                // Label text, text color and background color for the payment type
                s2.p_2 entries = upperCase.equals("KASSA_CASH") ? new s2.p_2("Из кассы", new e0.u_2(theme.AppColors.accent), new e0.u_2(theme.AppColors.accentBackground)) : upperCase.equals("EXTERNAL") ? new s2.p_2("Внешняя оплата", new e0.u_2(theme.AppColors.highlight), new e0.u_2(theme.AppColors.highlightBackground)) : new s2.p_2("Без оплаты", new e0.u_2(secondaryColor), new e0.u_2(theme.AppColors.neutralBackground));
                // There are three outcomes. KASSA_CASH gets the first label with the accent pair,
                // and EXTERNAL gets the second label with the highlight pair. Any other value,
                // such as "CARD" or an empty string, gets the third label with secondary text on
                // the neutral background.
                String str2 = (String) entries.d;
                // Both colors were wrapped in e0.u_2 only to travel through the triple. Here their
                // raw long values are read back from field a.
                long textColor = ((e0.u_2) entries.e).a;
                long backgroundColor = ((e0.u_2) entries.f).a;
                chips.Chips.chip(str2, null, textColor, backgroundColor, composer, 0, 2);
                composer.endNode();
                // Closes the outermost row. By this point every startReusableNode in this branch
                // has a matching endNode.
                composer.endNode();
            }
            return s2.z_2.a;
        }
    
        }
    }
}
