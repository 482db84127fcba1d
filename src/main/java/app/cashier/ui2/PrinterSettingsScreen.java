/*
 * Renders three different composable bodies behind one I2.e_2 implementation, chosen by mode. Mode
 * 0 draws a filled button whose click action is a remembered mode-0 PrinterActionLambda. Mode 1
 * draws a scrollable settings form: a name input, a width selector and a codepage summary row,
 * followed by a link that shows or hides a charset selector, a codepage text field and preset
 * buttons. The default branch draws a screen frame with a top bar, a weighted scrolling content
 * column, an optional bottom bar and an optional message host. Every mode keeps its captures in
 * the same six Object fields, so g() must cast them back in the order its constructor stored them.
 */
package app.cashier.ui2;

import K.J1_2;
import K.p1;

import O.h0_2;

import app.cashier.ui.StateToggleAction;

import androidx.compose.foundation.layout.FillElement;

import app.cashier.ui3.CashierDialogs;

import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.format.GuestScreenLayoutsKt;
import app.format.HttpSupport;

import app.store.supplier.StoreComposables;
import app.store.supplier.StoreLabelContent;

import app.trigger.CashierUtils;

import controls.IconActionContent;

import java.util.List;

import t.f0_2;
import t.j0_2;

import theme.AppTheme;
import theme.Spacing;

// One class for several composable bodies; mode picks which one g() renders.
public final class PrinterSettingsScreen implements I2.e_2 {
    public final int mode;
    /**
     * The field names only suit mode 0. Mode 1 stores expandedState in printer and
     * codePageTextState in config, and mode 2 keeps the host state, content lambda, bottom bar,
     * title, subtitle and back action here.
     */
    public final Object printer;
    public final Object config;
    public final Object printerState;
    public final Object labelState;
    public final Object widthState;
    public final Object actionState;

    /**
     * The parameters are shifted one field along: widthState goes to labelState, codePageState to
     * widthState and charsetState to actionState. Case 1 of g() undoes this shift when it reads
     * them back.
     */
    public PrinterSettingsScreen(O.X_2 nameState, O.X_2 widthState, O.X_2 codePageState, O.X_2 charsetState, O.X_2 expandedState, O.X_2 codePageTextState) {
        this.mode = 1;
        this.printerState = nameState;
        this.labelState = widthState;
        this.widthState = codePageState;
        this.actionState = charsetState;
        this.printer = expandedState;
        this.config = codePageTextState;
    }

    /**
     * Stores the same six captures that PrinterActionLambda's mode-0 constructor takes, in the
     * same order, so case 0 can pass them straight through.
     */
    public PrinterSettingsScreen(I2.c_2 onAdd, PrinterConfig printerConfig, O.X_2 nameState, O.X_2 widthState, O.X_2 codePageState, O.X_2 enabledState) {
        this.mode = 0;
        this.printer = onAdd;
        this.config = printerConfig;
        this.printerState = nameState;
        this.labelState = widthState;
        this.widthState = codePageState;
        this.actionState = enabledState;
    }

