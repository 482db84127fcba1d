/*
 * Draws one of six Compose UI pieces, chosen by the id given at construction: a login column, a
 * cart line quantity row, a remove/text/add row, a column of three text inputs, a price-labelled
 * add button, or a column of billing and connectivity banners. Each instance holds three captured
 * values whose types depend on the id; invoke casts them inside its branch. Every branch except id
 * 4 opens a layout node, hands it the measure policy, composition locals, key hash and modifier,
 * emits its children and then closes the node. Callbacks built during composition are kept in the
 * composer's remembered slots inside replace groups, so later passes reuse them until their inputs
 * change.
 */
package app.cashier;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import H.n0_2;

import L.U_2;

import actions.ActionLambda;

import android.content.Context;

import banner.Banners;

import buttons.Buttons;

import app.cart.CartLine;

import checkout.StateUpdateLambda;

import fields.FormFields;

import forms.StateSetterLambda;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import money.MoneyFormatter;

import app.fiscal.receipt.OfflineStatus;
import androidx.compose.ui.text.style.TextAlign;

import quantity.QuantityText;

import ru.bravevio.cashier.core.network.dto.BillingNoticeDto;

import strings.StringConcat;

import t.N_2;
import t.d0_2;
import t.f0_2;

import theme.ButtonSizes;
import theme.Colors;
import theme.Dimens;

import util.StringBuilderHelper;

/**
 * invoke takes a Composer and an Integer of changed flags as its two arguments, and every branch
 * returns Unit, including the path that skips drawing.
 */
