/*
 * Screen layout composables written directly against Jetpack Compose's Composer, plus small
 * Modifier helpers. readableSection, headerContent, switchItem and actionButton each open a
 * restart group and build a dirty word from the caller's changed bits, their defaults bits and
 * composer.changed checks. When dirty and composer.getSkipping() allow it, they skip the body;
 * otherwise they emit layout nodes by hand. Each one then registers a restart lambda holding its
 * arguments with the scope returned by endRestartGroup. headerContent puts an actionButton header
 * above a scrolling column, and readableSection places a divider and a row of content inside a
 * column on the surface colour.
 */
package app.format;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import K.B0;
import K.J1_2;



import app.cashier.ui.DispatchRenderLambda;
import locals.LocalFactory;
import payment.BackIconContent;
import app.payment.PayStepAction;
import app.cashier.ui2.PrinterScreenContent;
import section.SectionRestartLambda;
import theme.AppColors;
import theme.Dimens;
import theme.Spacing;

public abstract class GuestScreenLayoutsKt {
    public static final ProvidableCompositionLocal screenLocal;

    static {
        // The LocalFactory built with 8 supplies screenLocal's value wherever no provider sets
        // one. As a static local, a new provided value recomposes the whole providing subtree.
        LocalFactory factory = new LocalFactory(8);
        screenLocal = CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    public static final void readableSection(Modifier modifier, U0.e_2 maxWidth, W.a content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(343157702);
        // changed | 6 fills bits 0x02 and 0x04, so modifier is never compared through
        // composer.changed.
        int dirty = changed | 6;
        int maxWidthDefault = defaults & 2;
        U0.e_2 width;
        // With bit 2 of defaults set, bits 0x30 mark maxWidth as settled, and the body later
        // replaces it with Dimens.readableWidth.
        if (maxWidthDefault != 0) {
            dirty = changed | 0x36;
            width = maxWidth;
        } else if ((changed & 0x30) == 0) {
            width = maxWidth;
            dirty |= composer.changed(maxWidth) ? 32 : 16;
        } else {
            width = maxWidth;
        }
        Modifier restartModifier;
        // The mask 0x93 selects bits 0x01, 0x02, 0x10 and 0x80. The value 146 (0x92) needs all of
        // them set except 0x01. Only then, and if composer.getSkipping() is also true, is the body not
        // redrawn.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        } else {
            // The default width is set only on the drawing path, so a skipped call hands the
            // passed maxWidth to the restart lambda.
            if (maxWidthDefault != 0) {
                float readableWidth = Dimens.readableWidth;
                width = new U0.e_2(readableWidth);
            }
            Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.a;
            Modifier background = androidx.compose.foundation.a.a(fillMaxSize, AppColors.current().surface, h0.H.a);
            MeasurePolicy columnPolicy = t.s_2.a(t.k_2.c, a0.b_2.p, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = a0.a.c(composer, background);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            // Each layout node follows one order: startReusableNode, then createNode with the
            // shared constructor while inserting or useNode otherwise. The measure policy, locals,
            // key hash and materialized modifier then go through the z0.j_2 entries before any
            // child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            // The hash is written only when composer.getInserting() is set or the stored value differs from
            // columnHash. The box and row below repeat this same node sequence.
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnModifier);
            // The divider is emitted as the column's first child, ahead of the box that holds the
            // content row.
            Dividers.divider(null, 0L, composer, 0, 3);
            Modifier padded = paddedHorizontal(fillMaxSize);
            float mediumSpacing = Spacing.medium;
            float smallSpacing = Spacing.small;
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.l(padded, 0.0F, mediumSpacing, 0.0F,
                    smallSpacing, 5);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = a0.a.c(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocals, composer, boxLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            Modifier companion = a0.l_2.a;
            // When width is null, which happens when the caller passes null with bit 2 of defaults
            // clear, the row gets plain fillMaxSize with nothing chained before it.
            Modifier rowModifier = width != null
                    ? androidx.compose.foundation.layout.d_2.l(companion, 0.0F, width.d, 1).then(fillMaxSize)
                    : fillMaxSize;
            MeasurePolicy rowPolicy = t.f0_2.b(t.k_2.g(smallSpacing), a0.b_2.n, composer, 54);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = a0.a.c(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, rowPolicy);
            O.d_2.P(setLocals, composer, rowLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), rowHash)) {
                k.r.l(rowHash, composer, rowHash, setHash);
            }
            O.d_2.P(setModifier, composer, rowMaterialized);
            // content runs inside the row node, receiving t.j0_2.a and 54 as its changed bits.
            content.f(t.j0_2.a, composer, 54);
            // There is one composer.endNode() for each composer.startReusableNode() above (row, box, column). The
            // counts must stay equal.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            restartModifier = companion;
        }
        // endRestartGroup can return null, and then no restart lambda is registered. Otherwise
        // SectionRestartLambda reruns the call with restartModifier, the resolved width, content
        // and the original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestartLambda(restartModifier, width, content, changed, defaults, 1));
        }
    }

    /**
     * Builds a column on the background colour holding an actionButton header, then a box holding
     * a vertically scrolling column, inside which content runs in a column spaced by
     * Spacing.section. Only modifier is compared for changes; the other parameters rely on
     * changed.
     */
    public static final void headerContent(Modifier modifier, U0.e_2 maxWidth, ScrollState scrollState, W.a actions,
            W.a content, Composer composer, int changed) {
        composer.startRestartGroup(-1755326391);
        U0.e_2 width;
        ScrollState scroll;
        // The constant 0xc16d80 supplies bits 7, 10, 13, 16 and 22 of the 38347922 (0x2492492)
        // target. A skip therefore also needs bits 1, 19 and 25 from changed, 16 from an unchanged
        // modifier, and bit 0 of changed clear.
        if (((changed | (composer.changed(modifier) ? 32 : 16) | 0xc16d80) & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            width = maxWidth;
            scroll = scrollState;
        } else {
            composer.startDefaults();
            // The passed maxWidth and scrollState are kept only when bit 0 of changed is set and
            // composer.getDefaultsInvalid() is false. On the other path, both are replaced whatever the caller
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                width = maxWidth;
                scroll = scrollState;
            } else {
                // On this path, width always becomes Dimens.readableWidth and scroll a remembered
                // ScrollState starting at 0, which rememberScrollState returns again on later
                // passes.
                float readableWidth = Dimens.readableWidth;
                width = new U0.e_2(readableWidth);
                scroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
            }
            composer.endDefaults();
            Modifier fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // The caller's modifier comes first, and fillMaxSize and the background colour are
            // chained after it.
            Modifier background = androidx.compose.foundation.a.a(modifier.then(fillMaxSize),
                    AppColors.current().background, h0.H.a);
            Arrangement.Vertical topArrangement = t.k_2.c;
            Alignment.Horizontal startAlignment = a0.b_2.p;
            MeasurePolicy columnPolicy = t.s_2.a(topArrangement, startAlignment, composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = a0.a.c(composer, background);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.P(setMeasurePolicy, composer, columnPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.P(setLocals, composer, columnLocals);
            z0.h_2 setHash = z0.j_2.g;
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), columnHash)) {
                k.r.l(columnHash, composer, columnHash, setHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.P(setModifier, composer, columnModifier);
            // The header sits in its own replace group. defaults = 50 (0x32) sets bits 2, 0x10 and
            // 0x20, so modifier, withoutBack and trailing take their defaults. Because onBack is
            // passed as null, withoutBack resolves to true.
            composer.startReplaceGroup(111437918);
            actionButton("\u042d\u043a\u0440\u0430\u043d \u0433\u043e\u0441\u0442\u044f", null, null, null, false, null,
                    actions, composer, 1576326, 50);
            composer.endReplaceGroup();
            Modifier weighted = t.u_2.b();
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.a;
            Modifier boxModifier = weighted.then(fillMaxWidth);
            MeasurePolicy boxPolicy = t.o_2.e(a0.b_2.d, false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = a0.a.c(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, boxPolicy);
            O.d_2.P(setLocals, composer, boxLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), boxHash)) {
                k.r.l(boxHash, composer, boxHash, setHash);
            }
            O.d_2.P(setModifier, composer, boxMaterialized);
            // paddedHorizontal and the Spacing.small and Spacing.extraLarge values are applied
            // after verticalScroll, so that padding sits inside the scrolled area and moves with
            // the content.
            Modifier scrollModifier = androidx.compose.foundation.layout.c_2.l(
                    paddedHorizontal(ScrollKt.verticalScroll(fillMaxSize, scroll, true, null, false)), 0.0F, Spacing.small, 0.0F, Spacing.extraLarge, 5);
            MeasurePolicy scrollPolicy = t.s_2.a(topArrangement, startAlignment, composer, 0);
            int scrollHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = a0.a.c(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, scrollPolicy);
            O.d_2.P(setLocals, composer, scrollLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), scrollHash)) {
                k.r.l(scrollHash, composer, scrollHash, setHash);
            }
            O.d_2.P(setModifier, composer, scrollMaterialized);
            // Reusing fillMaxWidth means the section column keeps plain fillMaxWidth when width is
            // null; otherwise the width modifier is chained ahead of it.
            if (width != null) {
                float widthValue = width.d;
                fillMaxWidth = androidx.compose.foundation.layout.d_2.l(a0.l_2.a, 0.0F, widthValue, 1).then(fillMaxWidth);
            }
            MeasurePolicy sectionPolicy = t.s_2.a(t.k_2.g(Spacing.section), startAlignment, composer, 6);
            int sectionHash = composer.getCompoundKeyHash();
            CompositionLocalMap sectionLocals = composer.getCurrentCompositionLocalMap();
            Modifier sectionMaterialized = a0.a.c(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.P(setMeasurePolicy, composer, sectionPolicy);
            O.d_2.P(setLocals, composer, sectionLocals);
            if (composer.getInserting() || !J2.l_2.a(composer.rememberedValue(), sectionHash)) {
                k.r.l(sectionHash, composer, sectionHash, setHash);
            }
            O.d_2.P(setModifier, composer, sectionMaterialized);
            Integer contentChanged = 54;
            content.f(t.u_2.a, composer, contentChanged);
            // These three endNode calls close the section column, the scroll column and the box.
            // After the empty replace group, the last endNode closes the outer column.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(111460839);
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // PayStepAction receives the resolved width and scroll, not the arguments as passed,
            // together with the original changed.
            scope.updateScope(new PayStepAction(modifier, width, scroll, actions, content, changed, 3));
        }
    }

    /**
     * Shows state through B0.f, with modifier run through c_2.h using Spacing.large and
     * switchLambda as the content.
     */
    public static final void switchItem(SnackbarHostState state, Modifier modifier, Composer composer, int changed) {
        J2.l_2.e(state, "state");
        composer.startRestartGroup(497103385);
        // state's slot (0x06) is compared only when the caller left it empty, giving 4 when
        // changed and 2 otherwise; modifier is always compared, giving 32 or 16.
        int dirty = ((changed & 6) == 0 ? (composer.changed(state) ? 4 : 2) | changed : changed)
                | (composer.changed(modifier) ? 32 : 16);
        // For example, changed = 0 with state and modifier both unchanged gives dirty = 2 | 16 =
        // 18, which passes the mask, so the body is skipped when composer.getSkipping() is true.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only state's slot (dirty & 0xe) is passed on, with 0x180 ORed in for the third
            // argument.
            B0.f(state, androidx.compose.foundation.layout.c_2.h(modifier, Spacing.large),
                    ComposableSingletons.switchLambda, composer, dirty & 0xe | 0x180);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DispatchRenderLambda gets the caller's changed rather than dirty, along with 6,
            // state and modifier.
            scope.updateScope(new DispatchRenderLambda(changed, 6, state, modifier));
        }
    }

    /**
     * The defaults bits are 2 for modifier, 4 for subtitle, 8 for onBack, 0x10 for withoutBack,
     * 0x20 for trailing and 0x40 for actions.
     */
    public static final void actionButton(String text, Modifier modifier, String subtitle, I2.a onBack,
            boolean withoutBack, I2.e_2 trailing, I2.f actions, Composer composer, int changed, int defaults) {
        // Each optional parameter follows one pattern. A set default bit marks its slot as
        // settled. An empty slot is filled by composer.changed or composer.changedInstance, taking
        // the higher bit when the value differs. A slot the caller already filled is kept.
        composer.startRestartGroup(-911747199);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier barModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            barModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            barModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            barModifier = modifier;
        }
        int subtitleDefault = defaults & 4;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            subtitleText = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleText = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            subtitleText = subtitle;
        }
        int onBackDefault = defaults & 8;
        I2.a backAction;
        if (onBackDefault != 0) {
            dirty |= 0xc00;
            backAction = onBack;
        } else if ((changed & 0xc00) == 0) {
            backAction = onBack;
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        } else {
            backAction = onBack;
        }
        // withoutBack is never compared: an empty slot just gets 0x2000, and flags later drops
        // bits 0xe000 whatever was there.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int trailingDefault = defaults & 0x20;
        I2.e_2 trailingSlot;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailingSlot = trailing;
        } else if ((0x30000 & changed) == 0) {
            trailingSlot = trailing;
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            trailingSlot = trailing;
        }
        int actionsDefault = defaults & 0x40;
        I2.f barActions;
        if (actionsDefault != 0) {
            dirty |= 0x180000;
            barActions = actions;
        } else if ((0x180000 & changed) == 0) {
            barActions = actions;
            dirty |= composer.changedInstance(actions) ? 1048576 : 524288;
        } else {
            barActions = actions;
        }
        // The mask needs bit 0x02 and the matching bit of each later three-bit slot, with bit 0x01
        // clear. For example, changed = 0 and defaults = 0x7e with text unchanged give dirty =
        // 0x1b2db2, whose masked value is 599186, so the body skips under composer.getSkipping().
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            int flags;
            // With bit 0 of changed set and defaults still valid, every argument is used as
            // passed, even one whose default bit is set.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty & ~0xe000;
            } else {
                if (modifierDefault != 0) {
                    barModifier = a0.l_2.a;
                }
                if (subtitleDefault != 0) {
                    subtitleText = null;
                }
                // onBack's default is applied before withoutBack is derived, so defaults 0x18 make
                // withoutBack true. With only 0x10 set, withoutBack follows whichever onBack was
                // passed.
                if (onBackDefault != 0) {
                    backAction = null;
                }
                // When its default bit is set, withoutBack is recomputed from
                // whether backAction is null.
                if ((defaults & 0x10) != 0) {
                    withoutBack = backAction == null;
                }
                flags = dirty & ~0xe000;
                if (trailingDefault != 0) {
                    trailingSlot = null;
                }
                if (actionsDefault != 0) {
                    barActions = ComposableSingletons.buttonLambda;
                }
            }
            composer.endDefaults();
            // The title content and a BackIconContent around the same backAction are each wrapped
            // by W.b_2.b under their own fixed key.
            ActionButtonTitle titleContent = new ActionButtonTitle(trailingSlot, backAction, withoutBack, text,
                    subtitleText);
            W.a title = W.b_2.b(618489669, titleContent, composer);
            W.a navigationIcon = W.b_2.b(-2077328569, new BackIconContent(backAction, 8), composer);
            t.A_2 windowInsets = new t.A_2();
            float barHeight = J1_2.a;
            // flags & 0x70 keeps modifier's slot. flags >> 9 & 0x1c00 moves the actions slot
            // (0x380000) down to 0x1c00, the slot of the fourth argument. 0x186 fills the slots of
            // the first and third arguments.
            K.t_2.c(title, barModifier, navigationIcon, barActions, 0.0F, windowInsets,
                    J1_2.a(AppColors.current().background, AppColors.current().background, AppColors.current().text,
                            AppColors.current().text, AppColors.current().accent, composer),
                    composer, flags & 0x70 | 0x186 | flags >> 9 & 0x1c00, 144);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the values as resolved, or as passed when the body was
            // skipped, with the original changed and defaults.
            scope.updateScope(new PrinterScreenContent(text, barModifier, subtitleText, backAction, withoutBack, trailingSlot,
                    barActions, changed, defaults));
        }
    }

    /**
     * screenPadding, horizontalPadding, sectionPadding and screenModifier all return this same
     * result for the given modifier.
     */
    public static final Modifier paddedHorizontal(Modifier modifier) {
        J2.l_2.e(modifier, "<this>");
        return androidx.compose.foundation.layout.c_2.j(modifier, Dimens.screenPadding, 0.0F, 2);
    }

    /**
     * Builds the same d_2.l-then-d_2.a chain that readableSection builds for a non-null width,
     * here always with Dimens.readableWidth.
     */
    public static Modifier readableColumn(Modifier modifier) {
        float readableWidth = Dimens.readableWidth;
        J2.l_2.e(modifier, "$this$readableColumn");
        return androidx.compose.foundation.layout.d_2.l(modifier, 0.0F, readableWidth, 1)
                .then(androidx.compose.foundation.layout.d_2.a);
    }

    /** The top bar under the names some screens use (see actionButton). */
    public static final void TopBar(String text, Modifier modifier, String subtitle, I2.a onBack, boolean withoutBack,
            I2.e_2 trailing, I2.f actions, Composer composer, int changed, int defaults) {
        actionButton(text, modifier, subtitle, onBack, withoutBack, trailing, actions, composer, changed, defaults);
    }

    /**
     * Forwards every argument unchanged to actionButton, exactly as TopBar does.
     */
    public static final void ScreenHeader(String text, Modifier modifier, String subtitle, I2.a onBack, boolean withoutBack,
            I2.e_2 trailing, I2.f actions, Composer composer, int changed, int defaults) {
        actionButton(text, modifier, subtitle, onBack, withoutBack, trailing, actions, composer, changed, defaults);
    }

    /** The host of a screen's snackbar messages (see switchItem). */
    public static final void MessageHost(SnackbarHostState state, Modifier modifier, Composer composer, int changed) {
        switchItem(state, modifier, composer, changed);
    }

    /** The bottom action bar holding its RowScope content ("$this$BottomActionBar"): modifier, (unused), content. */
    public static final void panel(Modifier modifier, Object unused, Object content, Composer composer,
            int changed, int defaults) {
        // A null modifier is replaced with Modifier.Companion. content must be a Function3, or the
        // cast throws ClassCastException. 0 is always passed as the changed value.
        BottomActionBars.BottomActionBar(modifier != null ? modifier : Modifier.Companion, (kotlin.jvm.functions.Function3) content, composer, 0);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        // Uses fraction 1f, so the full width is taken; rowModifier returns this same result.
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1f);
    }

    public static Modifier rowModifier(Modifier modifier) {
        return fillMaxWidth(modifier);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        // fillCenter returns exactly this result, with fraction 1f.
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1f);
    }

    /** The whole space, where a centred child (a spinner) sits in the middle. */
    public static Modifier fillCenter(Modifier modifier) {
        return fillMaxSize(modifier);
    }

    /** The screen's side padding (see paddedHorizontal). */
    public static Modifier screenPadding(Modifier modifier) {
        return paddedHorizontal(modifier);
    }

    public static Modifier horizontalPadding(Modifier modifier) {
        return paddedHorizontal(modifier);
    }

    public static Modifier sectionPadding(Modifier modifier) {
        return paddedHorizontal(modifier);
    }

    public static Modifier screenModifier(Modifier modifier) {
        return paddedHorizontal(modifier);
    }
}
