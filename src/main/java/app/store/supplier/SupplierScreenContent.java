/*
 * Renders the store's supplier screen in Compose. SupplierScreen reads the supplier list, loading
 * flag and error from StoreViewModel's store, and filters the list by a remembered search query.
 * It then shows either a loading indicator, EmptyState or a titled supplier list section below a
 * top bar and search field. EmptyState and FullScreenEmptyState each emit one layout node holding
 * an IconLabelRow, and differ only in the modifier chain they build. SupplierItem draws one
 * supplier as a column of name, details line and tags. Every function opens a restart group, skips
 * its body when all inputs are reported unchanged, and registers a lambda that replays the call
 * with the same arguments.
 */
package app.store.supplier;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import app.coroutines.LogFormatter;

import K.F1_2;

import O.i0_2;

import app.format.CashierComposables;
import app.format.GuestScreenLayoutsKt;
import app.format.ComparisonUtils;
import app.format.FlowStateKt;

import app.cashier.ui.CashierScreenLambda2;
import app.cashier.ui.ScreenRestartAction;
import app.cashier.ui2.PrinterProfileUpdater;
import app.cashier.ui2.SemanticsLambda;
import app.cashier.ops.SuppliesComposables;
import app.tables.SupplierListBlock;
import app.payment.PaymentLambda;
import util.MessageFormatter;
import app.theme.AppTheme;
import app.theme.Spacing;
import app.theme.Typography;
import app.text.TextParsers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import ru.bravevio.cashier.core.network.dto.StoreSupplierDto;
import ru.bravevio.cashier.features.store.StoreViewModel;

/**
 * Holds only static members: the ItemSize constant and four composable functions that each take
 * the Composer and change-flag ints as trailing parameters.
 */
public abstract class SupplierScreenContent {
    /**
     * Assigned 44 in the static initializer below; the int literal widens to 44.0f.
     */
    public static final float ItemSize;

    static {
        ItemSize = 44;
    }