    /**
     * Title and subtitle end up in labelState and widthState, and onBack in actionState; the
     * default branch of g() reads them back from those fields.
     */
    public PrinterSettingsScreen(p1 composeState, W.a composableLambda, I2.f bottomBar, String title, String subtitle, I2.a onBack) {
        this.mode = 2;
        W.a imageSlot = StoreComposables.imageSlot;
        this.printer = composeState;
        this.config = composableLambda;
        this.printerState = bottomBar;
        this.labelState = title;
        this.widthState = subtitle;
        this.actionState = onBack;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        String codePageLabel = "\u041d\u043e\u043c\u0435\u0440 \u043a\u043e\u0434\u043e\u0432\u043e\u0439 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b";
        String narrowWidth = "58 \u043c\u043c";
        // Each branch renders only when the low two bits of changed are not 2 or composer.x()
        // returns false. For example, changed = 0 always renders, while changed = 2 renders only
        // if x() is false; otherwise composer.K() runs and nothing is drawn.
        int changed = ((Number) changedObject).intValue();
        // Sentinel compared with each composer.G() result to decide whether a new click handler or
        // setter has to be built and stored with composer.a0.
        O.Q_2 empty = O.l_2.a;
        a0.l_2 modifierCompanion = a0.l_2.a;
        kotlin.Unit unit = v2.z_2.a;
        switch (this.mode) {
            case 0: {
                O.p_2 composer = (O.p_2) composerObject;
                if ((changed & 3) != 2 || !composer.x()) {
                    composer.Q(709237737);
                    // The two composer.f results are combined with the non-short-circuit |, so
                    // both calls run every time, even when the first already reports true.
                    boolean inputsChanged = composer.f((I2.c_2) this.printer) | composer.f((PrinterConfig) this.config);
                    Object remembered = composer.G();
                    // A new lambda is built when either input changed or no value has been stored
                    // yet. Otherwise the object read from G() is passed to the button as is.
                    if (inputsChanged || remembered == empty) {
                        remembered = new PrinterActionLambda((I2.c_2) this.printer, (PrinterConfig) this.config, (O.X_2) this.printerState, (O.X_2) this.labelState, (O.X_2) this.widthState, (O.X_2) this.actionState);
                        composer.a0(remembered);
                    }
                    composer.p(false);
                    HttpSupport.renderFilledButton("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0440\u0438\u043d\u0442\u0435\u0440", (I2.a) remembered, null, false, null, false, 0.0f, composer, 6, 124);
                } else {
                    composer.K();
                }
                break;
            }
            case 1: {
                O.p_2 composer = (O.p_2) composerObject;
                if ((changed & 3) != 2 || !composer.x()) {
                    // The whole form column scrolls vertically, using a scroll state obtained from
                    // the composer in this composition.
                    a0.o_2 scrolled = ComparisonUtils.verticalScroll(modifierCompanion, ComparisonUtils.rememberScrollState(composer));
                    t.h_2 sectionArrangement = t.k_2.g(Spacing.sectionGap);
                    // These locals reverse the constructor's field shift, restoring each state's
                    // real role before the form uses them.
                    O.X_2 name = (O.X_2) this.printerState;
                    O.X_2 paperWidth = (O.X_2) this.labelState;
                    O.X_2 codePage = (O.X_2) this.widthState;
                    O.X_2 windows1251 = (O.X_2) this.actionState;
                    O.X_2 expanded = (O.X_2) this.printer;
                    O.X_2 codePageText = (O.X_2) this.config;
                    a0.e_2 horizontalAlignment = a0.b_2.p;
                    // Each layout node in this method follows the same sequence. First its policy,
                    // hash, locals and modifier are gathered. Then composer.U() runs, and either
                    // composer.l(nodeFactory) or composer.d0() depending on composer.O_3, then the
                    // four setters. The node is closed later by a matching composer.p(true).
                    t.t_2 formPolicy = t.s_2.a(sectionArrangement, horizontalAlignment, composer, 0);
                    int formHash = composer.P_3;
                    h0_2 formLocals = composer.m();
                    a0.o_2 formModifier = a0.a.c(composer, scrolled);
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.P(setMeasurePolicy, composer, formPolicy);
                    z0.h_2 setLocals = z0.j_2.e;
                    O.d_2.P(setLocals, composer, formLocals);
                    z0.h_2 setHash = z0.j_2.g;
                    // The hash setter is applied only when O_3 is set or the stored value differs
                    // from formHash according to J2.l_2.a; the other three setters run
                    // unconditionally.
                    if (composer.O_3 || !J2.l_2.a(composer.G(), Integer.valueOf(formHash))) {
                        k.r.l(formHash, composer, formHash, setHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.P(setModifier, composer, formModifier);
                    String nameValue = (String) name.getValue();
                    composer.Q(-1666193606);
                    Object nameSetter = composer.G();
                    // Unlike the button lambda in case 0, these setters are built only when G()
                    // returns the empty sentinel, with no comparison of inputs.
                    if (nameSetter == empty) {
                        nameSetter = new StateSetter(name, 4);
                        composer.a0(nameSetter);
                    }
                    composer.p(false);
                    ComparisonUtils.TextInput(nameValue, (I2.c_2) nameSetter, null, "\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", "\u041a\u0443\u0445\u043d\u044f / \u0411\u0430\u0440 / \u041a\u0430\u0441\u0441\u0430", null, null, false, false, 0, 0, false, null, null, null, null, composer, 27696, 0, 131044);
                    // Each v2.j_2 pairs an Integer of the kind held in paperWidth with a label.
                    // The first label comes from the narrowWidth local, and the second is an
                    // inline literal.
                    List widths = w2.m_2.l0(new v2.j_2[]{new v2.j_2(32, narrowWidth), new v2.j_2(48, "80 \u043c\u043c")});
                    Integer selectedWidth = ((Number) paperWidth.getValue()).intValue();
                    composer.Q(-1666183456);
                    Object widthSetter = composer.G();
                    if (widthSetter == empty) {
                        widthSetter = new StateSetter(paperWidth, 5);
                        composer.a0(widthSetter);
                    }
                    composer.p(false);
                    CashierDialogs.OptionSelector("\u0428\u0438\u0440\u0438\u043d\u0430 \u043b\u0435\u043d\u0442\u044b", widths, selectedWidth, (I2.c_2) widthSetter, composer, 3126);
                    // A nested column, using arrangement t.k_2.c and no extra modifier, groups the
                    // divider, the summary row, the second divider and the toggle link. It is
                    // closed by the p(true) that follows the link.
                    t.t_2 groupPolicy = t.s_2.a(t.k_2.c, horizontalAlignment, composer, 0);
                    int groupHash = composer.P_3;
                    h0_2 groupLocals = composer.m();
                    a0.o_2 groupModifier = a0.a.c(composer, modifierCompanion);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(setMeasurePolicy, composer, groupPolicy);
                    O.d_2.P(setLocals, composer, groupLocals);
                    if (composer.O_3 || !J2.l_2.a(composer.G(), Integer.valueOf(groupHash))) {
                        k.r.l(groupHash, composer, groupHash, setHash);
                    }
                    O.d_2.P(setModifier, composer, groupModifier);
                    CashierComposables.Divider(null, 0L, composer, 0, 3);
                    // The summary text depends on codePage. When codePage is null, the row shows a
                    // fixed text. Otherwise it shows the charset name chosen by the windows1251
                    // flag, then a fixed suffix and the page number. Because + binds tighter than
                    // ?:, the suffix joins only the non-null branch. With the flag false and
                    // codePage 17, the result is PC866 plus the suffix and 17.
                    CashierComposables.InfoRow("\u041a\u043e\u0434\u0438\u0440\u043e\u0432\u043a\u0430",
                            (Integer) codePage.getValue() == null
                            ? "\u041a\u0430\u043a \u043d\u0430\u0441\u0442\u0440\u043e\u0435\u043d\u043e \u0432 \u043f\u0440\u0438\u043d\u0442\u0435\u0440\u0435"
                            : (((Boolean) windows1251.getValue()).booleanValue() ? "Windows-1251" : "PC866")
                            + " \u00b7 \u0441\u0442\u0440. " + (Integer) codePage.getValue(), null, 0L, composer, 6, 12);
                    CashierComposables.Divider(null, 0L, composer, 0, 3);
                    // The link label alternates between two texts with the expanded flag, and the
                    // remembered StateToggleAction on expanded is its click action.
                    String toggleLabel = ((Boolean) expanded.getValue()).booleanValue() ? "\u0421\u043a\u0440\u044b\u0442\u044c" : "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c";
                    composer.Q(-985442362);
                    Object toggle = composer.G();
                    if (toggle == empty) {
                        toggle = new StateToggleAction(expanded, 13);
                        composer.a0(toggle);
                    }
                    composer.p(false);
                    HttpSupport.renderLinkText(48, 56, 0L, (I2.a) toggle, composer, androidx.compose.foundation.layout.c_2.f(-Spacing.inset), toggleLabel, null, false);
                    composer.p(true);
                    // The group opened here is closed by p(false) after the if block, so the same
                    // group is entered whether or not the expanded section is drawn.
                    composer.Q(-1666155895);
                    if (((Boolean) expanded.getValue()).booleanValue()) {
                        // FALSE maps to PC866 and TRUE to Windows-1251, which matches how the
                        // summary row above reads the same windows1251 state.
                        List charsets = w2.m_2.l0(new v2.j_2[]{new v2.j_2(Boolean.FALSE, "PC866"), new v2.j_2(Boolean.TRUE, "Windows-1251")});
                        Boolean selectedCharset = (Boolean) windows1251.getValue();
                        composer.Q(-1666150115);
                        Object charsetSetter = composer.G();
                        if (charsetSetter == empty) {
                            charsetSetter = new StateSetter(windows1251, 6);
                            composer.a0(charsetSetter);
                        }
                        composer.p(false);
                        CashierDialogs.OptionSelector("\u041d\u0430\u0431\u043e\u0440 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432", charsets, selectedCharset, (I2.c_2) charsetSetter, composer, 3126);
                        String codePageValue = (String) codePageText.getValue();
                        A.v0_2 keyboardOptions = new A.v0_2(0, 3, 0, 123);
                        a0.o_2 fieldWidth = androidx.compose.foundation.layout.d_2.k(modifierCompanion, 220);
                        composer.Q(-1666145389);
                        Object codePageSetter = composer.G();
                        if (codePageSetter == empty) {
                            // This setter captures both the text state and the Integer codePage
                            // state, the one that the summary row reads.
                            codePageSetter = new CodePageTextSetter(codePageText, codePage, 0);
                            composer.a0(codePageSetter);
                        }
                        composer.p(false);
                        ComparisonUtils.TextInput(codePageValue, (I2.c_2) codePageSetter, fieldWidth, codePageLabel, "17", null, null, false, false, 0, 0, false, keyboardOptions, null, null, null, composer, 28080, 384, 126944);
                        // The preset buttons receive the charset flag, the codePage state and the
                        // text state, so they work on the same three states as the selector and
                        // the text field.
                        t.H.a(null, t.k_2.g(Spacing.itemGap), t.k_2.g(Spacing.lineGap), 0, 0, null, W.b_2.b(-1997595582, new CodePagePresets(windows1251, codePage, codePageText, 0), composer), composer, 1572864, 57);
                        // This help text is emitted only while the section is expanded.
                        CashierUtils.ScreenTitle("\u041d\u043e\u043c\u0435\u0440 \u043f\u0435\u0447\u0430\u0442\u0430\u0435\u0442\u0441\u044f \u043d\u0430 \u0441\u0435\u0440\u0432\u0438\u0441\u043d\u043e\u043c \u0447\u0435\u043a\u0435 \u043f\u0440\u0438\u043d\u0442\u0435\u0440\u0430 \u0440\u044f\u0434\u043e\u043c \u0441 \u00abPC866 [Cyrillic]\u00bb: \u0432\u044b\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u043f\u0440\u0438\u043d\u0442\u0435\u0440 \u0438 \u0432\u043a\u043b\u044e\u0447\u0438\u0442\u0435 \u0441 \u0437\u0430\u0436\u0430\u0442\u043e\u0439 Feed. \u0423 Epson \u044d\u0442\u043e 17, \u0443 \u043a\u043b\u043e\u043d\u043e\u0432 POS-58 \u2014 7. \u041d\u0435 \u0437\u043d\u0430\u0435\u0442\u0435 \u2014 \u043e\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u043a\u0430\u043a \u0435\u0441\u0442\u044c: \u043f\u043e\u0434\u043e\u0431\u0440\u0430\u0442\u044c \u043c\u043e\u0436\u043d\u043e \u043f\u043e\u0441\u043b\u0435 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u044f, \u0432 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0430\u0445 \u043f\u0440\u0438\u043d\u0442\u0435\u0440\u0430.", composer, 6);
                    }
                    composer.p(false);
                    // This closing note sits outside the expanded group and is drawn on every
                    // render of mode 1.
                    CashierUtils.ScreenTitle("\u0410\u0432\u0442\u043e\u043f\u0435\u0447\u0430\u0442\u044c \u0441\u0435\u0439\u0447\u0430\u0441 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u0430 \u2014 \u043f\u0440\u0438\u043d\u0442\u0435\u0440 \u043f\u0435\u0447\u0430\u0442\u0430\u0435\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e \u043a\u043d\u043e\u043f\u043a\u0435. \u0420\u0430\u0437\u0434\u0435\u043b\u044b \u0438 \u043f\u0435\u0447\u0430\u0442\u044c \u043f\u0440\u0438 \u0434\u043e\u0431\u0430\u0432\u043b\u0435\u043d\u0438\u0438 \u043d\u0430 \u0441\u0442\u043e\u043b \u043d\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u044e\u0442\u0441\u044f \u0432 \u0435\u0433\u043e \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0435.", composer, 6);
                    composer.p(true);
                } else {
                    composer.K();
                }
                break;
            }
            default: {
                O.p_2 composer = (O.p_2) composerObject;
                // The same flag value 6 is passed to both the content lambda and the bottom bar
                // lambda.
                Integer contentFlags = 6;
                if ((changed & 3) != 2 || !composer.x()) {
                    p1 hostState = (p1) this.printer;
                    W.a topBarActions = StoreComposables.topBarActions;
                    W.a content = (W.a) this.config;
                    I2.f bottomBar = (I2.f) this.printerState;
                    String title = (String) this.labelState;
                    String subtitle = (String) this.widthState;
                    I2.a onBack = (I2.a) this.actionState;
                    // The outer node holds the column and, when present, the message host. The
                    // column's p(true) comes before the host check, so the host is emitted as a
                    // sibling after the column.
                    x0.H boxPolicy = t.o_2.e(a0.b_2.d, false);
                    int boxHash = composer.P_3;
                    h0_2 boxLocals = composer.m();
                    a0.o_2 boxModifier = a0.a.c(composer, modifierCompanion);
                    z0.i_2 nodeFactory = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.P(setMeasurePolicy, composer, boxPolicy);
                    z0.h_2 setLocals = z0.j_2.e;
                    O.d_2.P(setLocals, composer, boxLocals);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), Integer.valueOf(boxHash))) {
                        k.r.l(boxHash, composer, boxHash, setHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.P(setModifier, composer, boxModifier);
                    t.e_2 arrangement = t.k_2.c;
                    a0.e_2 horizontalAlignment = a0.b_2.p;
                    t.t_2 columnPolicy = t.s_2.a(arrangement, horizontalAlignment, composer, 0);
                    int columnHash = composer.P_3;
                    h0_2 columnLocals = composer.m();
                    a0.o_2 columnModifier = a0.a.c(composer, modifierCompanion);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(setMeasurePolicy, composer, columnPolicy);
                    O.d_2.P(setLocals, composer, columnLocals);
                    if (composer.O_3 || !J2.l_2.a(composer.G(), Integer.valueOf(columnHash))) {
                        k.r.l(columnHash, composer, columnHash, setHash);
                    }
                    O.d_2.P(setModifier, composer, columnModifier);
                    // The title slot is built from the stored title and subtitle, and the
                    // navigation slot wraps onBack, so the back action is reached only through the
                    // top bar icon.
                    W.a titleContent = W.b_2.b(-1685802417, new StoreLabelContent(title, 0, subtitle), composer);
                    W.a navigationIcon = W.b_2.b(1436879697, new IconActionContent(onBack, 5), composer);
                    t.A_2 insets = new t.A_2();
                    float topBarHeight = J1_2.a;
                    // The colour set passed to the top bar uses the surface palette colour for the
                    // first two slots, onSurface for the next two and accent for the last.
                    K.t_2.c(titleContent, null, navigationIcon, topBarActions, 0.0f, insets, J1_2.a(AppTheme.palette().surface, AppTheme.palette().surface, AppTheme.palette().onSurface, AppTheme.palette().onSurface, AppTheme.palette().accent, composer), composer, 390, 146);
                    t.u_2 columnScope = t.u_2.a;
                    a0.o_2 weighted = columnScope.a(false);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.a;
                    // The content area is built up in steps: the modifier from
                    // columnScope.a(false) is combined with fill-max-size, then vertical
                    // scrolling, then padding of screenPadding, itemGap, screenPadding,
                    // screenPadding in that order.
                    a0.o_2 scrolled = ComparisonUtils.verticalScroll(weighted.e(fillMaxSize), ComparisonUtils.rememberScrollState(composer));
                    float screenPadding = Spacing.screenPadding;
                    float itemGap = Spacing.itemGap;
                    a0.o_2 padded = androidx.compose.foundation.layout.c_2.k(scrolled, screenPadding, itemGap, screenPadding, screenPadding);
                    // Content children are spaced by blockGap. This is the only policy call in
                    // this method that passes 6 instead of 0 as the last argument.
                    t.t_2 contentPolicy = t.s_2.a(t.k_2.g(Spacing.blockGap), horizontalAlignment, composer, 6);
                    int contentHash = composer.P_3;
                    h0_2 contentLocals = composer.m();
                    a0.o_2 contentModifier = a0.a.c(composer, padded);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(setMeasurePolicy, composer, contentPolicy);
                    O.d_2.P(setLocals, composer, contentLocals);
                    if (composer.O_3 || !J2.l_2.a(composer.G(), Integer.valueOf(contentHash))) {
                        k.r.l(contentHash, composer, contentHash, setHash);
                    }
                    O.d_2.P(setModifier, composer, contentModifier);
                    // The caller's content is invoked inside the padded scrolling column, with
                    // columnScope as its receiver.
                    content.f(columnScope, composer, contentFlags);
                    composer.p(true);
                    composer.Q(-1585237614);
                    // When bottomBar is null, the divider and row are both skipped. The
                    // surrounding group is still entered and closed, so the group structure is the
                    // same either way.
                    if (bottomBar != null) {
                        CashierComposables.Divider(null, 0L, composer, 0, 3);
                        a0.o_2 barModifier = androidx.compose.foundation.layout.c_2.i(fillMaxSize, screenPadding, Spacing.inset);
                        // The bottom bar row spaces its children by itemGap and uses alignment
                        // a0.b_2.n.
                        t.h0_2 barPolicy = f0_2.b(t.k_2.g(itemGap), a0.b_2.n, composer, 54);
                        int barHash = composer.P_3;
                        h0_2 barLocals = composer.m();
                        a0.o_2 barNodeModifier = a0.a.c(composer, barModifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.P(setMeasurePolicy, composer, barPolicy);
                        O.d_2.P(setLocals, composer, barLocals);
                        if (composer.O_3 || !J2.l_2.a(composer.G(), Integer.valueOf(barHash))) {
                            k.r.l(barHash, composer, barHash, setHash);
                        }
                        O.d_2.P(setModifier, composer, barNodeModifier);
                        bottomBar.f(j0_2.a, composer, contentFlags);
                        composer.p(true);
                    }
                    // This p(false) closes the bottom-bar group, and the p(true) after it closes
                    // the outer column.
                    composer.p(false);
                    composer.p(true);
                    composer.Q(-416620930);
                    // The message host is drawn only when a host state was passed. It goes into
                    // the outer node, positioned with alignment a0.b_2.k.
                    if (hostState != null) {
                        a0.g_2 hostAlignment = a0.b_2.k;
                        GuestScreenLayoutsKt.MessageHost(hostState, androidx.compose.foundation.layout.a.a.a(hostAlignment), composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.K();
                }
                break;
            }
        }
        // Every branch returns the same unit value, including when composer.K() is taken.
        return unit;
    }
}
