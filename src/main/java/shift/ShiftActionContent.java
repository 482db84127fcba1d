/*
 * Renders the shift card in the layout picked by mode, which each constructor fixes. The eight
 * fields are shared by all modes but carry different values in each, so c casts them back
 * according to mode. Mode 2 keeps a CloseShiftButtonContent in valueHolder and hands the whole
 * call to it. Every layout node is emitted with the same sequence: startReusableNode, then
 * createNode or useNode, then applying the measure policy, locals, key and modifier, and finally a
 * matching endNode.
 */
package shift;


import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import H.I_2;
import H.S_2;
import H.U_2;
import H.n0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import buttons.ButtonSize;
import buttons.ButtonVariant;

import components.ComponentsKt;

import e0.O_2;

import fields.TextFieldsKt;

import java.math.BigDecimal;

import s2.z_2;

import t.d0_2;
import t.u_2;

import theme.Colors;
import theme.Radii;
import theme.Sizes;
import theme.Spacing;


/**
 * Mode 0: form for opening a closed shift; mode 1: card with a title, optional subtitle,
 * content and an optional row of actions.
 */
public final class ShiftActionContent implements F2.e_2 {
  /**
   * Takes the value 0, 1 or 2 from the constructor used. c checks for 2 first, and the switch has
   * its own case only for 0.
   */
  public final int mode;
  /**
   * Mode 0: error text for the cashier field, and a non-null value also turns on its error state.
   * Mode 1: the heading text, drawn with the titleLarge style.
   */
  public final String cashierName;
  /**
   * Mode 0: current text of the cashier field, and also the input to the open-button check. Mode
   * 1: optional subtitle, shown only when it is non-null.
   */
  public final String shiftInfo;
  /**
   * Mode 0: change callback of the cashier field. Mode 1: optional actions content placed in the
   * action row. Mode 2: the closing cash callback, which is set here but never read by c.
   */
  public final kotlin.Function extraContent;
  /**
   * Mode 0: change callback of the cash balance field, cast to F2.c_2. Mode 1: optional text of
   * the ghost button.
   */
  public final Object buttonText;
  /**
   * Mode 0: disables both fields and swaps the open button for a progress box. Mode 1: adds a
   * divider above the action row. Mode 2: holds isMutating.
   */
  public final boolean isReadOnly;
  /**
   * Mode 0: the cash balance as a BigDecimal. Mode 1: body content drawn inside the weighted box.
   * Mode 2: the CloseShiftButtonContent that c delegates to.
   */
  public final Object valueHolder;
  /**
   * Click handler of the open button in mode 0 and of the ghost button in mode 1.
   */
  public final F2.a_2 onClick;

  /**
   * In this mode extraContent carries the cashier-name callback and buttonText carries the balance
   * callback, which matches the casts in case 0 of c.
   */
  public ShiftActionContent(final String cashierName, final boolean isReadOnly, final String shiftInfo, final F2.c_2 extraContent, final BigDecimal valueHolder, final F2.c_2 buttonText, final F2.a_2 onClick) {
    this.mode = 0;
    this.cashierName = cashierName;
    this.isReadOnly = isReadOnly;
    this.shiftInfo = shiftInfo;
    this.extraContent = extraContent;
    this.valueHolder = valueHolder;
    this.buttonText = buttonText;
    this.onClick = onClick;
  }

  public ShiftActionContent(final String cashierName, final String shiftInfo, final F2.e_2 extraContent, final String buttonText, final boolean isReadOnly, final T.a_2 valueHolder, final F2.a_2 onClick) {
    this.mode = 1;
    this.cashierName = cashierName;
    this.shiftInfo = shiftInfo;
    this.extraContent = extraContent;
    this.buttonText = buttonText;
    this.isReadOnly = isReadOnly;
    this.valueHolder = valueHolder;
    this.onClick = onClick;
  }

  /**
   * Mode 2: the close card of an open shift, drawn by CloseShiftButtonContent (held in valueHolder).
   */
  public ShiftActionContent(final BigDecimal closingCash, final F2.c_2 onClosingCashChange, final boolean isMutating, final F2.a_2 onRequestClose) {
    this.mode = 2;
    this.cashierName = null;
    this.shiftInfo = null;
    // c returns early for mode 2 and reads only valueHolder, so the other fields just keep copies
    // of the constructor arguments.
    this.extraContent = onClosingCashChange;
    this.buttonText = null;
    this.isReadOnly = isMutating;
    this.valueHolder = new CloseShiftButtonContent(closingCash, onClosingCashChange, isMutating, onRequestClose);
    this.onClick = onRequestClose;
  }

