package app.cashier.ui;

import K.B0;
import K.F1_2;
import O.J0_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import ru.bravevio.cashier.core.network.dto.StoreCategoryGroupDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;
import ru.bravevio.cashier.features.store.StoreViewModel;

// Kept out of the build: kinds 7-12 of CheckoutComposableLambda's group, the bodies of the first commit's O supplier
// store (7 the cart positions, 8 the category tabs, 9 the positions column, 10 the product grid) and table screens
// (11 a button's icon and text, 12 the menu search field). Their screens are kept out, and of the R8 classes these kinds
// call S3.a, T3.k_2, Q3.L_2, V3.B_2, X3.I.c, r0.c_2.l and B0.e have no file. Moved here verbatim so that the settings'
// kinds 0-6 compile.
final class CheckoutComposableLambdaOtherKinds implements I2.f {
    public final int variant;
    public final Object second;
    public final Object third;
    public final Object first;

    CheckoutComposableLambdaOtherKinds(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        a0.l_2 modifier = a0.l_2.a;
        O.Q_2 empty = O.l_2.a;
        kotlin.Unit unit = v2.z_2.a;
        switch (this.variant) {
            case 7: {
                t.u_2 block = (t.u_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                a0.e_2 horizontalAlignment = a0.b_2.p;
                J2.l_2.e(block, "$this$Block");
                if ((changed & 17) != 16 || !composer.x()) {
                    t.N_2 startArrangement = t.k_2.a;
                    t.h_2 spacing = t.k_2.g(Y3.e_2.b);
                    // first holds the items, second the store view model and third the total state
                    // holder.
                    List<S3.a> items = (List<S3.a>) this.first;
                    StoreViewModel storeViewModel = (StoreViewModel) this.second;
                    t.t_2 itemsPolicy = t.s_2.a(spacing, horizontalAlignment, composer, 0);
                    int itemsHash = composer.P_3;
                    O.h0_2 itemsLocalMap = composer.m();
                    a0.o_2 itemsModifier = a0.a.c(composer, modifier);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, itemsPolicy);
                    O.d_2.P(z0.j_2.e, composer, itemsLocalMap);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), itemsHash)) {
                        k.r.l(itemsHash, composer, itemsHash, setHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, itemsModifier);
                    // Every group opened inside the loop is closed within the same iteration. The
                    // outer group around the loop is closed right after it.
                    composer.Q(2001594444);
                    for (S3.a item : items) {
                        composer.Q(88840495);
                        // Each item gets three handlers, tagged 0, 1 and 2. Each is cached
                        // separately and rebuilt when the view model or that item changes.
                        boolean invalidFirst = composer.h(storeViewModel) | composer.f(item);
                        Object cachedFirst = composer.G();
                        if (invalidFirst || cachedFirst == empty) {
                            cachedFirst = new T3.k_2(storeViewModel, item, 0);
                            composer.a0(cachedFirst);
                        }
                        I2.a firstAction = (I2.a) cachedFirst;
                        composer.p(false);
                        composer.Q(88843471);
                        boolean invalidSecond = composer.h(storeViewModel) | composer.f(item);
                        Object cachedSecond = composer.G();
                        if (invalidSecond || cachedSecond == empty) {
                            cachedSecond = new T3.k_2(storeViewModel, item, 1);
                            composer.a0(cachedSecond);
                        }
                        I2.a secondAction = (I2.a) cachedSecond;
                        composer.p(false);
                        composer.Q(88846540);
                        boolean invalidThird = composer.h(storeViewModel) | composer.f(item);
                        Object cachedThird = composer.G();
                        if (invalidThird || cachedThird == empty) {
                            cachedThird = new T3.k_2(storeViewModel, item, 2);
                            composer.a0(cachedThird);
                        }
                        I2.a thirdAction = (I2.a) cachedThird;
                        composer.p(false);
                        r0.c_2.l(item, firstAction, secondAction, thirdAction, composer, 0);
                    }
                    composer.p(false);
                    // Closes the items column. The total goes into its own second column below.
                    composer.p(true);
                    J0_2 totalState = (J0_2) this.third;
                    t.t_2 totalPolicy = t.s_2.a(t.k_2.c, horizontalAlignment, composer, 0);
                    int totalHash = composer.P_3;
                    O.h0_2 totalLocalMap = composer.m();
                    a0.o_2 totalModifier = a0.a.c(composer, modifier);
                    z0.k_2.c.getClass();
                    z0.i_2 totalConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(totalConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(z0.j_2.f, composer, totalPolicy);
                    O.d_2.P(z0.j_2.e, composer, totalLocalMap);
                    z0.h_2 setTotalHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), totalHash)) {
                        k.r.l(totalHash, composer, totalHash, setTotalHash);
                    }
                    O.d_2.P(z0.j_2.d, composer, totalModifier);
                    X3.m0_2.c(null, composer, 0, 1);
                    // The total is read as a long from third and formatted by U3.A_2.g on every
                    // pass.
                    X3.m0_2.b("Итого", U3.A_2.g(((Number) totalState.getValue()).longValue()), null, null, null, true, composer, 196614, 28);
                    composer.p(true);
                } else {
                    composer.K();
                }
                break;
            }
            case 8: {
                u.c_2 itemScope = (u.c_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // The "all" tab always comes first. The group tabs follow in the order of
                    // first, using each group's id and name.
                    List allTab = X3.u_2.c0(new X3.j_2("all", "Все", null));
                    Iterable groups = (List) this.first;
                    ArrayList groupTabs = new ArrayList<>(w2.n_2.q0(groups, 10));
                    for (StoreCategoryGroupDto storeCategoryGroupDto : (Iterable<StoreCategoryGroupDto>) groups) {
                        groupTabs.add(new X3.j_2(storeCategoryGroupDto.id, storeCategoryGroupDto.name, null));
                    }
                    ArrayList tabs = w2.l_2.L0(allTab, groupTabs);
                    t.b0_2 contentPadding = androidx.compose.foundation.layout.c_2.a(0.0F, 3);
                    a0.o_2 tabsModifier = androidx.compose.foundation.layout.c_2.l(X3.o0_2.f(modifier), 0.0F, 0.0F, 0.0F, Y3.e_2.b, 7);
                    X3.I.c(tabs, (String) this.second, (I2.c_2) this.third, tabsModifier, contentPadding, composer, 24576, 0);
                } else {
                    composer.K();
                }
                break;
            }
            case 9: {
                t.u_2 columns = (t.u_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(columns, "$this$AsideColumns");
                if ((changed & 17) != 16 || !composer.x()) {
                    ArrayList positions = (ArrayList) this.first;
                    // An empty list is turned into null, so no count is passed to the section
                    // header. One position gives T3.K_2.o(1).
                    if (positions.isEmpty()) {
                        positions = null;
                    }
                    X3.m0_2.d("Позиции", null, positions != null ? T3.K_2.o(positions.size()) : null, 0L, null, W.b_2.b(1554009248, new Q3.L_2((Y.r) this.second, 4, (List) this.third), composer), composer, 196614, 26);
                } else {
                    composer.K();
                }
                break;
            }
            case 10: {
                androidx.compose.foundation.layout.b_2 boxWithConstraints = (androidx.compose.foundation.layout.b_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                I2.c_2 onItemClick = (I2.c_2) this.third;
                Map map = (Map) this.second;
                List list = (List) this.first;
                J2.l_2.e(boxWithConstraints, "$this$BoxWithConstraints");
                if ((changed & 6) == 0) {
                    // Merges 4 when the scope reports a change and 2 otherwise. This happens only
                    // if the low bits were not already supplied.
                    changed |= !composer.f(boxWithConstraints) ? 2 : 4;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    float maxWidth = boxWithConstraints.c();
                    float horizontalPadding = Y3.b_2.e;
                    float gap = Y3.e_2.c;
                    // Number of cells that fit in one row, at least one.
                    int columnCount = Math.max(1, (int) ((maxWidth - 2 * horizontalPadding + gap) / (Y3.b_2.r + gap)));
                    composer.Q(25831039);
                    // The list is re-chunked only when the list or columnCount changes. A resize
                    // that keeps the same count reuses the cached rows.
                    boolean rowsInvalid = composer.f(list) | composer.d(columnCount);
                    Object cachedRows = composer.G();
                    if (rowsInvalid || cachedRows == empty) {
                        cachedRows = w2.l_2.x0(list, columnCount);
                        composer.a0(cachedRows);
                    }
                    List rows = (List) cachedRows;
                    composer.p(false);
                    FillElement fillSize = androidx.compose.foundation.layout.d_2.c;
                    float verticalPadding = Y3.e_2.d;
                    t.b0_2 contentPadding = new t.b0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    t.h_2 spacing = t.k_2.g(gap);
                    composer.Q(25841355);
                    // The lazy content captures rows, map, onItemClick and columnCount. Any change
                    // to them rebuilds it.
                    boolean contentInvalid = composer.h(rows) | composer.h(map) | composer.f(onItemClick) | composer.d(columnCount);
                    Object cachedContent = composer.G();
                    if (contentInvalid || cachedContent == empty) {
                        cachedContent = new V3.B_2(rows, columnCount, map, onItemClick);
                        composer.a0(cachedContent);
                    }
                    I2.c_2 content = (I2.c_2) cachedContent;
                    composer.p(false);
                    X3.i_2.c(fillSize, null, contentPadding, spacing, null, null, false, content, composer, 6, 234);
                } else {
                    composer.K();
                }
                break;
            }
            case 11: {
                t.i0_2 buttonScope = (t.i0_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                J2.l_2.e(buttonScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(-1248130923);
                    n0.f icon = (n0.f) this.first;
                    // The icon and the spacer after it are emitted only for a non-null icon. With
                    // no icon, the text starts at the edge.
                    if (icon != null) {
                        K.g0_2.a(432, 8, 0L, composer, androidx.compose.foundation.layout.d_2.h(modifier, 20), null, icon);
                        t.d_2.b(composer, androidx.compose.foundation.layout.d_2.k(modifier, Y3.e_2.b));
                    }
                    composer.p(false);
                    // third supplies the text style and second the text. The text is limited by
                    // the 1 and 2 passed in.
                    F1_2.b((String) this.second, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, (I0.K_2) this.third, composer, 0, 3120, 55294);
                } else {
                    composer.K();
                }
                break;
            }
            case 12: {
                I2.e_2 inner = (I2.e_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                String query = (String) this.first;
                J2.l_2.e(inner, "inner");
                if ((changed & 6) == 0) {
                    // Merges 4 when composer.h reports the inner-field lambda changed, and 2
                    // otherwise. The result is merged only when those bits are unset.
                    changed |= !composer.h(inner) ? 2 : 4;
                }
                if ((changed & 19) != 18 || !composer.x()) {
                    a0.o_2 background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.a, Y3.b_2.d), Y3.g_2.b().c, z.e_2.a(Y3.d_2.b));
                    float padding = Y3.e_2.c;
                    // End padding applies only while the query is empty. With text present, the
                    // clear button takes that end space instead.
                    a0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.l(background, padding, 0.0F, query.length() == 0 ? padding : 0, 0.0F, 10);
                    a0.f centerVertically = a0.b_2.n;
                    t.N_2 startArrangement = t.k_2.a;
                    t.h_2 spacing = t.k_2.g(Y3.e_2.b);
                    I2.c_2 onQueryChange = (I2.c_2) this.second;
                    String placeholder = (String) this.third;
                    t.h0_2 rowPolicy = t.f0_2.b(spacing, centerVertically, composer, 54);
                    int rowHash = composer.P_3;
                    O.h0_2 rowLocalMap = composer.m();
                    a0.o_2 rowMaterialized = a0.a.c(composer, rowModifier);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeConstructor = z0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    z0.h_2 setMeasurePolicy = z0.j_2.f;
                    O.d_2.P(setMeasurePolicy, composer, rowPolicy);
                    z0.h_2 setLocalMap = z0.j_2.e;
                    O.d_2.P(setLocalMap, composer, rowLocalMap);
                    z0.h_2 setHash = z0.j_2.g;
                    if (composer.O_3 || !J2.l_2.a(composer.G(), rowHash)) {
                        k.r.l(rowHash, composer, rowHash, setHash);
                    }
                    z0.h_2 setModifier = z0.j_2.d;
                    O.d_2.P(setModifier, composer, rowMaterialized);
                    n0.f searchIcon = r0.c_2.M();
                    K.g0_2.a(432, 0, Y3.g_2.b().i, composer, androidx.compose.foundation.layout.d_2.h(modifier, 20), null, searchIcon);
                    // A layout weight must be greater than zero. The constant 1.0F always passes
                    // this check.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    x0.H boxPolicy = t.o_2.e(a0.b_2.d, false);
                    int boxHash = composer.P_3;
                    O.h0_2 boxLocalMap = composer.m();
                    // The weighted box takes the remaining row width between the search icon and
                    // the clear button.
                    a0.o_2 boxMaterialized = a0.a.c(composer, weight);
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.d0();
                    }
                    O.d_2.P(setMeasurePolicy, composer, boxPolicy);
                    O.d_2.P(setLocalMap, composer, boxLocalMap);
                    if (composer.O_3 || !J2.l_2.a(composer.G(), boxHash)) {
                        k.r.l(boxHash, composer, boxHash, setHash);
                    }
                    O.d_2.P(setModifier, composer, boxMaterialized);
                    composer.Q(557855036);
                    // The placeholder is drawn under the inner field only while the query is
                    // empty.
                    if (query.length() == 0) {
                        I0.K_2 placeholderStyle = Y3.i_2.m;
                        F1_2.b(placeholder, null, Y3.g_2.b().i, 0L, 0L, null, null, 0L, 2, false, 1, 0, placeholderStyle, composer, 0, 1575984, 55290);
                    }
                    composer.p(false);
                    // Only the low bits of changed are forwarded, because they describe the inner
                    // lambda.
                    inner.g(composer, changed & 14);
                    composer.p(true);
                    composer.Q(1239154588);
                    // The clear button is emitted only for a non-empty query. Its handler is
                    // cached per onQueryChange and tagged 5.
                    if (query.length() > 0) {
                        composer.Q(1239156481);
                        boolean clearChanged = composer.f(onQueryChange);
                        Object cachedClear = composer.G();
                        if (clearChanged || cachedClear == empty) {
                            cachedClear = new L3.f(onQueryChange, 5);
                            composer.a0(cachedClear);
                        }
                        I2.a onClear = (I2.a) cachedClear;
                        composer.p(false);
                        B0.e(onClear, null, false, null, X3.l_2.a, composer, 196608, 30);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.K();
                }
                break;
            }
        }
        return unit;
    }
}
