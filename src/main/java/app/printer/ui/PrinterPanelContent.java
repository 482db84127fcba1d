/*
 * One Function3 class serves two composable bodies, chosen by variant, which only the constructors
 * set. Variant 0 lays out printer action buttons in a FlowRow. Variant 1 lays out a row of
 * selectable options inside BoxWithConstraints. Each constructor puts its data in the untyped
 * fields first and second, and invoke casts them back per branch, so each constructor must stay
 * paired with its branch. In both branches clicks reach onProfileChanged through callbacks that
 * are remembered in the composer and rebuilt only when their keys change.
 */
package app.printer.ui;

import F2.Function0;
import F2.Function1;
import F2.Function3;

import L.U_2;
import L.d_2;
import L.l0_2;
import L.l_2;
import L.m0_2;
import L.p_2;

import C.StringBuilderHelper;

import G2.Intrinsics;

import app.cashier.ConstantInvokeAction;
import app.cashier.tasks.AppActionCallback;
import app.cashier.ui2.CashierUiUtils;
import app.ui.support.UiUtilsKt;

import e0.O_2;

import java.util.List;

import O2.j_2;

import P3.ButtonSize;
import P3.ButtonStyle;
import P3.SelectOption;

import Q3.Dimens;
import Q3.Sizes;

import ru.bravevio.cashier.features.settings.PrinterProfile;

import s2.Unit;

import t.Q_2;
import t.d0_2;
import t.e0_2;
import t.f0_2;

public final class PrinterPanelContent implements Function3 {
    /**
     * Chooses the branch in invoke: 0 runs case 0 and any other value runs the default branch; the
     * constructors only ever assign 0 or 1.
     */
    public final int variant;
    /**
     * For variant 0 this holds the PrinterProfile; for variant 1 it holds the List of
     * SelectOption.
     */
    public final Object first;
    /**
     * For variant 0 this holds the service-check Function0; for variant 1 it holds the selected id
     * String.
     */
    public final Object second;
    public final Function1 onProfileChanged;

    public PrinterPanelContent(Function1 onProfileChanged, PrinterProfile printerProfile, Function0 serviceCheckAction) {
        this.variant = 0;
        this.onProfileChanged = onProfileChanged;
        this.first = printerProfile;
        this.second = serviceCheckAction;
    }

