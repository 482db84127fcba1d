/*
 * Renders supplier purchase orders with Jetpack Compose and supplies the plain helpers those
 * screens format with. Each composable opens a restart group, folds its parameters' change state
 * into a bitmask, and skips its body when every checked field reads as unchanged and the composer
 * allows skipping. Otherwise it fills in defaulted parameters and emits its content, and on
 * closing the group it registers a lambda that re-invokes it with the resolved arguments.
 * OrderItems formats quantities through formatDecimal, IconTextRow falls back to IconContent when
 * no image model is produced, and the count formatters share pluralForm. measureColumns,
 * formatDecimal and paymentMethodName keep no state.
 */
package app.store.supplier;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import K.B0;
import K.F1_2;



import app.cashier.ui2.SemanticsLambda;
import app.format.CashierComposables;
import app.format.ConfirmDialog;
import dialogs.DismissHandler;
import format.MoneyFormat;
import app.orders.ui.ThreeArgumentRestart;
import app.payment.SingleTargetRestart;
import theme.AppTheme;
import theme.AppTypography;
import theme.Dimens;
import theme.Shapes;
import theme.Spacing;
import app.cashier.ui.DispatchRenderLambda;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.bravevio.cashier.core.network.dto.PurchaseOrderDto;
import ru.bravevio.cashier.core.network.dto.PurchaseOrderItemDto;

/**
 * Holds only static members and, being abstract, is never instantiated directly; its functions are
 * called as plain statics.
 */
public abstract class OrderUiKt {

    /**
     * Fixed width of the first pane; measureColumns adds the gap to it, and RowSize copies it.
     */
    public static final float PanelWidth = 560;

    /**
     * Smallest width the second pane may get; measureColumns needs room for 560 + gap + 280 before
     * it returns a layout.
     */
    public static final float PanelPadding = 280;

    /**
     * CloseableDialog passes this value, not its width argument, to its content and records it as
     * the width for restarts.
     */
    public static final float MaxHeight = 1100;

