/*
 * Renders the editing form for a single printer profile as one column of composable content. Most
 * fields read the current PrinterProfile from profileState on each composition. Edits go back
 * through small setter objects that are created once and stored in the composer's remembered
 * slots, so each one survives recomposition as the same instance. Handlers that wrap a callback
 * passed in from outside (onSave, onPrinterSelected, onTestPrint) are different: they are rebuilt
 * whenever the composer reports that callback changed. Which parts appear depends on state: the
 * port field only for LAN, the code page section only when not printing as an image, and the extra
 * switches only while expandedState is true.
 */
package app.printer.ui;

import androidx.compose.foundation.layout.a_2;

import buttons.ButtonSize;
import buttons.ButtonStyle;

import callbacks.ClickAction;
import callbacks.ComposableContent;
import callbacks.DeleteAction;

import kotlin.jvm.internal.Intrinsics;

import app.ui.screens2.ScreenHelpers;

import app.support.CommonUtils;

import composition.KeyHashes;

import app.fiscal.shift.PrinterTransport;

import design.Colors;
import design.Dimens;

import app.ui.screens.CashierScreens;

import app.ui.support.UiUtilsKt;

import java.util.List;

import lambdas.ComposableLambdas;

import androidx.compose.foundation.layout.Arrangement;
import layout.ComposeRemember;
import layout.ComposeState;
import layout.FlowLayouts;
import layout.RowAlignment;
import layout.RowLayout;
import layout.RowMeasure;
import layout.Spacers;
import layout.WeightModifier;

import lists.ListFactory;
import lists.Lists;

import modifiers.OwnerModifiers;

import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;

import app.orders.ui.OrdersScreenLambdas;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import runtime.ComposeContent;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyState;
import androidx.compose.runtime.MutableState;
import runtime.Updater;

import app.kassa.coroutines.ScreenOwner;

import app.cashier.tasks.ScreenLambda;

import strings.StringChecks;

import theme.Texts;
import theme.ThemeHost;
import theme.ThemeKey;

import typography.TextAppearance;

import ui.Alignment;
import ui.ColorScheme;
import ui.Modifier2;
import ui.ModifierChain;

import values.Option;
import values.Unit;

import app.cashier.ui2.CashierUiUtils;

/**
 * Settings form of one printer: name, connection, print triggers, menu sections,
 * paper width, code page and extra options.
 */
public final class PrinterSettingsScreen implements ComposableContent {
  /**
   * Bound together with ColorScheme.base through OwnerModifiers.bind to build the modifier of the
   * outer column.
   */
  public final ScreenOwner owner;
  /**
   * Section names offered as chips, merged with the sections the profile already has before
   * rendering.
   */
  public final List items;
  /**
   * Not called directly here; it is wrapped together with profileState and handed to the code page
   * section as one of its handlers.
   */
  public final ComposableContent onSave;
  /**
   * Wrapped in a CallbackAction with profileState and given to the code page section, only while
   * that section is shown.
   */
  public final ClickAction onPrinterSelected;
  /**
   * Wrapped in a CallbackAction with profileState for the test print button, which exists only in
   * the expanded part.
   */
  public final ClickAction onTestPrint;
  /**
   * Holds the PrinterProfile being edited; every switch and field except the custom section reads
   * its value from here and writes back through a StateSetter built on it.
   */
  public final MutableState profileState;
  /**
   * Holds the String typed into the custom section field; it is separate from the profile until
   * the add button's action runs.
   */
  public final MutableState sectionState;
  /**
   * Holds a Boolean that both picks the toggle button's label and decides whether the extra
   * switches and the test button are composed.
   */
  public final MutableState expandedState;

  /**
   * Stores the callbacks and the three state holders without copying; the screen never replaces
   * them, it only reads and writes their values.
   */
  public PrinterSettingsScreen(ScreenOwner owner, List items, ComposableContent onSave, ClickAction onPrinterSelected, ClickAction onTestPrint, MutableState profileState, MutableState sectionState, MutableState expandedState) {
    this.owner = owner;
    this.items = items;
    this.onSave = onSave;
    this.onPrinterSelected = onPrinterSelected;
    this.onTestPrint = onTestPrint;
    this.profileState = profileState;
    this.sectionState = sectionState;
    this.expandedState = expandedState;
  }