  @Override
  public final Object c(Object _composer, Object _changed) {
    // Checked before the switch, because the switch's default branch reads the fields with their
    // mode 1 meanings.
    if (this.mode == 2) {
      return ((CloseShiftButtonContent) this.valueHolder).c(_composer, _changed);
    }
    int mode = this.mode;
    kotlin.Unit unit = z_2.a;
    Object valueHolder = this.valueHolder;
    boolean isReadOnly = this.isReadOnly;
    Object buttonText = this.buttonText;
    kotlin.Function extraContent = this.extraContent;
    Modifier companion = X.l_2.a;
    // Only 0 has its own case here; mode 1 runs the default branch.
    switch (mode) {
      case 0: {
        Composer composer = (Composer) _composer;
        // When the low two bits of _changed equal 2 and composer.getSkipping() holds, composer.skipToGroupEnd() is called
        // and nothing is emitted. This is the same check as in the card branch.
        if ((((Number) _changed).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          Alignment.Horizontal vertical = X.b_2.q;
          // These casts restore the mode 0 meanings of the shared fields: extraContent and
          // buttonText are the two change callbacks, and valueHolder is the balance.
          F2.c_2 onCashierChange = (F2.c_2) extraContent;
          BigDecimal balance = (BigDecimal) valueHolder;
          F2.c_2 onBalanceChange = (F2.c_2) buttonText;
          MeasurePolicy columnMeasurePolicy = u_2.a(t.i_2.c, vertical, composer, 48);
          int compositeKey = composer.getCompoundKeyHash();
          CompositionLocalMap pipeline = composer.getCurrentCompositionLocalMap();
          Modifier modifier = X.a_2.c(composer, companion);
          w0.i_2 nodeFactory = w0.j_2.b;
          // Opens the outer column node. The icon box and, when read-only, the progress box are
          // nested inside it, and the endNode after the if-else closes it.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          w0.h_2 setMeasurePolicy = w0.j_2.f;
          L.d_2.O(setMeasurePolicy, composer, columnMeasurePolicy);
          w0.h_2 setLocals = w0.j_2.e;
          L.d_2.O(setLocals, composer, pipeline);
          w0.h_2 setCompositeKey = w0.j_2.g;
          // Runs on first insertion, or when the remembered value no longer matches the current
          // compound key hash.
          if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey)) {
            C.e_2.v(compositeKey, composer, compositeKey, setCompositeKey);
          }
          w0.h_2 setModifier = w0.j_2.d;
          L.d_2.O(setModifier, composer, modifier);
          // Background box behind the closed-shift icon, using Colors.iconBackground and a
          // Radii.circle shape. Its node is closed by the endNode right after the icon.
          Modifier iconBox = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.p(companion, 48),
                  Colors.iconBackground, y.e_2.a(Radii.circle));
          Alignment center = X.b_2.h;
          MeasurePolicy columnMeasurePolicy2 = t.o_2.e(center, false);
          int compositeKey2 = composer.getCompoundKeyHash();
          CompositionLocalMap pipeline2 = composer.getCurrentCompositionLocalMap();
          Modifier modifier1 = X.a_2.c(composer, iconBox);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          L.d_2.O(setMeasurePolicy, composer, columnMeasurePolicy2);
          L.d_2.O(setLocals, composer, pipeline2);
          if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey2)) {
            C.e_2.v(compositeKey2, composer, compositeKey2, setCompositeKey);
          }
          L.d_2.O(setModifier, composer, modifier1);
          ImageVector closedIcon = a.a_2.z();
          long secondaryColor = Colors.textSecondary;
          I_2.b(closedIcon, null, androidx.compose.foundation.layout.a_2.p(companion, Sizes.icon), secondaryColor, composer, 3504);
          composer.endNode();
          float mediumSpace = Spacing.md;
          // Spacers between the column's children use Spacing values in this order going down: md,
          // xxs, lg, md, lg.
          t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, mediumSpace));
          ProvidableCompositionLocal themeKey = n0_2.a;
          TextStyle titleStyle = ((Typography) composer.consume(themeKey)).getHeadlineSmall();
          H.l0_2.b("Смена закрыта", null,
                  Colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 65530);
          t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, Spacing.xxs));
          TextStyle bodyStyle = ((Typography) composer.consume(themeKey)).getBodyMedium();
          H.l0_2.b("Укажите кассира и остаток в кассе, чтобы начать обслуживание",
                  null, secondaryColor, 0L, null, 0L, null, (TextAlign) new Q0.g_2(3).boxed(), 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 65018);
          float largeSpace = Spacing.lg;
          t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, largeSpace));
          String errorText = cashierName;
          // A non-null cashierName is shown as error text and also sets isError; a null value
          // shows neither.
          boolean isError = errorText != null;
          // While read-only, both fields are disabled and the open button is replaced by a
          // progress box.
          boolean enabled = !isReadOnly;
          String shiftInfo = this.shiftInfo;
          TextFieldsKt.LabeledTextField(shiftInfo, onCashierChange, null, "Имя кассира *",
                  "Кто на смене", errorText, false, 0, 0, enabled,
                  isError, 0, null, composer, 27648, 0, 14788);
          t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, mediumSpace));
          CashBalanceFieldKt.CashBalanceField(balance, onBalanceChange, enabled, composer, 6);
          t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, largeSpace));
          // The two branches use different replace-group keys, so the composer keeps the progress
          // box and the button apart when isReadOnly flips.
          if (isReadOnly) {
            composer.startReplaceGroup(-864798049);
            Modifier progressBox = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.e(companion,
                    1.0F), Sizes.buttonLarge), Colors.primary, y.e_2.a(Radii.button));
            MeasurePolicy toolbarRow = t.o_2.e(center, false);
            int compositeKey3 = composer.getCompoundKeyHash();
            CompositionLocalMap pipeline3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = X.a_2.c(composer, progressBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, toolbarRow);
            L.d_2.O(setLocals, composer, pipeline3);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey3)) {
              C.e_2.v(compositeKey3, composer, compositeKey3, setCompositeKey);
            }
            L.d_2.O(setModifier, composer, modifier2);
            long indicatorColor = e0.u_2.c;
            S_2.a(androidx.compose.foundation.layout.a_2.p(companion, Sizes.progressIndicator), indicatorColor, 2, 0L, 0, composer, 438, 24);
            composer.endNode();
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-864207065);
            // Shared cache in TextFieldsKt.playArrow: the vector is built by the first call that
            // finds the field null and reused after that.
            ImageVector playArrow = TextFieldsKt.playArrow;
            if (playArrow == null) {
              k0.e_2 builder = new k0.e_2("Outlined.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                      96);
              int fillType = k0.G_2.a;
              O_2 fill = new O_2(e0.u_2.b);
              L.m0_2 path = new L.m0_2(3);
              path.i(10.0F, 8.64F);
              path.g(15.27F, 12.0F);
              path.g(10.0F, 15.36F);
              path.m(8.64F);
              path.i(8.0F, 5.0F);
              path.n(14.0F);
              path.h(11.0F, -7.0F);
              path.g(8.0F, 5.0F);
              path.b();
              k0.e_2.a(builder, path.d, fill);
              playArrow = builder.b();
              TextFieldsKt.playArrow = playArrow;
            }
            // The open button is enabled only when O2.j_2.l0 returns false for the cashier text;
            // the balance has no effect on it.
            boolean canOpen = !O2.j_2.l0(shiftInfo);
            ComponentsKt.AppButton("Открыть смену", onClick,
                    null, playArrow, null, ButtonSize.Large, canOpen, true, composer, 12779526, 20);
            composer.endReplaceGroup();
          }
          // Closes the outer column node opened at the start of this branch.
          composer.endNode();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) _composer;
        int changed = ((Number) _changed).intValue();
        Integer zero = 0;
        // Same skip check as in the form branch: low two bits equal to 2 plus composer.getSkipping().
        if ((3 & changed) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          float largeSpace = Spacing.lg;
          // Modifier for the card column, built from Spacing.lg and applied to the outer node
          // below.
          Modifier modifier = androidx.compose.foundation.layout.a_2.j(companion, largeSpace);
          F2.e_2 actions = (F2.e_2) extraContent;
          String actionText = (String) buttonText;
          T.a_2 content = (T.a_2) valueHolder;
          MeasurePolicy columnMeasurePolicy = u_2.a(t.i_2.c, X.b_2.p, composer, 0);
          int compositeKey = composer.getCompoundKeyHash();
          CompositionLocalMap pipeline = composer.getCurrentCompositionLocalMap();
          Modifier modifier2 = X.a_2.c(composer, modifier);
          w0.i_2 nodeFactory = w0.j_2.b;
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          w0.h_2 setMeasurePolicy = w0.j_2.f;
          L.d_2.O(setMeasurePolicy, composer, columnMeasurePolicy);
          w0.h_2 setLocals = w0.j_2.e;
          L.d_2.O(setLocals, composer, pipeline);
          w0.h_2 setCompositeKey = w0.j_2.g;
          if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey)) {
            C.e_2.v(compositeKey, composer, compositeKey, setCompositeKey);
          }
          w0.h_2 setModifier = w0.j_2.d;
          L.d_2.O(setModifier, composer, modifier2);
          ProvidableCompositionLocal themeKey1 = n0_2.a;
          TextStyle titleStyle = ((Typography) composer.consume(themeKey1)).getTitleLarge();
          long titleColor = Colors.textPrimary;
          H.l0_2.b(cashierName, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
          // Replace group around the optional subtitle, so its appearing or disappearing does not
          // shift the groups that follow.
          composer.startReplaceGroup(1725658613);
          String userMessage = shiftInfo;
          if (userMessage != null) {
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, Spacing.xs));
            TextStyle bodyStyle = ((Typography) composer.consume(themeKey1)).getBodyMedium();
            H.l0_2.b(userMessage, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0,
                    65530);
          }
          composer.endReplaceGroup();
          t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, largeSpace));
          if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
          }
          // A weight of 1 with fill off lets the content box take the space left in the column,
          // and the action row follows it below.
          LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, false);
          MeasurePolicy boxMeasurePolicy = t.o_2.e(X.b_2.d, false);
          int compositeKey2 = composer.getCompoundKeyHash();
          CompositionLocalMap pipeline2 = composer.getCurrentCompositionLocalMap();
          Modifier modifier13 = X.a_2.c(composer, weightElement);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          L.d_2.O(setMeasurePolicy, composer, boxMeasurePolicy);
          L.d_2.O(setLocals, composer, pipeline2);
          if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey2)) {
            C.e_2.v(compositeKey2, composer, compositeKey2, setCompositeKey);
          }
          L.d_2.O(setModifier, composer, modifier13);
          // The content is composed inside the weighted box node, with 0 as its changed value,
          // before that node is ended.
          content.c(composer, zero);
          composer.endNode();
          composer.startReplaceGroup(1725671260);
          // The spacer, the optional divider and the row appear only when there is a ghost button
          // text or an actions content. With both null, the card ends after the content box.
          if (actions != null || actionText != null) {
            composer.startReplaceGroup(1725672720);
            // In this mode isReadOnly only decides whether an md spacer and a divider come before
            // the action row.
            if (isReadOnly) {
              t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, Spacing.md));
              U_2.c(null, 0.0F, Colors.divider, composer, 384);
            }
            composer.endReplaceGroup();
            t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(companion, largeSpace));
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(companion, 1.0F);
            float smallSpace = Spacing.sm;
            // Row whose children are separated by Spacing.sm.
            MeasurePolicy rowMeasurePolicy = d0_2.b(new t.f(smallSpace, new t.j_2(2, 1)), X.b_2.m, composer, 6);
            int compositeKey3 = composer.getCompoundKeyHash();
            CompositionLocalMap pipeline3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = X.a_2.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(nodeFactory);
            } else {
              composer.useNode();
            }
            L.d_2.O(setMeasurePolicy, composer, rowMeasurePolicy);
            L.d_2.O(setLocals, composer, pipeline3);
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), compositeKey3)) {
              C.e_2.v(compositeKey3, composer, compositeKey3, setCompositeKey);
            }
            L.d_2.O(setModifier, composer, modifier3);
            composer.startReplaceGroup(2042290835);
            // The ghost text button comes first, then the actions content, each in its own replace
            // group so that either one can be absent.
            if (actionText != null) {
              ComponentsKt.AppButton(actionText, onClick, null, null, ButtonVariant.Ghost, null, false, false, composer, 24576, 236);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(2042301576);
            if (actions != null) {
              actions.c(composer, zero);
            }
            composer.endReplaceGroup();
            composer.endNode();
          }
          composer.endReplaceGroup();
          // Closes the card column node; every node opened in this branch has been ended by this
          // point.
          composer.endNode();
        }
        return unit;
      }
    }
  }
}
