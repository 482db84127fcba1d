/*
 * Draws a cashier app's customer display with Compose, written directly against the Composer API.
 * CustomerDisplayScreen hosts the screen content, and ActiveOrderLayout arranges Header, ItemsList
 * and TotalPanel according to the available width. IdleScreen and PaidScreen are further screens
 * built from the same pieces: Header, StatusLabel, TotalAmount and PaymentStatusBadge. Each
 * function that opens a restart group combines the caller's changed bits with its own
 * Composer.changed checks into a dirty mask, skips when that mask reports nothing new and the
 * composer allows it, otherwise emits layout nodes, and then registers a restart lambda with the
 * same arguments. Measure policies, semantics blocks, the receipt lines, effects and state are
 * kept in the slot table and rebuilt only when their inputs change, while amounts move around as
 * long minor units until formatMoney turns them into text.
 */
package app.cashier.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import A0.r0_2;

import K.F1_2;


import androidx.compose.foundation.layout.LayoutWeightElement;

import common.SemanticsBlock;

import effects.LogoEffect;
import effects.ScrollEffect;

import model.DisplayBranding;
import model.DisplayItem;
import model.DisplayOrder;
import model.DisplayStatus;

import theme.CornerRadii;
import theme.DisplayTypography;
import theme.Palette;