  /**
   * Emits the whole form and returns Unit.INSTANCE. Each node is opened with startReusableNode and
   * closed with end(true), and each remembered value or conditional block sits in its own replace
   * group closed with end(false). The opening and closing calls must stay paired in this order, or
   * the slot table gets out of step on the next recomposition.
   */
  @Override
  public final Object Content(Object composerObject, Object flags) {
      Composer composer = (Composer) composerObject;
      int changed = ((Number) flags).intValue();
      // When the low two bits of the flags equal 2 and the composer allows skipping, nothing this
      // screen depends on has changed, so the whole group is skipped and the previous output stays
      // as it was.
      if ((changed & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ColorScheme insets = ColorScheme.base;
         Modifier2 block2 = OwnerModifiers.bind(insets, this.owner);
         // The column's measure policy stacks children from the top and aligns them to the start
         // edge; the same three setters are then applied to each row node below.
         ComposeState columnPolicy = ComposeRemember.columnPolicy(Arrangement.top, Alignment.start, composer, 0);
         int keyHash = composer.compoundKeyHash;
         ComposeContent locals = composer.currentLocals();
         Modifier2 columnModifiers = ModifierChain.materialize(composer, block2);
         NodeConstructor constructor = NodeSetters.constructor;
         // Column node that holds the whole form
         composer.startReusableNode();
         // The first composition creates the node; later compositions reuse the existing one and
         // only update its properties.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
         Updater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = NodeSetters.setLocals;
         Updater.set(setLocals, composer, locals);
         NodeSetter setKeyHash = NodeSetters.setKeyHash;
         // The key hash is written only on insertion or when the remembered one differs, which
         // avoids a redundant node update on each recomposition.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
         }

         NodeSetter setModifier = NodeSetters.setModifier;
         Updater.set(setModifier, composer, columnModifiers);
         MutableState profileState = this.profileState;
         String name = ((PrinterProfile) profileState.getValue()).name;
         composer.startReplaceGroup(-940851946);
         Object nameSetter = composer.rememberedValue();
         EmptyState empty = ComposerConstants.empty;
         // The empty sentinel shows this slot has never been filled, so the setter is built once
         // and stored; later passes get the same object back and the text field sees a stable
         // callback.
         if (nameSetter == empty) {
            nameSetter = new StateSetter(profileState, 6);
            composer.updateRememberedValue(nameSetter);
         }

         ClickAction onNameChange = (ClickAction) nameSetter;
         composer.end(false);
         // Label "Название" with the hint "Кухня / Бар / Касса"; the value is the profile name
         // read just above.
         CashierScreens.textField(name, onNameChange, null, "Название", "Кухня / Бар / Касса", null, false, 0, 0, false, false, 0, null, composer, 27696, 0, 16356);
         float sectionSpacing = Dimens.spacingLarge;
         Spacers.spacer(composer, a_2.f(insets, sectionSpacing));
         Modifier2 rowMod = a_2.e(insets, 1.0F);
         RowAlignment rowArrangement = Arrangement.start;
         RowMeasure rowPolicy = RowLayout.rowPolicy(rowArrangement, Alignment.top, composer, 0);
         int rowKeyHash = composer.compoundKeyHash;
         ComposeContent composition = composer.currentLocals();
         Modifier2 modifiers = ModifierChain.materialize(composer, rowMod);
         // Row with the address and, for LAN, the port
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, rowPolicy);
         Updater.set(setLocals, composer, composition);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         Updater.set(setModifier, composer, modifiers);
         String address = ((PrinterProfile) profileState.getValue()).address;
         // A Bluetooth transport labels the field as a MAC address; any other transport, including
         // LAN, labels it as an IP address.
         String addressLabel = ((PrinterProfile) profileState.getValue()).transport == PrinterTransport.BT ? "MAC-адрес" : "IP-адрес";
         Modifier2 addressModifier = WeightModifier.weight(1.0F);
         composer.startReplaceGroup(578257596);
         Object addressSetter = composer.rememberedValue();
         if (addressSetter == empty) {
            addressSetter = new StateSetter(profileState, 18);
            composer.updateRememberedValue(addressSetter);
         }

         ClickAction onAddressChange = (ClickAction) addressSetter;
         composer.end(false);
         CashierScreens.textField(address, onAddressChange, addressModifier, addressLabel, null, null, false, 0, 0, false, false, 0, null, composer, 48, 0, 16368);
         // This group wraps the LAN branch so the slots after it keep their positions whether the
         // port field is shown or not.
         composer.startReplaceGroup(578265521);
         if (((PrinterProfile) profileState.getValue()).transport == PrinterTransport.LAN) {
            Spacers.spacer(composer, a_2.t(insets, Dimens.spacingMedium));
            // The numeric port is shown as text, so a port of 9100 appears as "9100"; the field's
            // own setter turns edits back into the profile.
            String port = String.valueOf(((PrinterProfile) profileState.getValue()).port);
            Modifier2 portModifier = a_2.t(insets, 104.0F);
            composer.startReplaceGroup(578272451);
            Object portSetter = composer.rememberedValue();
            if (portSetter == empty) {
               portSetter = new StateSetter(profileState, 7);
               composer.updateRememberedValue(portSetter);
            }

            ClickAction onPortChange = (ClickAction) portSetter;
            composer.end(false);
            // Unlike the other text fields here this one passes 3 in the position where they pass
            // 0, and its width is fixed beside the weighted address field.
            CashierScreens.textField(port, onPortChange, portModifier, "Порт", null, null, false, 0, 0, false, false, 3, null, composer, 3504, 48, 14320);
         }

         composer.end(false);
         // Closes the address row node opened above; the section titles that follow go back into
         // the column.
         composer.end(true);
         CommonUtils.sectionTitle("Что печатать", composer, 6);
         // The three switches in this section each read one flag from the current profile and
         // write it through their own remembered setter.
         boolean kitchenTicket = ((PrinterProfile) profileState.getValue()).kitchenTicket;
         composer.startReplaceGroup(-940802689);
         Object kitchenSetter = composer.rememberedValue();
         if (kitchenSetter == empty) {
            kitchenSetter = new StateSetter(profileState, 8);
            composer.updateRememberedValue(kitchenSetter);
         }

         ClickAction onKitchenChange = (ClickAction) kitchenSetter;
         composer.end(false);
         CashierUiUtils.switchRow("Кухонный лист", kitchenTicket, onKitchenChange, null, "Крупно, без цен: стол, время, позиции и комментарии", false, composer, 24966, 40);
         boolean printOnAdd = ((PrinterProfile) profileState.getValue()).printOnAdd;
         composer.startReplaceGroup(-940793220);
         Object addSetter = composer.rememberedValue();
         if (addSetter == empty) {
            addSetter = new StateSetter(profileState, 9);
            composer.updateRememberedValue(addSetter);
         }

         ClickAction onAddChange = (ClickAction) addSetter;
         composer.end(false);
         CashierUiUtils.switchRow("При добавлении на стол", printOnAdd, onAddChange, null, "Уходят только новые позиции — повар не приготовит дважды", false, composer, 24966, 40);
         boolean printOnPayment = ((PrinterProfile) profileState.getValue()).printOnPayment;
         composer.startReplaceGroup(-940783872);
         Object paymentSetter = composer.rememberedValue();
         if (paymentSetter == empty) {
            paymentSetter = new StateSetter(profileState, 10);
            composer.updateRememberedValue(paymentSetter);
         }

         ClickAction onPaymentChange = (ClickAction) paymentSetter;
         composer.end(false);
         // The hint says that paying for the order, and cancelling it as a whole, prints a ticket
         // marked as cancelled instead of a receipt.
         CashierUiUtils.switchRow("При оплате", printOnPayment, onPaymentChange, null, "И при отмене заказа целиком — вместо чека уйдёт «ЗАКАЗ ОТМЕНЁН»", false, composer, 24966, 40);
         CommonUtils.sectionTitle("Разделы меню", composer, 6);
         TextAppearance hintStyle = ((ThemeHost) composer.consume(ThemeKey.local)).smallText;
         Texts.text("Ничего не выбрано — печатает все позиции заказа.", null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 65530);
         float itemSpacing = Dimens.spacingMedium;
         Spacers.spacer(composer, a_2.f(insets, itemSpacing));
         List categories = ((PrinterProfile) profileState.getValue()).categories;
         // Known sections together with the ones already chosen for this printer
         List sections = Lists.sorted(Lists.distinct(Lists.plus(this.items, categories)));
         float chipSpacing = Dimens.spacingSmall;
         // The chip content is built by a ScreenLambda that gets the merged section list and
         // profileState, so clicking a chip works on the profile directly.
         FlowLayouts.flowRow(null, Arrangement.spacedBy(chipSpacing), Arrangement.spacedBy(chipSpacing), 0, 0, null, ComposableLambdas.create(656001065, new ScreenLambda(sections, 3, profileState), composer), composer, 1573296);
         Spacers.spacer(composer, a_2.f(insets, itemSpacing));
         rowMod = a_2.e(insets, 1.0F);
         // This row centers its children vertically, so the text field and the add button line up.
         rowPolicy = RowLayout.rowPolicy(rowArrangement, Alignment.centerVertically, composer, 48);
         rowKeyHash = composer.compoundKeyHash;
         composition = composer.currentLocals();
         modifiers = ModifierChain.materialize(composer, rowMod);
         // Row for adding a custom section
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(setMeasurePolicy, composer, rowPolicy);
         Updater.set(setLocals, composer, composition);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         Updater.set(setModifier, composer, modifiers);
         MutableState sectionState = this.sectionState;
         String customSection = (String) sectionState.getValue();
         Modifier2 sectionModifier = WeightModifier.weight(1.0F);
         composer.startReplaceGroup(578366858);
         Object sectionSetter = composer.rememberedValue();
         if (sectionSetter == empty) {
            sectionSetter = new StateSetter(sectionState, 11);
            composer.updateRememberedValue(sectionSetter);
         }

         ClickAction onSectionChange = (ClickAction) sectionSetter;
         composer.end(false);
         CashierScreens.textField(customSection, onSectionChange, sectionModifier, "Свой раздел", null, null, false, 0, 0, false, false, 0, null, composer, 3120, 0, 16368);
         Spacers.spacer(composer, a_2.t(insets, itemSpacing));
         composer.startReplaceGroup(578376219);
         Object addSection = composer.rememberedValue();
         // The add action captures both the typed text and the profile, so it can move the typed
         // section into the profile.
         if (addSection == empty) {
            addSection = new PairStateAction(sectionState, profileState, 1);
            composer.updateRememberedValue(addSection);
         }

         DeleteAction onAddSection = (DeleteAction) addSection;
         composer.end(false);
         // Recomputed on every composition from sectionState, so the add button follows the typed
         // text: an empty or whitespace-only entry gives false.
         boolean canAdd = !StringChecks.isBlank((String) sectionState.getValue());
         ButtonStyle neutral = ButtonStyle.Neutral;
         CashierUiUtils.button("Добавить", onAddSection, null, null, neutral, null, canAdd, false, composer, 24630, 172);
         // Closes the custom section row; the paper settings follow in the column.
         composer.end(true);
         CommonUtils.sectionTitle("Лента", composer, 6);
         // Two choices: the value 32 is shown as "58 мм" and 48 as "80 мм"; the picker compares
         // them with the profile's paperWidth.
         List widthOptions = ListFactory.listOf(new Option[]{new Option(32, "58 мм"), new Option(48, "80 мм")});
         Integer paperWidth = ((PrinterProfile) profileState.getValue()).paperWidth;
         composer.startReplaceGroup(-940698852);
         Object widthSetter = composer.rememberedValue();
         if (widthSetter == empty) {
            widthSetter = new StateSetter(profileState, 12);
            composer.updateRememberedValue(widthSetter);
         }

         ClickAction onWidthChange = (ClickAction) widthSetter;
         composer.end(false);
         ScreenHelpers.optionPicker("Ширина", widthOptions, paperWidth, onWidthChange, composer, 3126);
         composer.startReplaceGroup(-940696364);
         // The code page only matters when text is sent as characters
         if (!((PrinterProfile) profileState.getValue()).printAsImage) {
            CommonUtils.sectionTitle("Кодировка кириллицы", composer, 6);
            PrinterProfile profile = (PrinterProfile) profileState.getValue();
            composer.startReplaceGroup(-940691101);
            Object codePageSetter = composer.rememberedValue();
            if (codePageSetter == empty) {
               codePageSetter = new StateSetter(profileState, 13);
               composer.updateRememberedValue(codePageSetter);
            }

            ClickAction onCodePageChange = (ClickAction) codePageSetter;
            composer.end(false);
            composer.startReplaceGroup(-940689602);
            ComposableContent onSave = this.onSave;
            // The save handler is rebuilt whenever a different onSave arrives, so a replaced
            // callback is never left stuck in a stale remembered wrapper.
            boolean saveChanged = composer.changed(onSave);
            Object saveHandler = composer.rememberedValue();
            if (saveChanged || saveHandler == empty) {
               saveHandler = new OrdersScreenLambdas(onSave, 2, profileState);
               composer.updateRememberedValue(saveHandler);
            }

            ClickAction onCodePageSave = (ClickAction) saveHandler;
            composer.end(false);
            composer.startReplaceGroup(-940687190);
            ClickAction onPrinterSelected = this.onPrinterSelected;
            boolean selectedChanged = composer.changed(onPrinterSelected);
            Object selectHandler = composer.rememberedValue();
            // Same rule as the save handler: a changed onPrinterSelected, or an empty slot, makes
            // a new CallbackAction.
            if (selectedChanged || selectHandler == empty) {
               selectHandler = new CallbackAction(onPrinterSelected, profileState, 1);
               composer.updateRememberedValue(selectHandler);
            }

            DeleteAction onCodePageAction = (DeleteAction) selectHandler;
            composer.end(false);
            PrinterProfile.Companion companion = PrinterProfile.Companion;
            // The code page section gets the profile snapshot read above plus three handlers: the
            // remembered setter and the two callback wrappers.
            CommonUtils.codePageSection(profile, onCodePageChange, onCodePageSave, onCodePageAction, composer, 56);
         }

         composer.end(false);
         Spacers.spacer(composer, a_2.f(insets, sectionSpacing));
         MutableState expandedState = this.expandedState;
         String toggleLabel;
         // The label flips between "Дополнительно" and "Скрыть дополнительное" depending on
         // whether the extra options are open.
         if ((Boolean) expandedState.getValue()) {
            toggleLabel = "Скрыть дополнительное";
         } else {
            toggleLabel = "Дополнительно";
         }

         composer.startReplaceGroup(-940678315);
         Object toggle = composer.rememberedValue();
         // The toggle action only depends on expandedState, which does not change, so it is built
         // once.
         if (toggle == empty) {
            toggle = new StateAction(expandedState, 3);
            composer.updateRememberedValue(toggle);
         }

         DeleteAction onToggle = (DeleteAction) toggle;
         composer.end(false);
         ButtonStyle ghost = ButtonStyle.Ghost;
         ButtonSize small = ButtonSize.Small;
         CashierUiUtils.button(toggleLabel, onToggle, null, null, ghost, small, false, false, composer, 221232, 204);
         composer.startReplaceGroup(-940672008);
         // A second read of expandedState in its own group, so the extra block can appear or
         // vanish without moving the slots of what comes before.
         if ((Boolean) expandedState.getValue()) {
            boolean largeFont = ((PrinterProfile) profileState.getValue()).largeFont;
            composer.startReplaceGroup(-940665861);
            Object fontSetter = composer.rememberedValue();
            if (fontSetter == empty) {
               fontSetter = new StateSetter(profileState, 14);
               composer.updateRememberedValue(fontSetter);
            }

            ClickAction onFontChange = (ClickAction) fontSetter;
            composer.end(false);
            CashierUiUtils.switchRow("Крупный шрифт чека", largeFont, onFontChange, null, "Двойная высота позиций и итога", false, composer, 24966, 40);
            boolean openDrawer = ((PrinterProfile) profileState.getValue()).openDrawer;
            composer.startReplaceGroup(-940656320);
            Object drawerSetter = composer.rememberedValue();
            if (drawerSetter == empty) {
               drawerSetter = new StateSetter(profileState, 15);
               composer.updateRememberedValue(drawerSetter);
            }

            ClickAction onDrawerChange = (ClickAction) drawerSetter;
            composer.end(false);
            CashierUiUtils.switchRow("Открывать денежный ящик", openDrawer, onDrawerChange, null, "Импульс на ящик после чека оплаты", false, composer, 24966, 40);
            boolean printAsImage = ((PrinterProfile) profileState.getValue()).printAsImage;
            composer.startReplaceGroup(-940640802);
            Object imageSetter = composer.rememberedValue();
            if (imageSetter == empty) {
               imageSetter = new StateSetter(profileState, 16);
               composer.updateRememberedValue(imageSetter);
            }

            ClickAction onImageChange = (ClickAction) imageSetter;
            composer.end(false);
            // The hint describes image printing as an emergency mode for printers with no Cyrillic
            // in ROM; its value also controls the code page section above.
            CashierUiUtils.switchRow("Печать картинкой", printAsImage, onImageChange, null, "Аварийный режим: медленнее, мылит шрифт и тратит бумагу. Нужен принтерам, у которых русских букв нет в ПЗУ вообще — когда ни один номер страницы на ленте не читается.", false, composer, 24966, 40);
            boolean active = ((PrinterProfile) profileState.getValue()).active;
            composer.startReplaceGroup(-940631238);
            Object activeSetter = composer.rememberedValue();
            if (activeSetter == empty) {
               activeSetter = new StateSetter(profileState, 17);
               composer.updateRememberedValue(activeSetter);
            }

            ClickAction onActiveChange = (ClickAction) activeSetter;
            composer.end(false);
            // Turning this off keeps the profile but pauses printing to it, as the hint says.
            CashierUiUtils.switchRow("Активен", active, onActiveChange, null, "Выключите, чтобы временно не печатать на этот принтер", false, composer, 24966, 40);
            Spacers.spacer(composer, a_2.f(insets, itemSpacing));
            composer.startReplaceGroup(-940624282);
            ClickAction onTestPrint = this.onTestPrint;
            boolean testChanged = composer.changed(onTestPrint);
            Object testHandler = composer.rememberedValue();
            // Rebuilt when onTestPrint changes, for the same reason as the save and selection
            // handlers.
            if (testChanged || testHandler == empty) {
               testHandler = new CallbackAction(onTestPrint, profileState, 2);
               composer.updateRememberedValue(testHandler);
            }

            DeleteAction onTestPrintClick = (DeleteAction) testHandler;
            composer.end(false);
            // The test button is enabled only while the profile's address is not blank, for
            // example disabled for an address that is empty or all spaces.
            CashierUiUtils.button("Напечатать тест сейчас", onTestPrintClick, null, UiUtilsKt.testPrintIcon(), neutral, small, !StringChecks.isBlank(((PrinterProfile) profileState.getValue()).address), false, composer, 221190, 132);
         }

         composer.end(false);
         // Closes the outer column node opened at the start; every group and node opened in
         // between has been closed before this.
         composer.end(true);
      }

      // Both the skipped and the composed paths return the same Unit value.
      return Unit.INSTANCE;
   }
}