    /**
     * Shows an icon, title and subtitle filling the space given by the modifier chain; $changed
     * carries the caller's per-parameter change bits and i is the defaults mask, where bit 8 means
     * modifier was not passed.
     */
    public static final void FullScreenEmptyState(ImageVector icon, String title, String subtitle, Modifier modifier, Composer $composer, int $changed, int i) {
        Modifier $fun$resolve_u24;
        $composer.startRestartGroup(1420115658);
        // Each parameter owns a 3-bit slot: icon uses bits 2/4, title 16/32, subtitle 128/256,
        // modifier 1024/2048. The higher bit marks "changed" and the lower one "same". A slot is
        // only compared here when the caller left it empty in $changed.
        int $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(subtitle) ? 256 : 128;
        }
        int $dirty2;
        // With the modifier defaulted, 3072 sets both bits of its slot, which the skip test below
        // reads as unchanged because it only inspects 1024.
        if ((i & 8) != 0) {
            $dirty2 = $dirty | 3072;
        } else {
            $dirty2 = $dirty | ($composer.changed(modifier) ? 2048 : 1024);
        }
        // 1171 is 1+2+16+128+1024. Equality with 1170 requires bit 1 clear plus the "same" bit of
        // all four slots, e.g. $dirty2 = 2|16|128|3072 passes, so the body is skipped while the
        // composer allows skipping.
        if ((($dirty2 & 1171) == 1170) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            $fun$resolve_u24 = modifier;
        } else {
            if ((i & 8) != 0) {
                // The default is substituted only on the executing path; the skip path keeps the
                // raw argument so the restart lambda replays exactly what was received.
                $fun$resolve_u24 = a0.l_2.a;
            } else {
                $fun$resolve_u24 = modifier;
            }
            // The chain is the resolved modifier followed by d_2.c; EmptyState builds a different
            // chain from the same inputs.
            Modifier modifierE = $fun$resolve_u24.then(androidx.compose.foundation.layout.d_2.c);
            MeasurePolicy boxMeasurePolicy = t.o_2.e(a0.b_2.h, false);
            // Node protocol: read the key hash and local map, materialize the modifier, then
            // either create a new node while inserting or reuse the existing one. After that the
            // policy, locals and modifier are handed to O.d_2.P. This order must stay paired with
            // endNode below.
            int compoundKeyHash$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = a0.a.c($composer, modifierE);
            z0.k_2.c.getClass();
            z0.i_2 factory$iv = z0.j_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            O.d_2.P(z0.j_2.f, $composer, boxMeasurePolicy);
            O.d_2.P(z0.j_2.e, $composer, localMap$iv);
            z0.h_2 setCompositeKeyHash$iv = z0.j_2.g;
            // The composite key hash is written only on first insertion or when the remembered
            // value differs from the current hash, avoiding a redundant update on every
            // recomposition.
            if (($composer.getInserting() || !J2.l_2.a($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv)))) {
                MessageFormatter.updateCompositeKey(compoundKeyHash$iv, $composer, compoundKeyHash$iv, setCompositeKeyHash$iv);
            }
            O.d_2.P(z0.j_2.d, $composer, materialized$iv);
            // The flags are remapped to IconLabelRow's parameter order. Title's slot (bits 16/32)
            // shifts right by 3 into slot 0 (mask 14). Icon's slot shifts left by 6 into slot 2
            // (mask 896). Subtitle's slot (128/256) shifts left by 3 into slot 3 (mask 7168). For
            // example, title "same" 16 becomes 2.
            CashierComposables.IconLabelRow(title, null, icon, subtitle, null, $composer, ($dirty2 >> 3) & 14 | ($dirty2 << 6) & 896 | ($dirty2 << 3) & 7168, 18);
            $composer.endNode();
        }
        // A non-null scope means the group can be restarted alone; the lambda stores the resolved
        // modifier and both masks so a restart repeats this call.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DeferredRowContent(icon, title, subtitle, $fun$resolve_u24, $changed, i, 1));
        }
    }

    /**
     * Same node structure, flags and skip rule as FullScreenEmptyState, but the modifier chain
     * uses d_2.a and then d_2.d with 260; this is the variant SupplierScreen uses for its empty
     * list.
     */
    public static final void EmptyState(ImageVector icon, String title, String subtitle, Modifier modifier, Composer $composer, int $changed, int i) {
        Modifier $fun$resolve_u24;
        $composer.startRestartGroup(-1359451987);
        int $dirty = $changed | ($composer.changed(icon) ? 4 : 2);
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        $dirty |= $composer.changed(subtitle) ? 256 : 128;
        int $dirty2;
        if ((i & 8) != 0) {
            $dirty2 = $dirty | 3072;
        } else {
            $dirty2 = $dirty | ($composer.changed(modifier) ? 2048 : 1024);
        }
        if ((($dirty2 & 1171) == 1170) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            $fun$resolve_u24 = modifier;
        } else {
            if ((i & 8) != 0) {
                $fun$resolve_u24 = a0.l_2.a;
            } else {
                $fun$resolve_u24 = modifier;
            }
            // Unlike the full-screen variant, the resolved modifier goes through d_2.a and is then
            // wrapped by d_2.d with 260, 0.0f and 2.
            Modifier modifierE = androidx.compose.foundation.layout.d_2.d($fun$resolve_u24.then(androidx.compose.foundation.layout.d_2.a), 260, 0.0f, 2);
            MeasurePolicy boxMeasurePolicy = t.o_2.e(a0.b_2.h, false);
            int compoundKeyHash$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = a0.a.c($composer, modifierE);
            z0.k_2.c.getClass();
            z0.i_2 factory$iv = z0.j_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            O.d_2.P(z0.j_2.f, $composer, boxMeasurePolicy);
            O.d_2.P(z0.j_2.e, $composer, localMap$iv);
            z0.h_2 setCompositeKeyHash$iv = z0.j_2.g;
            if (($composer.getInserting() || !J2.l_2.a($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv)))) {
                MessageFormatter.updateCompositeKey(compoundKeyHash$iv, $composer, compoundKeyHash$iv, setCompositeKeyHash$iv);
            }
            O.d_2.P(z0.j_2.d, $composer, materialized$iv);
            CashierComposables.IconLabelRow(title, null, icon, subtitle, null, $composer, ($dirty2 >> 3) & 14 | ($dirty2 << 6) & 896 | ($dirty2 << 3) & 7168, 18);
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The trailing 0 is the only argument that differs from the restart lambda in
            // FullScreenEmptyState, which passes 1.
            endRestartGroup.updateScope(new DeferredRowContent(icon, title, subtitle, $fun$resolve_u24, $changed, i, 0));
        }
    }

    /**
     * Top-level supplier screen. onOpenSupplier is forwarded to the list section, onOpenOrders to
     * the top bar action, and the optional content slot is drawn above the search field.
     */
    public static final void SupplierScreen(StoreViewModel vm, I2.c_2 onOpenSupplier, I2.a onOpenOrders, Modifier modifier, I2.e_2 content, Composer $composer, int $changed) {
        J2.l_2.e(vm, "vm");
        J2.l_2.e(onOpenSupplier, "onOpenSupplier");
        J2.l_2.e(onOpenOrders, "onOpenOrders");
        $composer.startRestartGroup(-2085724050);
        int $dirty = $changed;
        // Five parameter slots with masks 6, 48, 384, 3072 and 24576. vm, both callbacks and
        // content are compared by instance and modifier by equality, each only when the caller has
        // not already settled that slot.
        if ((6 & $changed) == 0) {
            $dirty |= $composer.changedInstance(vm) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onOpenSupplier) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onOpenOrders) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        }
        if ((24576 & $changed) == 0) {
            $dirty |= $composer.changedInstance(content) ? 16384 : 8192;
        }
        int $dirty2 = $dirty;
        // 9363 is the first-bit flag plus the "same" bit of all five slots. The body runs unless
        // every parameter is unchanged and skipping is allowed.
        if ((($dirty2 & 9363) == 9362 && $composer.getSkipping()) ? false : true) {
            // Each store flow is collected into a State, so a new emission of suppliers, loading
            // flag or error recomposes this function.
            State suppliers$delegate = FlowStateKt.collectAsState(vm.getStore().getSuppliers(), $composer);
            State isLoading$delegate = FlowStateKt.collectAsState(vm.getStore().getSuppliersLoading(), $composer);
            State error$delegate = FlowStateKt.collectAsState(vm.getStore().getSuppliersError(), $composer);
            $composer.startReplaceGroup(-550902974);
            // The query holder is created once, starting from an empty string, and survives
            // recompositions; O.l_2.a is the marker compared against to detect that nothing is
            // remembered yet.
            Object value$iv2 = $composer.rememberedValue();
            Object empty = O.l_2.a;
            if (value$iv2 == empty) {
                value$iv2 = O.d_2.I("", O.Q_2.i);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState query$delegate = (MutableState) value$iv2;
            $composer.endReplaceGroup();
            List suppliers = (List) suppliers$delegate.getValue();
            String query = (String) query$delegate.getValue();
            $composer.startReplaceGroup(-550900960);
            // The filtered list is cached and rebuilt only when the supplier list or query
            // changes, or on first composition; otherwise the previous result is reused as is.
            boolean invalid$iv = $composer.changed(suppliers) | $composer.changed(query);
            Object value$iv3 = $composer.rememberedValue();
            if (invalid$iv || value$iv3 == empty) {
                // The query passes through R2.k_2.N0 and is lowercased with Locale.ROOT so
                // matching does not depend on the device language.
                String searchQuery = R2.k_2.N0((String) query$delegate.getValue()).toString();
                Locale locale = Locale.ROOT;
                String lowerCase = searchQuery.toLowerCase(locale);
                J2.l_2.d(lowerCase, "toLowerCase(...)");
                // An empty normalized query returns the collected list itself, with no copy.
                if (lowerCase.length() == 0) {
                    value$iv3 = (List) suppliers$delegate.getValue();
                } else {
                    Iterable $this$filter$iv = (List) suppliers$delegate.getValue();
                    ArrayList arrayList = new ArrayList<>();
                    for (Object element$iv$iv : $this$filter$iv) {
                        StoreSupplierDto it2 = (StoreSupplierDto) element$iv$iv;
                        String lowerCase2 = it2.name.toLowerCase(locale);
                        J2.l_2.d(lowerCase2, "toLowerCase(...)");
                        // A supplier matches by name, city or any of its tags
                        boolean matches = false;
                        if (R2.k_2.h0(lowerCase2, lowerCase, false)) {
                            matches = true;
                        } else {
                            // City is optional, so a null city is skipped and the tag check
                            // decides.
                            String str = it2.city;
                            if (str != null) {
                                String lowerCase3 = str.toLowerCase(locale);
                                J2.l_2.d(lowerCase3, "toLowerCase(...)");
                                if (R2.k_2.h0(lowerCase3, lowerCase, false)) {
                                    matches = true;
                                }
                            }
                            if (!matches) {
                                // Tags are tested in list order, stopping at the first one for
                                // which R2.k_2.h0 returns true, so a supplier is added at most
                                // once.
                                List<String> list2 = it2.tags;
                                if (!(list2 != null && list2.isEmpty())) {
                                    for (String tag : list2) {
                                        String lowerCase4 = tag.toLowerCase(Locale.ROOT);
                                        J2.l_2.d(lowerCase4, "toLowerCase(...)");
                                        if (R2.k_2.h0(lowerCase4, lowerCase, false)) {
                                            matches = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (matches) {
                            arrayList.add(element$iv$iv);
                        }
                    }
                    value$iv3 = arrayList;
                }
                // The new list is stored under this group so later recompositions with equal keys
                // read it back instead of refiltering.
                $composer.updateRememberedValue(value$iv3);
            }
            List filteredSuppliers2 = (List) value$iv3;
            $composer.endReplaceGroup();
            // The outer surface chains d_2.c onto the caller's modifier and applies the theme's
            // pageSurface colour through foundation.a.a.
            Modifier surfaceModifier = androidx.compose.foundation.a.a(modifier.then(androidx.compose.foundation.layout.d_2.c), AppTheme.colors().pageSurface, h0.H.a);
            Arrangement.Vertical verticalArrangement = t.k_2.c;
            Alignment.Horizontal horizontalAlignment = a0.b_2.p;
            // The outer column uses arrangement t.k_2.c and alignment a0.b_2.p. The header and
            // section nodes below reuse the same factory, setters and alignment.
            MeasurePolicy e = t.s_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int compoundKeyHash$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = a0.a.c($composer, surfaceModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory$iv = z0.j_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            z0.h_2 setMeasurePolicy$iv = z0.j_2.f;
            O.d_2.P(setMeasurePolicy$iv, $composer, e);
            z0.h_2 setLocalMap$iv = z0.j_2.e;
            O.d_2.P(setLocalMap$iv, $composer, localMap$iv);
            z0.h_2 setCompositeKeyHash$iv = z0.j_2.g;
            if (($composer.getInserting() || !J2.l_2.a($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv)))) {
                MessageFormatter.updateCompositeKey(compoundKeyHash$iv, $composer, compoundKeyHash$iv, setCompositeKeyHash$iv);
            }
            z0.h_2 setModifier$iv = z0.j_2.d;
            O.d_2.P(setModifier$iv, $composer, materialized$iv);
            // Top bar titled "Закуп" whose action slot wraps onOpenOrders; 1572870 carries the
            // static flags for the title and the lambda.
            GuestScreenLayoutsKt.TopBar("Закуп", null, null, null, false, null,
                    W.b_2.b(-2013549997, new CashierScreenLambda2(8, onOpenOrders), $composer), $composer, 1572870, 62);
            // The header column adds safe-area insets, screen padding and Spacing's top and bottom
            // padding. The trailing 5 is the defaults mask for the unused start and end values.
            Modifier headerModifier = androidx.compose.foundation.layout.c_2.l(GuestScreenLayoutsKt.screenPadding(ComparisonUtils.insetsPadding(t.u_2.b()
                    .then(androidx.compose.foundation.layout.d_2.a), ComparisonUtils.safeInsets($composer))), 0.0f, Spacing.topPadding, 0.0f, Spacing.bottomPadding, 5);
            MeasurePolicy e2 = t.s_2.a(verticalArrangement, horizontalAlignment, $composer, 0);
            int compoundKeyHash$iv2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv2 = a0.a.c($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            O.d_2.P(setMeasurePolicy$iv, $composer, e2);
            O.d_2.P(setLocalMap$iv, $composer, localMap$iv2);
            if (($composer.getInserting() || !J2.l_2.a($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv2)))) {
                MessageFormatter.updateCompositeKey(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, setCompositeKeyHash$iv);
            }
            O.d_2.P(setModifier$iv, $composer, materialized$iv2);
            Modifier modifierCompanion = a0.l_2.a;
            Modifier modifierF = GuestScreenLayoutsKt.sectionPadding(modifierCompanion);
            // This section column spaces its children by Spacing.columnGap; it holds the search
            // block and later the loading, empty or list branch.
            MeasurePolicy e3 = t.s_2.a(t.k_2.g(Spacing.columnGap), horizontalAlignment, $composer, 0);
            int compoundKeyHash$iv4 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv3 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv3 = a0.a.c($composer, modifierF);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            O.d_2.P(setMeasurePolicy$iv, $composer, e3);
            O.d_2.P(setLocalMap$iv, $composer, localMap$iv3);
            if (($composer.getInserting() || !J2.l_2.a($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv4)))) {
                MessageFormatter.updateCompositeKey(compoundKeyHash$iv4, $composer, compoundKeyHash$iv4, setCompositeKeyHash$iv);
            }
            O.d_2.P(setModifier$iv, $composer, materialized$iv3);
            // The inner column spaces its children by Spacing.rowGap and holds the optional
            // content plus the search field.
            MeasurePolicy e4 = t.s_2.a(t.k_2.g(Spacing.rowGap), horizontalAlignment, $composer, 0);
            int compoundKeyHash$iv6 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv4 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv4 = a0.a.c($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            O.d_2.P(setMeasurePolicy$iv, $composer, e4);
            O.d_2.P(setLocalMap$iv, $composer, localMap$iv4);
            if (($composer.getInserting() || !J2.l_2.a($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv6)))) {
                MessageFormatter.updateCompositeKey(compoundKeyHash$iv6, $composer, compoundKeyHash$iv6, setCompositeKeyHash$iv);
            }
            O.d_2.P(setModifier$iv, $composer, materialized$iv4);
            $composer.startReplaceGroup(1856432455);
            // The content slot's bits (8192/16384) shift right by 12 into slot 0 (mask 14); a null
            // content emits nothing but keeps its replace group.
            if (content != null) {
                content.g($composer, ($dirty2 >> 12) & 14);
            }
            $composer.endReplaceGroup();
            String value = (String) query$delegate.getValue();
            $composer.startReplaceGroup(1856434798);
            // The change handler is built once around query$delegate, so SearchField receives the
            // same instance on every recomposition.
            Object value$iv4 = $composer.rememberedValue();
            if (value$iv4 == empty) {
                value$iv4 = new PrinterProfileUpdater(query$delegate, 27);
                $composer.updateRememberedValue(value$iv4);
            }
            I2.c_2 onQueryChange = (I2.c_2) value$iv4;
            $composer.endReplaceGroup();
            // The placeholder names exactly the three fields the filter checks: supplier, city or
            // tag.
            ComparisonUtils.SearchField(value, onQueryChange, null, "Поставщик, город или тег", null, $composer, 3120, 20);
            // Only the rowGap column closes here; the branch below is emitted inside the
            // still-open section column.
            $composer.endNode();
            // The spinner shows only while loading with no suppliers yet, so a reload keeps the
            // existing list on screen.
            if (((Boolean) isLoading$delegate.getValue()).booleanValue() && ((List) suppliers$delegate.getValue()).isEmpty()) {
                $composer.startReplaceGroup(-390900722);
                CashierComposables.LoadingIndicator(null, 0.0f, $composer, 0, 3);
                $composer.endReplaceGroup();
            } else if (filteredSuppliers2.isEmpty()) {
                $composer.startReplaceGroup(-390897779);
                ImageVector icon;
                if ((String) error$delegate.getValue() != null) {
                    icon = Q2.m_2.r();
                } else if (!R2.k_2.s0((String) query$delegate.getValue())) {
                    icon = r0.c_2.M();
                } else {
                    // The storefront icon lives in the static field Q2.m_2.i, so the path is built
                    // once per process and later calls read the field.
                    icon = Q2.m_2.i;
                    if (icon == null) {
                        // Builds the outlined storefront icon once and caches it
                        n0.e_2 builder = new n0.e_2("Outlined.Storefront", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = n0.G.a;
                        h0.N_2 fill = new h0.N_2(h0.t_2.b);
                        i0_2 path = new i0_2(4);
                        path.i(21.9f, 8.89f);
                        path.h(-1.05f, -4.37f);
                        path.d(-0.22f, -0.9f, -1.0f, -1.52f, -1.91f, -1.52f);
                        path.e(5.05f);
                        path.c(4.15f, 3.0f, 3.36f, 3.63f, 3.15f, 4.52f);
                        path.g(2.1f, 8.89f);
                        path.d(-0.24f, 1.02f, -0.02f, 2.06f, 0.62f, 2.88f);
                        path.c(2.8f, 11.88f, 2.91f, 11.96f, 3.0f, 12.06f);
                        path.m(19.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.f(14.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.n(-6.94f);
                        path.d(0.09f, -0.09f, 0.2f, -0.18f, 0.28f, -0.28f);
                        path.c(21.92f, 10.96f, 22.15f, 9.91f, 21.9f, 8.89f);
                        path.b();
                        path.i(18.91f, 4.99f);
                        path.h(1.05f, 4.37f);
                        path.d(0.1f, 0.42f, 0.01f, 0.84f, -0.25f, 1.17f);
                        path.c(19.57f, 10.71f, 19.27f, 11.0f, 18.77f, 11.0f);
                        path.d(-0.61f, 0.0f, -1.14f, -0.49f, -1.21f, -1.14f);
                        path.g(16.98f, 5.0f);
                        path.g(18.91f, 4.99f);
                        path.b();
                        path.i(13.0f, 5.0f);
                        path.f(1.96f);
                        path.h(0.54f, 4.52f);
                        path.d(0.05f, 0.39f, -0.07f, 0.78f, -0.33f, 1.07f);
                        path.c(14.95f, 10.85f, 14.63f, 11.0f, 14.22f, 11.0f);
                        path.c(13.55f, 11.0f, 13.0f, 10.41f, 13.0f, 9.69f);
                        path.m(5.0f);
                        path.b();
                        path.i(8.49f, 9.52f);
                        path.g(9.04f, 5.0f);
                        path.e(11.0f);
                        path.n(4.69f);
                        path.c(11.0f, 10.41f, 10.45f, 11.0f, 9.71f, 11.0f);
                        path.d(-0.34f, 0.0f, -0.65f, -0.15f, -0.89f, -0.41f);
                        path.c(8.57f, 10.3f, 8.45f, 9.91f, 8.49f, 9.52f);
                        path.b();
                        path.i(4.04f, 9.36f);
                        path.g(5.05f, 5.0f);
                        path.f(1.97f);
                        path.g(6.44f, 9.86f);
                        path.c(6.36f, 10.51f, 5.84f, 11.0f, 5.23f, 11.0f);
                        path.d(-0.49f, 0.0f, -0.8f, -0.29f, -0.93f, -0.47f);
                        path.c(4.03f, 10.21f, 3.94f, 9.78f, 4.04f, 9.36f);
                        path.b();
                        path.i(5.0f, 19.0f);
                        path.n(-6.03f);
                        path.c(5.08f, 12.98f, 5.15f, 13.0f, 5.23f, 13.0f);
                        path.d(0.87f, 0.0f, 1.66f, -0.36f, 2.24f, -0.95f);
                        path.d(0.6f, 0.6f, 1.4f, 0.95f, 2.31f, 0.95f);
                        path.d(0.87f, 0.0f, 1.65f, -0.36f, 2.23f, -0.93f);
                        path.d(0.59f, 0.57f, 1.39f, 0.93f, 2.29f, 0.93f);
                        path.d(0.84f, 0.0f, 1.64f, -0.35f, 2.24f, -0.95f);
                        path.d(0.58f, 0.59f, 1.37f, 0.95f, 2.24f, 0.95f);
                        path.d(0.08f, 0.0f, 0.15f, -0.02f, 0.23f, -0.03f);
                        path.m(19.0f);
                        path.e(5.0f);
                        path.b();
                        // The path is added with fill h0.t_2.b, and the built vector is stored
                        // back so the null check above stops rebuilding it.
                        n0.e_2.a(builder, path.d, 0, fill);
                        icon = builder.b();
                        Q2.m_2.i = icon;
                    }
                }
                // Title and subtitle follow the same priority as the icon. An error uses "Не
                // удалось загрузить" with the error text itself as subtitle. A non-empty query
                // gives "Ничего не найдено" / "Измените запрос". Otherwise it uses "Пока нет
                // поставщиков" with the hint that suppliers appear once connected to the store.
                // The 8 marks the modifier as defaulted.
                EmptyState(icon, (String) error$delegate.getValue() != null ? "Не удалось загрузить" : !R2.k_2.s0((String) query$delegate.getValue()) ? "Ничего не найдено" : "Пока нет поставщиков", (String) error$delegate.getValue() != null ? (String) error$delegate.getValue() : !R2.k_2.s0((String) query$delegate.getValue()) ? "Измените запрос" : "Поставщики появятся, когда подключатся к магазину", null, $composer, 0, 8);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(768191143);
                // The flag becomes true as soon as one filtered supplier's logoUrl yields a
                // non-null result from TextParsers.parseOrNull; the loop stops there.
                boolean hasOnlineOrders = false;
                if (!filteredSuppliers2.isEmpty()) {
                    for (Object element$iv : filteredSuppliers2) {
                        String contact = ((StoreSupplierDto) element$iv).logoUrl;
                        // Touches OrderUiKt so that its static state is initialized before parsing
                        float rowSize = OrderUiKt.RowSize;
                        if (TextParsers.parseOrNull(contact) != null) {
                            hasOnlineOrders = true;
                            break;
                        }
                    }
                }
                // The count badge is shown only for two or more suppliers: 5 suppliers gives "5",
                // while 1 gives null and no count text.
                int orderCount = filteredSuppliers2.size();
                Integer count = orderCount;
                if (orderCount <= 1) {
                    count = null;
                }
                // The section "Поставщики" wraps a SupplierListBlock that receives the filtered
                // list, the flag and a method reference forwarding to onOpenSupplier.
                CashierComposables.TitledSection("Поставщики", null, count != null ? count.toString() : null, 0L, null, W.b_2.b(202666462, new SupplierListBlock(filteredSuppliers2, hasOnlineOrders, onOpenSupplier::invoke), $composer), $composer, 196614, 26);
                $composer.endReplaceGroup();
            }
            // At this point the section, header and outer nodes are still open, so this call must
            // end them for the node groups to balance.
            LogFormatter.endNodes($composer, true, true, true);
        } else {
            // All inputs were unchanged, so the whole body, including flow collection and
            // filtering, is skipped.
            $composer.skipToGroupEnd();
        }
        // The restart lambda captures the original arguments and $changed, so a restart of this
        // scope replays the full screen call.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PaymentLambda(vm, onOpenSupplier, onOpenOrders, modifier, content, $changed, 1));
        }
    }

    /**
     * Draws one supplier as a column; only the supplier instance and the modifier are compared for
     * skipping.
     */
    public static final void SupplierItem(StoreSupplierDto supplier, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-500975833);
        // Both slots are always compared here; 19 covers bit 1 plus both "same" bits, and 18 means
        // both unchanged.
        int $dirty2 = $changed | ($composer.changedInstance(supplier) ? 4 : 2) | ($composer.changed(modifier) ? 32 : 16);
        if (($dirty2 & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-592497005);
            // The semantics lambda is created once and reused, so the modifier built from it keeps
            // the same instance across recompositions.
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == O.l_2.a) {
                value$iv2 = new SemanticsLambda(9);
                $composer.updateRememberedValue(value$iv2);
            }
            kotlin.jvm.functions.Function1 semanticsProperties = (kotlin.jvm.functions.Function1) value$iv2;
            $composer.endReplaceGroup();
            Modifier modifierAa = G0.l_2.b(modifier, true, semanticsProperties);
            // The column spaces its texts by 2 with a0.b_2.p alignment; the 6 passes static flags
            // for these constant arguments.
            MeasurePolicy e = t.s_2.a(t.k_2.g(2), a0.b_2.p, $composer, 6);
            int compoundKeyHash$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier materialized$iv = a0.a.c($composer, modifierAa);
            z0.k_2.c.getClass();
            z0.i_2 factory$iv = z0.j_2.b;
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            O.d_2.P(z0.j_2.f, $composer, e);
            O.d_2.P(z0.j_2.e, $composer, localMap$iv);
            z0.h_2 setCompositeKeyHash$iv = z0.j_2.g;
            if (($composer.getInserting() || !J2.l_2.a($composer.rememberedValue(), Integer.valueOf(compoundKeyHash$iv)))) {
                MessageFormatter.updateCompositeKey(compoundKeyHash$iv, $composer, compoundKeyHash$iv, setCompositeKeyHash$iv);
            }
            O.d_2.P(z0.j_2.d, $composer, materialized$iv);
            String name = supplier.name;
            Collection tags = supplier.tags;
            TextStyle normal = Typography.titleStyle;
            // The name line uses titleStyle in textPrimary; the details and tags lines below use
            // textSecondary.
            F1_2.b(name, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, normal, $composer, 0, 0, 65530);
            // The parts collected into this list become the single details line; a part is added
            // only when it has something to show.
            x2.b_2 lines = X3.u_2.V();
            String city = supplier.city;
            // A city is added only when R2.k_2.s0 returns false for it; null skips it entirely.
            if (city != null) {
                if (R2.k_2.s0(city)) {
                    city = null;
                }
                if (city != null) {
                    lines.add(city);
                }
            }
            // The product count part is always added, even when the count is zero.
            lines.add(OrderUiKt.formatProducts(supplier.productsCount));
            Number minimumOrderAmount = supplier.minOrderAmount;
            // The minimum order is added only when its long value is above 0. For example 5000
            // gives "мин. заказ " followed by SuppliesComposables.formatAmount(5000), while 0 or a
            // negative value adds nothing.
            if (minimumOrderAmount != null) {
                Number number = minimumOrderAmount.longValue() > 0L ? minimumOrderAmount : null;
                if (number != null) {
                    lines.add("мин. заказ " + SuppliesComposables.formatAmount(number.longValue()));
                }
            }
            // The parts pass through X3.u_2.O and then w2.l_2.H0 with " · ". With a city, 12
            // products and a minimum of 5000 the line holds those three parts in that order.
            String subtitle = w2.l_2.H0(X3.u_2.O(lines), " · ", null, null, null, 62);
            TextStyle normal2 = Typography.subtitleStyle;
            F1_2.b(subtitle, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, normal2, $composer, 0, 0, 65530);
            $composer.startReplaceGroup(1242609588);
            // The tags line is emitted only for a non-empty collection and is built from
            // w2.l_2.R0(tags, 3), so tag count and styling depend on that call and detailStyle.
            if (!tags.isEmpty()) {
                String join = w2.l_2.H0(w2.l_2.R0(tags, 3), " · ", null, null, null, 62);
                TextStyle normal3 = Typography.detailStyle;
                F1_2.b(join, null, AppTheme.colors().textSecondary, 0L, 0L, null, null, 0L, 2, false, 1, 0, normal3, $composer, 0, 3120, 55290);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart action stores $changed, the supplier and the modifier, so a restart
            // redraws this same item.
            endRestartGroup.updateScope(new ScreenRestartAction($changed, 12, supplier, modifier));
        }
    }
}