import widgets.TextColorRestart;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class ReceiptComposables {
   /**
    * Base grid unit for the layouts below; other sizes are multiples of it, e.g. 0.75 × 8 = 6 for
    * row padding, 2 × 8 = 16 for gaps, 3 × 8 = 24 for column spacing and 6 × 8 = 48 between the
    * wide layout's two columns.
    */
   public static final float baseSpacing = 8.0F;
   /**
    * Outer padding of the full-screen layouts; 0.75 of it (30) is used as a vertical value, and
    * half of it (20) pads the idle screen's status label.
    */
   public static final float sectionPadding;
   /**
    * Also used as the side of the header logo.
    */
   public static final float minTouchTarget;
   public static final float tileWidth;
   /**
    * Side of the payment QR image; PaymentDetails adds 2 × baseSpacing to it for the framed box,
    * giving 236.
    */
   public static final float qrImageSize;
   /**
    * ActiveOrderLayout stacks items and totals below this width; the comparison is strict, so a
    * width of exactly 896 still gets the side-by-side layout.
    */
   public static final float compactWidthLimit;

   static {
      sectionPadding = 40;
      minTouchTarget = 48;
      tileWidth = 168;
      qrImageSize = 220;
      compactWidthLimit = 896;
   }

   // Full-screen root: fills the display with the background colour and hosts the width-aware content.
   public static final void CustomerDisplayScreen(DisplayOrder state, DisplayBranding branding, Modifier modifier, String statusText,
         boolean statusOk, Composer composer, int changed, int defaults) {
      J2.l_2.e(state, "state");
      // Parameter slots in the dirty mask: state slot 0 (4 changed, 2 same, compared by instance),
      // branding slot 1 (32/16), modifier slot 2, statusText slot 3 (2048/1024) and statusOk slot
      // 4 (16384/8192).
      composer.startRestartGroup(610614731);
      int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(branding) ? 32 : 16);
      // The modifier is never compared; both bits of its slot (0x180) are set, so the modifier
      // does not stop a skip.
      int dirtyWithModifier = dirty | 0x180;
      // Bit 8 of defaults means statusText was not supplied and bit 16 means statusOk was not
      // supplied; they fall back to null and true.
      int statusTextDefault = defaults & 8;
      int dirtyWithStatus;
      if (statusTextDefault != 0) {
         // A defaulted statusText gets 0xc00 (both bits of its slot) together with the modifier's
         // 0x180, so an omitted argument counts as unchanged.
         dirtyWithStatus = dirty | 0xd80;
      } else {
         dirtyWithStatus = (composer.changed(statusText) ? 2048 : 1024) | dirtyWithModifier;
      }
      int statusOkDefault = defaults & 0x10;
      // Mask 0x2493 selects bit 0 (forced recomposition) and the 'same' bit of each of the five
      // slots; only the value 9362 (0x2492) means every argument is unchanged and nothing is
      // forced, and the body is skipped only then and only if the composer is skipping.
      if (((statusOkDefault != 0 ? dirtyWithStatus | 0x6000 : dirtyWithStatus | (composer.changed(statusOk) ? 16384 : 8192)) & 0x2493) == 9362
            && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are resolved only on the executing path; on a skip, statusText and statusOk
         // keep whatever the call received.
         if (statusTextDefault != 0) {
            statusText = null;
         }
         if (statusOkDefault != 0) {
            statusOk = true;
         }
         // The screen content is the DisplayScreenContent lambda, wrapped by W.b_2.b with the
         // fixed key 1475131957, and it receives the resolved state, branding, statusText and
         // statusOk.
         t.d_2.a(BackgroundKt.a(SizeKt.c, Palette.current().background, h0.H.a),
               null, false, W.b_2.b(1475131957, new DisplayScreenContent(state, branding, statusText, statusOk), composer), composer, 3072, 6);
         modifier = a0.l_2.a;
      }
      // Effectively final copies for the restart lambda, taken after the defaults were applied.
      Modifier finalModifier = modifier;
      String finalStatusText = statusText;
      // endRestartGroup returns null when nothing read in the body can trigger recomposition;
      // otherwise the scope gets a lambda that calls this function again with the same values, the
      // original changed bits and the defaults mask.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DisplayScreenRestart(state, branding, finalModifier, finalStatusText, statusOk, changed, defaults));
      }
   }

   // Order in progress: items and totals side by side on wide screens, stacked below the compact width limit.
   public static final void ActiveOrderLayout(DisplayOrder order, DisplayBranding branding, String statusText, boolean statusOk,
         float maxWidth, Composer composer, int changed) {
      // Slots: order 0 (by instance), branding 1, statusText 2, statusOk 3 and maxWidth 4; each
      // argument is compared here and the caller's bits are ORed in on top.
      composer.startRestartGroup(313182739);
      int dirty = changed | (composer.changedInstance(order) ? 4 : 2) | (composer.changed(branding) ? 32 : 16) | (composer.changed(statusText) ? 256 : 128)
            | (composer.changed(statusOk) ? 2048 : 1024) | (composer.changed(maxWidth) ? 16384 : 8192);
      // Skips only when all five arguments report unchanged, bit 0 is clear and the composer
      // allows skipping.
      if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         int compact;
         // Example: maxWidth 800 is below 896 and gives the stacked layout, while 896 or 1280
         // gives the side-by-side layout.
         if (Float.compare(maxWidth, compactWidthLimit) < 0) {
            compact = 1;
         } else {
            compact = 0;
         }
         Modifier fillMaxSize = SizeKt.c;
         float padding = ReceiptComposables.sectionPadding;
         Modifier horizontalPadded = PaddingKt.j(fillMaxSize, padding, 0.0F, 2);
         // 0.75 × 40 = 30; in the call below, the fourth numeric value is 30 only in the compact
         // layout and 0 in the wide one, which is the only place where the two layouts' outer
         // padding differs.
         float verticalPadding = padding * 0.75F;
         Modifier columnModifier = PaddingKt.l(horizontalPadded, 0.0F, verticalPadding, 0.0F, compact != 0 ? verticalPadding : 0, 5);
         MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
         // Node emission, repeated for every layout in this file: read the compound key hash and
         // the current locals, materialize the modifier, then call startReusableNode. A new node
         // is created while inserting; otherwise the existing node is reused. Its measure policy,
         // locals, key hash and modifier are set, the children are emitted, and a matching endNode
         // closes it.
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a0.a.c(composer, columnModifier);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         z0.h_2 setMeasurePolicy = z0.j_2.f;
         O.d_2.P(setMeasurePolicy, composer, columnPolicy);
         z0.h_2 setLocals = z0.j_2.e;
         O.d_2.P(setLocals, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         // The key hash is written only while inserting or when the remembered value does not
         // match it by J2.l_2.a, so an unchanged node skips this write.
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         z0.h_2 setModifier = z0.j_2.d;
         O.d_2.P(setModifier, composer, materialized);
         // Header's slots differ from this method's. Branding moves from bits 4-6 down to 1-3 (>>
         // 3 & 0xe). statusText (0x380) and statusOk (0x1c00) already sit in Header's slots 2 and
         // 3. Caption's slot is left 0, so Header compares order.caption itself.
         Header(branding, order.caption, statusText, statusOk, composer, dirty >> 3 & 0xe | dirty & 0x380 | dirty & 0x1c00);
         float spacing = ReceiptComposables.baseSpacing;
         // 16 with the default grid, used as the header gap here and below the row in the wide
         // layout.
         float doubleSpacing = spacing * 2;
         Modifier modifierBase = a0.l_2.a;
         t.d_2.b(composer, SizeKt.b(modifierBase, doubleSpacing));
         X3.m0_2.l(null, 0L, composer, 0, 3);
         // Compact: the list gets weight 1 with fill false and showTotal false, so the total
         // appears only in TotalPanel after it, which gets spacing 8 as a padding value.
         if (compact != 0) {
            // Each branch has its own replace group key, so when the width crosses the limit the
            // old branch's slots are replaced instead of being matched against the other layout.
            composer.startReplaceGroup(229097027);
            // A weight must be positive; with the constant 1 this check cannot throw.
            if (!(1.0F > 0.0)) {
               throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            // Order's slot bits pass through, and 0x30 fills the second slot with both bits. For
            // ItemsList that slot is showTotal, which it does not compare. For TotalPanel it is
            // the modifier, so TotalPanel leaves that modifier uncompared in this branch.
            int orderChanged = dirty & 0xe | 0x30;
            ItemsList(order, false, element, composer, orderChanged);
            TotalPanel(order, PaddingKt.l(modifierBase, 0.0F, spacing, 0.0F, 0.0F, 13), composer, orderChanged);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(229417877);
            // Panel width: 0.32 × maxWidth is passed with 38 × 8 = 304 and 60 × 8 = 480 to
            // P1.v_2.q, and the result's d value is used; e.g. maxWidth 1280 gives 409.6, which
            // already lies between 304 and 480.
            float panelWidth = ((U0.e_2) P1.v_2.q(new U0.e_2(0.32F * maxWidth), new U0.e_2(38 * spacing), new U0.e_2(60 * spacing))).d;
            Modifier rowModifier = t.u_2.b().then(SizeKt.a);
            // Children of the wide row are spaced 6 × 8 = 48 apart.
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(spacing * 6), a0.b_2.m, composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = a0.a.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, rowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), rowKeyHash)) {
               k.r.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
               throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1 with fill true: the list takes the width left after the fixed-width total
            // panel.
            Modifier itemsModifier = new LayoutWeightElement(1.0F, true).then(SizeKt.b);
            int orderChanged = dirty & 0xe;
            // Here showTotal is true, so the list also ends with a total row.
            ItemsList(order, true, itemsModifier, composer, orderChanged | 0x30);
            // Only order's bits are forwarded in this branch, so TotalPanel compares this padded,
            // fixed-width modifier itself; the padding value here is 16 instead of the compact
            // branch's 8.
            TotalPanel(order, PaddingKt.l(SizeKt.k(modifierBase, panelWidth), 0.0F,
                  doubleSpacing, 0.0F, 0.0F, 13), composer, orderChanged);
            // Closes the row node; the endNode after the replace group closes the outer node
            // opened at the top.
            composer.endNode();
            composer.endReplaceGroup();
         }
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda gets the caller's original changed bits, not the computed dirty
         // mask, and casts order and branding to the app.display types it takes.
         scope.updateScope(new ScaledAction((app.display.CustomerDisplayState) order, (app.display.DisplayBrand) branding, statusText, statusOk, maxWidth, changed));
      }
   }

   // One receipt line: title with optional subtitle on the left, amount on the right, optional footnote below.
   public static final void ReceiptRow(String title, String amount, String subtitle, String footnote, X3.a tone, boolean emphasized,
         Composer composer, int changed) {
      composer.startRestartGroup(-1118891882);
      // Six slots: title 0, amount 1, subtitle 2, footnote 3, tone 4 and emphasized 5
      // (131072/65536); the skip mask 0x12493 adds bit 16 for the sixth slot, and 74898 is its
      // all-unchanged value.
      int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(amount) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
            | (composer.changed(footnote) ? 2048 : 1024) | (composer.changed(tone) ? 16384 : 8192) | (composer.changed(emphasized) ? 131072 : 65536);
      if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         TextStyle titleStyle;
         if (emphasized) {
            titleStyle = ReceiptTextStyles.titleBold;
         } else {
            titleStyle = ReceiptTextStyles.titleRegular;
         }
         // Only tone Muted dims the title; every other tone keeps the primary text colour, while
         // the amount takes its colour from tone.a() further down.
         long titleColor = tone == X3.a.Muted ? Palette.current().textSecondary : Palette.current().textPrimary;
         TextStyle amountStyle = emphasized ? ReceiptTextStyles.amountBold : ReceiptTextStyles.amountRegular;
         // The density local is read once for each gap; both reads give the density in effect at
         // this call.
         ProvidableCompositionLocal localDensity = r0_2.f;
         androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(localDensity);
         float spacing = ReceiptComposables.baseSpacing;
         // Pixel gaps for the current density: 8 for gapPx and 2 × 8 = 16 for amountGapPx. Both
         // feed the row's measure policy, and gapPx also feeds ItemTitle.
         int gapPx = ReceiptDensity.px(density, spacing);
         int amountGapPx = ReceiptDensity.px((androidx.compose.ui.unit.Density) composer.consume(localDensity), 2 * spacing);
         // Row padding value 0.75 × 8 = 6.
         Modifier rowPadding = PaddingKt.j(SizeKt.a, 0.0F, spacing * 0.75F, 1);
         composer.startReplaceGroup(-1082227872);
         // SemanticsBlock(2) is stored on first use and then reused; no input is checked, so it is
         // not rebuilt.
         Object semanticsBlock = composer.rememberedValue();
         Object emptySlot = O.l_2.a;
         if (semanticsBlock == emptySlot) {
            semanticsBlock = new SemanticsBlock(2);
            composer.updateRememberedValue(semanticsBlock);
         }
         I2.c_2 semantics = (I2.c_2) semanticsBlock;
         composer.endReplaceGroup();
         Modifier columnModifier = G0.l_2.b(rowPadding, true, semantics);
         MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a0.a.c(composer, columnModifier);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         z0.h_2 setMeasurePolicy = z0.j_2.f;
         O.d_2.P(setMeasurePolicy, composer, columnPolicy);
         z0.h_2 setLocals = z0.j_2.e;
         O.d_2.P(setLocals, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         z0.h_2 setModifier = z0.j_2.d;
         O.d_2.P(setModifier, composer, materialized);
         composer.startReplaceGroup(28933039);
         // The row measure policy is rebuilt only when one of the pixel gaps changes, for example
         // after a density change; otherwise the node keeps the remembered instance.
         boolean policyChanged = composer.changed(gapPx) | composer.changed(amountGapPx);
         Object policy = composer.rememberedValue();
         if (policyChanged || policy == emptySlot) {
            policy = new ReceiptRowMeasurePolicy(gapPx, amountGapPx, 0);
            composer.updateRememberedValue(policy);
         }
         MeasurePolicy rowPolicy = (MeasurePolicy) policy;
         composer.endReplaceGroup();
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = a0.a.c(composer, a0.l_2.a);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(setMeasurePolicy, composer, rowPolicy);
         O.d_2.P(setLocals, composer, rowLocals);
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), rowKeyHash)) {
            k.r.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }
         O.d_2.P(setModifier, composer, rowMaterialized);
         // Shifting by 3 moves each slot down one place: subtitle's bits go from slot 2 to
         // ItemTitle's slot 1 (& 0x70), and amount's bits go from slot 1 to the amount text's slot
         // 0 (& 0xe).
         int shifted = dirty >> 3;
         ItemTitle(title, subtitle, titleStyle, titleColor, gapPx, composer, dirty & 0xe | shifted & 0x70);
         X3.m0_2.p(null, composer, 0);
         F1_2.b(amount, null, tone.a(), 0L, 0L, null, null, 0L, 0, false, 1, 0, amountStyle, composer, shifted & 0xe, 3072, 57338);
         composer.endNode();
         // The footnote is emitted after the inner row's endNode, inside the outer node; the
         // replace group keeps later slots aligned whether or not a footnote is present.
         composer.startReplaceGroup(28967693);
         if (footnote != null) {
            TextStyle captionStyle = ReceiptTextStyles.caption;
            // dirty >> 9 & 0xe moves footnote's bits from slot 3 into the text's slot 0.
            F1_2.b(footnote, null, Palette.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer,
                  dirty >> 9 & 0xe, 1572864, 65530);
         }
         composer.endReplaceGroup();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ReceiptRowRestart(title, amount, subtitle, footnote, tone, emphasized, changed));
      }
   }

   // Total amount, followed by the payment details while the order is being paid.
   public static final void TotalPanel(DisplayOrder order, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-1377074586);
      // Order occupies slot 0 and is compared by instance; the modifier in slot 1 is compared only
      // when the caller left those bits zero.
      int dirty = (composer.changedInstance(order) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      // 0x13 covers bit 0 and the 'same' bits of slots 0 and 1; 18 means both arguments are
      // unchanged.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         boolean paying;
         // Payment details appear only for status PAYING; any other status shows just the amount
         // with its label.
         if (order.status == DisplayStatus.PAYING) {
            paying = true;
         } else {
            paying = false;
         }
         Modifier fillWidth = modifier.then(SizeKt.a);
         Arrangement.Horizontal arrangementStart = t.k_2.a;
         // Children are 3 × 8 = 24 apart.
         MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(baseSpacing * 3), a0.b_2.p, composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a0.a.c(composer, fillWidth);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(z0.j_2.f, composer, columnPolicy);
         O.d_2.P(z0.j_2.e, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         O.d_2.P(z0.j_2.d, composer, materialized);
         // The label is TotalLabelContent, wrapped with a fixed key and given the paying flag; 48
         // = 0x30 fills TotalAmount's label slot with both bits, and TotalAmount does not compare
         // that slot itself.
         TotalAmount(formatMoney(order.total), W.b_2.b(507501878, new TotalLabelContent(0, paying), composer), composer, 48);
         composer.startReplaceGroup(-1913508017);
         // The group keeps slot positions stable when the status moves into or out of PAYING.
         if (paying) {
            // Only order's slot bits are forwarded.
            PaymentDetails(order, composer, dirty & 0xe);
         }
         composer.endReplaceGroup();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda carries the original changed bits, the order and the modifier.
         scope.updateScope(new TotalPanelRestart(changed, 0, order, modifier));
      }
   }

   // Logo, store title with status label, and an optional caption line.
   public static final void Header(DisplayBranding branding, String caption, String statusText, boolean statusOk, Composer composer,
         int changed) {
      String captionText = caption;
      composer.startRestartGroup(-1329946931);
      // Branding is compared only when the caller left slot 0 empty; caption, statusText and
      // statusOk are compared on every call.
      int dirty = ((changed & 6) == 0 ? changed | (composer.changed(branding) ? 4 : 2) : changed) | (composer.changed(caption) ? 32 : 16)
            | (composer.changed(statusText) ? 256 : 128) | (composer.changed(statusOk) ? 2048 : 1024);
      // 0x493 checks bit 0 and the 'same' bits of the four slots; 1170 (0x492) means all four are
      // unchanged.
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Alignment.Vertical centerVertically = a0.b_2.n;
         MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.a, centerVertically, composer, 48);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifierBase = a0.l_2.a;
         Modifier materialized = a0.a.c(composer, modifierBase);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         z0.h_2 setMeasurePolicy = z0.j_2.f;
         O.d_2.P(setMeasurePolicy, composer, rowPolicy);
         z0.h_2 setLocals = z0.j_2.e;
         O.d_2.P(setLocals, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         z0.h_2 setModifier = z0.j_2.d;
         O.d_2.P(setModifier, composer, materialized);
         String logoUrl;
         // A logo is drawn only when branding is present, its logoUrl is non-null and R2.k_2.s0
         // does not reject it; otherwise logoUrl becomes null and neither the image nor the 1.5 ×
         // 8 = 12 spacer after it is emitted.
         if (branding == null || (logoUrl = branding.logoUrl) == null || R2.k_2.s0(logoUrl)) {
            logoUrl = null;
         }
         composer.startReplaceGroup(-1419146547);
         float spacing = ReceiptComposables.baseSpacing;
         if (logoUrl != null) {
            // The logo image is given the minTouchTarget size, 48, and CornerRadii.logo.
            c2.q_2.b(logoUrl, null, X3.u_2.R(SizeKt.h(modifierBase, minTouchTarget), z.e_2.a(CornerRadii.logo)), composer,
                  1572912);
            t.d_2.b(composer, SizeKt.k(modifierBase, 1.5F * spacing));
         }
         composer.endReplaceGroup();
         if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
         }
         // The title column gets weight 1 with fill true, so it takes the width of the row that is
         // left after the logo.
         LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
         // titleGap 2 spaces the title and status label in this column, and it is used again below
         // as a multiplier, giving the 16 spacer before the caption.
         float titleGap = 2;
         MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(titleGap), a0.b_2.p, composer, 6);
         int columnKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = a0.a.c(composer, element);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(setMeasurePolicy, composer, columnPolicy);
         O.d_2.P(setLocals, composer, columnLocals);
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), columnKeyHash)) {
            k.r.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }
         O.d_2.P(setModifier, composer, columnMaterialized);
         String title;
         // Fallback: a null branding, a null title, or a title rejected by R2.k_2.s0 all end with
         // the same fixed default title string.
         if (branding != null) {
            title = branding.title;
            if (title != null) {
               if (R2.k_2.s0(title)) {
                  title = null;
               }
               if (title == null) {
                  title = "\u0412\u0430\u0448 \u0437\u0430\u043a\u0430\u0437";
               }
            } else {
               title = "\u0412\u0430\u0448 \u0437\u0430\u043a\u0430\u0437";
            }
         } else {
            title = "\u0412\u0430\u0448 \u0437\u0430\u043a\u0430\u0437";
         }
         TextStyle headlineStyle = DisplayTypography.headline;
         long titleColor = Palette.current().textPrimary;
         composer.startReplaceGroup(-342560869);
         // SemanticsBlock(3) is stored on first use and reused, as nothing is checked before
         // reuse.
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == O.l_2.a) {
            semanticsBlock = new SemanticsBlock(3);
            composer.updateRememberedValue(semanticsBlock);
         }
         I2.c_2 semantics = (I2.c_2) semanticsBlock;
         composer.endReplaceGroup();
         X3.m0_2.z(title, headlineStyle, titleColor, G0.l_2.b(modifierBase, false, semantics), 0.7F, composer, 24624, 0);
         // dirty >> 6 & 0x7e moves statusText (slot 2) and statusOk (slot 3) into StatusLabel's
         // slots 0 and 1; defaults 4 leaves its modifier at the default.
         StatusLabel(statusText, statusOk, null, composer, dirty >> 6 & 0x7e, 4);
         composer.endNode();
         // captionText starts as caption and is cleared when caption is null or rejected by
         // R2.k_2.s0. The caption is emitted in the row after the title column closes, following a
         // 2 × 8 = 16 spacer.
         if (caption == null || R2.k_2.s0(caption)) {
            captionText = null;
         }
         composer.startReplaceGroup(-1419118626);
         if (captionText != null) {
            t.d_2.b(composer, SizeKt.k(modifierBase, spacing * titleGap));
            TextStyle subtitleStyle = ReceiptTextStyles.subtitle;
            F1_2.b(captionText, null, Palette.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 0,
                  1575936, 57338);
         }
         composer.endReplaceGroup();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the original caption, not the cleared captionText.
         scope.updateScope(new HeaderRestart(branding, caption, statusText, statusOk, changed, 0));
      }
   }

   // Payment method with its icon, a QR code for http(s) payment links, and an optional message.
   public static final void PaymentDetails(DisplayOrder order, Composer composer, int changed) {
      composer.startRestartGroup(-1990550994);
      // Order is the only parameter. It is compared by instance unless the caller already filled
      // slot 0, and & 3 == 2 means unchanged and not forced.
      if ((((changed & 6) == 0 ? changed | (composer.changedInstance(order) ? 4 : 2) : changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Arrangement.Horizontal arrangementStart = t.k_2.a;
         float spacing = ReceiptComposables.baseSpacing;
         float doubleSpacing = spacing * 2;
         // Column children are 2 × 8 = 16 apart.
         t.h_2 columnArrangement = t.k_2.g(doubleSpacing);
         Alignment.Horizontal start = a0.b_2.p;
         MeasurePolicy columnPolicy = t.s_2.a(columnArrangement, start, composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifierBase = a0.l_2.a;
         Modifier materialized = a0.a.c(composer, modifierBase);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         z0.h_2 setMeasurePolicy = z0.j_2.f;
         O.d_2.P(setMeasurePolicy, composer, columnPolicy);
         z0.h_2 setLocals = z0.j_2.e;
         O.d_2.P(setLocals, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         z0.h_2 setModifier = z0.j_2.d;
         O.d_2.P(setModifier, composer, materialized);
         // Without a method label, the whole icon row is left out even when a payment method is
         // set.
         String methodLabel = order.paymentMethodLabel();
         String method = order.paymentMethod;
         composer.startReplaceGroup(-997852150);
         if (methodLabel != null) {
            Alignment.Vertical centerVertically = a0.b_2.n;
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(spacing), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = a0.a.c(composer, modifierBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, rowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), rowKeyHash)) {
               k.r.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            ImageVector icon;
            // A Java switch on a null String throws NullPointerException, so null is checked first
            // and gets the same icon as any unrecognised method.
            if (method != null) {
               switch (method) {
                  case "qrcode":
                     icon = Q2.m_2.t();
                     break;
                  case "cash":
                     icon = P1.v_2.z();
                     break;
                  case "mixed":
                     icon = X1.f.t0();
                     break;
                  case "transfer":
                     icon = r0.c_2.N();
                     break;
                  default:
                     icon = O1.z_2.x();
                     break;
               }
            } else {
               icon = O1.z_2.x();
            }
            // The icon is given size 22 and the secondary text colour, with the label after it and
            // 8 between them.
            K.g0_2.a(432, 0, Palette.current().textSecondary, composer, SizeKt.h(modifierBase, 22), null, icon);
            TextStyle labelStyle = ReceiptTextStyles.label;
            F1_2.b(methodLabel, null, Palette.current().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 1572864,
                  65530);
            composer.endNode();
         }
         composer.endReplaceGroup();
         String qrUrl = order.qrUrl;
         // A QR image is shown only for a url that passes the R2.r.e0 check against one of the two
         // web prefixes (third argument true); any other url, or none, goes on to the next
         // branches.
         if (qrUrl != null && (R2.r.e0(qrUrl, "http://", true) || R2.r.e0(qrUrl, "https://", true))) {
            composer.startReplaceGroup(-997833545);
            MeasurePolicy qrColumnPolicy = t.s_2.a(t.k_2.g(spacing), start, composer, 6);
            int qrColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap qrColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier qrColumnMaterialized = a0.a.c(composer, modifierBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, qrColumnPolicy);
            O.d_2.P(setLocals, composer, qrColumnLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), qrColumnKeyHash)) {
               k.r.l(qrColumnKeyHash, composer, qrColumnKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, qrColumnMaterialized);
            // Box side 2 × 8 + 220 = 236, so with spacing 8 handed to PaddingKt.h the image inside
            // still gets qrImageSize.
            Modifier qrSize = SizeKt.h(modifierBase, doubleSpacing + qrImageSize);
            float cardRadius = CornerRadii.card;
            Modifier qrBoxModifier = PaddingKt.h(X3.i_2.o(BackgroundKt.a(X3.u_2.R(qrSize,
                  z.e_2.a(cardRadius)), Palette.current().surface, h0.H.a), 1, Palette.current().border, z.e_2.a(cardRadius)), spacing);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = a0.a.c(composer, qrBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocals, composer, boxLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), boxKeyHash)) {
               k.r.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            // qrUrl itself is passed to c2.q_2.b, together with a fixed string and the SizeKt.c
            // modifier.
            c2.q_2.b(qrUrl, "QR-\u043a\u043e\u0434 \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u044b",
                  SizeKt.c, composer, 1573296);
            composer.endNode();
            TextStyle captionStyle = ReceiptTextStyles.caption;
            F1_2.b("\u041e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 QR-\u043a\u043e\u0434 \u0434\u043b\u044f \u043e\u043f\u043b\u0430\u0442\u044b",
                  null, Palette.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 1572864, 65530);
            composer.endNode();
            composer.endReplaceGroup();
         } else if (J2.l_2.a(method, "qrcode")) {
            composer.startReplaceGroup(-867131598);
            TextStyle captionStyle = ReceiptTextStyles.caption;
            F1_2.b("\u041e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 QR \u043d\u0430 \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b\u0435",
                  null, Palette.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 1572864, 65530);
            composer.endReplaceGroup();
         } else {
            // The empty group means each of the three branches contributes exactly one group,
            // which keeps slots aligned when the branch changes.
            composer.startReplaceGroup(-867040954);
            composer.endReplaceGroup();
         }
         // The order message, when present, is the last child of the column.
         String message = order.message;
         composer.startReplaceGroup(-997799556);
         if (message != null) {
            TextStyle captionStyle = ReceiptTextStyles.caption;
            F1_2.b(message, null, Palette.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 1572864,
                  65530);
         }
         composer.endReplaceGroup();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda carries the original changed bits and the order.
         scope.updateScope(new RouteLambda(changed, 0, order));
      }
   }

   // Scrollable receipt lines; the line list is rebuilt only when the order changes.
   public static final void ItemsList(DisplayOrder order, boolean showTotal, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(735217709);
      // showTotal is never compared here: its bits come only from the caller, and both call sites
      // set 0x30. The mask 0x93 checks bit 0, order's 'same' bit and the modifier's (256/128), and
      // 146 means both are unchanged.
      if (((changed | (composer.changedInstance(order) ? 4 : 2) | (composer.changed(modifier) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         androidx.compose.foundation.lazy.LazyListState listState = u.A_2.a(composer);
         composer.startReplaceGroup(669873000);
         // Lines are rebuilt only when order changes by equality (changed); the effect below uses
         // changedInstance, so it reacts to a new instance instead.
         boolean orderChanged = composer.changed(order);
         Object cached = composer.rememberedValue();
         Object emptySlot = O.l_2.a;
         if (orderChanged || cached == emptySlot) {
            List items = order.items;
            long discount = order.discount;
            List list;
            // An order with no items gives a single EmptyItemsRow, with no divider or total row.
            if (items.isEmpty()) {
               list = X3.u_2.c0(EmptyItemsRow.INSTANCE);
            } else {
               x2.b_2 rows = X3.u_2.V();
               for (DisplayItem item : (List<DisplayItem>) order.items) {
                  String name = item.name;
                  String amount = formatMoney(item.amount);
                  x2.b_2 details = X3.u_2.V();
                  double quantity = item.quantity;
                  // Quantity 1 adds no detail. Other quantities add quantity, a separator and the
                  // unit price: 3.0 equals Math.rint(3.0) and prints as 3 through the long cast,
                  // while 0.25 goes through %.2f. Locale.US guarantees a '.' decimal point on any
                  // device, which the later handling of '.' relies on.
                  if (quantity != 1.0) {
                     // Whole quantities without decimals, fractional ones with up to two, comma as separator.
                     details.add(R2.r.b0(quantity == Math.rint(quantity) ? String.valueOf((long) quantity)
                           : R2.k_2.P0(R2.k_2.P0(String.format(Locale.US, "%.2f",
                           Arrays.copyOf(new Object[]{Double.valueOf(quantity)}, 1)), '0'), '.'), '.', ',')
                           + "\u00a0\u00d7\u00a0" + formatMoney(item.unitPrice));
                  }
                  // A discount detail is added only for a positive item discount; zero or negative
                  // values add nothing.
                  long itemDiscount = item.discount;
                  if (itemDiscount > 0L) {
                     details.add("\u0441\u043a\u0438\u0434\u043a\u0430 " + formatMoney(itemDiscount));
                  }
                  x2.b_2 builtDetails = X3.u_2.O(details);
                  // An empty details list becomes null, so ReceiptEntry gets null instead of an
                  // empty joined string; modifiers are handled the same way below.
                  if (builtDetails.isEmpty()) {
                     builtDetails = null;
                  }
                  String detailText = builtDetails != null ? w2.l_2.H0(builtDetails, " \u00b7 ", null, null, null, 62) : null;
                  List modifiers = item.modifiers;
                  if (modifiers.isEmpty()) {
                     modifiers = null;
                  }
                  String modifierText = modifiers != null ? w2.l_2.H0(modifiers, ", ", null, null, null, 62) : null;
                  rows.add(new ReceiptEntry(name, amount, detailText, modifierText, null, 48));
               }
               // An order-level discount adds a Muted subtotal row and a Negative row with the
               // negated discount; e.g. discount 1500 is shown through formatMoney(-1500), which
               // is -15.00 before formatting.
               if (discount > 0L) {
                  rows.add(new ReceiptEntry("\u041f\u043e\u0434\u044b\u0442\u043e\u0433", formatMoney(order.subtotal), null, null, X3.a.Muted,
                        44));
                  rows.add(new ReceiptEntry("\u0421\u043a\u0438\u0434\u043a\u0430", formatMoney(-discount), null, null, X3.a.Negative, 44));
               }
               // The divider follows the item rows in every non-empty list; the total row after it
               // depends on showTotal.
               rows.add(DividerEntry.INSTANCE);
               if (showTotal) {
                  rows.add(new ReceiptEntry("\u0418\u0442\u043e\u0433\u043e", formatMoney(order.total), null, null, null, 28));
               }
               list = X3.u_2.O(rows);
            }
            cached = list;
            composer.updateRememberedValue(cached);
         }
         // entries keeps the same instance between compositions until the order changes, and the
         // remembered values below are keyed on that instance.
         List entries = (List) cached;
         composer.endReplaceGroup();
         Integer itemCount = order.items.size();
         composer.startReplaceGroup(669876343);
         // The ScrollEffect is recreated when order, entries or listState change, and is passed to
         // O.d_2.f together with the current item count.
         boolean effectChanged = composer.changedInstance(order) | composer.changedInstance(entries) | composer.changed(listState);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == emptySlot) {
            ScrollEffect scrollEffect = new ScrollEffect(order, entries, listState, null, 11);
            composer.updateRememberedValue(scrollEffect);
            effect = scrollEffect;
         }
         I2.e_2 effectBlock = (I2.e_2) effect;
         composer.endReplaceGroup();
         O.d_2.f(effectBlock, composer, itemCount);
         Modifier fillWidth = modifier.then(SizeKt.a);
         float spacing = ReceiptComposables.baseSpacing;
         // Content padding values are 1.5 × 8 = 12 and 2 × 8 = 16.
         t.b0_2 contentPadding = PaddingKt.c(0.0F, 1.5F * spacing, 0.0F, spacing * 2, 5);
         composer.startReplaceGroup(669886060);
         boolean entriesChanged = composer.changedInstance(entries);
         Object content = composer.rememberedValue();
         // The list content lambda is rebuilt only for a new entries instance, so an unchanged
         // order reuses it.
         if (entriesChanged || content == emptySlot) {
            content = new ItemsListContent(0, entries);
            composer.updateRememberedValue(content);
         }
         I2.c_2 listContent = (I2.c_2) content;
         composer.endReplaceGroup();
         X3.i_2.c(fillWidth, listState, contentPadding, null, null, null, false, listContent, composer, 384, 248);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda carries the original changed bits, order, modifier and showTotal.
         scope.updateScope(new ActionLambda2(changed, 0, order, modifier, showTotal));
      }
   }

   // Idle screen: animated logo splash in the centre and the status label at the bottom.
   public static final void IdleScreen(DisplayBranding branding, String statusText, boolean statusOk, Composer composer, int changed) {
      composer.startRestartGroup(339834434);
      // Slots: branding 0, statusText 1, statusOk 2; 0x93 and 146 require all three to be
      // unchanged.
      int dirty = (composer.changed(branding) ? 4 : 2) | changed | (composer.changed(statusText) ? 32 : 16) | (composer.changed(statusOk) ? 256 : 128);
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String logoUrl;
         // logoUrl and title are reduced the same way: a null branding, a null value or rejection
         // by R2.k_2.s0 all give null.
         if (branding == null || (logoUrl = branding.logoUrl) == null || R2.k_2.s0(logoUrl)) {
            logoUrl = null;
         }
         String title;
         if (branding == null || (title = branding.title) == null || R2.k_2.s0(title)) {
            title = null;
         }
         composer.startReplaceGroup(2065617778);
         boolean logoChanged = composer.changed(logoUrl);
         Object cachedState = composer.rememberedValue();
         Object emptySlot = O.l_2.a;
         // The visibility state starts false and is replaced by a new false state whenever logoUrl
         // changes, so each new logo starts hidden.
         if (logoChanged || cachedState == emptySlot) {
            cachedState = O.d_2.I(Boolean.FALSE, O.Q_2.i);
            composer.updateRememberedValue(cachedState);
         }
         State splashVisible = (MutableState) cachedState;
         composer.endReplaceGroup();
         composer.startReplaceGroup(2065620009);
         // LogoEffect gets logoUrl and the visibility state, is rebuilt when either changes, and
         // is passed to O.d_2.f with logoUrl.
         boolean effectChanged = composer.changed(logoUrl) | composer.changed(splashVisible);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == emptySlot) {
            effect = new LogoEffect(logoUrl, splashVisible, null, 16);
            composer.updateRememberedValue(effect);
         }
         I2.e_2 effectBlock = (I2.e_2) effect;
         composer.endReplaceGroup();
         O.d_2.f(effectBlock, composer, logoUrl);
         Modifier fillMaxSize = SizeKt.c;
         MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a0.a.c(composer, fillMaxSize);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(z0.j_2.f, composer, boxPolicy);
         O.d_2.P(z0.j_2.e, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         O.d_2.P(z0.j_2.d, composer, materialized);
         // The splash needs the state to hold true and a non-null logoUrl; with no logo it stays
         // hidden whatever the state holds.
         boolean showSplash = (Boolean) splashVisible.getValue() && logoUrl != null;
         androidx.compose.animation.core.TweenSpec fade = n.d_2.m(600, 6, null);
         Alignment splashAlignment = a0.b_2.h;
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         Modifier splashModifier = boxScope.a(splashAlignment);
         // SplashContent receives logoUrl and the reduced title, which may be null; the string is
         // passed as a label for the visibility call.
         X3.u_2.H(showSplash, splashModifier, fade, "customer-display-splash", W.b_2.b(524675421, new SplashContent(logoUrl, 0, title), composer),
               composer, 28032, 0);
         Modifier statusModifier = boxScope.a(a0.b_2.j);
         float padding = ReceiptComposables.sectionPadding;
         // Status padding values are 40 and 0.5 × 40 = 20; dirty >> 3 & 0x7e moves statusText and
         // statusOk from slots 1 and 2 to StatusLabel's slots 0 and 1.
         StatusLabel(statusText, statusOk, PaddingKt.i(statusModifier, padding, 0.5F * padding), composer, dirty >> 3 & 0x7e, 0);
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda carries the original branding, status values and changed bits.
         scope.updateScope(new ActionLambda2((app.display.DisplayBrand) branding, statusText, statusOk, changed));
      }
   }

   // Coloured dot followed by a label.
   public static final void PaymentStatusBadge(String text, long dotColor, Composer composer, int changed) {
      composer.startRestartGroup(832190987);
      // Slots: text 0 and dotColor 1; 0x13 and 18 require both to be unchanged.
      int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(dotColor) ? 32 : 16);
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Alignment.Vertical centerVertically = a0.b_2.n;
         Arrangement.Horizontal arrangementStart = t.k_2.a;
         // Dot and label are 8 apart.
         MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(baseSpacing), centerVertically, composer, 54);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifierBase = a0.l_2.a;
         Modifier materialized = a0.a.c(composer, modifierBase);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(z0.j_2.f, composer, rowPolicy);
         O.d_2.P(z0.j_2.e, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         O.d_2.P(z0.j_2.d, composer, materialized);
         // The dot box is given size 10 and dotColor; dotColor has no effect on the label colour.
         t.o_2.a(BackgroundKt.a(X3.u_2.R(SizeKt.h(modifierBase, 10), z.e_2.a),
               dotColor, h0.H.a), composer, 0);
         TextStyle labelStyle = ReceiptTextStyles.label;
         // The label passes text's slot bits (& 0xe) and always uses the secondary text colour.
         F1_2.b(text, null, Palette.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 0xe, 1572864,
               65530);
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new TextColorRestart(text, dotColor, changed, 2));
      }
   }

   // Screen shown after payment: header, thank-you message and the paid amount or a paid badge.
   public static final void PaidScreen(DisplayOrder order, DisplayBranding branding, String statusText, boolean statusOk, Composer composer,
         int changed) {
      composer.startRestartGroup(1756939093);
      // Slots: order 0, branding 1, statusText 2 and statusOk 3; 0x493 and 1170 require all four
      // to be unchanged.
      int dirty = changed | (composer.changedInstance(order) ? 4 : 2) | (composer.changed(branding) ? 32 : 16) | (composer.changed(statusText) ? 256 : 128)
            | (composer.changed(statusOk) ? 2048 : 1024);
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The label joins a fixed first part with the payment method label, which can be null
         // (PaymentDetails checks for that), and passes both to w2.k_2.K.
         String[] labelParts = {"\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043e", order.paymentMethodLabel()};
         long total = order.total;
         String paidLabel = w2.l_2.H0(w2.k_2.K(labelParts), " \u00b7 ", null, null, null, 62);
         Modifier fillMaxSize = SizeKt.c;
         float padding = ReceiptComposables.sectionPadding;
         // Padding values 40 and 0.75 × 40 = 30.
         Modifier columnModifier = PaddingKt.l(PaddingKt.j(fillMaxSize, padding, 0.0F,
               2), 0.0F, padding * 0.75F, 0.0F, 0.0F, 13);
         Arrangement.Vertical arrangementTop = t.k_2.c;
         Alignment.Horizontal start = a0.b_2.p;
         MeasurePolicy columnPolicy = t.s_2.a(arrangementTop, start, composer, 0);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a0.a.c(composer, columnModifier);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         z0.h_2 setMeasurePolicy = z0.j_2.f;
         O.d_2.P(setMeasurePolicy, composer, columnPolicy);
         z0.h_2 setLocals = z0.j_2.e;
         O.d_2.P(setLocals, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         z0.h_2 setModifier = z0.j_2.d;
         O.d_2.P(setModifier, composer, materialized);
         // Same slot remapping as in ActiveOrderLayout, written in a different order: branding
         // moves down one slot, and statusText and statusOk stay in place.
         Header(branding, order.caption, statusText, statusOk, composer, dirty & 0x1c00 | (dirty >> 3 & 0xe | dirty & 0x380));
         float spacing = ReceiptComposables.baseSpacing;
         Modifier modifierBase = a0.l_2.a;
         t.d_2.b(composer, SizeKt.b(modifierBase, 2 * spacing));
         X3.m0_2.l(null, 0L, composer, 0, 3);
         // The message block's modifier gets 5 × 8 = 40, and its children are 3 × 8 = 24 apart.
         Modifier messageModifier = PaddingKt.l(modifierBase, 0.0F, spacing * 5, 0.0F, 0.0F, 13);
         MeasurePolicy messagePolicy = t.s_2.a(t.k_2.g(spacing * 3), start, composer, 6);
         int messageKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap messageLocals = composer.getCurrentCompositionLocalMap();
         Modifier messageMaterialized = a0.a.c(composer, messageModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(setMeasurePolicy, composer, messagePolicy);
         O.d_2.P(setLocals, composer, messageLocals);
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), messageKeyHash)) {
            k.r.l(messageKeyHash, composer, messageKeyHash, setKeyHash);
         }
         O.d_2.P(setModifier, composer, messageMaterialized);
         String message = order.message;
         // Only a null message falls back to the fixed string; an empty message is shown as it is.
         String thanksText = message == null
               ? "\u0421\u043f\u0430\u0441\u0438\u0431\u043e! \u0416\u0434\u0451\u043c \u0432\u0430\u0441 \u0441\u043d\u043e\u0432\u0430"
               : message;
         TextStyle headlineStyle = DisplayTypography.headline;
         F1_2.b(thanksText, null, Palette.current().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 1572864,
               65530);
         // A positive total shows the amount with paidLabel as its label; a zero or negative total
         // shows only the badge in the success colour.
         if (total > 0L) {
            composer.startReplaceGroup(-167916493);
            TotalAmount(formatMoney(total), W.b_2.b(-1270389834, new PaidLabelContent(paidLabel, 0), composer), composer, 48);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-167811434);
            PaymentStatusBadge(paidLabel, Palette.current().success, composer, 0);
            composer.endReplaceGroup();
         }
         // The first endNode closes the message column and the second closes the outer column.
         composer.endNode();
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PaidScreenRestart(order, branding, statusText, statusOk, changed, 0));
      }
   }

   // Large amount text followed by the given label content.
   public static final void TotalAmount(String amount, W.a label, Composer composer, int changed) {
      composer.startRestartGroup(1159664097);
      // Only amount is compared. Label's bits come from the caller, and both callers pass 48
      // (0x30), so label does not stop a skip.
      int dirty = (composer.changed(amount) ? 4 : 2) | changed;
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier fillMaxWidth = SizeKt.a;
         composer.startReplaceGroup(795012803);
         Object semanticsBlock = composer.rememberedValue();
         if (semanticsBlock == O.l_2.a) {
            // SemanticsBlock(4) is stored on first use and reused.
            semanticsBlock = new SemanticsBlock(4);
            composer.updateRememberedValue(semanticsBlock);
         }
         I2.c_2 semantics = (I2.c_2) semanticsBlock;
         composer.endReplaceGroup();
         Modifier columnModifier = G0.l_2.b(fillMaxWidth, true, semantics);
         MeasurePolicy columnPolicy = t.s_2.a(t.k_2.g(2), a0.b_2.p, composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a0.a.c(composer, columnModifier);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(z0.j_2.f, composer, columnPolicy);
         O.d_2.P(z0.j_2.e, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         O.d_2.P(z0.j_2.d, composer, materialized);
         X3.m0_2.z(amount, DisplayTypography.amount, Palette.current().textPrimary, null, 0.5F, composer, dirty & 0xe | 0x6030, 8);
         // The label lambda runs inside the same column, after the amount text, which is 2 above
         // it.
         label.g(composer, 6);
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda carries the original changed bits, amount and label.
         scope.updateScope(new TotalAmountRestart(changed, 0, amount, label));
      }
   }

   // Item title; when a subtitle is present both are laid out by a custom measure policy.
   public static final void ItemTitle(String title, String subtitle, TextStyle style, long color, int gapPx, Composer composer, int changed) {
      composer.startRestartGroup(1658009496);
      int dirty;
      // Each slot is compared only when the caller left it empty; ReceiptRow fills slots 0 and 1
      // (title and subtitle), so from there only style, colour and gapPx are compared here.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(style) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(color) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(gapPx) ? 16384 : 8192;
      }
      // 0x2493 and 9362 require all five slots to be unchanged.
      if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(1209352129);
         // Without a subtitle, only the title text is emitted, with no layout node of its own and
         // no measure policy.
         if (subtitle == null) {
            // Title's bits go in slot 0, and colour's slot-3 bits move to slot 2 (>> 3 & 0x380),
            // matching colour as the text's third argument; style's bits are moved by << 12 into
            // the second mask.
            F1_2.b(title, null, color, 0L, 0L, null, null, 0L, 2, false, 2, 0, style, composer, dirty & 0xe | dirty >> 3 & 0x380,
                  dirty << 12 & 0x380000 | 0xc30, 55290);
            // The replace group and then the restart group are closed before returning, so this
            // early exit leaves the groups balanced; its restart lambda gets 0 as the last
            // argument, against 1 at the end.
            composer.endReplaceGroup();
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new StyledTextAction(title, subtitle, style, color, gapPx, changed, 0));
               return;
            }
            return;
         }
         composer.endReplaceGroup();
         composer.startReplaceGroup(1209364155);
         // The measure policy is rebuilt only when gapPx's slot reads exactly 16384, the 'changed'
         // pattern; any other bits in that slot keep the remembered policy.
         int gapChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
         Object policy = composer.rememberedValue();
         if (gapChanged != 0 || policy == O.l_2.a) {
            policy = new ItemTitleMeasurePolicy(gapPx, 0);
            composer.updateRememberedValue(policy);
         }
         MeasurePolicy titlePolicy = (MeasurePolicy) policy;
         composer.endReplaceGroup();
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = a0.a.c(composer, a0.l_2.a);
         z0.k_2.c.getClass();
         z0.i_2 nodeFactory = z0.j_2.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         O.d_2.P(z0.j_2.f, composer, titlePolicy);
         O.d_2.P(z0.j_2.e, composer, locals);
         z0.h_2 setKeyHash = z0.j_2.g;
         if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), keyHash)) {
            k.r.l(keyHash, composer, keyHash, setKeyHash);
         }
         O.d_2.P(z0.j_2.d, composer, materialized);
         int shifted = dirty >> 3;
         // Title and subtitle are the two children measured by ItemTitleMeasurePolicy with gapPx.
         F1_2.b(title, null, color, 0L, 0L, null, null, 0L, 2, false, 2, 0, style, composer, dirty & 0xe | shifted & 0x380,
               dirty << 12 & 0x380000 | 0xc30, 55290);
         TextStyle captionStyle = ReceiptTextStyles.caption;
         // Subtitle passes its bits shifted from slot 1 to slot 0.
         F1_2.b(subtitle, null, Palette.current().textSecondary, 0L, 0L, null, null, 0L, 0, false, 1, 0, captionStyle, composer, shifted & 0xe,
               1575936, 57338);
         composer.endNode();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new StyledTextAction(title, subtitle, style, color, gapPx, changed, 1));
      }
   }

   // Status text, coloured by whether the status is ok; nothing is shown for a blank text.
   public static final void StatusLabel(String statusText, boolean statusOk, Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1931441014);
      int dirty;
      // statusText and statusOk are compared only when the caller left their slots empty; Header
      // and IdleScreen fill both slots.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(statusText) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(statusOk) ? 32 : 16;
      }
      // Bit 4 of defaults selects the default modifier; its slot is then set to 0x180 and not
      // compared.
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      Modifier resolvedModifier;
      // 0x93 and 146 over three slots; on a skip the caller's modifier is kept for the restart
      // lambda.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
      } else {
         if (modifierDefault != 0) {
            resolvedModifier = a0.l_2.a;
         } else {
            resolvedModifier = modifier;
         }
         // For a null text, or one rejected by R2.k_2.s0, nothing is emitted. The restart group is
         // closed here with the resolved modifier before returning, so a later non-empty text can
         // still recompose this call.
         if (statusText == null || R2.k_2.s0(statusText)) {
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new StatefulAction(statusText, statusOk, resolvedModifier, changed, defaults, 0));
            }
            return;
         }
         // Success colour when statusOk is true, inactive otherwise. Text bits stay in slot 0, and
         // the modifier's bits move from slot 2 to slot 1 (>> 3 & 0x70).
         X3.m0_2.B(statusText, resolvedModifier, statusOk ? Palette.current().success : Palette.current().inactive, 0L, composer,
               dirty & 0xe | dirty >> 3 & 0x70, 8);
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The last argument 1 marks this exit, against 0 in the early return above.
         scope.updateScope(new StatefulAction(statusText, statusOk, resolvedModifier, changed, defaults, 1));
         return;
      }
   }

   // Formats an amount given in minor units (two decimal places).
   public static final String formatMoney(long minorUnits) {
      DateTimeFormatter formatter = X3.J_2.a_2;
      // Scale 2 turns minor units into a decimal without rounding: 12345 gives 123.45, 5 gives
      // 0.05 and -1500 gives -15.00.
      BigDecimal decimal = BigDecimal.valueOf(minorUnits, 2);
      J2.l_2.d(decimal, "valueOf(...)");
      // The text comes from X3.J_2.d applied to that decimal.
      return X3.J_2.d(decimal);
   }

   // The names the restart lambdas (ScaledAction, StatefulAction, StyledTextAction) call ActiveOrderLayout, StatusLabel
   // and ItemTitle by.
   public static final void ReceiptPanel(DisplayOrder order, DisplayBranding branding, String statusText, boolean statusOk,
         float maxWidth, Composer composer, int changed) {
      // Plain delegation with the same arguments, so a restart through this name behaves like a
      // direct call.
      ActiveOrderLayout(order, branding, statusText, statusOk, maxWidth, composer, changed);
   }

   /**
    * Delegates to StatusLabel with the same arguments and defaults mask.
    */
   public static final void OptionalSubtitle(String statusText, boolean statusOk, Modifier modifier, Composer composer, int changed,
         int defaults) {
      StatusLabel(statusText, statusOk, modifier, composer, changed, defaults);
   }

   /**
    * Delegates to ItemTitle with the same arguments.
    */
   public static final void LabelValueText(String title, String subtitle, TextStyle style, long color, int gapPx, Composer composer,
         int changed) {
      ItemTitle(title, subtitle, style, color, gapPx, composer, changed);
   }

   // The name ContentRenderLambda's kind 0 calls CustomerDisplayScreen by.
   public static final void ReceiptScreen(app.display.CustomerDisplayState state, app.display.DisplayBrand branding, Modifier modifier,
         String statusText, boolean statusOk, Composer composer, int changed, int defaults) {
      // Accepts the app.display types and passes them to CustomerDisplayScreen as they are.
      CustomerDisplayScreen(state, branding, modifier, statusText, statusOk, composer, changed, defaults);
   }

   // The name DispatchRenderLambda's kind 0 calls TotalPanel by.
   public static final void PaymentStatusBlock(app.display.CustomerDisplayState order, Modifier modifier, Composer composer, int changed) {
      // Passes order and modifier to TotalPanel as they are.
      TotalPanel(order, modifier, composer, changed);
   }

   // The name MultiAction's kind 0 calls Header by.
   public static final void OrderHeader(DisplayBranding branding, String caption, String statusText, boolean statusOk, Composer composer,
         int changed) {
      // Passes all arguments to Header as they are.
      Header(branding, caption, statusText, statusOk, composer, changed);
   }

   // The name the presentation and the display-mode screen call CustomerDisplayScreen by.
   public static final void Receipt(app.display.CustomerDisplayState state, app.display.DisplayBrand branding, Modifier modifier,
         String statusText, boolean statusOk, Composer composer, int changed, int defaults) {
      // Same delegation as ReceiptScreen, under another name.
      CustomerDisplayScreen(state, branding, modifier, statusText, statusOk, composer, changed, defaults);
   }
}
