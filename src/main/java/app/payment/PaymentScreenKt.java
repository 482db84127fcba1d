/*
 * Renders the payment step as Compose UI. PaymentScreen gets a PaymentViewModel and reads its ui,
 * cart and settings state as State objects. From these it works out the amount shown, the amount
 * due and whether paying is allowed, then draws the screen and at most one overlay dialog, picked
 * in a fixed priority order. paymentMethodSection and showPaymentState choose a block by the
 * method's ordinal: cash change, card hint, a plain hint, QR, or split fields, with amountField as
 * the shared money input. Each composable folds its parameters' change flags into a dirty mask,
 * skips when every slot reports unchanged, and registers a restart lambda that calls it again with
 * the same arguments.
 */
package app.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.State;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import D3.T0_2;

import K.F1_2;


import app.cart.CartLine;
import app.cart.CartUiState;
import currency.CurrencyHolder;
import app.fiscal.FiscalProblem;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.bravevio.cashier.features.payment.PaymentViewModel;

/**
 * Abstract and fully static, so it acts only as a namespace for the composables and helpers. The
 * one static write in the shown code is the error-icon cache in O1.z_2.a_2, filled by showNotice
 * on first use and reused by every later call.
 */
public abstract class PaymentScreenKt {
    /**
     * Side length of the square QR box in qrPaymentSection, in the same units as the 18 and 20
     * icon sizes used in showNotice. The QR image inside is inset by Y3.e_2.b, so enlarging this
     * value enlarges the image by the same amount while that inset stays fixed.
     */
    public static final float qrSize = 220;

    /** The app's standard spacing, as the payment summary (LoginScreenLambda kind 2) reads it. */
    public static final float spacing = theme.Dimens.spacing;