public class CashierScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 login column, 1 cart line row, 2 text row, 3 input column, 4
     * add button; any other value, negative ones included, draws the banner column.
     */
    public final int id;
    /**
     * Per id: the submit callback for 0, the remove callback for 1 and 2, the address state for 3,
     * the item ArrayList for 4, and the OfflineStatus State for the banner column.
     */
    public final Object capture2;
    /**
     * Per id: the LoginUiState for 0, the CartLine for 1, the displayed String for 2, the comment
     * state for 3, the BigDecimal price for 4, and the billing notice State for the banner column.
     */
    public final Object capture0;
    /**
     * Per id: the one-argument key callback for 0, the add callback for 1 and 2, the phone state
     * for 3, the one-argument add callback for 4, and the Context for the banner column.
     */
    public final Object capture1;

    /**
     * Stores its arguments out of order: first to capture2, second to capture0, third to capture1.
     * Java picks this overload over the Object one whenever the first and third arguments are
     * statically Function0. For id 1, passing (onRemove, line, onAdd) puts each value where that
     * branch casts it.
     */
    public CashierScreenLambda(Function0 first, Object second, Function0 third, int id) {
        this.id = id;
        capture2 = first;
        capture0 = second;
        capture1 = third;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int id = this.id;
        // Branches 3, 4 and the banner column compare composer.rememberedValue() against this
        // object; a match means the slot holds nothing yet, so the lambda is built and stored.
        Object empty = L.l_2.a;
        // Base modifier that branches 0 to 3 and the banner column start their modifiers from, or
        // pass as they are.
        Modifier companion = X.l_2.a;
        Unit unit = Unit.INSTANCE;
        // The fields are read into locals once; each branch casts only the ones it uses, so a
        // wrong type only fails when that branch runs.
        Object capture2 = this.capture2;
        Object capture1 = this.capture1;
        Object capture0 = this.capture0;
        switch (id) {
            case 0:
                {
                    // Login form: header, code, status, keypad and footer in a column
                    Composer composer = (Composer) o1;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() is true, nothing
                    // is emitted and composer.skipToGroupEnd() is called instead. Every branch uses this same
                    // check.
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The same spacingLarge value goes into the column modifier and into the
                        // gap item right after the header; the later gaps between children use
                        // spacingMedium.
                        float padding = Dimens.spacingLarge;
                        Modifier modifier = androidx.compose.foundation.layout.a_2.j(companion, padding);
                        Alignment.Horizontal horizontalAlignment = X.b_2.q;
                        // The casts must match the slot order: capture0 the LoginUiState, capture1
                        // the key callback, capture2 the submit callback. A mismatch throws
                        // ClassCastException on the first pass that is not skipped.
                        LoginUiState state = (LoginUiState) capture0;
                        Function1 onKey = (Function1) capture1;
                        Function0 onSubmit = (Function0) capture2;
                        MeasurePolicy measurePolicy = t.u_2.a(t.i_2.c, horizontalAlignment, composer, 48);
                        // The key hash, the local map and the materialized modifier are read
                        // before startReusableNode and are handed to the node only after it is
                        // open.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = X.a_2.c(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        // A node opens here and is closed only by composer.endNode() at the end of
                        // this branch, so the two calls must stay paired. When composer.getInserting() is set a
                        // new node is created from the constructor; otherwise the existing one is
                        // reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // With the node open, the measure policy, the composition local map, the
                        // key hash and the materialized modifier are passed in that order; the
                        // other node-opening branches repeat the same order.
                        L.d_2.O(w0.j_2.f, composer, measurePolicy);
                        L.d_2.O(w0.j_2.e, composer, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The key hash is written on first insertion or when the remembered value
                        // differs from the current hash; on a recomposition where they match, the
                        // write is left out.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringBuilderHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materialized);
                        LoginScreenKt.Header(0, composer);
                        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, padding));
                        // code and isSubmitting are read once and shared: the code field gets
                        // isSubmitting as it is, while the keypad gets its negation, so while a
                        // submission is pending the keypad is passed false.
                        String code = state.code;
                        boolean isSubmitting = state.isSubmitting;
                        LoginScreenKt.CodeField(code, isSubmitting, composer, 0);
                        float gap = Dimens.spacingMedium;
                        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, gap));
                        // StatusText gets the whole LoginUiState, while the code field gets only
                        // two of its fields.
                        LoginScreenKt.StatusText(state, composer, 0);
                        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, gap));
                        // Both callbacks go to the keypad: the key callback takes one argument and
                        // the submit callback none.
                        LoginScreenKt.Keypad(!isSubmitting, onKey, onSubmit, composer, 0);
                        t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, gap));
                        // Footer is the last child; composer.endNode() right after closes the
                        // column node.
                        LoginScreenKt.Footer(0, composer);
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    // Quantity row of a cart line: remove, quantity, add
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical verticalAlignment = X.b_2.n;
                        // Slot mapping here is capture2 the remove callback, capture0 the CartLine
                        // and capture1 the add callback, the order the Function0-first constructor
                        // produces from (onRemove, line, onAdd).
                        Function0 onRemove = (Function0) capture2;
                        CartLine line = (CartLine) capture0;
                        Function0 onAdd = (Function0) capture1;
                        // The measure policy comes from d0_2.b with t.i_2.a and the vertical
                        // alignment, where the column branches use t.u_2.a.
                        MeasurePolicy measurePolicy = d0_2.b(t.i_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = X.a_2.c(composer, companion);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        // Same node open and close sequence as the login column; composer.endNode()
                        // closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        L.d_2.O(w0.j_2.f, composer, measurePolicy);
                        L.d_2.O(w0.j_2.e, composer, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringBuilderHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materialized);
                        // The remove button uses the muted tint and the add button the accent
                        // color; both share buttonSize and iconSize, so the text between them sits
                        // between two controls of equal size.
                        ImageVector removeIcon = I2.a_2.J();
                        long removeTint = Colors.muted;
                        float buttonSize = ButtonSizes.buttonSize;
                        float iconSize = ButtonSizes.iconSize;
                        Buttons.iconButton(removeIcon, onRemove, "\u0423\u0431\u0440\u0430\u0442\u044c \u043e\u0434\u043d\u0443", null, removeTint, buttonSize,
                                iconSize, false, false, composer, 1794432, 392);
                        // The quantity text is rebuilt by QuantityText.format on every pass that
                        // is not skipped, so a changed CartLine shows up as soon as this branch
                        // recomposes.
                        String quantity = QuantityText.format(line.quantity);
                        // The text style is read from the Typography composition local on each
                        // pass: titleSmall here, labelLarge in the text row.
                        TextStyle textStyle = ((Typography) composer.consume(n0_2.a)).getTitleSmall();
                        long textColor = Colors.textPrimary;
                        H.l0_2.b(quantity, androidx.compose.foundation.layout.a_2.t(companion, 36), textColor, 0L, null, 0L, null,
                                (TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 0, 0, textStyle, composer, 432, 0, 65016);
                        Buttons.iconButton(U1.f.G(), onAdd,
                                "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0434\u043d\u0443", null,
                                Colors.accent, buttonSize, iconSize, false, false, composer, 1794432, 392);
                        composer.endNode();
                    }
                    return unit;
                }
            case 2:
                {
                    // Row with remove button, single-line text and add button
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Same layout and button pair as the quantity row, except that capture0 is
                        // a plain String shown as it is rather than a formatted quantity.
                        Alignment.Vertical verticalAlignment = X.b_2.n;
                        Function0 onRemove = (Function0) capture2;
                        String text = (String) capture0;
                        Function0 onAdd = (Function0) capture1;
                        MeasurePolicy measurePolicy = d0_2.b(t.i_2.a, verticalAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = X.a_2.c(composer, companion);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        L.d_2.O(w0.j_2.f, composer, measurePolicy);
                        L.d_2.O(w0.j_2.e, composer, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringBuilderHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materialized);
                        ImageVector removeIcon = I2.a_2.J();
                        long removeTint = Colors.muted;
                        float buttonSize = ButtonSizes.buttonSize;
                        float iconSize = ButtonSizes.iconSize;
                        Buttons.iconButton(removeIcon, onRemove, "\u0423\u0431\u0440\u0430\u0442\u044c \u043e\u0434\u043d\u0443", null, removeTint, buttonSize,
                                iconSize, false, false, composer, 1794432, 392);
                        TextStyle textStyle = ((Typography) composer.consume(n0_2.a)).getLabelLarge();
                        long textColor = Colors.textPrimary;
                        // Unlike the quantity text, this text is passed f0_2.a(1.0F) rather than a
                        // fixed number with the base modifier, and it uses labelLarge.
                        H.l0_2.b(text, f0_2.a(1.0F), textColor, 0L, null, 0L, null, (TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 1, 0, textStyle, composer, 384,
                                3072, 56824);
                        Buttons.iconButton(U1.f.G(), onAdd,
                                "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043e\u0434\u043d\u0443", null,
                                Colors.accent, buttonSize, iconSize, false, false, composer, 1794432, 392);
                        composer.endNode();
                    }
                    return unit;
                }
            case 3:
                {
                    // Comment, phone and address inputs
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal topArrangement = t.i_2.a;
                        // Children of this column are spaced by Dimens.spacingSmall through the
                        // arrangement built here, which is passed to t.u_2.a.
                        t.f spacing = t.i_2.g(Dimens.spacingSmall);
                        // Each field has its own MutableState: capture0 comment, capture1 phone,
                        // capture2 address. The fields read getValue() during composition, so a
                        // write through one of the setters makes this branch recompose with the
                        // new text.
                        MutableState commentState = (MutableState) capture0;
                        MutableState phoneState = (MutableState) capture1;
                        MutableState addressState = (MutableState) capture2;
                        MeasurePolicy measurePolicy = t.u_2.a(spacing, X.b_2.p, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = X.a_2.c(composer, companion);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        L.d_2.O(w0.j_2.f, composer, measurePolicy);
                        L.d_2.O(w0.j_2.e, composer, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringBuilderHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materialized);
                        String comment = (String) commentState.getValue();
                        // Each setter sits in its own group. It is built only while the slot holds
                        // the empty marker, so later passes reuse the same instance.
                        // composer.endReplaceGroup() closes the group opened by composer.Q.
                        composer.startReplaceGroup(-1806990809);
                        // No changed() check guards these setters, so the lambda built on the
                        // first pass stays in the slot for as long as the group does, together
                        // with the state object it was built with.
                        Object commentSetter = composer.rememberedValue();
                        if (commentSetter == empty) {
                            commentSetter = new StateSetterLambda(commentState, 29);
                            composer.updateRememberedValue(commentSetter);
                        }
                        Function1 onCommentChange = (Function1) commentSetter;
                        composer.endReplaceGroup();
                        // The positional ints and trailing flag values differ between the three
                        // fields and are forwarded to FormFields.labeledField as they are; the
                        // comment field passes 2 and 4 where the phone field passes 0 and 0 and
                        // the address field 0 and 3.
                        FormFields.labeledField(comment, onCommentChange, null, "\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                                "\u041d\u0430\u043f\u0440\u0438\u043c\u0435\u0440: \u0431\u0435\u0437 \u043b\u0443\u043a\u0430, \u043f\u043e\u0434\u0430\u0442\u044c \u0441\u0440\u0430\u0437\u0443",
                                null, false, 2, 4, false, false, 0, null, composer, 114846768, 0, 15908);
                        String phone = (String) phoneState.getValue();
                        // Each of the three setters sits in a group with its own key, so each
                        // keeps a separate slot and none of them can be handed another field's
                        // setter.
                        composer.startReplaceGroup(-1806980600);
                        Object phoneSetter = composer.rememberedValue();
                        if (phoneSetter == empty) {
                            phoneSetter = new StateUpdateLambda(phoneState, 0);
                            composer.updateRememberedValue(phoneSetter);
                        }
                        Function1 onPhoneChange = (Function1) phoneSetter;
                        composer.endReplaceGroup();
                        FormFields.labeledField(phone, onPhoneChange, null, "\u0422\u0435\u043b\u0435\u0444\u043e\u043d", "+7 900 000-00-00",
                                null, false, 0, 0, false, false, 4, null, composer, 27696, 48, 14308);
                        String address = (String) addressState.getValue();
                        composer.startReplaceGroup(-1806972374);
                        Object addressSetter = composer.rememberedValue();
                        if (addressSetter == empty) {
                            addressSetter = new StateUpdateLambda(addressState, 1);
                            composer.updateRememberedValue(addressSetter);
                        }
                        Function1 onAddressChange = (Function1) addressSetter;
                        composer.endReplaceGroup();
                        FormFields.labeledField(address, onAddressChange, null, "\u0410\u0434\u0440\u0435\u0441",
                                "\u0443\u043b. \u041b\u0435\u043d\u0438\u043d\u0430, 1, \u043a\u0432. 2", null, false,
                                0, 3, false, false, 0, null, composer, 102263856, 0, 16036);
                        composer.endNode();
                    }
                    return unit;
                }
            case 4:
                {
                    // Add button labelled with the formatted price
                    Composer composer = (Composer) o1;
                    int changedFlags = ((Number) o2).intValue();
                    // capture2 is the ArrayList of items and capture1 the one-argument add
                    // callback; capture0 is cast to BigDecimal only when the label is built.
                    ArrayList items = (ArrayList) capture2;
                    Function1 onAdd = (Function1) capture1;
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label is rebuilt on every pass that is not skipped: a fixed prefix,
                        // the price formatted by MoneyFormatter and a currency suffix, joined by
                        // StringConcat.concat.
                        String label = StringConcat.concat("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u00b7 ",
                                MoneyFormatter.format((BigDecimal) capture0), " \u20bd");
                        composer.startReplaceGroup(37068542);
                        // The non-short-circuit | makes both changed and changedInstance run on
                        // every pass; each call compares its argument with the value the composer
                        // stored and records the new one, so short-circuiting with || would leave
                        // the second check's stored value out of step.
                        boolean changed = composer.changed(onAdd) | composer.changedInstance(items);
                        Object remembered = composer.rememberedValue();
                        // The click lambda is rebuilt when the callback differs by equality, the
                        // item list differs by identity, or the slot is still empty; ActionLambda
                        // receives onAdd, the int 11 and items.
                        if (changed || remembered == empty) {
                            remembered = new ActionLambda(onAdd, 11, items);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Unlike the other branches, this one opens no node of its own and emits
                        // only the button.
                        Buttons.primaryButton(label, onClick, null, U1.f.G(), null, null, false, false, composer, 0, 244);
                    }
                    return unit;
                }
            default:
                {
                    // Billing notice and offline/sync banners
                    Composer composer = (Composer) o1;
                    if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = X.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.e(companion,
                                1.0F), Colors.surface, e0.I_2.a), new N_2(3, 5));
                        // capture0 holds the billing notice State, capture1 the Context given to
                        // the banner action, capture2 the OfflineStatus State.
                        State billingState = (State) capture0;
                        Context context = (Context) capture1;
                        State offlineState = (State) capture2;
                        MeasurePolicy measurePolicy = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = X.a_2.c(composer, modifier);
                        w0.k_2.c.getClass();
                        w0.i_2 constructor = w0.j_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        L.d_2.O(w0.j_2.f, composer, measurePolicy);
                        L.d_2.O(w0.j_2.e, composer, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringBuilderHelper.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.O(w0.j_2.d, composer, materialized);
                        // With a null notice no billing banner is drawn, but the replace group
                        // around the check is still opened and closed, so the slots that follow
                        // keep the same position either way.
                        BillingNoticeDto notice = (BillingNoticeDto) billingState.getValue();
                        composer.startReplaceGroup(-2063258326);
                        if (notice != null) {
                            String status = notice.status;
                            String message;
                            // PAST_DUE gets one fixed message; any other status, null included,
                            // takes the days-left wording.
                            if (Intrinsics.areEqual(status, "PAST_DUE")) {
                                message = "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u043f\u0440\u0438\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430";
                            } else {
                                int daysLeft = notice.daysLeft;
                                String when;
                                // Zero and negative counts share the first wording and 1 has its
                                // own, so only counts of 2 and more reach the plural rule.
                                if (daysLeft <= 0) {
                                    when = "\u0441\u0435\u0433\u043e\u0434\u043d\u044f";
                                } else if (daysLeft == 1) {
                                    when = "\u0437\u0430\u0432\u0442\u0440\u0430";
                                } else {
                                    // Russian plural form of "day" by the last digits
                                    int lastDigit = daysLeft % 10;
                                    int lastTwoDigits = daysLeft % 100;
                                    // Traces: 21 has lastDigit 1 and lastTwoDigits 21, giving the
                                    // first form; 11 fails the first test and, with lastDigit 1,
                                    // falls to the third; 23 and 22 give the second; 12, 14 and
                                    // 112 have lastTwoDigits in 12 to 14 and give the third; 25
                                    // and 30 give the third.
                                    when = "\u0447\u0435\u0440\u0435\u0437 " + daysLeft + " " + (lastDigit == 1 && lastTwoDigits != 11
                                            ? "\u0434\u0435\u043d\u044c"
                                            : 2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15) ? "\u0434\u043d\u044f"
                                            : "\u0434\u043d\u0435\u0439");
                                }
                                message = StringBuilderHelper.concat("\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u0430\u043d\u0447\u0438\u0432\u0430\u0435\u0442\u0441\u044f ",
                                        when);
                            }
                            String contactPhone = notice.contactPhone;
                            // The banner text joins the message, a separator and the contact
                            // phone; when contactPhone is null a fixed number is shown in its
                            // place.
                            String text = message + " \u00b7 \u043f\u0440\u043e\u0434\u043b\u0438\u0442\u044c: "
                                    + (contactPhone == null ? "+79000000000" : contactPhone);
                            // Both colors follow the status: the error pair for PAST_DUE, the
                            // warning pair for anything else, a null status included.
                            long background = Intrinsics.areEqual(status, "PAST_DUE") ? Colors.errorBackground : Colors.warningBackground;
                            long content = Intrinsics.areEqual(status, "PAST_DUE") ? Colors.errorContent : Colors.warningContent;
                            composer.startReplaceGroup(-858028082);
                            // The action lambda is rebuilt when the Context instance or the
                            // notice, by equality, changes, or when the slot is empty; both checks
                            // run because of the non-short-circuit |.
                            boolean changed = composer.changedInstance(context) | composer.changed(notice);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ActionLambda(context, 12, notice);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onAction = (Function0) remembered;
                            composer.endReplaceGroup();
                            // The banner gets a fixed action label and the remembered action; none
                            // of this runs when the notice is null.
                            Banners.noticeBanner(text, null, background, content, "WhatsApp", onAction, composer, 24576, 2);
                        }
                        composer.endReplaceGroup();
                        // offlineState must hold a non-null OfflineStatus, since its fields are
                        // read without a check; a null value throws NullPointerException here.
                        OfflineStatus offline = (OfflineStatus) offlineState.getValue();
                        boolean online = offline.online;
                        int pendingCount = offline.pendingCount;
                        String text;
                        // Traces: offline with 3 pending takes the queue text with the count;
                        // offline with 0 pending takes a fixed text; online with 2 pending takes
                        // the sync text with the count; online with 0 pending leaves text null and
                        // no banner is drawn.
                        if (!online && pendingCount > 0) {
                            text = StringBuilderHelper.concatInt(pendingCount,
                                    "\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u00b7 \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 ");
                        } else if (!online) {
                            text = "\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u00b7 \u0437\u0430\u043a\u0430\u0437\u044b \u0441\u043e\u0445\u0440\u0430\u043d\u044f\u044e\u0442\u0441\u044f \u043d\u0430 \u043f\u043b\u0430\u043d\u0448\u0435\u0442\u0435";
                        } else if (pendingCount > 0) {
                            text = StringBuilderHelper.concatInt(pendingCount,
                                    "\u0421\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u044f \u00b7 \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c ");
                        } else {
                            text = null;
                        }
                        // Like the billing group, this group is opened whether or not a banner is
                        // drawn, which keeps the slot layout the same in all four cases.
                        composer.startReplaceGroup(-2063234397);
                        if (text != null) {
                            // The colors come from a fresh read of offlineState rather than from
                            // the local online flag: the error pair when offline, the info pair
                            // when online.
                            Banners.noticeBanner(text, null, !((OfflineStatus) offlineState.getValue()).online ? Colors.errorBackground : Colors.infoBackground,
                                    !((OfflineStatus) offlineState.getValue()).online ? Colors.errorContent : Colors.infoContent, null, null, composer, 0, 50);
                        }
                        // This closes the group opened before the offline banner check. The
                        // following composer.endNode() closes the column node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores its arguments in order: first to capture0, second to capture1, third to capture2. For
     * id 0 that means (state, onKey, onSubmit). Because it takes Object, it is chosen only when
     * the Function0 overload does not apply.
     */
    public CashierScreenLambda(Object first, Object second, Object third, int id) {
        this.id = id;
        capture0 = first;
        capture1 = second;
        capture2 = third;
    }
}
