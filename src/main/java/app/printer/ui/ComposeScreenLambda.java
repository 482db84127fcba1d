/*
 * Draws one of five Compose UI blocks from a single ComposableContent: an add-printer button, a
 * printer settings form, a queue and sync status panel, a phone, address and comment form, and an
 * accept button backed by a StoreViewModel. Each constructor fixes caseIndex and stores its
 * arguments in the six untyped capture fields, each in its own order. invoke receives the composer
 * object and the changed flags, picks a branch by caseIndex and casts the captures back to the
 * types that constructor stored. Every branch first checks whether it may skip. Otherwise it emits
 * layout nodes and keeps its click and change handlers with rememberedValue/updateRememberedValue,
 * so the same handler instance survives recomposition until a keyed input changes.
 */
package app.printer.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import material.Text;
import runtime.ComposerEmpty;
import runtime.Updater;
import vector.ImageVectorBuilder;
import layout.ComposeRemember;
import layout.RowLayout;
import layout.Spacer;
import layout.WeightModifier;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import functions.ChangeCallback;
import functions.ComposableContent;
import helpers.StringBuilderHelper;
import app.cashier.tasks.ViewModelRefreshAction;
import app.format.CashierComposables;
import app.sync.SyncReport;
import style.ButtonSize;
import style.ButtonStyle;
import theme.ColorValue;
import theme.ThemeKey;
import tokens.Colors;
import tokens.Dimens;
import tokens.Sizes;
import collections.ListFactory;

import app.cashier.ui2.CashierUiUtils;
import app.support.CommonUtils;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;

import java.util.List;

import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;

// One composable lambda class shared by several screens; caseIndex selects which content is drawn.
public final class ComposeScreenLambda implements ComposableContent {
    /**
     * Chosen by the constructor and read once at the start of invoke. Cases 0 to 3 have their own
     * branches, and any other value falls through to the default branch. Values other than 1, 2
     * and 3 can only come from the seven-argument constructor.
     */
    public final int caseIndex;
    /**
     * The six captures hold different things for each caseIndex. Their types are only known
     * through the casts in invoke, so a constructor and its branch must agree on which slot holds
     * what.
     */
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;

    /**
     * Builds the printer settings form (case 1). The argument order differs from the slot order:
     * parameter1 goes to capture5 (name), parameter2 to capture3 (paper width), parameter3 to
     * capture4 (code page), parameter4 to capture6 (charset flag), parameter5 to capture1
     * (expanded flag) and parameter6 to capture2 (code page text).
     */
    public ComposeScreenLambda(MutableState parameter1, MutableState parameter2, MutableState parameter3, MutableState parameter4, MutableState parameter5, MutableState parameter6) {
        caseIndex = 1;
        this.capture5 = parameter1;
        this.capture3 = parameter2;
        this.capture4 = parameter3;
        this.capture6 = parameter4;
        this.capture1 = parameter5;
        this.capture2 = parameter6;
    }

    /**
     * Builds the sync status panel (case 2). Arguments go to the slots in order: queue count,
     * failed count, view model, syncing flag, clear-request state and the SyncReport state.
     */
    public ComposeScreenLambda(State parameter1, State parameter2, SettingsViewModel parameter3, State parameter4, MutableState parameter5, State parameter6) {
        caseIndex = 2;
        this.capture1 = parameter1;
        this.capture2 = parameter2;
        this.capture3 = parameter3;
        this.capture4 = parameter4;
        this.capture5 = parameter5;
        this.capture6 = parameter6;
    }

    /**
     * The caller chooses the case here. For case 0, parameter1 is the click callback and
     * parameter2 the PrinterDraft. For the default branch, parameter1 is the CoroutineScope and
     * parameter2 the StoreViewModel. The four states go to capture5, capture3, capture4 and
     * capture6, the same slot order as the case 1 constructor.
     */
    public ComposeScreenLambda(Object parameter1, Object parameter2, MutableState parameter3, MutableState parameter4, MutableState parameter5, MutableState parameter6, int parameter7) {
        caseIndex = parameter7;
        this.capture1 = parameter1;
        this.capture2 = parameter2;
        this.capture5 = parameter3;
        this.capture3 = parameter4;
        this.capture4 = parameter5;
        this.capture6 = parameter6;
    }

    /**
     * Builds the delivery form (case 3). Each text value and its change callback are stored
     * crosswise: phone goes to capture2 with its callback in capture1, address to capture5 with
     * capture3, and comment to capture4 with capture6.
     */
    public ComposeScreenLambda(String parameter1, ChangeCallback parameter2, String parameter3, ChangeCallback parameter4, String parameter5, ChangeCallback parameter6) {
        caseIndex = 3;
        this.capture2 = parameter1;
        this.capture1 = parameter2;
        this.capture5 = parameter3;
        this.capture3 = parameter4;
        this.capture4 = parameter5;
        this.capture6 = parameter6;
    }