    /**
     * Composable that stacks a fixed heading above text in a full-width column spaced by Y3.e_2.a.
     * paymentMethodSection calls it only when the ui state carries a card-charged message, and
     * passes that message as text.
     */
    public static final void showMessage(String text, Composer composer, int changed) {
        composer.startRestartGroup(1821424221);
        // Slot 0 of the change mask belongs to text: 4 when composer.changed finds a value unequal
        // to the last one, 2 when it is equal. The compare runs on every pass, whatever the
        // caller's flags say, and those flags are ORed in on top.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Bits 0 and 1 together: the result is 2 only when text reported "same" and bit 0, the
        // forced-pass bit, is clear. For example, changed = 0 and an equal text give dirty = 2, so
        // the body is skipped and the old nodes stay. A new text gives 4, and the column is
        // rebuilt.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
            Arrangement.Horizontal arrangement = t.k_2.a;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.g(Y3.e_2.a), a0.b_2.p, composer, 0);
            // The hash and local map are read before the node starts, so they describe this call's
            // position in the tree. a0.a.c then turns the fill modifier into the form the node
            // receives.
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, fillElement);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            // Reusable-node pattern repeated throughout the file. A node is created with the
            // factory only on the inserting pass. On later passes the existing node is reused, and
            // only its measure policy, local map, key and modifier are refreshed through O.d_2.P.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The composite key is written to the node only when inserting or when the remembered
            // key differs from the current hash. Otherwise the node already holds it and the write
            // is skipped.
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            X3.m0_2.B("\u0421\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0441 \u043a\u0430\u0440\u0442\u044b \u043f\u0440\u043e\u0448\u043b\u043e",
                    null, Y3.g_2.b().r, 0L, composer, 6, 10);
            TextStyle style = Y3.i_2.t;
            // dirty & 0xe passes text's own same/changed flags to the text call as its slot 0, so
            // that call can skip as well when text is unchanged.
            F1_2.b(text, null, Y3.g_2.b().g, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 65530);
            composer.endNode();
        }
        // endRestartGroup returns null when nothing inside can ask for recomposition. Otherwise
        // the lambda calls this method again with the caller's original changed value rather than
        // dirty, so the compares run again on restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentScreenRestart(0, changed, text));
        }
    }

    /**
     * Composable order summary in one column. It holds a header from paid and text, an inner
     * column with one row per cart line, then, for a positive discount, a subtotal row and a
     * negative discount row, a separator call, and a final row showing paid. list must hold
     * CartLine items, because each element is cast when it is read.
     */
    public static final void showOrderSummary(List list, BigDecimal total, int discount, BigDecimal paid, String text,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1127835713);
        int dirty;
        // Each parameter owns a three-bit slot: 0x6, 0x30, 0x180, 0xc00, 0x6000 and 0x30000 for
        // the six parameters. If the caller already filled a slot, its flags are used as given and
        // no compare runs. Otherwise the slot gets the "changed" or "same" value shifted into
        // place, for example 32 or 16 for total.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(total) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(discount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(paid) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(text) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps the "same" bit of all six slots plus bit 0. 74898 (0x12492) means all six
        // reported same and no pass is forced. Any other pattern, or a composer that is not
        // skipping, runs the body; only the else branch skips.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
            Modifier filledModifier = modifier.then(fillElement);
            Arrangement.Horizontal arrangement = t.k_2.a;
            t.h_2 spacing = t.k_2.g(Y3.e_2.d);
            Alignment.Horizontal alignment = a0.b_2.p;
            MeasurePolicy measurePolicy = t.s_2.a(spacing, alignment, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, filledModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, measurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            DateTimeFormatter formatter = X3.J_2.a_2;
            // dirty >> 9 & 0x70 moves text's flags from slot 4 (0xe000) to slot 1 (0x70). That
            // matches text's place as the second argument of X3.m0_2.m; paid is formatted first
            // and given no flags.
            X3.m0_2.m(X3.J_2.d(paid), text, null, null, composer, dirty >> 9 & 0x70);
            MeasurePolicy linesPolicy = t.s_2.a(t.k_2.c, alignment, composer, 0);
            int linesKey = composer.getCompoundKeyHash();
            CompositionLocalMap linesLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier linesMaterialized = a0.a.c(composer, fillElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, linesPolicy);
            O.d_2.P(setLocalMap, composer, linesLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), linesKey)) {
                k.r.l(linesKey, composer, linesKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, linesMaterialized);
            // A replace group wraps the loop so the varying number of line rows lives in its own
            // group. Rows carry no key, so on recomposition they are matched to earlier rows by
            // position.
            composer.startReplaceGroup(-53707842);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                String details = null;
                CartLine line = (CartLine) iterator.next();
                String name = line.name;
                DateTimeFormatter lineFormatter = X3.J_2.a_2;
                String price = X3.J_2.d(line.total());
                // details starts null on each iteration, so a line with quantity 1 and no
                // modifiers gets no secondary text, and the value from the previous line is not
                // carried over.
                x2.b_2 parts = X3.u_2.V();
                int quantity = line.quantity;
                // A quantity part is added only when quantity is above 1. Quantity 3 at unit price
                // 150 adds the number 3, a separator wrapped in non-breaking spaces, and the
                // formatted 150. Quantity 1 (or 0) adds nothing.
                if (quantity > 1) {
                    parts.add(quantity + "\u00a0\u00d7\u00a0" + X3.J_2.d(line.price));
                }
                // Modifiers are joined by w2.l_2.H0 with ", " as the separator and an A3.a(18)
                // transform. This runs only for a non-empty modifier list.
                if (!line.modifiers.isEmpty()) {
                    parts.add(w2.l_2.H0(line.modifiers, ", ", null, null, new A3.a(18), 30));
                }
                // An empty built list becomes null, which leaves details null. With both parts
                // present, they are joined in order (quantity part first, then modifiers) by the
                // separator string given to H0.
                x2.b_2 builtParts = X3.u_2.O(parts);
                if (builtParts.isEmpty()) {
                    builtParts = null;
                }
                if (builtParts != null) {
                    details = w2.l_2.H0(builtParts, " \u00b7 ", null, null, null, 62);
                }
                // Each row shows the line's name and its formatted line.total(), not the unit
                // price. The unit price appears only inside the quantity part above.
                X3.m0_2.b(name, price, null, details, null, false, composer, 0, 52);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-53702520);
            // The subtotal and discount rows appear only for a positive percent. With a discount
            // of 0 the section shows the lines and the final row only.
            if (discount > 0) {
                X3.m0_2.l(androidx.compose.foundation.layout.c_2.j(a0.l_2.a, 0.0F, Y3.e_2.a, 1), 0L, composer, 0, 2);
                DateTimeFormatter discountFormatter = X3.J_2.a_2;
                X3.m0_2.b("\u0421\u0443\u043c\u043c\u0430 \u0437\u0430\u043a\u0430\u0437\u0430", X3.J_2.d(total),
                        null, null, null, false, composer, 6, 60);
                // The label joins the fixed prefix, the percent and a percent sign after a
                // non-breaking space. The amount from X1.f.j0(total, discount) is negated so the
                // row shows a deduction, and X3.a.Negative sets its style.
                String discountLabel = k.r.e("\u0421\u043a\u0438\u0434\u043a\u0430 ", discount, "\u00a0%");
                BigDecimal discountAmount = X1.f.j0(total, discount).negate();
                X3.m0_2.b(discountLabel, X3.J_2.d(discountAmount), null, null, X3.a.Negative, false, composer, 24576, 44);
            }
            composer.endReplaceGroup();
            X3.m0_2.c(null, composer, 0, 1);
            DateTimeFormatter totalFormatter = X3.J_2.a_2;
            // The final row shows paid, not total, so the caller decides which figure counts as
            // the amount to pay. 196614 marks the literal label and the true flag as static in the
            // row's change slots.
            X3.m0_2.b("\u0418\u0442\u043e\u0433\u043e", X3.J_2.d(paid), null, null, null, true, composer, 196614, 28);
            // The two endNode calls close the inner lines column and then the outer column, in the
            // reverse order of their start.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OrderDispatchFunction(list, total, discount, paid, text, modifier, changed));
        }
    }

    /**
     * Composable for cash entry. It shows an amount field for the cash received, a row built by
     * K3.r, and, once paid is positive, a received / due / difference breakdown. When paid falls
     * short of total it also shows a warning line. The remembered requester and expanded flag tie
     * the field, the effect, the extra row and the breakdown together.
     */
    public static final void showCashChange(BigDecimal total, BigDecimal paid, I2.c_2 onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1480762884);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.changedInstance(total) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.changedInstance(paid) ? 32 : 16;
        }
        // onChange's slot 2 is filled inline and compared with changedInstance, that is, by
        // reference, unless the caller already set the slot.
        int dirty = (changed & 0x180) == 0 ? partialDirty | (composer.changedInstance(onChange) ? 256 : 128) : partialDirty;
        // 0x93 keeps the "same" bits of the three slots plus bit 0. 146 (0x92) means total, paid
        // and onChange all reported same.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(231212604);
            Object requesterValue = composer.rememberedValue();
            Object empty = O.l_2.a;
            // The BringIntoViewRequester is created on the first pass and kept for as long as this
            // call stays in the tree. The same instance goes to the effect block and to the
            // breakdown's modifier below.
            if (requesterValue == empty) {
                requesterValue = BringIntoViewRequesterKt.BringIntoViewRequester();
                composer.updateRememberedValue(requesterValue);
            }
            BringIntoViewRequester requester = (BringIntoViewRequester) requesterValue;
            // expanded starts false and lives in remembered state. The effect, the
            // AmountInputHandler and the K3.r content all receive this one MutableState, so a
            // write by any of them is seen by the others.
            Object expandedValue = A.k0_2.f(composer, false, 231216185);
            if (expandedValue == empty) {
                expandedValue = O.d_2.I(Boolean.FALSE, O.Q_2.i);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(231218487);
            // The effect block is rebuilt when paid or the requester instance changes, so it
            // always captures the current amount. O.d_2.f then receives it together with paid.
            boolean invalidateEffect = composer.changedInstance(paid) | composer.changedInstance(requester);
            Object effectValue = composer.rememberedValue();
            if (invalidateEffect || effectValue == empty) {
                effectValue = new A.f0_2(paid, requester, expanded, null, 19);
                composer.updateRememberedValue(effectValue);
            }
            I2.e_2 effect = (I2.e_2) effectValue;
            composer.endReplaceGroup();
            O.d_2.f(effect, composer, paid);
            Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
            Arrangement.Horizontal arrangement = t.k_2.a;
            float spacing = Y3.e_2.b;
            t.h_2 verticalSpacing = t.k_2.g(spacing);
            Alignment.Horizontal alignment = a0.b_2.p;
            MeasurePolicy measurePolicy = t.s_2.a(verticalSpacing, alignment, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, fillElement);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, measurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            // The label is a fixed prefix followed by CurrencyHolder.currencyHolder(), read again
            // on every pass that runs the body.
            String label = "\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u043e, " + CurrencyHolder.currencyHolder();
            composer.startReplaceGroup(1249277155);
            // (dirty & 0x380) == 256 means onChange's slot says changed, so a new
            // AmountInputHandler is built around the new callback. Otherwise the remembered
            // handler is kept. It already wraps the same onChange, together with expanded.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onChangeValue = composer.rememberedValue();
            if (callbackChanged != 0 || onChangeValue == empty) {
                onChangeValue = new AmountInputHandler(onChange, expanded, 0);
                composer.updateRememberedValue(onChangeValue);
            }
            I2.c_2 onAmountChange = (I2.c_2) onChangeValue;
            composer.endReplaceGroup();
            // Flags: paid's slot 1 passes through as dirty & 0x70, and 0x6000 fills the compact
            // slot because a literal true is passed. changed_2 = 8 makes amountField use its
            // default modifier in place of the null given here.
            amountField(label, paid, onAmountChange, null, true, composer, dirty & 0x70 | 0x6000, 8);
            // The extra row is laid out with the same spacing as the column. Its content lambda
            // captures total, paid, onChange and expanded, so it is built from the current values
            // on each pass.
            t.H.a(null, t.k_2.g(spacing), null, 0, 0, null,
                    W.b_2.b(-1731179561, new K3.r(total, paid, onChange, expanded, 1), composer), composer, 1572864, 61);
            composer.startReplaceGroup(1249302264);
            // The breakdown exists only for a positive paid. At zero, for example before any cash
            // is typed, the column holds just the field and the extra row.
            if (paid.signum() > 0) {
                BigDecimal difference = paid.subtract(total);
                // enough includes the exact case: paid 850 against total 850 gives a difference of
                // 0, which takes the first label and the Plain style with an amount of 0.
                boolean enough = difference.signum() >= 0;
                // The requester is attached to the breakdown's modifier here. The effect created
                // above was given the same requester.
                Modifier summaryModifier = androidx.compose.foundation.relocation.a.a(fillElement, requester);
                MeasurePolicy summaryPolicy = t.s_2.a(t.k_2.c, alignment, composer, 0);
                int summaryKey = composer.getCompoundKeyHash();
                CompositionLocalMap summaryLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier summaryMaterialized = a0.a.c(composer, summaryModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                O.d_2.P(setMeasurePolicy, composer, summaryPolicy);
                O.d_2.P(setLocalMap, composer, summaryLocalMap);
                if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), summaryKey)) {
                    k.r.l(summaryKey, composer, summaryKey, setCompositeKey);
                }
                O.d_2.P(setModifier, composer, summaryMaterialized);
                DateTimeFormatter formatter = X3.J_2.a_2;
                X3.m0_2.b("\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u043e", X3.J_2.d(paid), null, null, null,
                        false, composer, 6, 60);
                X3.m0_2.b("\u041a \u043e\u043f\u043b\u0430\u0442\u0435", X3.J_2.d(total), null, null, null, false,
                        composer, 6, 60);
                X3.m0_2.c(null, composer, 0, 1);
                // Both the label and the style follow enough. Paid 1000 against total 850 shows
                // 150 in Plain style. Paid 500 shows 350, the absolute value of -350, in Negative
                // style.
                String resultLabel = enough ? "\u0421\u0434\u0430\u0447\u0430"
                        : "\u041d\u0435 \u0445\u0432\u0430\u0442\u0430\u0435\u0442";
                BigDecimal absDifference = difference.abs();
                X3.m0_2.b(resultLabel, X3.J_2.d(absDifference), null, null, enough ? X3.a.Plain : X3.a.Negative, true,
                        composer, 196608, 12);
                composer.endNode();
                // The warning line appears only when paid is short. It is placed after the
                // breakdown's endNode, so it belongs to the outer column, not to the breakdown.
                if (!enough) {
                    X3.m0_2.f(6, 6, Y3.g_2.b().s, composer, null,
                            "\u041f\u043e\u043b\u0443\u0447\u0435\u043d\u043e \u043c\u0435\u043d\u044c\u0448\u0435, \u0447\u0435\u043c \u043a \u043e\u043f\u043b\u0430\u0442\u0435 \u2014 \u043f\u0440\u043e\u0431\u0438\u0442\u044c \u043d\u0435\u043b\u044c\u0437\u044f",
                            null);
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.orders.ui.ThreeArgumentRestart(total, paid, onChange, changed, 1));
        }
    }

    /**
     * Composable status column. It shows an error row with an icon when text is present, otherwise
     * a banner line, and then either a busy indicator (actionRequired) or an action call with
     * actionLabel, onAction and showWhy. text and banner never show together, because the banner
     * branch requires text to be null.
     */
    public static final void showNotice(String text, FiscalPendingBanner banner, boolean actionRequired, String actionLabel,
            boolean showWhy, I2.a onAction, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1468027826);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.changed(banner) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.changed(actionRequired) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composer.changed(actionLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partialDirty |= composer.changed(showWhy) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            partialDirty |= composer.changedInstance(onAction) ? 131072 : 65536;
        }
        // modifier's slot 6 (0x180000) is compared with changed, that is, by equality. onAction in
        // slot 5 is compared by reference.
        int dirty = (0x180000 & changed) == 0 ? partialDirty | (composer.changed(modifier) ? 1048576 : 524288) : partialDirty;
        // 0x92493 keeps the "same" bits of all seven slots plus bit 0. 599186 (0x92492) means
        // every parameter reported same.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
            Modifier filledModifier = modifier.then(fillElement);
            Arrangement.Horizontal arrangement = t.k_2.a;
            float spacing = Y3.e_2.b;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.g(spacing), a0.b_2.p, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, filledModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, measurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            composer.startReplaceGroup(1949557976);
            Modifier baseModifier = a0.l_2.a;
            Object empty = O.l_2.a;
            // A null text skips the whole error row, and with it the icon build below.
            if (text != null) {
                composer.startReplaceGroup(1949561019);
                Object semanticsValue = composer.rememberedValue();
                // The A3.a(19) block takes only a constant argument, so it is made once and never
                // rebuilt. A3.a(20) for the indicator box below follows the same pattern.
                if (semanticsValue == empty) {
                    semanticsValue = new A3.a(19);
                    composer.updateRememberedValue(semanticsValue);
                }
                I2.c_2 semanticsBlock = (I2.c_2) semanticsValue;
                composer.endReplaceGroup();
                Modifier rowModifier = G0.l_2.b(fillElement, true, semanticsBlock);
                MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(spacing), a0.b_2.m, composer, 0);
                int rowKey = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = a0.a.c(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                O.d_2.P(setMeasurePolicy, composer, rowPolicy);
                O.d_2.P(setLocalMap, composer, rowLocalMap);
                if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), rowKey)) {
                    k.r.l(rowKey, composer, rowKey, setCompositeKey);
                }
                O.d_2.P(setModifier, composer, rowMaterialized);
                // Builds the "Filled.Error" vector icon once and caches it.
                ImageVector errorIcon = O1.z_2.a_2;
                // The null check runs on every pass that reaches here. After the first build, the
                // stored icon is reused and none of the path calls below run again.
                if (errorIcon == null) {
                    n0.e_2 builder = new n0.e_2("Filled.Error", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = n0.G.a;
                    h0.N_2 fill = new h0.N_2(h0.t_2.b);
                    O.i0_2 path = new O.i0_2(4);
                    path.i(12.0F, 2.0F);
                    path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.k(4.48F, 10.0F, 10.0F, 10.0F);
                    path.k(10.0F, -4.48F, 10.0F, -10.0F);
                    path.j(17.52F, 2.0F, 12.0F, 2.0F);
                    path.b();
                    path.i(13.0F, 17.0F);
                    path.f(-2.0F);
                    path.n(-2.0F);
                    path.f(2.0F);
                    path.n(2.0F);
                    path.b();
                    path.i(13.0F, 13.0F);
                    path.f(-2.0F);
                    path.g(11.0F, 7.0F);
                    path.f(2.0F);
                    path.n(6.0F);
                    path.b();
                    n0.e_2.a(builder, path.d, 0, fill);
                    errorIcon = builder.b();
                    O1.z_2.a_2 = errorIcon;
                }
                // The icon is drawn at size 18 in color s, the same color used for the text beside
                // it.
                K.g0_2.a(432, 0, Y3.g_2.b().s, composer,
                        androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.c_2.l(baseModifier, 0.0F, 1,
                        0.0F, 0.0F, 13), 18), null, errorIcon);
                // Style r is copied through I0.K_2.a with mask 16777151. The banner line below
                // builds the same derived style separately.
                TextStyle textStyle = I0.K_2.a(Y3.i_2.r, 0L, 0L, null, null, 0L, 0L, null, 16777151);
                F1_2.b(text, null, Y3.g_2.b().s, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe, 0, 65530);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1949579063);
            if (banner != null && text == null) {
                String bannerText = banner.text;
                TextStyle bannerStyle = I0.K_2.a(Y3.i_2.r, 0L, 0L, null, null, 0L, 0L, null, 16777151);
                // banner.positive picks color g, otherwise color t. The flags are 0 because
                // banner's text is not a parameter of this method.
                F1_2.b(bannerText, null, banner.positive ? Y3.g_2.b().g : Y3.g_2.b().t, 0L, 0L, null, null, 0L, 0, false, 0, 0,
                        bannerStyle, composer, 0, 0, 65530);
            }
            composer.endReplaceGroup();
            // actionRequired swaps the action call for an indicator box. The two branches use
            // distinct replace-group keys, so state remembered under one is dropped, not reused,
            // when the flag flips.
            if (actionRequired) {
                composer.startReplaceGroup(307696522);
                // The modifier is built inside out from baseModifier: the N3.x_2(1) layout block,
                // the Y3.b_2.b size, X3.u_2.R with the rounded shape from z.e_2.a, and finally a
                // background in color m.
                Modifier indicatorBackground = androidx.compose.foundation.a.a(X3.u_2.R(androidx.compose.foundation.layout.d_2.b(androidx.compose.ui.layout.a.b(baseModifier,
                        new N3.x_2(1)), Y3.b_2.b), z.e_2.a(Y3.d_2.b)), Y3.g_2.b().m, h0.H.a);
                composer.startReplaceGroup(1949599043);
                Object boxSemanticsValue = composer.rememberedValue();
                if (boxSemanticsValue == empty) {
                    boxSemanticsValue = new A3.a(20);
                    composer.updateRememberedValue(boxSemanticsValue);
                }
                I2.c_2 boxSemantics = (I2.c_2) boxSemanticsValue;
                composer.endReplaceGroup();
                Modifier boxModifier = G0.l_2.b(indicatorBackground, false, boxSemantics);
                MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.h, false);
                int boxKey = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = a0.a.c(composer, boxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                O.d_2.P(setMeasurePolicy, composer, boxPolicy);
                O.d_2.P(setLocalMap, composer, boxLocalMap);
                if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), boxKey)) {
                    k.r.l(boxKey, composer, boxKey, setCompositeKey);
                }
                O.d_2.P(setModifier, composer, boxMaterialized);
                long indicatorColor = Y3.g_2.b().o;
                // The indicator is drawn at size 20 in color o. 390 fills its flags for the
                // modifier, color and literal arguments.
                K.z0_2.a(androidx.compose.foundation.layout.d_2.h(baseModifier, 20), indicatorColor, 2, 0L, 0, composer, 390);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(308289025);
                // The flags are rebuilt for the callee's order. actionLabel moves from slot 3 to
                // slot 0 (>> 9 & 0xe), onAction from slot 5 to slot 1 (>> 12 & 0x70), and showWhy
                // from slot 4 to slot 3 (>> 3 & 0x1c00). 0x30000 marks the literal true in slot 5.
                X3.i_2.g(actionLabel, onAction, null, showWhy, null, true, 0.0F, composer,
                        dirty >> 9 & 0xe | 0x30000 | dirty >> 12 & 0x70 | dirty >> 3 & 0x1c00, 84);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentScreenRestart(1, changed, text, banner, actionRequired, actionLabel, showWhy, onAction, modifier));
        }
    }

    /**
     * Composable button whose content is built by TextButtonContent from text and enabled. The
     * parameter order here differs from the restart lambda's, which receives changed, text, color,
     * enabled and onClick.
     */
    public static final void showActionButton(int changed, long color, I2.a onClick, Composer composer, String text,
            boolean enabled) {
        composer.startRestartGroup(-460246125);
        // Only color (slot 1) and onClick (slot 3) are compared here. Slots 0 and 2, which the
        // 0x493 test also checks, take whatever the caller put in changed. A caller passing 0
        // therefore leaves those slots empty, and the test never matches.
        int dirty = (composer.changed(color) ? 32 : 16) | changed | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 9 & 0xe moves onClick from slot 3 to slot 0, the callee's first argument.
            // 0x30000000 fills the content lambda's slot, and the container colors come from
            // K.v_2.a(color, ...).
            K.B0.g(onClick, null, false, z.e_2.a(Y3.d_2.b), K.v_2.a(color, 0L, composer, 13), null,
                    W.b_2.b(-1450873994, new TextButtonContent(0, text, enabled), composer), composer, dirty >> 9 & 0xe | 0x30000000, 486);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentScreenRestart(2, changed, text, color, enabled, onClick));
        }
    }

    /**
     * Composable section with a fixed title. Its value text is the percent followed by a
     * non-breaking space and a percent sign, or null at 0 or below. The content comes from
     * DiscountChipsRow with availableCount, percent and onSelect. paymentMethodSection calls it
     * only when the state's maxDiscount is positive.
     */
    public static final void showDiscount(int percent, int availableCount, I2.c_2 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-574734198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(percent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(availableCount) ? 32 : 16;
        }
        // onSelect's slot is computed inside the condition and not stored, because the body does
        // not need dirty again. 146 (0x92) means all three slots reported same.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X3.m0_2.d("\u0421\u043a\u0438\u0434\u043a\u0430", null, percent > 0 ? percent + "\u00a0%" : null, 0L, null,
                    W.b_2.b(2076279869, new DiscountChipsRow(availableCount, percent, onSelect, 1), composer), composer, 196614, 26);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCallWrapper(percent, availableCount, onSelect, changed));
        }
    }

    /**
     * Composable wrapper that opens paymentDialog with content from L3.j_2. All five parameters
     * are compared on every pass, whatever the caller's flags say. The content receives them in a
     * different order: problem, pay2, dismiss, payPartially, pay.
     */
    public static final void showFiscalProblem(FiscalProblem problem, I2.a pay, I2.a payPartially, I2.a pay2,
            I2.a dismiss, Composer composer, int changed) {
        composer.startRestartGroup(1967850235);
        if ((((composer.changed(problem) ? 4 : 2) | changed | (composer.changedInstance(pay) ? 32 : 16) | (composer.changedInstance(payPartially) ? 256 : 128)
                | (composer.changedInstance(pay2) ? 2048 : 1024) | (composer.changedInstance(dismiss) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 54 (0x36) gives slots 0 and 1 the bit pattern 0b11. paymentDialog compares nothing
            // itself and tests changed & 0x13 against 18, and 54 & 0x13 = 18. Its skipping
            // therefore depends only on whether the composer is skipping.
            paymentDialog(440, W.b_2.b(951657328, new L3.j_2(problem, pay2, dismiss, payPartially, pay), composer), composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PayStepAction(problem, pay, payPartially, pay2, dismiss, changed));
        }
    }

    /**
     * Composable dialog showing the fiscal wait. ReceiptSheetContent receives the state, the time
     * of first composition and a clock state. The clock and start time are kept in remembered
     * slots, so they survive recomposition as long as this call stays in the tree.
     */
    public static final void showCountdown(FiscalWaitState state, Composer composer, int changed) {
        composer.startRestartGroup(-1036090400);
        // Only state is compared, by reference. A new FiscalWaitState instance reruns the body but
        // does not reset start or clock, whose remembered slots are never rebuilt.
        if ((((composer.changedInstance(state) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1689995819);
            Object startValue = composer.rememberedValue();
            Object empty = O.l_2.a;
            // start is System.currentTimeMillis() at the first composition of this call. Later
            // passes reuse it, so elapsed time counts from when the dialog first appeared, not
            // from each redraw. It is stored boxed and read back through Number.longValue.
            if (startValue == empty) {
                startValue = System.currentTimeMillis();
                composer.updateRememberedValue(startValue);
            }
            long start = ((Number) startValue).longValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(1689997582);
            Object clockValue = composer.rememberedValue();
            if (clockValue == empty) {
                int stateFlag = O.b_2.b;
                // The clock starts equal to start, so clock minus start is 0 on the first frame.
                // P_2 kind 0 is then handed this clock.
                clockValue = SnapshotLongStateKt.mutableLongStateOf(start);
                composer.updateRememberedValue(clockValue);
            }
            MutableLongState clock = (MutableLongState) clockValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1689999826);
            Object tickerValue = composer.rememberedValue();
            if (tickerValue == empty) {
                tickerValue = new P_2(clock, null, 0);
                composer.updateRememberedValue(tickerValue);
            }
            I2.e_2 ticker = (I2.e_2) tickerValue;
            composer.endReplaceGroup();
            // The ticker block is made once and handed to O.d_2.f with v2.z_2.a. Nothing here
            // rebuilds its remembered slot.
            O.d_2.f(ticker, composer, v2.z_2.a);
            paymentDialog(400, W.b_2.b(590181397, new ReceiptSheetContent(state, start, clock), composer), composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SingleTargetRestart(changed, 0, state));
        }
    }

    /**
     * Composable hint line. It shows text with icon in color h through X3.m0_2.f, and is used by
     * showPaymentState for the card and plain hints.
     */
    public static final void showIconHint(ImageVector icon, String text, Composer composer, int changed) {
        composer.startRestartGroup(-1402728947);
        // icon is always compared. text is compared only when the caller left slot 1 empty: the
        // card branch passes 0, while the plain hint passes 48 because its text is a literal.
        int dirty = (composer.changed(icon) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flags are rebuilt for the callee's order: text moves from slot 1 to slot 0
            // (dirty >> 3 & 0xe), and icon from slot 0 to slot 2 (dirty << 6 & 0x380).
            X3.m0_2.f(dirty >> 3 & 0xe | dirty << 6 & 0x380, 2, Y3.g_2.b().h, composer, null, text, icon);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.cashier.ui.DispatchRenderLambda(changed, 2, icon, text));
        }
    }

    /**
     * Composable switch that draws the method-specific block under the method picker. It is called
     * by paymentMethodSection with the ui state, the amount due, the QR payload and the two commit
     * callbacks. The cash and split branches pass their callbacks on; the other branches only
     * display content.
     */
    public static final void showPaymentState(PaymentUiState state, BigDecimal total, String qrCode, I2.c_2 onCashCommit,
            I2.c_2 onSplitCommit, Composer composer, int changed) {
        composer.startRestartGroup(-1610943130);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(total) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(qrCode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCashCommit) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSplitCommit) ? 16384 : 8192;
        }
        // 0x2493 keeps the "same" bits of the five slots plus bit 0. 9362 (0x2492) means every
        // parameter reported same.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The branch is chosen by ordinal rather than by enum constant. Reordering
            // PaymentMethod's constants therefore changes which block each method shows.
            int ordinal = state.method.ordinal();
            if (ordinal == 0) {
                composer.startReplaceGroup(46441791);
                // dirty >> 3 & 0x38e moves total from slot 1 to slot 0 and onCashCommit from slot
                // 3 to slot 2. paid's slot 1 is left empty because cashReceived is not a parameter
                // here.
                showCashChange(total, state.cashReceived, onCashCommit, composer, dirty >> 3 & 0x38e);
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                composer.startReplaceGroup(1439940423);
                // The hint shows only while cardChargedMessage is null. Once the message is set,
                // paymentMethodSection draws it through showMessage and this branch draws nothing.
                if (state.cardChargedMessage == null) {
                    ImageVector terminalIcon = O1.z_2.x();
                    String hint;
                    if (state.terminalEnabled) {
                        String terminalName = state.terminalName;
                        String nameSuffix;
                        // A null terminal name gives an empty suffix. Otherwise the name, with a
                        // leading space, goes between the two fixed sentences joined by k.r.g.
                        // concat never returns null, so only the null name reaches the fallback.
                        if (terminalName == null || (nameSuffix = " ".concat(terminalName)) == null) {
                            nameSuffix = "";
                        }
                        hint = k.r.g("\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u0440\u043e\u0431\u0438\u0442\u044c\u00bb \u2014 \u0441\u0443\u043c\u043c\u0430 \u0443\u0439\u0434\u0451\u0442 \u043d\u0430 \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b",
                                nameSuffix,
                                ". \u0413\u043e\u0441\u0442\u044c \u043f\u0440\u0438\u043a\u043b\u0430\u0434\u044b\u0432\u0430\u0435\u0442 \u043a\u0430\u0440\u0442\u0443 \u0438 \u0432\u0432\u043e\u0434\u0438\u0442 PIN \u043d\u0430 \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b\u0435.");
                    } else {
                        // A disabled terminal gets one fixed instruction, with no name or suffix.
                        hint = "\u041f\u0440\u043e\u0432\u0435\u0434\u0438\u0442\u0435 \u043e\u043f\u043b\u0430\u0442\u0443 \u043d\u0430 \u0431\u0430\u043d\u043a\u043e\u0432\u0441\u043a\u043e\u043c \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b\u0435, \u0437\u0430\u0442\u0435\u043c \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u0440\u043e\u0431\u0438\u0442\u044c\u00bb.";
                    }
                    showIconHint(terminalIcon, hint, composer, 0);
                }
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                composer.startReplaceGroup(46466532);
                // 48 (0x30) marks the literal text in slot 1, so showIconHint compares only the
                // icon.
                showIconHint(r0.c_2.N(),
                        "\u0413\u043e\u0441\u0442\u044c \u043f\u0435\u0440\u0435\u0432\u043e\u0434\u0438\u0442 \u0441\u0443\u043c\u043c\u0443 \u043d\u0430 \u0441\u0447\u0451\u0442 \u0437\u0430\u0432\u0435\u0434\u0435\u043d\u0438\u044f. \u041f\u043e\u0441\u043b\u0435 \u0437\u0430\u0447\u0438\u0441\u043b\u0435\u043d\u0438\u044f \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041f\u0440\u043e\u0431\u0438\u0442\u044c\u00bb.",
                        composer, 48);
                composer.endReplaceGroup();
            } else if (ordinal == 3) {
                composer.startReplaceGroup(46472537);
                // dirty >> 6 & 0xe moves qrCode from slot 2 to slot 0, its only parameter slot in
                // qrPaymentSection.
                qrPaymentSection(qrCode, composer, dirty >> 6 & 0xe);
                composer.endReplaceGroup();
            } else if (ordinal == 4) {
                composer.startReplaceGroup(1440704604);
                // onSplitCommit moves from slot 4 to slot 2 (>> 6 & 0x380), and total from slot 1
                // to slot 0 (>> 3 & 0xe). 0x40 tells splitPaymentSection to compare split by
                // reference.
                splitPaymentSection(total, state.split, onSplitCommit, state.cardEnabled, composer,
                        dirty >> 6 & 0x380 | (dirty >> 3 & 0xe | 0x40));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(46441364);
                composer.endReplaceGroup();
                // The replace group is opened and closed before the throw, so the group nesting
                // stays balanced for any ordinal past 4 that reaches this branch.
                throw new E0.e_2();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentScreenRestart(3, changed, state, total, qrCode, onCashCommit, onSplitCommit));
        }
    }

    /**
     * Composable split-payment editor. The first row holds a cash field and a card field, or a
     * spacer when bankingAvailable is false. The second row holds transfer and QR fields, each
     * bound to one part of split. Below them are a summary comparing split.total() with total and
     * a fixed hint. Each field's edit handler is an H built from onSplitChange, split and an
     * index.
     */
    public static final void splitPaymentSection(BigDecimal total, MixedSplit split, I2.c_2 onSplitChange,
            boolean bankingAvailable, Composer composer, int changed) {
        composer.startRestartGroup(414776298);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(total) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The 0x40 bit set by the caller picks changedInstance, a reference compare, for
            // split. Without it, split is compared with changed, which uses equality.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(split) : composer.changedInstance(split)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSplitChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(bankingAvailable) ? 2048 : 1024;
        }
        // 0x493 keeps the "same" bits of the four slots plus bit 0. 1170 (0x492) means all four
        // reported same.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
            Arrangement.Horizontal arrangement = t.k_2.a;
            t.h_2 spacing = t.k_2.g(Y3.e_2.b);
            Alignment.Horizontal alignment = a0.b_2.p;
            MeasurePolicy measurePolicy = t.s_2.a(spacing, alignment, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, fillElement);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, measurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            float fieldSpacing = Y3.e_2.c;
            MeasurePolicy fieldsPolicy = t.s_2.a(t.k_2.g(fieldSpacing), alignment, composer, 0);
            int fieldsKey = composer.getCompoundKeyHash();
            CompositionLocalMap fieldsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier baseModifier = a0.l_2.a;
            Modifier fieldsMaterialized = a0.a.c(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, fieldsPolicy);
            O.d_2.P(setLocalMap, composer, fieldsLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), fieldsKey)) {
                k.r.l(fieldsKey, composer, fieldsKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, fieldsMaterialized);
            t.h_2 rowSpacing = t.k_2.g(fieldSpacing);
            Alignment.Vertical rowAlignment = a0.b_2.m;
            MeasurePolicy firstRowPolicy = t.f0_2.b(rowSpacing, rowAlignment, composer, 0);
            int firstRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap firstRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = a0.a.c(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, firstRowPolicy);
            O.d_2.P(setLocalMap, composer, firstRowLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), firstRowKey)) {
                k.r.l(firstRowKey, composer, firstRowKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, firstRowMaterialized);
            // Each label is a fixed prefix plus the CurrencyHolder value, joined by A.k0_2.w.
            String cashLabel = A.k0_2.w("\u041d\u0430\u043b\u0438\u0447\u043d\u044b\u0435, ", CurrencyHolder.currencyHolder());
            BigDecimal cashAmount = split.cash;
            composer.startReplaceGroup(-59889515);
            int callbackFlags = dirty & 0x380;
            int splitFlags = dirty & 0x70;
            // A handler is rebuilt when onSplitChange's slot says changed, or when split changed.
            // split counts as changed when its slot reads 32, or, with 0x40 set, when a fresh
            // reference compare says so. The last argument to H is 0 for split.cash, 1 for card, 2
            // for transfer and 3 for qr, matching the amount each field shows.
            int invalidateCash = (callbackFlags == 256 ? 1 : 0)
                    | (splitFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(split)) ? 0 : 1);
            Object cashValue = composer.rememberedValue();
            Object empty = O.l_2.a;
            if (invalidateCash != 0 || cashValue == empty) {
                cashValue = new H(onSplitChange, split, 0);
                composer.updateRememberedValue(cashValue);
            }
            I2.c_2 onCashChange = (I2.c_2) cashValue;
            composer.endReplaceGroup();
            RowScope rowScope = t.j0_2.a;
            // Weight 1 with fill true gives the two fields equal widths. changed_2 = 16 makes
            // amountField use its compact default, false, instead of comparing the value passed.
            amountField(cashLabel, cashAmount, onCashChange, rowScope.weight(baseModifier, 1f, true), false, composer, 0, 16);
            // Without banking, t.d_2.b takes the second half with the same weight, so the cash
            // field stays at the width it has when the card field is present.
            if (bankingAvailable) {
                composer.startReplaceGroup(-1856388746);
                String cardLabel = A.k0_2.w("\u041a\u0430\u0440\u0442\u0430, ", CurrencyHolder.currencyHolder());
                BigDecimal cardAmount = split.card;
                composer.startReplaceGroup(-59881099);
                int cardCallbackChanged = callbackFlags == 256 ? 1 : 0;
                int invalidateCard = (splitFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(split)) ? 0 : 1)
                        | cardCallbackChanged;
                Object cardValue = composer.rememberedValue();
                if (invalidateCard != 0 || cardValue == empty) {
                    cardValue = new H(onSplitChange, split, 1);
                    composer.updateRememberedValue(cardValue);
                }
                I2.c_2 onCardChange = (I2.c_2) cardValue;
                composer.endReplaceGroup();
                amountField(cardLabel, cardAmount, onCardChange, rowScope.weight(baseModifier, 1f, true), false, composer, 0, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1856232723);
                t.d_2.b(composer, rowScope.weight(baseModifier, 1f, true));
                composer.endReplaceGroup();
            }
            composer.endNode();
            MeasurePolicy secondRowPolicy = t.f0_2.b(t.k_2.g(fieldSpacing), rowAlignment, composer, 0);
            int secondRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap secondRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = a0.a.c(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, secondRowPolicy);
            O.d_2.P(setLocalMap, composer, secondRowLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), secondRowKey)) {
                k.r.l(secondRowKey, composer, secondRowKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, secondRowMaterialized);
            String transferLabel = A.k0_2.w("\u041f\u0435\u0440\u0435\u0432\u043e\u0434, ", CurrencyHolder.currencyHolder());
            BigDecimal transferAmount = split.transfer;
            composer.startReplaceGroup(-59870951);
            int invalidateTransfer = (callbackFlags == 256 ? 1 : 0)
                    | (splitFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(split)) ? 0 : 1);
            Object transferValue = composer.rememberedValue();
            if (invalidateTransfer != 0 || transferValue == empty) {
                transferValue = new H(onSplitChange, split, 2);
                composer.updateRememberedValue(transferValue);
            }
            I2.c_2 onTransferChange = (I2.c_2) transferValue;
            composer.endReplaceGroup();
            amountField(transferLabel, transferAmount, onTransferChange, rowScope.weight(baseModifier, 1f, true), false, composer, 0, 16);
            String qrLabel = A.k0_2.w("QR-\u043a\u043e\u0434, ", CurrencyHolder.currencyHolder());
            BigDecimal qrAmount = split.qr;
            composer.startReplaceGroup(-59866537);
            int qrCallbackChanged = callbackFlags == 256 ? 1 : 0;
            int invalidateQr = (splitFlags != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(split)) ? 0 : 1)
                    | qrCallbackChanged;
            Object qrValue = composer.rememberedValue();
            if (invalidateQr != 0 || qrValue == empty) {
                qrValue = new H(onSplitChange, split, 3);
                composer.updateRememberedValue(qrValue);
            }
            I2.c_2 onQrChange = (I2.c_2) qrValue;
            composer.endReplaceGroup();
            amountField(qrLabel, qrAmount, onQrChange, rowScope.weight(baseModifier, 1f, true), false, composer, 0, 16);
            composer.endNode();
            composer.endNode();
            // remaining = total minus split.total(). Total 1000 with 1200 entered gives -200
            // (over). Exactly 1000 gives 0 (exact). 700 entered gives 300 still to enter.
            BigDecimal remaining = total.subtract(split.total());
            boolean exact = remaining.signum() == 0;
            boolean over = remaining.signum() < 0;
            MeasurePolicy summaryPolicy = t.s_2.a(t.k_2.c, alignment, composer, 0);
            int summaryKey = composer.getCompoundKeyHash();
            CompositionLocalMap summaryLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier summaryMaterialized = a0.a.c(composer, fillElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, summaryPolicy);
            O.d_2.P(setLocalMap, composer, summaryLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), summaryKey)) {
                k.r.l(summaryKey, composer, summaryKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, summaryMaterialized);
            DateTimeFormatter formatter = X3.J_2.a_2;
            X3.m0_2.b("\u0412\u043d\u0435\u0441\u0435\u043d\u043e", X3.J_2.d(split.total()), null, null, null, false, composer, 6,
                    60);
            X3.m0_2.b("\u041a \u043e\u043f\u043b\u0430\u0442\u0435", X3.J_2.d(total), null, null, null, false, composer, 6,
                    60);
            X3.m0_2.c(null, composer, 0, 1);
            // over is tested first, then exact, then the remaining case. The style follows: exact
            // is Positive, over is Negative, otherwise Plain. The amount shown is the absolute
            // value, so -200 shows as 200.
            String resultLabel = over ? "\u041f\u0435\u0440\u0435\u0431\u043e\u0440"
                    : exact ? "\u0421\u0443\u043c\u043c\u044b \u0441\u0445\u043e\u0434\u044f\u0442\u0441\u044f"
                    : "\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c \u0432\u043d\u0435\u0441\u0442\u0438";
            BigDecimal absRemaining = remaining.abs();
            X3.m0_2.b(resultLabel, X3.J_2.d(absRemaining), null, null,
                    exact ? X3.a.Positive : over ? X3.a.Negative : X3.a.Plain, true, composer, 196608, 12);
            composer.endNode();
            ImageVector hintIcon = X1.f.q0();
            // The fixed hint line with icon X1.f.q0() sits after the summary's endNode, in the
            // outer column.
            X3.m0_2.f(6, 2, Y3.g_2.b().h, composer, null,
                    "\u0417\u0430\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u0442\u043e\u043b\u044c\u043a\u043e \u043d\u0443\u0436\u043d\u044b\u0435 \u0441\u043f\u043e\u0441\u043e\u0431\u044b",
                    hintIcon);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.cashier.ui.MultiAction(total, split, onSplitChange, bankingAvailable, changed, 1));
        }
    }

    /**
     * Composable money input that shows bigDecimal as editable text and reports edits through
     * onValue after passing them through InputSanitizer. changed_2 carries default markers: bit 8
     * for modifier and bit 0x10 for compact. A remembered MutableState keeps the raw typed text so
     * that an entry which parses to the current amount is shown as typed.
     */
    public static final void amountField(String label, BigDecimal bigDecimal, I2.c_2 onValue, Modifier modifier,
            boolean compact, Composer composer, int changed, int changed_2) {
        composer.startRestartGroup(1713474393);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(bigDecimal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValue) ? 256 : 128;
        }
        // When bit 8 is set, the modifier slot is marked 0xc00 without a compare and the modifier
        // is replaced by a0.l_2.a in the body. Bit 0x10 does the same for compact, which becomes
        // false. The restart lambda passes changed_2 back unchanged, so the defaults are applied
        // again on restart.
        int modifierDefault = changed_2 & 8;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            fieldModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            fieldModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            fieldModifier = modifier;
        }
        int compactDefault = changed_2 & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                fieldModifier = a0.l_2.a;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // Zero shows as an empty field; other values without trailing zeros.
            String text;
            if (bigDecimal.signum() == 0) {
                text = "";
            } else {
                // For nonzero values, stripTrailingZeros then toPlainString: 12.50 becomes "12.5",
                // and 100.00 becomes "100" rather than "1E+2", which toString would give after
                // stripping.
                text = (bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros())
                        .toPlainString();
            }
            KeyboardOptions keyboardOptions = A.v0_2.create(0, 9, 0, 123);
            composer.startReplaceGroup(70296892);
            // The trailing content exists only in compact mode and only for a positive amount.
            // K3.j_2 kind 2 receives onValue.
            W.a trailingContent = compact && bigDecimal.signum() > 0
                    ? W.b_2.b(179580151, new K3.j_2(2, onValue), composer) : null;
            composer.endReplaceGroup();
            composer.startReplaceGroup(70284474);
            // The typed text while the amount stands for it, else the amount: "12." stays while the
            // amount is 12, so the kopecks can follow.
            Object typedValue = composer.rememberedValue();
            if (typedValue == O.l_2.a) {
                // The remembered text starts from the formatted amount on the first pass. Only
                // onTextChange writes to it afterwards, so it survives recomposition while the
                // call stays in the tree.
                typedValue = O.d_2.I(text, O.Q_2.i);
                composer.updateRememberedValue(typedValue);
            }
            MutableState typed = (MutableState) typedValue;
            // A one-element array holds whatever InputSanitizer hands its callback for the stored
            // text, because a lambda cannot assign a local variable directly.
            BigDecimal[] typedAmount = new BigDecimal[1];
            new InputSanitizer(value -> typedAmount[0] = (BigDecimal) value, 0).invoke(typed.getValue());
            // compareTo ignores scale, so stored text that parses to 12.0 matches an amount of 12
            // and the stored text is shown. When the amount changes from outside, the match fails
            // and the freshly formatted amount is shown instead.
            if (typedAmount[0].compareTo(bigDecimal) == 0) {
                text = (String) typed.getValue();
            }
            // The handler is rebuilt only when onValue's slot says changed. The typed state it
            // captures comes from the same remembered slot on every pass.
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object changeValue = composer.rememberedValue();
            if (callbackChanged != 0 || changeValue == O.l_2.a) {
                InputSanitizer sanitizer = new InputSanitizer(onValue, 0);
                changeValue = (I2.c_2) value -> {
                    // The raw text is stored before sanitising, so the stored text always reflects
                    // the last keystroke. The value InputSanitizer passes to onValue may differ
                    // from it.
                    typed.setValue(value);
                    return sanitizer.invoke(value);
                };
                composer.updateRememberedValue(changeValue);
            }
            I2.c_2 onTextChange = (I2.c_2) changeValue;
            composer.endReplaceGroup();
            // Flags for the text-field call: modifier moves from slot 3 to slot 2 (dirty >> 3 &
            // 0x380), and label from slot 0 to slot 3 (dirty << 9 & 0x1c00). 0x6000 marks the
            // literal "0" in slot 4. The displayed text and onTextChange are not flagged.
            X3.I.f(text, onTextChange, fieldModifier, label, "0", null, null, false, false, 0, 0, false, keyboardOptions, null,
                    X3.b_2.a, trailingContent, composer, dirty >> 3 & 0x380 | 0x6000 | dirty << 9 & 0x1c00, 24960, 45024);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.cashier.ui.ContentRenderLambda(label, bigDecimal, onValue, fieldModifier, compact, changed, changed_2));
        }
    }

    /**
     * Composable method section in a full-width column. An inner column holds the method picker
     * (PaymentMethodItems), the card-charged message, the block from showPaymentState and, for
     * card payments, the acquiring note. Below it comes the discount section when the state allows
     * a discount. The four callbacks pass straight through to the picker, the method block and the
     * discount section.
     */
    public static final void paymentMethodSection(PaymentUiState state, BigDecimal total, String qrCode,
            I2.c_2 onMethodSelected, I2.c_2 onCashCommit, I2.c_2 onSplitCommit, I2.c_2 onDiscountSelected,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1008221793);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(total) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(qrCode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onMethodSelected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCashCommit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSplitCommit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDiscountSelected) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // 0x492493 keeps the "same" bits of the eight slots plus bit 0. 4793490 (0x492492) means
        // all eight reported same.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier filledModifier = modifier.then(androidx.compose.foundation.layout.d_2.a);
            Arrangement.Horizontal arrangement = t.k_2.a;
            t.h_2 spacing = t.k_2.g(Y3.e_2.g);
            Alignment.Horizontal alignment = a0.b_2.p;
            MeasurePolicy measurePolicy = t.s_2.a(spacing, alignment, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, filledModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, measurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            MeasurePolicy innerPolicy = t.s_2.a(t.k_2.g(Y3.e_2.b), alignment, composer, 0);
            int innerKey = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = a0.a.c(composer, a0.l_2.a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, innerPolicy);
            O.d_2.P(setLocalMap, composer, innerLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), innerKey)) {
                k.r.l(innerKey, composer, innerKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, innerMaterialized);
            // The picker's content captures state and onMethodSelected. 196614 marks the literal
            // title and fixed arguments as static.
            X3.m0_2.d("\u0421\u043f\u043e\u0441\u043e\u0431 \u043e\u043f\u043b\u0430\u0442\u044b", null, null, 0L, null,
                    W.b_2.b(-1516315290, new PaymentMethodItems(state, onMethodSelected, 1), composer), composer, 196614, 30);
            String chargedMessage = state.cardChargedMessage;
            composer.startReplaceGroup(707586563);
            // The message is shown above the method block whenever it is set. showPaymentState's
            // card branch draws nothing in that case, so the card area shows only this message.
            if (chargedMessage != null) {
                showMessage(chargedMessage, composer, 0);
            }
            composer.endReplaceGroup();
            int shifted = dirty >> 3;
            // The flags for showPaymentState keep state, total and qrCode in slots 0 to 2 (dirty &
            // 0x3fe). onCashCommit moves from slot 4 to slot 3 (shifted & 0x1c00), and
            // onSplitCommit from slot 5 to slot 4 (shifted & 0xe000). onMethodSelected's slot 3 is
            // dropped by the shift.
            showPaymentState(state, total, qrCode, onCashCommit, onSplitCommit, composer,
                    dirty & 0x3fe | shifted & 0x1c00 | shifted & 0xe000);
            PaymentMethod method = state.method;
            // The note shows for CARD, or for a mixed method when the split's card part is
            // positive. Mixed with card 0 shows nothing, and so does CASH. A null note shows
            // nothing even when the test passes.
            boolean showAcquiring = method == PaymentMethod.CARD || method.isMixed() && state.split.card.signum() > 0;
            composer.startReplaceGroup(707600871);
            if (showAcquiring) {
                String acquiring = state.acquiringNote;
                if (acquiring != null) {
                    X3.m0_2.f(0, 14, 0L, composer, null, acquiring, null);
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-977531833);
            // The discount section sits after the inner column's endNode, so it uses the outer
            // spacing Y3.e_2.g rather than Y3.e_2.b. dirty >> 12 & 0x380 moves onDiscountSelected
            // from slot 6 to slot 2.
            int maxDiscount = state.maxDiscount;
            if (maxDiscount > 0) {
                showDiscount(state.discountPercent, maxDiscount, onDiscountSelected, composer, dirty >> 12 & 0x380);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentStepFunction(state, total, qrCode, onMethodSelected, onCashCommit, onSplitCommit, onDiscountSelected,
                    modifier, changed));
        }
    }

    /**
     * Composable entry for the payment screen. It resolves the view model, starts the load for
     * paymentTitle, and reads ui, cart and settings as State. From them it computes the shown
     * lines and totals and the canPay flag, then draws the header and scrolling content. After
     * that it picks at most one dialog, in this priority: result, terminal wait, terminal
     * question, fiscal wait, fiscal problem.
     */
    public static final void PaymentScreen(String paymentTitle, String tableName, I2.a onClose, I2.a onPaid,
            String introText, PaymentViewModel model, Composer composer, int changed) {
        String tableLabel = tableName;
        String paidLabel = introText;
        composer.startRestartGroup(-991485326);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(paymentTitle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tableName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPaid) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(introText) ? 16384 : 8192;
        }
        // The model slot is marked 0x10000 without a compare. The defaults block below decides
        // which model is used, and resolvedDirty clears the slot again.
        if ((0x30000 & changed) == 0) {
            dirty |= 0x10000;
        }
        PaymentViewModel viewModel;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = model;
        } else {
            composer.startDefaults();
            int resolvedDirty;
            PaymentViewModel resolvedModel;
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped and the passed model is kept. Otherwise the model comes from the
            // ViewModelStoreOwner, so a fresh call with only defaults gets the model stored in
            // that owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x70000;
                resolvedModel = model;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = A1.b_2.a(composer);
                // No owner in the composition is an error rather than a fallback: the screen
                // cannot run without a PaymentViewModel.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = X3.m0_2.P(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's defaults when it offers them, otherwise
                // from z1.a.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : z1.a.b;
                ViewModel created = L2.a.L(PaymentViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                resolvedModel = (PaymentViewModel) created;
                resolvedDirty = dirty & ~0x70000;
            }
            composer.endDefaults();
            composer.startReplaceGroup(2081672828);
            boolean modelChanged = composer.changedInstance(resolvedModel);
            int titleFlags = resolvedDirty & 0xe;
            // titleFlags == 4 means paymentTitle's slot says changed. The load block is rebuilt
            // when the title changes or when a different model instance is resolved.
            boolean invalidateLoad = modelChanged | titleFlags == 4;
            Object loadValue = composer.rememberedValue();
            Object empty = O.l_2.a;
            if (invalidateLoad || loadValue == empty) {
                loadValue = new C.j_2(resolvedModel, paymentTitle, null, 8);
                composer.updateRememberedValue(loadValue);
            }
            I2.e_2 loadEffect = (I2.e_2) loadValue;
            composer.endReplaceGroup();
            // The load block is handed to O.d_2.f together with paymentTitle. The T0_2 block below
            // goes to O.d_2.c with the same title, so both follow the current title.
            O.d_2.f(loadEffect, composer, paymentTitle);
            composer.startReplaceGroup(2081677618);
            boolean invalidateDispose = titleFlags == 4 | composer.changedInstance(resolvedModel);
            Object disposeValue = composer.rememberedValue();
            if (invalidateDispose || disposeValue == empty) {
                disposeValue = new T0_2(resolvedModel, 2, paymentTitle);
                composer.updateRememberedValue(disposeValue);
            }
            I2.c_2 disposeEffect = (I2.c_2) disposeValue;
            composer.endReplaceGroup();
            O.d_2.c(paymentTitle, disposeEffect, composer);
            // X3.x_2.j wraps getUi(), getCart() and getSettings() in State objects. The getValue
            // calls below are the reads this composable depends on.
            State uiState = X3.x_2.j(resolvedModel.getUi(), composer);
            State cartState = X3.x_2.j(resolvedModel.getCart(), composer);
            State settingsState = X3.x_2.j(resolvedModel.getSettings(), composer);
            composer.startReplaceGroup(2081694914);
            boolean uiChanged = composer.changed(uiState);
            int closeFlags = resolvedDirty & 0x380;
            // The back block is rebuilt when onClose's slot says changed or when the uiState
            // object differs. D3.d_2 kind 4 captures both, and X3.x_2.b receives it with false as
            // its first argument.
            boolean invalidateBack = closeFlags == 256 | uiChanged;
            Object backValue = composer.rememberedValue();
            if (invalidateBack || backValue == empty) {
                backValue = new D3.d_2(onClose, 4, uiState);
                composer.updateRememberedValue(backValue);
            }
            I2.a onBack = (I2.a) backValue;
            composer.endReplaceGroup();
            X3.x_2.b(false, onBack, composer, 0, 1);
            // cartTotal always comes from the live cart, even when the snapshot lines are the ones
            // shown. amountDue and the dialog callbacks below use this live figure.
            BigDecimal cartTotal = ((CartUiState) cartState.getValue()).total();
            composer.startReplaceGroup(2081697433);
            composer.endReplaceGroup();
            composer.startReplaceGroup(2081717990);
            Object snapshotValue = composer.rememberedValue();
            if (snapshotValue == empty) {
                // The snapshot starts as the cart lines from the first pass. Later updates come
                // from the T_2 block, which is handed both the cart state and this snapshot.
                snapshotValue = O.d_2.I(((CartUiState) cartState.getValue()).items, O.Q_2.i);
                composer.updateRememberedValue(snapshotValue);
            }
            MutableState itemsSnapshot = (MutableState) snapshotValue;
            composer.endReplaceGroup();
            List items = ((CartUiState) cartState.getValue()).items;
            composer.startReplaceGroup(2081720278);
            boolean cartChanged = composer.changed(cartState);
            Object snapshotEffectValue = composer.rememberedValue();
            // The T_2 block is rebuilt when the cartState object changes. It is handed to O.d_2.f
            // together with the current items list.
            if (cartChanged || snapshotEffectValue == empty) {
                snapshotEffectValue = new T_2(cartState, itemsSnapshot, null, 0);
                composer.updateRememberedValue(snapshotEffectValue);
            }
            I2.e_2 snapshotEffect = (I2.e_2) snapshotEffectValue;
            composer.endReplaceGroup();
            O.d_2.f(snapshotEffect, composer, items);
            // While a payment is running or finished and the cart is already cleared, the last cart contents stay shown.
            boolean useSnapshot = ((CartUiState) cartState.getValue()).items.isEmpty()
                    && (((PaymentUiState) uiState.getValue()).processing || ((PaymentUiState) uiState.getValue()).result != null);
            // With the snapshot in use, the shown total is the sum of line.total() over the
            // snapshot lines: lines of 300 and 450 give 750. Otherwise it is the live cartTotal.
            List shownItems = useSnapshot ? (List) itemsSnapshot.getValue() : ((CartUiState) cartState.getValue()).items;
            BigDecimal shownTotal;
            if (useSnapshot) {
                Iterable snapshotItems = (List) itemsSnapshot.getValue();
                shownTotal = BigDecimal.ZERO;
                for (CartLine line : (Iterable<CartLine>) snapshotItems) {
                    shownTotal = shownTotal.add(line.total());
                }
            } else {
                shownTotal = cartTotal;
            }
            // payableTotal follows the shown lines, snapshot or live, while amountDue uses the
            // live cartTotal. Both go through X1.f.y0 with the same discount percent, so they
            // differ only while the snapshot is shown.
            BigDecimal payableTotal = X1.f.y0(shownTotal, ((PaymentUiState) uiState.getValue()).discountPercent);
            String caption;
            // A null introText gives the fixed caption alone. Otherwise introText is appended
            // after a middle-dot separator. concat never returns null, so only a null introText
            // reaches the fallback.
            if (introText == null || (caption = "\u041a \u043e\u043f\u043b\u0430\u0442\u0435 \u00b7 ".concat(introText)) == null) {
                caption = "\u041a \u043e\u043f\u043b\u0430\u0442\u0435";
            }
            BigDecimal amountDue = X1.f.y0(cartTotal, ((PaymentUiState) uiState.getValue()).discountPercent);
            // cashShort needs CASH, a positive cash amount and cash below amountDue. Cash 500
            // against 850 due is short. Cash 0 is not short, so an empty field does not count as a
            // shortfall.
            boolean cashShort = ((PaymentUiState) uiState.getValue()).method == PaymentMethod.CASH
                    && ((PaymentUiState) uiState.getValue()).cashReceived.signum() > 0
                    && ((PaymentUiState) uiState.getValue()).cashReceived.compareTo(amountDue) < 0;
            // canPay requires that no payment is processing, the live cart is not empty, cash is
            // not short, and, for a mixed method, split.covers(amountDue). An emptied cart blocks
            // paying even while snapshot lines are still shown.
            boolean canPay = !((PaymentUiState) uiState.getValue()).processing
                    && !((CartUiState) cartState.getValue()).items.isEmpty() && !cashShort
                    && (!((PaymentUiState) uiState.getValue()).method.isMixed()
                    || ((PaymentUiState) uiState.getValue()).split.covers(amountDue));
            Modifier screenModifier = a0.a.a(a0.a.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.c,
                    Y3.g_2.b().a, h0.H.a), new t.L_2(3, 4)), new t.L_2(3, 3));
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, screenModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(z0.j_2.f, composer, measurePolicy);
            O.d_2.P(z0.j_2.e, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.P(z0.j_2.d, composer, materialized);
            composer.startReplaceGroup(1490319041);
            boolean invalidateClose = composer.changed(uiState) | closeFlags == 256;
            Object closeValue = composer.rememberedValue();
            if (invalidateClose || closeValue == empty) {
                // ConditionalAction kind 0 captures onClose and uiState. It is rebuilt when either
                // changes, using the same test as the back block above.
                closeValue = new ConditionalAction(onClose, uiState, 0);
                composer.updateRememberedValue(closeValue);
            }
            I2.a onCloseClick = (I2.a) closeValue;
            composer.endReplaceGroup();
            X3.o0_2.d("\u041e\u043f\u043b\u0430\u0442\u0430", null, null, onCloseClick, false, null, null, composer, 6, 118);
            // The content lambda captures the shown lines and totals, caption, ui and settings
            // state, the model, canPay and cartTotal. It rebuilds its content from whatever values
            // these hold on the pass that runs it.
            t.d_2.a(t.u_2.b().then(androidx.compose.foundation.layout.d_2.a), null, false,
                    W.b_2.b(945008678, new CashierScreenContent(shownItems, shownTotal, payableTotal, caption, uiState, resolvedModel,
                    settingsState, canPay, cartTotal), composer), composer, 3072, 6);
            composer.endNode();
            PaymentResult status = ((PaymentUiState) uiState.getValue()).result;
            TerminalWaitState terminal = ((PaymentUiState) uiState.getValue()).terminalWait;
            TerminalQuestionState question = ((PaymentUiState) uiState.getValue()).terminalQuestion;
            FiscalWaitState fiscalWait = ((PaymentUiState) uiState.getValue()).fiscalWait;
            FiscalProblem fiscalProblem = ((PaymentUiState) uiState.getValue()).fiscalProblem;
            // Only the first non-null of result, terminal wait, terminal question, fiscal wait and
            // fiscal problem gets a dialog. For example, a set fiscal wait hides a fiscal problem
            // until the wait is cleared.
            if (status != null) {
                composer.startReplaceGroup(2081894667);
                BigDecimal cash = ((PaymentUiState) uiState.getValue()).cashReceived;
                MixedSplit split = ((PaymentUiState) uiState.getValue()).split;
                // The table label is built only without introText. A tableName equal to the fixed
                // placeholder gives no label. A name like "5" gives the fixed prefix followed by
                // "5". With introText set, paidLabel stays introText.
                if (introText == null) {
                    if (tableName.equals("\u2014")) {
                        tableLabel = null;
                    }
                    paidLabel = tableLabel != null ? "\u0421\u0442\u043e\u043b ".concat(tableLabel) : null;
                }
                composer.startReplaceGroup(2081902065);
                // (resolvedDirty & 0x1c00) == 2048 means onPaid's slot says changed. D3.d_2 kind 5
                // is rebuilt then, or when the model instance changes.
                boolean invalidateDone = composer.changedInstance(resolvedModel) | (resolvedDirty & 0x1c00) == 2048;
                Object doneValue = composer.rememberedValue();
                if (invalidateDone || doneValue == empty) {
                    doneValue = new D3.d_2(resolvedModel, 5, onPaid);
                    composer.updateRememberedValue(doneValue);
                }
                I2.a onDone = (I2.a) doneValue;
                composer.endReplaceGroup();
                // The dialog gets cashReceived as its total, so the change it computes comes from
                // the cash typed in, not from the cart.
                paymentSuccessDialog(status, cash, split, paidLabel, onDone, composer, 512);
                composer.endReplaceGroup();
                viewModel = resolvedModel;
            } else if (terminal != null) {
                composer.startReplaceGroup(2081908456);
                composer.startReplaceGroup(2081909912);
                boolean invalidateCancel = composer.changedInstance(resolvedModel);
                Object cancelValue = composer.rememberedValue();
                if (invalidateCancel || cancelValue == empty) {
                    // A0.p_2 builds a reference to the model's cancelTerminal, rebuilt only when
                    // the model instance changes.
                    cancelValue = new A0.p_2(0, resolvedModel, PaymentViewModel.class, "cancelTerminal", "cancelTerminal()V", 0, 0, 11);
                    composer.updateRememberedValue(cancelValue);
                }
                J2.j_2 cancelTerminal = (J2.j_2) cancelValue;
                composer.endReplaceGroup();
                terminalWaitDialog(terminal, (I2.a) cancelTerminal, composer, 0);
                composer.endReplaceGroup();
                viewModel = resolvedModel;
            } else if (question != null) {
                composer.startReplaceGroup(2081914462);
                composer.startReplaceGroup(2081916810);
                boolean invalidateConfirm = composer.changedInstance(resolvedModel) | composer.changedInstance(cartTotal);
                Object confirmValue = composer.rememberedValue();
                if (invalidateConfirm || confirmValue == empty) {
                    // L_2 kind 0 captures the model and cartTotal, so confirming uses the live
                    // total. Kinds 1 to 3 are used below for the three fiscal-problem actions.
                    confirmValue = new L_2(resolvedModel, cartTotal, 0);
                    composer.updateRememberedValue(confirmValue);
                }
                I2.a onConfirm = (I2.a) confirmValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(2081919101);
                boolean invalidateDeny = composer.changedInstance(resolvedModel);
                Object denyValue = composer.rememberedValue();
                if (invalidateDeny || denyValue == empty) {
                    denyValue = new A0.p_2(0, resolvedModel, PaymentViewModel.class, "denyTerminalCharged", "denyTerminalCharged()V",
                            0, 0, 12);
                    composer.updateRememberedValue(denyValue);
                }
                J2.j_2 denyTerminalCharged = (J2.j_2) denyValue;
                composer.endReplaceGroup();
                terminalQuestionDialog(question, onConfirm, (I2.a) denyTerminalCharged, composer, 0);
                composer.endReplaceGroup();
                viewModel = resolvedModel;
            } else if (fiscalWait == null) {
                if (fiscalProblem != null) {
                    composer.startReplaceGroup(2081929229);
                    composer.startReplaceGroup(2081931519);
                    boolean invalidatePay = composer.changedInstance(resolvedModel) | composer.changedInstance(cartTotal);
                    Object payValue = composer.rememberedValue();
                    if (invalidatePay || payValue == empty) {
                        payValue = new L_2(resolvedModel, cartTotal, 1);
                        composer.updateRememberedValue(payValue);
                    }
                    I2.a pay = (I2.a) payValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2081933542);
                    boolean invalidatePartial = composer.changedInstance(resolvedModel) | composer.changedInstance(cartTotal);
                    Object partialValue = composer.rememberedValue();
                    if (invalidatePartial || partialValue == empty) {
                        partialValue = new L_2(resolvedModel, cartTotal, 2);
                        composer.updateRememberedValue(partialValue);
                    }
                    I2.a payPartially = (I2.a) partialValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2081935518);
                    boolean invalidatePay2 = composer.changedInstance(resolvedModel) | composer.changedInstance(cartTotal);
                    Object pay2Value = composer.rememberedValue();
                    if (invalidatePay2 || pay2Value == empty) {
                        pay2Value = new L_2(resolvedModel, cartTotal, 3);
                        composer.updateRememberedValue(pay2Value);
                    }
                    I2.a pay2 = (I2.a) pay2Value;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(2081937278);
                    boolean invalidateDismiss = composer.changedInstance(resolvedModel);
                    Object dismissValue = composer.rememberedValue();
                    // Every branch assigns viewModel before the restart is registered. The restart
                    // then receives the resolved model rather than the parameter.
                    viewModel = resolvedModel;
                    if (invalidateDismiss || dismissValue == empty) {
                        dismissValue = new A0.p_2(0, resolvedModel, PaymentViewModel.class, "dismissFiscalProblem",
                                "dismissFiscalProblem()V", 0, 0, 13);
                        composer.updateRememberedValue(dismissValue);
                    }
                    J2.j_2 dismissFiscalProblem = (J2.j_2) dismissValue;
                    composer.endReplaceGroup();
                    showFiscalProblem(fiscalProblem, pay, payPartially, pay2, (I2.a) dismissFiscalProblem, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    viewModel = resolvedModel;
                    // An empty group keeps a group in this position when no dialog is shown.
                    composer.startReplaceGroup(115592835);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(2081924006);
                // The countdown is shown while fiscalWait is set, ahead of any fiscal problem
                // checked in the other branch.
                showCountdown(fiscalWait, composer, 0);
                composer.endReplaceGroup();
                viewModel = resolvedModel;
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On a pass that resolved the model from the owner, the restart carries that model but
            // still passes the original changed. Bit 0 decides whether it is reused or resolved
            // again.
            scope.updateScope(new PayCallback(paymentTitle, tableName, onClose, onPaid, introText, viewModel, changed));
        }
    }

    /**
     * Composable success dialog. It works out the change for a cash payment and a time stamp, then
     * opens paymentDialog with W_2 content built from onClose, the result, the table label, the
     * split, the time and the change.
     */
    public static final void paymentSuccessDialog(PaymentResult state, BigDecimal total, MixedSplit split,
            String tableLabel, I2.a onClose, Composer composer, int changed) {
        composer.startRestartGroup(-548066094);
        if (((changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(total) ? 32 : 16) | (composer.changedInstance(split) ? 256 : 128)
                | (composer.changed(tableLabel) ? 2048 : 1024) | (composer.changedInstance(onClose) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1820695659);
            boolean resultChanged = composer.changed(state);
            Object timeValue = composer.rememberedValue();
            // The time stamp is taken from the system clock and zone and formatted with
            // X3.J_2.a_2. It is made only when the result first appears or changes, so
            // recompositions keep the original time.
            if (resultChanged || timeValue == O.l_2.a) {
                DateTimeFormatter formatter = X3.J_2.a_2;
                Instant now = Instant.now();
                ZoneId zone = ZoneId.systemDefault();
                timeValue = X3.J_2.a_2.format(now.atZone(zone));
                composer.updateRememberedValue(timeValue);
            }
            String paidAt = (String) timeValue;
            composer.endReplaceGroup();
            PaymentMethod method = state.method;
            BigDecimal amount = state.amount;
            BigDecimal change;
            // Change exists only for CASH with total above the paid amount. Cash 1000 against 850
            // gives 150. Equal amounts, another method, or cash below the amount give null.
            if (method == PaymentMethod.CASH && total.compareTo(amount) > 0) {
                change = total.subtract(amount);
            } else {
                change = null;
            }
            paymentDialog(420, W.b_2.b(-1564259001, new W_2(onClose, state, tableLabel, split, paidAt, change), composer),
                    composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PayStepAction(state, total, split, tableLabel, onClose, changed, 0));
        }
    }

    /**
     * Composable QR block. A missing or blank payload shows a fixed notice and returns early.
     * Otherwise the block draws the QR image from qrCode in a rounded box of side qrSize, with a
     * fixed caption below.
     */
    public static final void qrPaymentSection(String qrCode, Composer composer, int changed) {
        composer.startRestartGroup(-1075724826);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(qrCode) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(954500944);
            // The early return must end both the replace group and the restart group itself,
            // because the shared exit below is never reached. ActionDispatcher kind 0 marks this
            // exit, and kind 1 marks the normal one.
            if (qrCode == null || R2.k_2.s0(qrCode)) {
                X3.m0_2.f(6, 10, 0L, composer, null,
                        "QR-\u043a\u043e\u0434 \u043d\u0435 \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043d \u0432 \u0430\u0434\u043c\u0438\u043d\u043a\u0435. \u0414\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0435\u0433\u043e \u0432 \u0440\u0430\u0437\u0434\u0435\u043b\u0435 \u00ab\u041e\u043f\u043b\u0430\u0442\u0430\u00bb.",
                        Q2.m_2.t());
                composer.endReplaceGroup();
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ActionDispatcher(qrCode, changed, 0));
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier fillElement = androidx.compose.foundation.layout.d_2.a;
            Arrangement.Horizontal arrangement = t.k_2.a;
            float spacing = Y3.e_2.b;
            MeasurePolicy measurePolicy = t.s_2.a(t.k_2.g(spacing), a0.b_2.p, composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = a0.a.c(composer, fillElement);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, measurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.P(setLocalMap, composer, localMap);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), compositeKey)) {
                k.r.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, materialized);
            float qrBoxSize = PaymentScreenKt.qrSize;
            // The QR box is built inside out: size qrSize, X3.u_2.R with the rounded shape, then a
            // background in color v.
            Modifier qrBox = androidx.compose.foundation.a.a(X3.u_2.R(androidx.compose.foundation.layout.d_2.h(a0.l_2.a,
                    qrBoxSize), z.e_2.a(Y3.d_2.b)), Y3.g_2.b().v, h0.H.a);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxKey = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = a0.a.c(composer, qrBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocalMap, composer, boxLocalMap);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), boxKey)) {
                k.r.l(boxKey, composer, boxKey, setCompositeKey);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            // The image is drawn from qrCode with a fixed content description and fills the box
            // minus a Y3.e_2.b inset. dirty & 0xe passes qrCode's flags on, and 0x180030 marks the
            // literal arguments.
            c2.q_2.b(qrCode, "QR \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u044b",
                    androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.d_2.c, spacing), composer,
                    dirty & 0xe | 0x180030);
            composer.endNode();
            TextStyle captionStyle = Y3.i_2.u;
            F1_2.b("\u041f\u043e\u043a\u0430\u0436\u0438\u0442\u0435 \u0433\u043e\u0441\u0442\u044e QR \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u044b \u0447\u0435\u0440\u0435\u0437 \u0421\u0411\u041f",
                    null, Y3.g_2.b().h, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(qrCode, changed, 1));
        }
    }

    /**
     * Composable dialog frame shared by the countdown, terminal wait, fiscal problem and success
     * dialogs. It compares neither argument, so skipping depends only on the flags its callers
     * pass, which is 54 in each of those calls.
     */
    public static final void paymentDialog(float cornerRadius, W.a content, Composer composer, int changed) {
        composer.startRestartGroup(1665123556);
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-375881066);
            Object dismissValue = composer.rememberedValue();
            // The A3.m_2(2) dismiss block is made once per call site and never rebuilt. The same
            // pattern is used in terminalQuestionDialog.
            if (dismissValue == O.l_2.a) {
                dismissValue = new A3.m_2(2);
                composer.updateRememberedValue(dismissValue);
            }
            I2.a onDismissRequest = (I2.a) dismissValue;
            composer.endReplaceGroup();
            // The dialog gets X0.q_2(false, false, false) as its properties. PanelContent kind 0
            // wraps content with cornerRadius.
            X1.f.q(onDismissRequest, new X0.q_2(false, false, false),
                    W.b_2.b(-821474053, new PanelContent(cornerRadius, content, 0), composer), composer, 438);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentScreenRestart(4, changed, cornerRadius, content));
        }
    }

    /**
     * Composable question dialog. Two buttons from PrintQueue call onCommit (kind 0) and onDeny
     * (kind 1). The title comes from checkTerminalLambda, and K3.j_2 kind 3 builds the body from
     * state. All three parameters are compared on each pass.
     */
    public static final void terminalQuestionDialog(TerminalQuestionState state, I2.a onCommit, I2.a onDeny,
            Composer composer, int changed) {
        composer.startRestartGroup(-165276696);
        if (((changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onCommit) ? 32 : 16) | (composer.changedInstance(onDeny) ? 256 : 128))
                & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            X0.q_2 properties = new X0.q_2(4, false);
            RoundedCornerShape shape = z.e_2.a(Y3.d_2.c);
            long containerColor = Y3.g_2.b().b;
            long titleColor = Y3.g_2.b().g;
            long textColor = Y3.g_2.b().h;
            // elevation 0 and the colors b, g and h are read on each pass. shape uses Y3.d_2.c
            // rather than the Y3.d_2.b used by the smaller rounded boxes elsewhere in this file.
            float elevation = 0;
            float maxWidth = Y3.b_2.y;
            // maxWidth goes to d_2.l as its second bound, with 0 as the first.
            Modifier dialogModifier = androidx.compose.foundation.layout.d_2.l(a0.l_2.a, 0.0F, maxWidth, 1);
            composer.startReplaceGroup(-2119822145);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == O.l_2.a) {
                dismissValue = new A3.m_2(2);
                composer.updateRememberedValue(dismissValue);
            }
            I2.a onDismiss = (I2.a) dismissValue;
            composer.endReplaceGroup();
            K.B0.a(onDismiss, W.b_2.b(-1763408224, new PrintQueue(onCommit, 0), composer), dialogModifier,
                    W.b_2.b(1920290014, new PrintQueue(onDeny, 1), composer), PaymentComposables.checkTerminalLambda,
                    W.b_2.b(1003386427, new K3.j_2(3, state), composer), shape, containerColor, 0L, titleColor, textColor,
                    elevation, properties, composer, 1772598, 3456, 528);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaymentScreenRestart(5, changed, state, onCommit, onDeny));
        }
    }

    /**
     * Composable terminal-wait dialog. It uses the same remembered start time and clock as
     * showCountdown, but hands the clock to P_2 kind 1. TerminalWaitSheet receives the state, the
     * formatted amount, start, onCancel and the clock.
     */
    public static final void terminalWaitDialog(TerminalWaitState state, I2.a onCancel, Composer composer, int changed) {
        composer.startRestartGroup(1853338960);
        if ((((composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(onCancel) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1287929837);
            Object startValue = composer.rememberedValue();
            Object empty = O.l_2.a;
            if (startValue == empty) {
                startValue = System.currentTimeMillis();
                composer.updateRememberedValue(startValue);
            }
            long start = ((Number) startValue).longValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(1287931600);
            Object clockValue = composer.rememberedValue();
            if (clockValue == empty) {
                int stateFlag = O.b_2.b;
                clockValue = SnapshotLongStateKt.mutableLongStateOf(start);
                composer.updateRememberedValue(clockValue);
            }
            MutableLongState clock = (MutableLongState) clockValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1287933844);
            Object tickerValue = composer.rememberedValue();
            if (tickerValue == empty) {
                tickerValue = new P_2(clock, null, 1);
                composer.updateRememberedValue(tickerValue);
            }
            I2.e_2 ticker = (I2.e_2) tickerValue;
            composer.endReplaceGroup();
            O.d_2.f(ticker, composer, v2.z_2.a);
            DateTimeFormatter formatter = X3.J_2.a_2;
            // The amount is formatted on every pass that runs the body, so a new amount in state
            // shows at once, while start keeps its first value.
            String amount = X3.J_2.d(state.amount);
            paymentDialog(400, W.b_2.b(-454056763, new TerminalWaitSheet(state, amount, start, onCancel, clock), composer), composer, 54);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.cashier.ui.ScreenRestartAction(changed, 7, state, onCancel));
        }
    }

    // Formats a duration in milliseconds as m:ss; negative values count as zero.
    // The names other holders of this version call these composables by (restart lambdas and content blocks).

    public static final void showQrCode(String qrCode, Composer composer, int changed) {
        // Forwards every argument, changed included, so calls under this name skip and restart
        // exactly like qrPaymentSection.
        qrPaymentSection(qrCode, composer, changed);
    }

    public static final void showCashPayment(PaymentResult state, BigDecimal total, MixedSplit split, String tableLabel,
            kotlin.jvm.functions.Function0 onClose, Composer composer, int changed) {
        // The cast requires onClose to be an I2.a instance. Any other Function0 throws
        // ClassCastException before the dialog is drawn.
        paymentSuccessDialog(state, total, split, tableLabel, (I2.a) onClose, composer, changed);
    }

    public static final void showPaymentDetails(PaymentUiState state, BigDecimal total, String qrCode, kotlin.jvm.functions.Function1 onMethodSelected,
            kotlin.jvm.functions.Function1 onCashCommit, kotlin.jvm.functions.Function1 onSplitCommit,
            kotlin.jvm.functions.Function1 onDiscountSelected, Modifier modifier, Composer composer, int changed) {
        // All four callbacks are cast to I2.c_2. A function object of another class throws
        // ClassCastException at this line.
        paymentMethodSection(state, total, qrCode, (I2.c_2) onMethodSelected, (I2.c_2) onCashCommit, (I2.c_2) onSplitCommit,
                (I2.c_2) onDiscountSelected, modifier, composer, changed);
    }

    public static final void PaymentSummary(List list, BigDecimal total, int discount, BigDecimal paid, String text,
            Modifier modifier, Composer composer, int changed) {
        // A pure forward, so the change flags the caller passes keep their meaning for
        // showOrderSummary.
        showOrderSummary(list, total, discount, paid, text, modifier, composer, changed);
    }

    public static final void showAmountField(String label, BigDecimal amount, kotlin.jvm.functions.Function1 onValue, Modifier modifier,
            boolean compact, Composer composer, int changed, int changed_2) {
        // changed_2 passes through untouched, so bits 8 and 0x10 still select the modifier and
        // compact defaults.
        amountField(label, amount, (I2.c_2) onValue, modifier, compact, composer, changed, changed_2);
    }

    public static final void showPaymentBreakdown(BigDecimal total, MixedSplit split, kotlin.jvm.functions.Function1 onSplitChange,
            boolean bankingAvailable, Composer composer, int changed) {
        // Forwards changed unchanged, including bit 0x40, which decides whether split is compared
        // by reference.
        splitPaymentSection(total, split, (I2.c_2) onSplitChange, bankingAvailable, composer, changed);
    }

    public static final void showTerminalWaiting(TerminalWaitState state, kotlin.jvm.functions.Function0 onCancel, Composer composer, int changed) {
        // onCancel is cast to I2.a. Other Function0 classes throw ClassCastException.
        terminalWaitDialog(state, (I2.a) onCancel, composer, changed);
    }

    public static final void resultButton(int changed, long color, kotlin.jvm.functions.Function0 onClick, Composer composer, String text,
            boolean enabled) {
        // The odd parameter order matches showActionButton's, and changed stays first.
        showActionButton(changed, color, (I2.a) onClick, composer, text, enabled);
    }

    public static final String formatDuration(long ms) {
        // Integer division truncates toward zero: 1999 ms gives 1 s and -999 ms gives 0. Only
        // values of -1000 ms or less reach the clamp below.
        long totalSeconds = ms / 1000;
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        Object[] args = new Object[2];
        long secondsPerMinute = 60;
        // 125 s gives 2 minutes and 5 seconds, formatted as "2:05". Minutes are not capped at 59,
        // so 3725 s gives "62:05".
        args[0] = totalSeconds / secondsPerMinute;
        args[1] = totalSeconds % secondsPerMinute;
        // String.format uses the default locale. Seconds are padded to two digits and minutes are
        // not padded.
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }
}