    /**
     * Bit 2 of defaults makes showDetail false, and bit 4 makes padding Dimens.defaultPadding.
     * Both content slots, together with those resolved values, go into OrderCardContent, which is
     * handed to t.d_2.a as its content.
     */
    public static final void OrderCard(Modifier modifier, boolean showDetail, float padding, W.a primaryContent,
            W.a secondaryContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1853001445);
        // Each parameter has a three-bit field starting at bit 1, in argument order; 2 there means
        // the same as last time and 4 means changed. OR-ing 6 fills the modifier's field with both
        // bits, so the modifier is never compared.
        int dirty = changed | 6;
        int showDetailDefault = defaults & 2;
        if (showDetailDefault != 0) {
            // A defaulted showDetail gets 6 as well (0x36 covers the first two fields), because
            // its value will come from the default, not from the caller.
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            // Only when the caller left the field at 0 is showDetail compared here, giving 32
            // (changed) or 16 (same) in the second field.
            dirty |= composer.changed(showDetail) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        // Mask 0x2493 reads bit 0 and the low bit of each of the five fields; equality with 0x2492
        // needs every field at 2 or 6 and bit 0 clear. For example, padding changing from 8 to 12
        // puts 256 in its field, which lacks bit 7, so the body runs.
        if (((paddingDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(padding) ? 256 : 128)) & 0x2493) == 9362
                && composer.getSkipping()) {
            // Skipping leaves the previous output in place; showDetail and padding keep the
            // caller's values, which the restart lambda then records.
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the composing path, after the skip test, so a
            // defaulted argument never takes part in comparison.
            if (showDetailDefault != 0) {
                showDetail = false;
            }
            if (paddingDefault != 0) {
                padding = Dimens.defaultPadding;
            }
            t.d_2.a(androidx.compose.foundation.layout.d_2.a, null, false,
                    W.b_2.b(-1193785029,
                            new OrderCardContent(primaryContent, secondaryContent, showDetail, padding), composer),
                    composer, 3072, 6);
            // The restart lambda receives a0.l_2.a here rather than the caller's modifier.
            modifier = a0.l_2.a;
        }
        Modifier finalModifier = modifier;
        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the registered lambda re-runs OrderCard with the original changed and defaults
        // masks, so defaults resolve again on each restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OrderCardRestart(finalModifier, showDetail, padding, primaryContent, secondaryContent,
                    changed, defaults));
        }
    }

    /**
     * Defaults bits 8, 0x10, 0x20, 0x40, 0x80 and 0x100 select, in that order, the defaults for
     * subtitle (null), headerContent (null), width (Dimens.dialogWidth), cancelable (true),
     * dismissLabel ("Отмена", Cancel) and dismissEnabled (true). Ten parameters fill changed;
     * secondaryAction and content get their fields in changed1.
     */
    public static final void ConfirmDialog(String title, I2.a onDismiss, Modifier modifier, String subtitle,
            I2.e_2 headerContent, float width, boolean cancelable, String dismissLabel, boolean dismissEnabled,
            I2.f primaryAction, I2.f secondaryAction, W.a content, Composer composer, int changed, int changed1,
            int defaults) {
        J2.l_2.e(title, "title");
        J2.l_2.e(onDismiss, "onDismiss");
        composer.startRestartGroup(-201571417);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // 0x180 marks the modifier's field static, so the modifier is never compared.
        int dirty1 = dirty | 0x180;
        int subtitleDefault = defaults & 8;
        if (subtitleDefault != 0) {
            // 0xd80 sets the modifier and subtitle fields to 6 together, because a defaulted
            // subtitle is not compared either.
            dirty1 = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int headerDefault = defaults & 0x10;
        I2.e_2 headerValue;
        if (headerDefault != 0) {
            dirty1 |= 0x6000;
            headerValue = headerContent;
        } else if ((changed & 0x6000) == 0) {
            headerValue = headerContent;
            dirty1 |= composer.changedInstance(headerContent) ? 16384 : 8192;
        } else {
            headerValue = headerContent;
        }
        int widthDefault = defaults & 0x20;
        if (widthDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty1 |= composer.changed(width) ? 131072 : 65536;
        }
        int cancelableDefault = defaults & 0x40;
        if (cancelableDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty1 |= composer.changed(cancelable) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        String labelValue;
        if (labelDefault != 0) {
            dirty1 |= 0xc00000;
            labelValue = dismissLabel;
        } else {
            labelValue = dismissLabel;
            if ((changed & 0xc00000) == 0) {
                dirty1 |= composer.changed(dismissLabel) ? 8388608 : 4194304;
            }
        }
        int dismissEnabledDefault = defaults & 0x100;
        if (dismissEnabledDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty1 |= composer.changed(dismissEnabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(primaryAction) ? 536870912 : 268435456;
        }
        // changed1 carries the fields from the eleventh parameter on. Its lowest field belongs to
        // secondaryAction, which is compared by instance; content's field is never compared.
        int dirty2 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(secondaryAction) ? 4 : 2) : changed1;
        String subtitleValue;
        Modifier finalModifier;
        // 0x12492493 checks bit 0 and the low bit of all ten fields in dirty1, and 0x13 does the
        // same for secondaryAction and content in dirty2. Both must match, and the composer must
        // allow skipping.
        if ((dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            subtitleValue = subtitle;
            finalModifier = modifier;
        } else {
            I2.e_2 header = null;
            // subtitle and headerContent become null when defaulted, and these resolved values,
            // not the caller's, are what the restart lambda receives.
            subtitleValue = subtitleDefault != 0 ? null : subtitle;
            if (headerDefault == 0) {
                header = headerValue;
            }
            width = widthDefault != 0 ? Dimens.dialogWidth : width;
            if (cancelableDefault != 0) {
                cancelable = true;
            }
            labelValue = labelDefault != 0 ? "Отмена" : labelValue;
            if (dismissEnabledDefault != 0) {
                dismissEnabled = true;
            }
            composer.startReplaceGroup(-1790798674);
            // The dismiss handler depends only on dismissEnabled and onDismiss. 0x4000000 is a
            // changed (4) dismissEnabled field and 32 is a changed onDismiss field; a defaulted
            // dismissEnabled holds 6 and never counts as changed.
            int invalid = ((0xe000000 & dirty1) == 67108864 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            // Without either change, the remembered handler is reused; a fresh one is built only
            // then or when the slot holds O.l_2.a.
            if (invalid != 0 || remembered == O.l_2.a) {
                remembered = new DismissHandler(dismissEnabled, onDismiss, 1);
                composer.updateRememberedValue(remembered);
            }
            I2.a dismiss = (I2.a) remembered;
            composer.endReplaceGroup();
            // cancelable goes to X0.q_2. Everything the content draws (width, header, title,
            // subtitle, both actions, the label, onDismiss and dismissEnabled) is captured by
            // ConfirmDialogContent.
            X1.f.q(dismiss, new X0.q_2(1, cancelable),
                    W.b_2.b(1781691774, new ConfirmDialogContent(width, content, header, title, subtitleValue,
                            primaryAction, labelValue, onDismiss, dismissEnabled, secondaryAction), composer),
                    composer, 384);
            headerValue = header;
            finalModifier = a0.l_2.a;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConfirmDialogRestart(title, onDismiss, finalModifier, subtitleValue, headerValue, width,
                    cancelable, labelValue, dismissEnabled, primaryAction, secondaryAction, content, changed, changed1,
                    defaults));
        }
    }

    /**
     * Only text is compared, because 0x30 marks the modifier field static. The text is drawn with
     * AppTypography.bodyStyle and the theme's text colour.
     */
    public static final void InfoText(String text, Modifier modifier, Composer composer, int changed) {
        J2.l_2.e(text, "text");
        composer.startRestartGroup(-1500320503);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Modifier finalModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            TextStyle style = AppTypography.bodyStyle;
            long color = AppTheme.colors().text;
            // dirty & 0xe forwards only the text's change field to F1_2.b.
            F1_2.b(text, androidx.compose.foundation.layout.d_2.a, color, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                    style, composer, dirty & 0xe, 1572864, 65528);
            finalModifier = a0.l_2.a;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TextContent is shared with StatusBadge, which passes 0 as its last argument where
            // this passes 1.
            scope.updateScope(new TextContent(text, finalModifier, changed, 1));
        }
    }

    /**
     * facts must hold kotlin.Pair elements whose parts are Strings, and each pair becomes a
     * KeyValueRow of its first and second part. An empty list still emits the node, with no rows.
     */
    public static final void FactsList(List facts, Modifier modifier, Composer composer, int changed) {
        J2.l_2.e(facts, "facts");
        composer.startRestartGroup(527922916);
        // The list is compared by instance, not by content. Changing elements inside the same list
        // object therefore reads as unchanged, and the body can be skipped.
        if ((((composer.changedInstance(facts) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = androidx.compose.foundation.layout.d_2.a;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, fill);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            // The node steps run in a fixed order: start a reusable node, then create it on first
            // insertion or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier, then emit the children and call endNode. OrderItems
            // and IconContent repeat the same sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The compound key hash is written only when inserting or when the remembered hash
            // differs from the current one.
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            composer.startReplaceGroup(-1666660698);
            Iterator iterator = facts.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only if more than Integer.MAX_VALUE items overflow the
                // counter, and that branch ends in a throw.
                if (index < 0) {
                    w2.m_2.p0();
                    throw null;
                }
                // A non-Pair element, or a pair part that is not a String, fails here with a
                // ClassCastException.
                kotlin.Pair fact = (kotlin.Pair) item;
                CashierComposables.KeyValueRow((String) fact.getFirst(), (String) fact.getSecond(), null, 0L, composer, 0, 12);
                // Each row's divider sits in its own replace group, so the last row, which has no
                // divider, keeps the same group layout as the others.
                composer.startReplaceGroup(-1666657980);
                // a divider goes between rows, not after the last one
                if (index < w2.m_2.k0(facts)) {
                    CashierComposables.Divider(null, 0L, composer, 0, 3);
                }
                composer.endReplaceGroup();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifier = a0.l_2.a;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListItemsContent(facts, modifier, changed, 0));
        }
    }

    /**
     * Line totals and the overall total come from the DTO as given, and nothing is summed here.
     * The only parameter, order, is compared by instance.
     */
    public static final void OrderItems(PurchaseOrderDto order, Composer composer, int changed) {
        J2.l_2.e(order, "order");
        composer.startRestartGroup(244934525);
        // With one parameter, mask 3 reads bit 0 and the low bit of order's field; 2 means
        // unchanged and not forced.
        if ((((composer.changedInstance(order) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fill = androidx.compose.foundation.layout.d_2.a;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, fill);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            composer.startReplaceGroup(1282440429);
            // order.items is cast to a List of PurchaseOrderItemDto; an empty list leaves only the
            // footer bar and the total row.
            for (PurchaseOrderItemDto purchaseOrderItemDto : (List<PurchaseOrderItemDto>) order.items) {
                String name = purchaseOrderItemDto.name;
                // quantity passes through formatDecimal, so it is rounded to three decimals with
                // trailing zeros dropped, and then the unit and the formatted price are appended
                // after a space and a × sign.
                String details = formatDecimal(purchaseOrderItemDto.quantity) + " " + purchaseOrderItemDto.unit
                        + " × " + MoneyFormat.formatAmount(purchaseOrderItemDto.price);
                CashierComposables.LabeledValue(name, MoneyFormat.formatAmount(purchaseOrderItemDto.lineTotal), null,
                        details, null, false, composer, 0, 52);
            }
            composer.endReplaceGroup();
            CashierComposables.FooterBar(null, composer, 0, 1);
            // The total row uses the label Итого (Total) and passes true where the item rows pass
            // false.
            CashierComposables.LabeledValue("Итого", MoneyFormat.formatAmount(order.totalCost), null, null, null, true,
                    composer, 196614, 28);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SingleTargetRestart(changed, 9, order));
        }
    }

    public static final void ActionButton(String label, I2.a onClick, Modifier modifier, Composer composer,
            int changed) {
        J2.l_2.e(label, "label");
        J2.l_2.e(onClick, "onClick");
        composer.startRestartGroup(-1867112786);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        Modifier finalModifier;
        // 0x93 reads bit 0 and the low bits of the three fields; 146 (0x92) means every field
        // reads same or static.
        if ((dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            // The label is drawn by ScreenContent inside the button's content lambda, so it
            // reaches B0.e only through that lambda.
            W.a content = W.b_2.b(1705929137, new app.cashier.ui.ScreenContent(label, 3), composer);
            // Shifting right by three moves onClick's field to bits 1–3 and the modifier's field
            // to bits 4–6, the slots of B0.e's first two arguments. The label's field drops out.
            int shifted = dirty1 >> 3;
            finalModifier = a0.l_2.a;
            B0.e(onClick, finalModifier, false, null, content, composer, shifted & 0xe | 0x30000 | shifted & 0x70,
                    28);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgumentRestart(label, onClick, finalModifier, changed, 4));
        }
    }

    public static final void StatusBadge(String status, Modifier modifier, Composer composer, int changed) {
        J2.l_2.e(status, "status");
        composer.startRestartGroup(1109224525);
        if ((((composer.changed(status) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so "delivered"
            // gives DELIVERED even where the locale would upper-case i to a dotted capital.
            String upperCase = status.toUpperCase(Locale.ROOT);
            J2.l_2.d(upperCase, "toUpperCase(...)");
            kotlin.Pair badge;
            // Known statuses map to Russian labels and theme colours: DELIVERED to Принят, SHIPPED
            // to Отгружен, NEW to Новый and CONFIRMED to Подтверждён. CANCELLED and REJECTED get
            // their own labels, both in the plain text colour.
            switch (upperCase) {
                case "DELIVERED":
                    badge = new kotlin.Pair("Принят", new h0.t_2(AppTheme.colors().accent));
                    break;
                case "SHIPPED":
                    badge = new kotlin.Pair("Отгружен", new h0.t_2(AppTheme.colors().shipped));
                    break;
                case "CANCELLED":
                    badge = new kotlin.Pair("Отменён", new h0.t_2(AppTheme.colors().text));
                    break;
                case "NEW":
                    badge = new kotlin.Pair("Новый", new h0.t_2(AppTheme.colors().fresh));
                    break;
                case "REJECTED":
                    badge = new kotlin.Pair("Отклонён", new h0.t_2(AppTheme.colors().text));
                    break;
                case "CONFIRMED":
                    badge = new kotlin.Pair("Подтверждён", new h0.t_2(AppTheme.colors().confirmed));
                    break;
                default:
                    // An unknown status is shown as the caller passed it, in its original case, in
                    // the accent colour that DELIVERED also uses.
                    badge = new kotlin.Pair(status, new h0.t_2(AppTheme.colors().accent));
                    break;
            }
            String label = (String) badge.getFirst();
            long color = ((h0.t_2) badge.getSecond()).a_2;
            Modifier companion = a0.l_2.a;
            CashierComposables.LabelText(label, companion, color, 0L, composer, 48, 8);
            modifier = companion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextContent(status, modifier, changed, 0));
        }
    }

    /**
     * Defaults bit 4 gives the modifier a0.l_2.a, and bit 8 gives the symbol
     * PaymentSettingsState.instance. image goes to X1.f.A0. A non-null result is loaded through
     * c2.q_2.d with SymbolImageSlot(symbol) as a slot; otherwise IconContent draws the symbol, or
     * nothing is drawn when the symbol is PaymentSettingsState.
     */
    public static final void IconTextRow(String image, float size, Modifier modifier, StoreSymbol storeSymbol,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1166409762);
        // image is always compared, even when the caller already supplied its field. size is never
        // compared and keeps whatever field changed carries.
        int dirty = changed | (composer.changed(image) ? 4 : 2);
        int modifierDefault = defaults & 4;
        int dirty1;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0x180;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty1 = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        int symbolDefault = defaults & 8;
        int dirty2;
        StoreSymbol symbolValue;
        if (symbolDefault != 0) {
            dirty2 = dirty1 | 0xc00;
            symbolValue = storeSymbol;
        } else {
            symbolValue = storeSymbol;
            dirty2 = dirty1 | (composer.changed(storeSymbol) ? 2048 : 1024);
        }
        // 0x493 reads bit 0 and the low bits of the four fields; 1170 (0x492) means none of them
        // changed.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierValue = a0.l_2.a;
            }
            if (symbolDefault != 0) {
                symbolValue = PaymentSettingsState.instance;
            }
            String model = X1.f.A0(image);
            // The image branch and the IconContent branch use the same RoundedCornerShape from
            // Shapes.card and the same size-applied modifier.
            androidx.compose.foundation.shape.RoundedCornerShape shape = z.e_2.a(Shapes.card);
            if (model != null) {
                // Each branch has its own replace-group key, so switching between the image, empty
                // and icon branches replaces the group's content instead of reusing slots laid out
                // by another branch.
                composer.startReplaceGroup(-948928895);
                c2.q_2.d(model, null,
                        ConfirmDialog.withShape(androidx.compose.foundation.layout.d_2.h(modifierValue, size), shape),
                        StoreComposables.imageSlot,
                        W.b_2.b(-588205111, new SymbolImageSlot(symbolValue), composer), null, x0.i_2.a, composer,
                        1597488, 128936);
                composer.endReplaceGroup();
            } else if (symbolValue instanceof PaymentSettingsState) {
                // A PaymentSettingsState symbol with no image model draws nothing, and the empty
                // group keeps the branch structure in place.
                composer.startReplaceGroup(-1554619033);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1554618313);
                // dirty2 >> 9 moves the symbol's field from bits 10–12 to bits 1–3, which is
                // IconContent's first slot, and & 0xe keeps only that field.
                IconContent(symbolValue,
                        ConfirmDialog.withShape(androidx.compose.foundation.layout.d_2.h(modifierValue, size), shape),
                        composer, dirty2 >> 9 & 0xe);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContent(image, size, modifierValue, symbolValue, changed, defaults));
        }
    }

    /**
     * Renders a StoreSymbol in a bordered box: InitialSymbol as its first letter or digit,
     * IconSymbol as its vector icon, and PaymentSettingsState as an empty box. Any other subtype
     * throws E0.e_2.
     */
    public static final void IconContent(StoreSymbol storeSymbol, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1202987160);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is set, the symbol is compared by identity with
            // changedInstance; otherwise it is compared by equals with changed.
            dirty = changed | (((changed & 8) == 0 ? composer.changed(storeSymbol) : composer.changedInstance(storeSymbol)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(modifier) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierBorder = androidx.compose.foundation.a.a(modifier, AppTheme.colors().border, h0.H.a);
            composer.startReplaceGroup(1088617838);
            Object remembered = composer.rememberedValue();
            // SemanticsLambda(5) has no key, so it is created once for this position and reused on
            // every recomposition.
            if (remembered == O.l_2.a) {
                remembered = new SemanticsLambda(5);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) remembered;
            composer.endReplaceGroup();
            Modifier modifierWithSemantics = G0.l_2.a(modifierBorder, semantics);
            MeasurePolicy measurePolicy = t.o_2.e(a0.b_2.h, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, modifierWithSemantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                k.r.l(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            if (storeSymbol instanceof InitialSymbol) {
                composer.startReplaceGroup(-432661593);
                String name = ((InitialSymbol) storeSymbol).name;
                // the first letter or digit of the name, upper-cased
                int index = 0;
                String initial;
                Character firstChar;
                // The scan stops at the first char for which Character.isLetterOrDigit holds; for
                // "  (apple)" it skips three chars and finds 'a', which becomes "A". Surrogate
                // halves are not letters, so a letter outside the BMP is skipped.
                while (true) {
                    int length = name.length();
                    initial = null;
                    // Reaching the end without a match, which includes an empty name, leaves
                    // initial null and the drawn text empty.
                    if (index >= length) {
                        firstChar = null;
                        break;
                    }
                    char charAt = name.charAt(index);
                    if (Character.isLetterOrDigit(charAt)) {
                        firstChar = charAt;
                        break;
                    }
                    index++;
                }
                if (firstChar != null) {
                    // Character.toUpperCase(char) maps one char to one char, so the initial is
                    // always a single char.
                    initial = Character.valueOf(Character.toUpperCase(firstChar.charValue())).toString();
                }
                String letter = initial == null ? "" : initial;
                TextStyle style = I0.K_2.a(AppTypography.initialStyle, 0L, 0L, AppTypography.symbolStyle.getFontWeight(), null, 0L,
                        0L, null, 16777211);
                F1_2.b(letter, null, AppTheme.colors().accent, 0L, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 65530);
                composer.endReplaceGroup();
            } else if (storeSymbol instanceof IconSymbol) {
                composer.startReplaceGroup(-432449615);
                ImageVector icon = ((IconSymbol) storeSymbol).icon;
                K.g0_2.a(432, 0, AppTheme.colors().iconTint, composer,
                        androidx.compose.foundation.layout.d_2.h(a0.l_2.a, 20), null, icon);
                composer.endReplaceGroup();
            } else {
                // A StoreSymbol that is none of the three handled types closes its group before
                // E0.e_2 is thrown.
                if (!J2.l_2.a(storeSymbol, PaymentSettingsState.instance)) {
                    composer.startReplaceGroup(678778228);
                    composer.endReplaceGroup();
                    throw new E0.e_2();
                }
                composer.startReplaceGroup(678790959);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchRenderLambda(changed, 4, storeSymbol, modifier));
        }
    }

    /**
     * Defaults bit 4 makes subtitle null, and bit 0x20 makes state null. dismissible, width and
     * topBar are never compared, because 0x6c00 and 0x180000 fill their fields with 6.
     */
    public static final void CloseableDialog(String title, I2.a onClose, String subtitle, boolean dismissible,
            float width, SnackbarHostState state, I2.f topBar, I2.f actions, W.a content, Composer composer, int changed,
            int defaults) {
        J2.l_2.e(title, "title");
        J2.l_2.e(onClose, "onClose");
        composer.startRestartGroup(89349119);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitleValue = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        int dirty1 = dirty | 0x6c00;
        int stateDefault = defaults & 0x20;
        SnackbarHostState stateValue;
        if (stateDefault != 0) {
            dirty1 = 0x36c00 | dirty;
            stateValue = state;
        } else if ((0x30000 & changed) == 0) {
            stateValue = state;
            dirty1 |= composer.changed(state) ? 131072 : 65536;
        } else {
            stateValue = state;
        }
        int dirty2 = dirty1 | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.changedInstance(actions) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        I2.f topBarValue;
        // 0x2492493 reads bit 0 and the low bit of all nine fields; 38347922 (0x2492492) means
        // none of them changed.
        if ((0x2492493 & dirty2) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            topBarValue = topBar;
        } else {
            SnackbarHostState stateArgument = null;
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }
            if (stateDefault == 0) {
                stateArgument = stateValue;
            }
            W.a standardBar = StoreComposables.barStandard;
            composer.startReplaceGroup(-1372383429);
            // The CloseDialogAction wrapping onClose is rebuilt when either tested field in dirty2
            // holds 4 (changed) or when the slot holds O.l_2.a; otherwise the remembered one is
            // reused.
            int invalid = ((dirty2 & 0x1c00) == 2048 ? 1 : 0) | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == O.l_2.a) {
                remembered = new CloseDialogAction(onClose, 0);
                composer.updateRememberedValue(remembered);
            }
            I2.a dismiss = (I2.a) remembered;
            composer.endReplaceGroup();
            // The content lambda gets MaxHeight, the resolved state, content, actions, title,
            // subtitle and onClose; topBar, width and dismissible are not passed to it.
            X1.f.q(dismiss, new X0.q_2(1, false),
                    W.b_2.b(951889046, new CloseableDialogContent(MaxHeight, stateArgument, content, actions, title,
                            subtitleValue, onClose), composer),
                    composer, 432);
            // The restart lambda records MaxHeight, barStandard and true here, whatever the caller
            // passed for width, topBar and dismissible.
            width = MaxHeight;
            topBarValue = standardBar;
            dismissible = true;
            stateValue = stateArgument;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CloseableDialogUpdate(title, onClose, subtitleValue, dismissible, width, stateValue,
                    topBarValue, actions, content, changed, defaults));
        }
    }

    // Widths of the two panes, or null when the available width is too small for both.
    public static final kotlin.Pair measureColumns(float maxWidth) {
        // Returns null when maxWidth is below 560 + gap + 280; with a gap of g, the smallest
        // accepted width is 840 + g.
        float gap = Spacing.gap;
        float minTotal = PanelWidth + gap;
        float minPane = PanelPadding;
        // Float.compare orders NaN above every other float, so a NaN maxWidth passes this check.
        if (Float.compare(maxWidth, minTotal + minPane) < 0) {
            return null;
        }
        // The gap is subtracted once, since it sits between the two panes.
        float available = maxWidth - gap;
        // The list's cap and the side pane's greatest width are the readable width and the side panel's (the paddings
        // under the names defaultPadding and maxPadding, 16 and 24, left the side pane an empty range: 280 to 24).
        float defaultPadding = Dimens.readableWidth;
        // The second pane's width starts from whatever is left after a first pane of readable
        // width, and then goes through P1.v_2.q with minPane and sidePanelWidth as the other two
        // arguments.
        U0.e_2 preferred = new U0.e_2(available - defaultPadding);
        U0.e_2 lower = new U0.e_2(minPane);
        float maxPadding = Dimens.sidePanelWidth;
        float secondWidth = ((U0.e_2) P1.v_2.q(preferred, lower, new U0.e_2(maxPadding))).d;
        U0.e_2 rest = new U0.e_2(available - secondWidth);
        U0.e_2 limit = new U0.e_2(defaultPadding);
        // The first pane gets the remainder after the second pane, but never more than
        // readableWidth: rest is kept only when it does not exceed the limit.
        U0.e_2 firstWidth = rest.compareTo(limit) > 0 ? limit : rest;
        return new kotlin.Pair(firstWidth, new U0.e_2(secondWidth));
    }

    public static final String formatDecimal(double d) {
        // Infinity and NaN return Double's own text, since BigDecimal cannot represent them.
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return String.valueOf(d);
        }
        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its binary
        // expansion. HALF_UP to three places then turns 1.23456 into 1.235 and 2.0005 into 2.001.
        BigDecimal rounded = BigDecimal.valueOf(d).setScale(3, RoundingMode.HALF_UP);
        BigDecimal normalized;
        // Any value that rounds to zero, such as 0.0004 or -0.0, becomes a plain 0 of scale 0
        // instead of 0.000.
        if (rounded.signum() == 0) {
            normalized = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            normalized = rounded.stripTrailingZeros();
        }
        // Values with no fractional part end up at scale 0: for example, 1200.000 strips to 1.2E+3
        // and comes back as 1200, and toPlainString then prints digits without an exponent.
        String plainString = (normalized.scale() <= 0 ? normalized.setScale(0) : normalized).toPlainString();
        J2.l_2.b(plainString);
        return R2.r.b0(plainString, '.', ',');
    }

    public static final String paymentMethodName(String raw) {
        J2.l_2.e(raw, "raw");
        // Matching is case-insensitive through Locale.ROOT upper-casing, but an unmatched value is
        // returned exactly as given.
        String upperCase = raw.toUpperCase(Locale.ROOT);
        J2.l_2.d(upperCase, "toUpperCase(...)");
        // Each case re-checks equals because different strings can share a hashCode. PREPAY maps
        // to Предоплата (prepayment), ON_DELIVERY to payment on receipt, and DEFERRED to deferred
        // payment.
        switch (upperCase.hashCode()) {
            case -1926771931:
                return !upperCase.equals("PREPAY") ? raw : "Предоплата";
            case -971776428:
                return !upperCase.equals("ON_DELIVERY") ? raw : "Оплата при получении";
            case 1430517727:
                return !upperCase.equals("DEFERRED") ? raw : "Отсрочка платежа";
            default:
                return raw;
        }
    }

    // Russian plural form: one (1, 21, ...), few (2-4, 22-24, ...), many (the rest, 11-14 included).
    public static final String pluralForm(int count, String one, String few, String many) {
        // For 21, lastTwo is 21 and last is 1, giving one; for 112, lastTwo is 12, giving many;
        // for 104, lastTwo is 4 and last is 4, giving few. Java's % keeps the sign, so -1 gives a
        // last digit of -1 and falls through to many.
        int lastTwo = count % 100;
        int last = count % 10;
        // The 11–14 test must come first; otherwise 11 would take the one form and 12–14 the few
        // form.
        if (11 <= lastTwo && lastTwo < 15) {
            return many;
        }
        if (last == 1) {
            return one;
        }
        return 2 <= last && last < 5 ? few : many;
    }

    /**
     * formatPositions(3) gives "3 позиции", and formatPositions(11) gives "11 позиций".
     */
    public static final String formatPositions(int count) {
        return count + " " + pluralForm(count, "позиция", "позиции", "позиций");
    }

    /**
     * formatProducts(1) gives "1 товар", and formatProducts(5) gives "5 товаров".
     */
    public static final String formatProducts(int count) {
        return count + " " + pluralForm(count, "товар", "товара", "товаров");
    }

    /** Read only to initialise this class before a contact is parsed (SupplierScreenContent); the panel width. */
    public static final float RowSize = PanelWidth;
}