    /**
     * Called by Compose with the composer as parameter1 and an Integer of changed flags as
     * parameter2. Every branch returns Unit, so the result carries no data.
     */
    @Override
    public final Object invoke(Object parameter1, Object parameter2) {
        // The fields are copied to locals once, and each branch casts only the slots its
        // constructor filled. A wrong cast fails with ClassCastException at the first use.
        int index = caseIndex;
        Modifier.Companion companion = Modifier.Companion;
        // Sentinel that rememberedValue returns when nothing has been stored yet in the current
        // slot. Comparing against it decides whether a handler must be created for the first time.
        Object empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object capture6 = this.capture6;
        Object capture4 = this.capture4;
        Object capture3 = this.capture3;
        Object capture2 = this.capture2;
        Object capture5 = this.capture5;
        Object capture1 = this.capture1;
        switch (index) {
            // Add-printer button. Reached only through the seven-argument constructor with
            // caseIndex 0.
            case 0:
                {
                    PrinterDraft orderKind = (PrinterDraft) capture2;
                    O.p_2 composer = O.p_2.of(parameter1);
                    // When the low two bits of the flags equal 2 and the composer reports it may
                    // skip, the whole body is skipped and the previous output stays. Every branch
                    // uses this same test.
                    if ((((Number) parameter2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The replaceable group, closed by endGroup(false) after the remember
                        // block, gives the remembered handler a fixed slot position. The integer
                        // is only a group key.
                        composer.startReplaceableGroup(709281641);
                        // Only the callback and the draft key the handler. The four states are
                        // captured when the handler is built, so replacing a state object alone
                        // does not rebuild it. Both changed calls run (non-short-circuit |), so
                        // both inputs are recorded on every composition.
                        boolean changed = composer.changed((F2.c_2) capture1) | composer.changed(orderKind);
                        F2.c_2 onClick = (F2.c_2) capture1;
                        MutableState isPrinting = (MutableState) capture5;
                        MutableState printers = (MutableState) capture3;
                        MutableState selectedMac = (MutableState) capture4;
                        MutableState autoPrint = (MutableState) capture6;
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt when a keyed input changed, or on first
                        // composition when the slot still holds the sentinel. Otherwise the stored
                        // instance is reused, and the button sees the same Function0.
                        if (changed || remembered == empty) {
                            PrinterActionHandler handler = new PrinterActionHandler(onClick, orderKind, isPrinting, printers,
                                    selectedMac, autoPrint);
                            composer.updateRememberedValue(handler);
                            remembered = handler;
                        }
                        Function0 addAction = (Function0) remembered;
                        composer.endGroup(false);
                        // The trailing integers are passed through unchanged to
                        // CashierUiUtils.button.
                        CashierUiUtils.button("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0440\u0438\u043d\u0442\u0435\u0440",
                                addAction, null, CommonUtils.addIcon(), null, null, false, false, composer, 6, 244);
                    }
                    return unit;
                }
            // Printer settings form: a scrollable column holding a name field, a width selector, a
            // code page row with an expand toggle, optional charset and code page inputs, and
            // closing notes.
            case 1:
                {
                    O.p_2 composer = O.p_2.of(parameter1);
                    if ((((Number) parameter2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The scroll state is remembered, so the scroll position is kept across
                        // recompositions of this form.
                        Modifier scrollModifier = CashierComposables.verticalScroll(companion,
                                CashierComposables.rememberScrollState(composer));
                        MutableState nameState = (MutableState) capture5;
                        MutableState paperWidthState = (MutableState) capture3;
                        MutableState codePageState = (MutableState) capture4;
                        MutableState windows1251State = (MutableState) capture6;
                        MutableState expandedState = (MutableState) capture1;
                        MutableState codePageTextState = (MutableState) capture2;
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        // Starts the outer column node. Each node here follows the same order:
                        // measure policy, locals, composite key hash, then modifier. It is closed
                        // by the matching endGroup(true).
                        MeasurePolicy columnPolicy = ComposeRemember.columnMeasurePolicy(top, start, composer, 0);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = X.a_2.c(composer, scrollModifier);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // On first insertion a new node is created from CONSTRUCTOR. On later
                        // passes the existing node is reused, and only changed properties are set
                        // again.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updater.set(setLocals, composer, columnLocals);
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only on insertion or when the stored value
                        // differs from the current hash, which avoids a redundant update on every
                        // pass.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            StringBuilderHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updater.set(setModifier, composer, columnModifier);
                        String name = (String) nameState.getValue();
                        // Each field's change callback is remembered with no key, so it is built
                        // once per slot position and keeps writing to the same MutableState for
                        // the life of the composition.
                        composer.startReplaceableGroup(-1666151174);
                        Object nameCallback = composer.rememberedValue();
                        if (nameCallback == empty) {
                            // The integer argument chooses which setting this setter writes. The
                            // same class with 4 and 5 handles width and charset.
                            nameCallback = new PrinterSettingSetter(nameState, 3);
                            composer.updateRememberedValue(nameCallback);
                        }
                        ChangeCallback onNameChange = (ChangeCallback) nameCallback;
                        composer.endGroup(false);
                        // The field shows the current name and reports every edit through
                        // onNameChange. The string literals are the label and placeholder.
                        CashierScreens.textField(name, onNameChange, null, "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435",
                                "\u041a\u0443\u0445\u043d\u044f / \u0411\u0430\u0440 / \u041a\u0430\u0441\u0441\u0430",
                                null, false, 0, 0, false, false, 0, null, composer, 27696, 0, 16356);
                        float largeGap = Dimens.SPACE_L;
                        Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, largeGap));
                        // Each option pairs a stored value with its display label. The selector
                        // compares paperWidthState's value (32 or 48 for these options) with the
                        // pair keys to mark the selection.
                        Pair[] widthOptions = new Pair[2];
                        Integer narrowWidth = 32;
                        widthOptions[0] = new Pair(narrowWidth, "58 \u043c\u043c");
                        Integer wideWidth = 48;
                        widthOptions[1] = new Pair(wideWidth, "80 \u043c\u043c");
                        List widthList = ListFactory.listOf(widthOptions);
                        // The state value is read as a Number and unboxed to int. A missing value
                        // would throw here.
                        Integer paperWidth = ((Number) paperWidthState.getValue()).intValue();
                        composer.startReplaceableGroup(-1666139520);
                        Object widthCallback = composer.rememberedValue();
                        if (widthCallback == empty) {
                            widthCallback = new PrinterSettingSetter(paperWidthState, 4);
                            composer.updateRememberedValue(widthCallback);
                        }
                        F2.c_2 onWidthChange = (F2.c_2) widthCallback;
                        composer.endGroup(false);
                        ScreenHelpers.optionSelector("\u0428\u0438\u0440\u0438\u043d\u0430 \u043b\u0435\u043d\u0442\u044b", widthList,
                                paperWidth, onWidthChange, composer, 3126);
                        Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, largeGap));
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.a_2.e(companion,
                                1.0F), Sizes.ROW_MIN_HEIGHT, 0.0F, 2);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // A full-width row, vertically centered. Its first child is a weighted
                        // inner column holding the code page label and summary, and its second
                        // child is the toggle button.
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = X.a_2.c(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            StringBuilderHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updater.set(setModifier, composer, rowMaterialized);
                        // A weight of 1.0 lets the inner column take the row width left over after
                        // the toggle button.
                        Modifier weighted = WeightModifier.weight(1.0F);
                        MeasurePolicy innerPolicy = ComposeRemember.columnMeasurePolicy(top, start, composer, 0);
                        int innerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = X.a_2.c(composer, weighted);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, innerPolicy);
                        Updater.set(setLocals, composer, innerLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                            StringBuilderHelper.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                        }
                        Updater.set(setModifier, composer, innerModifier);
                        CompositionLocal themeKey = ThemeKey.local;
                        // Typography is read from the ThemeKey composition local, so label sizes
                        // follow the surrounding theme.
                        TextStyle labelStyle = ((Typography) composer.consume(themeKey)).getLabelLarge();
                        Text.show("\u041a\u043e\u0434\u0438\u0440\u043e\u0432\u043a\u0430", null, Colors.TEXT_PRIMARY, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530);
                        // With no code page set, a fixed text is shown. Otherwise the charset
                        // name, chosen by the flag, is followed by a short label and the page
                        // number. For example, flag true and page 17 gives text starting
                        // "Windows-1251" and ending in "17".
                        String summary = (Integer) codePageState.getValue() == null
                                ? "\u041a\u0430\u043a \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043d\u043e \u0432 \u043f\u0440\u0438\u043d\u0442\u0435\u0440\u0435"
                                : (((Boolean) windows1251State.getValue()).booleanValue() ? "Windows-1251" : "PC866")
                                + " \u00b7 \u0441\u0442\u0440. " + (Integer) codePageState.getValue();
                        TextStyle captionStyle = ((Typography) composer.consume(themeKey)).getBodySmall();
                        Text.show(summary, null, Colors.TEXT_SECONDARY, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                captionStyle, composer, 384, 0, 65530);
                        // Closes the inner column node.
                        composer.endGroup(true);
                        // The button text alternates between two labels depending on whether the
                        // extra settings are expanded.
                        String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "\u0421\u043a\u0440\u044b\u0442\u044c"
                                : "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c";
                        composer.startReplaceableGroup(-985381530);
                        Object toggleAction = composer.rememberedValue();
                        MutableState toggledState;
                        if (toggleAction == empty) {
                            // The setter, with mode 2, is remembered once. toggledState only
                            // aliases expandedState in both branches, so the later check reads the
                            // same state the toggle writes.
                            toggleAction = new DefaultValueSetter(toggledState = expandedState, 2);
                            composer.updateRememberedValue(toggleAction);
                        } else {
                            toggledState = expandedState;
                        }
                        Function0 onToggle = (Function0) toggleAction;
                        composer.endGroup(false);
                        CashierUiUtils.button(toggleLabel, onToggle, null, null, ButtonStyle.Ghost, ButtonSize.Small, false, false,
                                composer, 221232, 204);
                        // Closes the row node, so the following content goes back into the outer
                        // column.
                        composer.endGroup(true);
                        // The group brackets the optional block. Its contents are added or removed
                        // as a unit when the expanded flag changes, and the slots of the later
                        // content keep their positions.
                        composer.startReplaceableGroup(-1666093981);
                        // The charset selector, code page field, extra content and note exist only
                        // while expanded. Collapsing drops them from composition, but the values
                        // stay in their MutableStates.
                        if ((Boolean) toggledState.getValue()) {
                            float smallGap = Dimens.SPACE_S;
                            Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, smallGap));
                            // The charset options use the Boolean flag itself as the key: false
                            // for PC866 and true for Windows-1251.
                            Pair[] charsetOptions = new Pair[2];
                            Boolean pc866 = Boolean.FALSE;
                            charsetOptions[0] = new Pair(pc866, "PC866");
                            Boolean windows1251 = Boolean.TRUE;
                            charsetOptions[1] = new Pair(windows1251, "Windows-1251");
                            List charsetList = ListFactory.listOf(charsetOptions);
                            Boolean useWindows1251 = (Boolean) windows1251State.getValue();
                            useWindows1251.booleanValue();
                            composer.startReplaceableGroup(-1666086819);
                            Object charsetCallback = composer.rememberedValue();
                            MutableState charsetState;
                            if (charsetCallback == empty) {
                                // Mode 5 ties this setter to the charset flag. charsetState
                                // aliases windows1251State so the nested content below is handed
                                // the same state.
                                charsetCallback = new PrinterSettingSetter(charsetState = windows1251State, 5);
                                composer.updateRememberedValue(charsetCallback);
                            } else {
                                charsetState = windows1251State;
                            }
                            F2.c_2 onCharsetChange = (F2.c_2) charsetCallback;
                            composer.endGroup(false);
                            ScreenHelpers.optionSelector("\u041d\u0430\u0431\u043e\u0440 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432",
                                    charsetList, useWindows1251, onCharsetChange, composer, 3126);
                            Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, Dimens.SPACE_M));
                            // The field shows the raw text state, kept separately from the parsed
                            // codePageState, so partial or invalid input can be displayed while
                            // the number stays as it was.
                            String codePageText = (String) codePageTextState.getValue();
                            Modifier fieldModifier = androidx.compose.foundation.layout.a_2.t(companion, 220);
                            composer.startReplaceableGroup(-1666080493);
                            Object codePageCallback = composer.rememberedValue();
                            MutableState codePageValueState;
                            if (codePageCallback == empty) {
                                // The callback receives both the text state and the number state,
                                // so one edit can update both. It is remembered with no key, like
                                // the other setters.
                                codePageCallback = new PortInputFilter(codePageTextState, codePageValueState = codePageState, 0);
                                composer.updateRememberedValue(codePageCallback);
                            } else {
                                codePageValueState = codePageState;
                            }
                            ChangeCallback onCodePageChange = (ChangeCallback) codePageCallback;
                            composer.endGroup(false);
                            // The "17" literal is the placeholder shown while the text is empty.
                            CashierScreens.textField(codePageText, onCodePageChange, fieldModifier,
                                    "\u041d\u043e\u043c\u0435\u0440 \u043a\u043e\u0434\u043e\u0432\u043e\u0439 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b",
                                    "17", null, false, 0, 0, false, false, 3, null, composer, 28080, 48, 14304);
                            Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, smallGap));
                            float tinyGap = Dimens.SPACE_XS;
                            // The nested content gets the charset, number and text states, so it
                            // works on the same values as the fields above it.
                            t.H.a(null, t.i_2.g(tinyGap), t.i_2.g(tinyGap), 0, 0, null,
                                    T.b_2.b(-1997595582,
                                            new PrinterSectionContent(charsetState, codePageValueState, codePageTextState, 0), composer),
                                    composer, 1573296, 57);
                            Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, smallGap));
                            // A fixed explanatory note. The text is static and independent of any
                            // state.
                            CashierScreens.note("\u041d\u043e\u043c\u0435\u0440 \u043f\u0435\u0447\u0430\u0442\u0430\u0435\u0442\u0441\u044f \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u043d\u043e\u043c \u0447\u0435\u043a\u0435 \u043f\u0440\u0438\u043d\u0442\u0435\u0440\u0430 \u0440\u044f\u0434\u043e\u043c \u0441 \u00abPC866 [Cyrillic]\u00bb: \u0432\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u0440\u0438\u043d\u0442\u0435\u0440 \u0438 \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0441 \u0437\u0430\u0436\u0430\u0442\u043e\u0439 Feed. \u0423 Epson \u044d\u0442\u043e 17, \u0443 \u043a\u043b\u043e\u043d\u043e\u0432 POS-58 \u2014 7. \u041d\u0435 \u0437\u043d\u0430\u0435\u0442\u0435 \u2014 \u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043a\u0430\u043a \u0435\u0441\u0442\u044c: \u043f\u043e\u0434\u043e\u0431\u0440\u0430\u0442\u044c \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0441\u043b\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u044f, \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 \u043f\u0440\u0438\u043d\u0442\u0435\u0440\u0430.",
                                    composer, 6);
                        }
                        // Closes the optional group whether or not its body ran, keeping group
                        // starts and ends balanced.
                        composer.endGroup(false);
                        Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, largeGap));
                        // A second static note, shown on every composition after the optional
                        // block.
                        CashierScreens.note("\u0410\u0432\u0442\u043e\u043f\u0435\u0447\u0430\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u0430 \u2014 \u043f\u0440\u0438\u043d\u0442\u0435\u0440 \u043f\u0435\u0447\u0430\u0442\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e \u043a\u043d\u043e\u043f\u043a\u0435. \u0420\u0430\u0437\u0434\u0435\u043b\u044b \u0438 \u043f\u0435\u0447\u0430\u0442\u044c \u043f\u0440\u0438 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0438 \u043d\u0430 \u0441\u0442\u043e\u043b \u043d\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u044e\u0442\u0441\u044f \u0432 \u0435\u0433\u043e \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0435.",
                                composer, 6);
                        // Closes the outer scrolling column.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            // Sync panel: the queue size, a failed count when above zero, a row with sync and
            // clear buttons, a status message from the last SyncReport, and a footnote.
            case 2:
                {
                    O.p_2 composer = O.p_2.of(parameter1);
                    int changedFlags = ((Number) parameter2).intValue();
                    // Both counts are State values read during composition, so a change in either
                    // recomposes this block.
                    State failedCount = (State) capture2;
                    State queueCount = (State) capture1;
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A count of 0 shows a fixed text instead of the number. Any other count
                        // is shown as its decimal string, so 3 shows "3".
                        ScreenHelpers.infoRow("\u0412 \u043e\u0447\u0435\u0440\u0435\u0434\u0438",
                                ((Number) queueCount.getValue()).intValue() == 0 ? "\u043f\u0443\u0441\u0442\u043e"
                                : String.valueOf(((Number) queueCount.getValue()).intValue()), 0L, false, composer, 6, 12);
                        // The group keeps the optional failed row from moving the slots of the
                        // content after it.
                        composer.startReplaceableGroup(1747357220);
                        // The divider and the failed row, in Colors.DANGER, appear only for a
                        // positive count. Zero or a negative value shows nothing.
                        if (((Number) failedCount.getValue()).intValue() > 0) {
                            ScreenHelpers.divider(0, composer);
                            ScreenHelpers.infoRow("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0434\u043e\u0441\u043b\u0430\u0442\u044c",
                                    String.valueOf(((Number) failedCount.getValue()).intValue()), Colors.DANGER, false, composer, 390, 8);
                        }
                        composer.endGroup(false);
                        Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, Dimens.SPACE_M));
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                        float smallGap = Dimens.SPACE_S;
                        Arrangement.HorizontalOrVertical rowSpacing = t.i_2.g(smallGap);
                        SettingsViewModel model = (SettingsViewModel) capture3;
                        State syncing = (State) capture4;
                        MutableState clearState = (MutableState) capture5;
                        // The buttons sit in a row, vertically centered, with Dimens.SPACE_S
                        // between them.
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = X.a_2.c(composer, companion);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                        Updater.set(NodeSetters.SET_LOCALS, composer, rowLocals);
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            StringBuilderHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        Updater.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                        // The button label switches while the syncing flag is true.
                        String syncLabel = ((Boolean) syncing.getValue()).booleanValue()
                                ? "\u0421\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u044f\u2026"
                                : "\u0421\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u0442\u044c";
                        composer.startReplaceableGroup(-1294794597);
                        // The action wraps the model's syncNow method. It is rebuilt whenever a
                        // different SettingsViewModel instance arrives, so a click never reaches a
                        // replaced model.
                        boolean modelChanged = composer.changedInstance(model);
                        Object syncAction = composer.rememberedValue();
                        if (modelChanged || syncAction == empty) {
                            syncAction = new ViewModelRefreshAction(0, model, SettingsViewModel.class, "syncNow",
                                    "syncNow()Lkotlinx/coroutines/Job;", 8, 3);
                            composer.updateRememberedValue(syncAction);
                        }
                        Function0 onSync = (Function0) syncAction;
                        composer.endGroup(false);
                        // The icon is built lazily on first use and cached in the static
                        // CommonUtils.syncIcon. Later compositions, and other callers reading that
                        // field, reuse the same ImageVector.
                        ImageVector syncIcon = CommonUtils.syncIcon;
                        if (syncIcon == null) {
                            // The icon uses a 24 by 24 size and viewport, so the path coordinates
                            // below are in 0 to 24 units.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.getDefaultFillType();
                            h0.N_2 fill = new h0.N_2(0xFF000000L << 32);
                            PathBuilder path = new PathBuilder();
                            // The path draws two arcs, each closed into a shape with an arrow head
                            // at one end.
                            path.moveTo(12.0F, 4.0F);
                            path.lineTo(12.0F, 1.0F);
                            path.lineTo(8.0F, 5.0F);
                            path.lineToRelative(4.0F, 4.0F);
                            path.lineTo(12.0F, 6.0F);
                            path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            path.curveToRelative(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                            path.lineToRelative(1.46F, 1.46F);
                            path.curveTo(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                            path.curveToRelative(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            path.close();
                            path.moveTo(12.0F, 18.0F);
                            path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            path.curveToRelative(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                            path.lineTo(5.24F, 7.74F);
                            path.curveTo(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                            path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            path.verticalLineToRelative(3.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.verticalLineToRelative(3.0F);
                            path.close();
                            // addPath takes the finished node list, so every path command must be
                            // issued before this call.
                            ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                            syncIcon = builder.build();
                            CommonUtils.syncIcon = syncIcon;
                        }
                        // The sync button is disabled while syncing is true, which prevents a
                        // second start during a running sync.
                        boolean enabled = !(Boolean) syncing.getValue();
                        ButtonStyle neutral = ButtonStyle.Neutral;
                        ButtonSize small = ButtonSize.Small;
                        CashierUiUtils.button(syncLabel, onSync, null, syncIcon, neutral, small, enabled, false, composer, 221184, 132);
                        // Brackets the clear button, which exists only while the queue is
                        // non-empty.
                        composer.startReplaceableGroup(-1294777702);
                        // The clear button appears only for a positive queue count, so an empty
                        // queue shows the sync button alone.
                        if (((Number) queueCount.getValue()).intValue() > 0) {
                            composer.startReplaceableGroup(-1294772567);
                            Object clearAction = composer.rememberedValue();
                            if (clearAction == empty) {
                                // The handler is remembered once with no key, since it only writes
                                // to clearState. Mode 9 chooses what it sets.
                                clearAction = new DefaultValueSetter(clearState, 9);
                                composer.updateRememberedValue(clearAction);
                            }
                            Function0 onClear = (Function0) clearAction;
                            composer.endGroup(false);
                            // Same lazy build and static cache as the sync icon, stored in
                            // ScreenHelpers.deleteSweepIcon.
                            ImageVector deleteIcon = ScreenHelpers.deleteSweepIcon;
                            if (deleteIcon == null) {
                                ImageVectorBuilder deleteBuilder = new ImageVectorBuilder("Outlined.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int deleteFillType = VectorKt.getDefaultFillType();
                                h0.N_2 deleteFill = new h0.N_2(0xFF000000L << 32);
                                PathBuilder deletePath = new PathBuilder();
                                // The path draws three horizontal bars of widths 4, 7 and 6, then
                                // a bin body with an inner cutout, then a lid.
                                deletePath.moveTo(15.0F, 16.0F);
                                deletePath.horizontalLineToRelative(4.0F);
                                deletePath.verticalLineToRelative(2.0F);
                                deletePath.horizontalLineToRelative(-4.0F);
                                deletePath.close();
                                deletePath.moveTo(15.0F, 8.0F);
                                deletePath.horizontalLineToRelative(7.0F);
                                deletePath.verticalLineToRelative(2.0F);
                                deletePath.horizontalLineToRelative(-7.0F);
                                deletePath.close();
                                deletePath.moveTo(15.0F, 12.0F);
                                deletePath.horizontalLineToRelative(6.0F);
                                deletePath.verticalLineToRelative(2.0F);
                                deletePath.horizontalLineToRelative(-6.0F);
                                deletePath.close();
                                deletePath.moveTo(3.0F, 18.0F);
                                deletePath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                deletePath.horizontalLineToRelative(6.0F);
                                deletePath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                deletePath.lineTo(13.0F, 8.0F);
                                deletePath.lineTo(3.0F, 8.0F);
                                deletePath.verticalLineToRelative(10.0F);
                                deletePath.close();
                                deletePath.moveTo(5.0F, 10.0F);
                                deletePath.horizontalLineToRelative(6.0F);
                                deletePath.verticalLineToRelative(8.0F);
                                deletePath.lineTo(5.0F, 18.0F);
                                deletePath.verticalLineToRelative(-8.0F);
                                deletePath.close();
                                deletePath.moveTo(10.0F, 4.0F);
                                deletePath.lineTo(6.0F, 4.0F);
                                deletePath.lineTo(5.0F, 5.0F);
                                deletePath.lineTo(2.0F, 5.0F);
                                deletePath.verticalLineToRelative(2.0F);
                                deletePath.horizontalLineToRelative(12.0F);
                                deletePath.lineTo(14.0F, 5.0F);
                                deletePath.horizontalLineToRelative(-3.0F);
                                deletePath.close();
                                ImageVectorBuilder.addPath(deleteBuilder, deletePath.getNodes(), deleteFill);
                                deleteIcon = deleteBuilder.build();
                                ScreenHelpers.deleteSweepIcon = deleteIcon;
                            }
                            CashierUiUtils.button("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u043e\u0447\u0435\u0440\u0435\u0434\u044c",
                                    onClear, null, deleteIcon, ButtonStyle.Danger, small, false, false, composer, 221238, 196);
                        }
                        // Closes the clear-button group, and the next call closes the button row
                        // node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        // A null report means no sync result yet. In that case the message block
                        // is skipped entirely.
                        SyncReport status = (SyncReport) ((State) capture6).getValue();
                        composer.startReplaceableGroup(1747411168);
                        if (status != null) {
                            Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, smallGap));
                            String error = status.error;
                            int sent = status.sent;
                            int remaining = status.remaining;
                            Pair message;
                            // The checks run in a fixed order, and the first match decides the
                            // text and color. An error wins over offline. For example, error "x"
                            // with 3 remaining gives the danger message naming "x" and 3.
                            if (error != null) {
                                String text = "\u041e\u0448\u0438\u0431\u043a\u0430: " + error
                                        + ". \u0412 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 " + remaining + ".";
                                long danger = Colors.DANGER;
                                ColorValue color = new ColorValue(danger);
                                message = new Pair(text, color);
                            } else if (status.offline) {
                                String text = StringBuilderHelper.concat("\u041d\u0435\u0442 \u0441\u0432\u044f\u0437\u0438 \u2014 \u0434\u043e\u0441\u044b\u043b \u043d\u0435\u0432\u043e\u0437\u043c\u043e\u0436\u0435\u043d. \u0412 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 ",
                                        remaining, ".");
                                long danger = Colors.DANGER;
                                ColorValue color = new ColorValue(danger);
                                message = new Pair(text, color);
                            } else if (remaining == 0 && sent == 0) {
                                long success = Colors.SUCCESS;
                                ColorValue color = new ColorValue(success);
                                message = new Pair("\u041e\u0447\u0435\u0440\u0435\u0434\u044c \u043f\u0443\u0441\u0442\u0430 \u2014 \u0432\u0441\u0451 \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u043d\u043e.",
                                        color);
                            } else if (remaining == 0) {
                                String text = StringBuilderHelper.concat("\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e ", sent,
                                        ". \u041e\u0447\u0435\u0440\u0435\u0434\u044c \u043f\u0443\u0441\u0442\u0430.");
                                long success = Colors.SUCCESS;
                                ColorValue color = new ColorValue(success);
                                message = new Pair(text, color);
                            } else if (sent > 0) {
                                String text = "\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e " + sent
                                        + ", \u043e\u0441\u0442\u0430\u043b\u043e\u0441\u044c " + remaining + ".";
                                long accent = Colors.ACCENT;
                                ColorValue color = new ColorValue(accent);
                                message = new Pair(text, color);
                            } else {
                                String text = StringBuilderHelper.concat("\u041e\u0441\u0442\u0430\u043b\u043e\u0441\u044c ", remaining,
                                        " \u2014 \u043f\u043e\u0432\u0442\u043e\u0440\u0438\u043c \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438.");
                                long accent = Colors.ACCENT;
                                ColorValue color = new ColorValue(accent);
                                message = new Pair(text, color);
                            }
                            // The pair is unpacked here. The color is the raw long held by
                            // ColorValue, and bodyMedium comes from the theme.
                            Text.show((String) message.getFirst(), null, ((ColorValue) message.getSecond()).value, 0L, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, ((Typography) composer.consume(ThemeKey.local)).getBodyMedium(), composer, 0, 0, 65530);
                        }
                        composer.endGroup(false);
                        Spacer.add(composer, androidx.compose.foundation.layout.a_2.f(companion, Dimens.SPACE_XS));
                        // The footnote is static and shown whether or not a report exists.
                        ScreenHelpers.footnote("\u041e\u0444\u043b\u0430\u0439\u043d-\u043e\u043f\u0435\u0440\u0430\u0446\u0438\u0438 \u0434\u043e\u0441\u044b\u043b\u0430\u044e\u0442\u0441\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438 \u043f\u0440\u0438 \u043f\u043e\u044f\u0432\u043b\u0435\u043d\u0438\u0438 \u0441\u0432\u044f\u0437\u0438.",
                                composer, 6);
                    }
                    return unit;
                }
            // Delivery form: a spaced column with a section header and three text fields. The
            // values come from the caller, which owns their state.
            case 3:
                {
                    O.p_2 composer = O.p_2.of(parameter1);
                    if ((3 & ((Number) parameter2).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                        // Dimens.SPACE_M sets the gap between the header and the fields.
                        Arrangement.HorizontalOrVertical spacing = t.i_2.g(Dimens.SPACE_M);
                        // This branch keeps no state of its own. Each field shows the string
                        // captured at construction, and edits go out through the paired callback,
                        // so the caller must recreate the lambda with new values for edits to
                        // appear.
                        String phone = (String) capture2;
                        ChangeCallback onPhoneChange = (ChangeCallback) capture1;
                        String address = (String) capture5;
                        ChangeCallback onAddressChange = (ChangeCallback) capture3;
                        String comment = (String) capture4;
                        ChangeCallback onCommentChange = (ChangeCallback) capture6;
                        MeasurePolicy columnPolicy = ComposeRemember.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = X.a_2.c(composer, companion);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                        Updater.set(NodeSetters.SET_LOCALS, composer, columnLocals);
                        NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            StringBuilderHelper.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        Updater.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
                        CashierUiUtils.sectionHeader("\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430 \u0438 \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                                null, composer, 6, 2);
                        // The three fields share one placeholder literal, and their trailing
                        // integers are passed through unchanged.
                        CashierScreens.textField(phone, onPhoneChange, null, "\u0422\u0435\u043b\u0435\u0444\u043e\u043d",
                                "\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e", null,
                                false, 0, 0, false, false, 4, null, composer, 27648, 48, 14308);
                        CashierScreens.textField(address, onAddressChange, null,
                                "\u0410\u0434\u0440\u0435\u0441 \u0434\u043e\u0441\u0442\u0430\u0432\u043a\u0438",
                                "\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e", null,
                                false, 0, 0, false, false, 0, null, composer, 27648, 0, 16356);
                        CashierScreens.textField(comment, onCommentChange, null, "\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                                "\u041d\u0435\u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e", null,
                                false, 2, 0, false, false, 0, null, composer, 14183424, 0, 16164);
                        // Closes the column node opened above.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            // Reached for any caseIndex other than 0 to 3, so only through the seven-argument
            // constructor. It draws an accept button whose action runs with the captured scope and
            // StoreViewModel.
            default:
                {
                    CoroutineScope scope = (CoroutineScope) capture1;
                    O.p_2 composer = O.p_2.of(parameter1);
                    int changedFlags = ((Number) parameter2).intValue();
                    // capture5 is read twice: as a read-only State here for the label and the
                    // enabled flag, and as a MutableState below for the handler.
                    State accepting = (MutableState) capture5;
                    if ((3 & changedFlags) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label switches while the accepting flag is true.
                        String label = ((Boolean) accepting.getValue()).booleanValue()
                                ? "\u041f\u0440\u0438\u043d\u0438\u043c\u0430\u0435\u043c\u2026"
                                : "\u041f\u0440\u0438\u043d\u044f\u0442\u044c \u043d\u0430 \u0441\u043a\u043b\u0430\u0434";
                        composer.startReplaceableGroup(-295696533);
                        // The handler is rebuilt when the scope or the model instance changes. The
                        // four states are captured at creation and are not part of the key. Both
                        // changed checks always run.
                        boolean changed = composer.changedInstance(scope) | composer.changedInstance((StoreViewModel) capture2);
                        MutableState acceptingState = (MutableState) capture5;
                        MutableState linesState = (MutableState) capture3;
                        StoreViewModel model = (StoreViewModel) capture2;
                        MutableState noteState = (MutableState) capture4;
                        MutableState resultState = (MutableState) capture6;
                        Object acceptAction = composer.rememberedValue();
                        if (changed || acceptAction == empty) {
                            // Mode 1 chooses this handler's accept behavior. It is given the
                            // scope, the accepting flag, the lines, the model, the note and the
                            // result state.
                            acceptAction = new PrinterActionHandler(scope, acceptingState, linesState, model, noteState, resultState, 1);
                            composer.updateRememberedValue(acceptAction);
                        }
                        Function0 onAccept = (Function0) acceptAction;
                        composer.endGroup(false);
                        // The button is disabled while accepting is true, so a second click cannot
                        // start another accept until the flag clears.
                        CashierUiUtils.button(label, onAccept, null, null, null, null, !(Boolean) accepting.getValue(), false, composer, 0, 188);
                    }
                    return unit;
                }
        }
    }
}