    public PrinterPanelContent(List options, String selectedId, Function1 onProfileChanged) {
        this.variant = 1;
        this.first = options;
        this.second = selectedId;
        this.onProfileChanged = onProfileChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list;
        Unit unit = Unit.INSTANCE;
        // Remembered slot values are compared with this object by identity; a slot equal to it
        // always gets a new callback stored.
        U_2 empty = l_2.a;
        switch (this.variant) {
            case 0:
                Q_2 scope = (Q_2) obj;
                p_2 composer = (p_2) obj2;
                int changed = ((Number) obj3).intValue();
                PrinterProfile printerProfile = (PrinterProfile) this.first;
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                // When the change mask's low bits equal 16 and composer.x() is true, composer.L()
                // runs and no buttons are emitted.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Each composer.Q call here is paired with a later composer.p(false) around
                    // the remember logic; keep the pairs when moving calls.
                    composer.Q(162700153);
                    boolean pickKeyChanged = composer.f(this.onProfileChanged);
                    Object remembered = composer.G();
                    if (pickKeyChanged || remembered == empty) {
                        // ConstantInvokeAction with tag 1 backs the "Подобрать номер" (pick
                        // number) button and is rebuilt only when onProfileChanged changes.
                        remembered = new ConstantInvokeAction(this.onProfileChanged, 1);
                        composer.a0(remembered);
                    }
                    Function0 pickNumberAction = (Function0) remembered;
                    composer.p(false);
                    k0.f translateIcon = UiUtilsKt.translateIcon;
                    if (translateIcon == null) {
                        // Outlined "Translate" vector icon, built once and cached
                        k0.e_2 iconBuilder = new k0.e_2("Outlined.Translate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = k0.G_2.a;
                        O_2 fill = new O_2(e0.u_2.b);
                        m0_2 path = new m0_2(3);
                        path.i(12.87F, 15.07F);
                        path.h(-2.54F, -2.51F);
                        path.h(0.03F, -0.03F);
                        path.d(1.74F, -1.94F, 2.98F, -4.17F, 3.71F, -6.53F);
                        path.g(17.0F, 6.0F);
                        path.g(17.0F, 4.0F);
                        path.f(-7.0F);
                        path.g(10.0F, 2.0F);
                        path.g(8.0F, 2.0F);
                        path.n(2.0F);
                        path.g(1.0F, 4.0F);
                        path.n(1.99F);
                        path.f(11.17F);
                        path.c(11.5F, 7.92F, 10.44F, 9.75F, 9.0F, 11.35F);
                        path.c(8.07F, 10.32F, 7.3F, 9.19F, 6.69F, 8.0F);
                        path.f(-2.0F);
                        path.d(0.73F, 1.63F, 1.73F, 3.17F, 2.98F, 4.56F);
                        path.h(-5.09F, 5.02F);
                        path.g(4.0F, 19.0F);
                        path.h(5.0F, -5.0F);
                        path.h(3.11F, 3.11F);
                        path.h(0.76F, -2.04F);
                        path.b();
                        path.i(18.5F, 10.0F);
                        path.f(-2.0F);
                        path.g(12.0F, 22.0F);
                        path.f(2.0F);
                        path.h(1.12F, -3.0F);
                        path.f(4.75F);
                        path.g(21.0F, 22.0F);
                        path.f(2.0F);
                        path.h(-4.5F, -12.0F);
                        path.b();
                        path.i(15.88F, 17.0F);
                        path.h(1.62F, -4.33F);
                        path.g(19.12F, 17.0F);
                        path.f(-3.24F);
                        path.b();
                        k0.e_2.a(iconBuilder, path.d, fill);
                        translateIcon = iconBuilder.b();
                        UiUtilsKt.translateIcon = translateIcon;
                    }
                    // host controls all three buttons together: each is enabled exactly when
                    // j_2.l0(host) is false.
                    String host = printerProfile.host;
                    CashierUiUtils.TextActionButton("Подобрать номер", pickNumberAction, null, translateIcon, ButtonStyle.Neutral, ButtonSize.Small, !j_2.l0(host), false, composer, 221190, 132);
                    // The "Сервисный чек" (service receipt) button uses the caller's action
                    // straight from second, with no remember step, because it arrives already
                    // built.
                    CashierUiUtils.TextActionButton("Сервисный чек", (Function0) this.second, null, null, ButtonStyle.Neutral, ButtonSize.Small, !j_2.l0(host), false, composer, 221190, 140);
                    composer.Q(162718168);
                    boolean scanKeyChanged = composer.f(this.onProfileChanged);
                    Object rememberedScan = composer.G();
                    if (scanKeyChanged || rememberedScan == empty) {
                        // Tag 2 tells the full-scan action apart from the tag-1 pick action,
                        // though both wrap the same onProfileChanged.
                        rememberedScan = new ConstantInvokeAction(this.onProfileChanged, 2);
                        composer.a0(rememberedScan);
                    }
                    Function0 fullScanAction = (Function0) rememberedScan;
                    composer.p(false);
                    // The Ghost style sets this button apart from the two Neutral buttons before
                    // it.
                    CashierUiUtils.TextActionButton("Полный перебор 0…63", fullScanAction, null, null, ButtonStyle.Ghost, ButtonSize.Small, !j_2.l0(host), false, composer, 221190, 140);
                }
                return unit;
            default:
                androidx.compose.foundation.layout.c_2 boxScope = (androidx.compose.foundation.layout.c_2) obj;
                p_2 composer2 = (p_2) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                // If the low bits of changed2 hold no information about boxScope,
                // composer2.f(boxScope) chooses whether 4 or 2 is ORed in; the body is skipped
                // only when that mask ANDed with 19 equals 18 and composer2.x() is true.
                if ((((changed2 & 6) == 0 ? changed2 | (composer2.f(boxScope) ? 4 : 2) : changed2) & 19) == 18 && composer2.x()) {
                    composer2.L();
                } else {
                    R0.b_2 density = boxScope.a;
                    long constraints = boxScope.b;
                    // With a bounded width, the constraint width is converted through the density;
                    // otherwise maxWidth is positive infinity, which counts as wide below.
                    float maxWidth = R0.a_2.d(constraints) ? density.k0(R0.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
                    X.o_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0f), Sizes.contentMaxWidth), Dimens.screenPadding, 0.0f, 2);
                    X.f verticalAlignment = X.b_2.n;
                    // isWide is true from 600 upward: 599.9 gives false and 600 gives true. Every
                    // OptionItem receives the same value.
                    boolean isWide = Float.compare(maxWidth, 600) >= 0;
                    list = (List) this.first;
                    String str = (String) this.second;
                    e0_2 rowPolicy = d0_2.b(t.i_2.a, verticalAlignment, composer2, 48);
                    int hash = composer2.P;
                    l0_2 locals = composer2.m();
                    X.o_2 materializedRow = X.a_2.c(composer2, rowModifier);
                    w0.i_2 rowFactory = w0.j_2.b;
                    // Row node setup: composer2.O chooses between composer2.l(rowFactory) and
                    // composer2.d0(), then the policy, the locals, the hash and the modifier are
                    // applied through d_2.O. Each item box below repeats the same sequence.
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(rowFactory);
                    } else {
                        composer2.d0();
                    }
                    d_2.O(w0.j_2.f, composer2, rowPolicy);
                    d_2.O(w0.j_2.e, composer2, locals);
                    w0.h_2 setHash = w0.j_2.g;
                    // The hash setter runs when composer2.O is true or the remembered value
                    // differs from hash, so an unchanged hash is not written again.
                    if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(hash))) {
                        StringBuilderHelper.v(hash, composer2, hash, setHash);
                    }
                    d_2.O(w0.j_2.d, composer2, materializedRow);
                    // Each composer.Q call is paired with a later composer.p(false), and each
                    // composer.U() with a later composer.p(true); the loop's group and the row
                    // node are closed after the loop.
                    composer2.Q(-1024162311);
                    for (SelectOption item : (Iterable<SelectOption>) list) {
                        // Each option sits in its own box, built from f0_2.a(1.0f) and the policy
                        // from t.o_2.e.
                        X.o_2 weightModifier = f0_2.a(1.0f);
                        u0.G_2 boxPolicy = t.o_2.e(X.b_2.h, false);
                        int itemHash = composer2.P;
                        l0_2 itemLocals = composer2.m();
                        X.o_2 materializedItem = X.a_2.c(composer2, weightModifier);
                        w0.i_2 itemFactory = w0.j_2.b;
                        composer2.U();
                        if (composer2.O) {
                            composer2.l(itemFactory);
                        } else {
                            composer2.d0();
                        }
                        d_2.O(w0.j_2.f, composer2, boxPolicy);
                        d_2.O(w0.j_2.e, composer2, itemLocals);
                        w0.h_2 setItemHash = w0.j_2.g;
                        if (composer2.O || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(itemHash))) {
                            StringBuilderHelper.v(itemHash, composer2, itemHash, setItemHash);
                        }
                        d_2.O(w0.j_2.d, composer2, materializedItem);
                        // Selection is by id string equality: if the selected id matches no
                        // option, none is selected, and options with the same id would all show as
                        // selected.
                        boolean selected = item.id.equals(str);
                        composer2.Q(-1724797362);
                        // The callback is keyed on the item itself, so when a different item takes
                        // this position its callback is rebuilt and is not left pointing at the
                        // previous item.
                        boolean keysChanged = composer2.f(this.onProfileChanged) | composer2.f(item);
                        Object remembered2 = composer2.G();
                        if (keysChanged || remembered2 == empty) {
                            // AppActionCallback with tag 13 carries the chosen SelectOption to
                            // onProfileChanged.
                            remembered2 = new AppActionCallback(this.onProfileChanged, 13, item);
                            composer2.a0(remembered2);
                        }
                        Function0 onSelect = (Function0) remembered2;
                        composer2.p(false);
                        UiUtilsKt.OptionItem(item, selected, isWide, onSelect, null, composer2, 0);
                        // Closes this item's node, which was opened by U() at the start of the
                        // iteration.
                        composer2.p(true);
                    }
                    composer2.p(false);
                    composer2.p(true);
                }
                return unit;
        }
    }
}
