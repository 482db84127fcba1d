/*
 * Composable lambda with two modes that both read the title and message fields. Mode 0 takes a
 * Boolean. When it is true and title is set, it passes title to AsyncImage; otherwise it emits a
 * layout node by hand and fills it with two text lines whose content depends on whether message is
 * null. Any other mode runs in a block scope and emits a horizontally centered node holding an
 * optional header with title, then an icon text with a lock icon and message. Both hand-built
 * nodes follow the same order: measure policy, start node, create or reuse, set properties, emit
 * children, end node.
 */
package app.cashier.ui;

import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocal;
import app.format.CashierComposables;
import app.format.ConfirmDialog;
import app.kassa.SemanticsMapper;
import app.ui.screens.CashierScreens;
import colors.ColorKt;
import kotlin.Unit;
import functions.ComposableAction;
import functions.SuspendFunction1;
import androidx.compose.ui.graphics.vector.ImageVector;
import helpers.MessageFormatter;
import image.AsyncImageKt;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxDefaults;
import layout.BoxMeasure;
import layout.BoxMeasurer;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ContentScope;
import androidx.compose.foundation.ClickableKt;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import text.AppTextStyle;
import textlayout.TextOverflowOptions;
import theme.AppColors;
import theme.AppSizes;
import theme.AppTheme;
import theme.AppTypography;
import ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import ui.animation.effects.BasicText;

public final class WelcomeContent implements ComposableAction {
    /**
     * Selects the branch in invoke: 0 expects a Boolean input, and any other value a ContentScope.
     */
    public final int mode;
    /**
     * Nullable in both modes. In mode 0 it is the image's first argument, otherwise the header
     * text; null turns either of these off.
     */
    public final String title;
    /**
     * Nullable. In mode 0 it is the image's second argument and replaces the greeting as the first
     * text line; otherwise it is the text next to the lock icon.
     */
    public final String message;

    public WelcomeContent(String title, int mode, String message) {
        this.mode = mode;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object input, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (mode) {
            case 0:
                {
                    boolean visible = (Boolean) input;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    // composer.changed(visible) supplies bit 4 or 2 when the caller gave none.
                    // Only an unchanged input can make the masked flags equal 18 and allow
                    // skipping.
                    if ((((flags & 6) == 0 ? flags | (composer.changed(visible) ? 4 : 2) : flags) & 0x13) == 18
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String messageText = message;
                        if (visible) {
                            String titleText = title;
                            if (titleText != null) {
                                composer.startReplaceableGroup(-2005153612);
                                AsyncImageKt.AsyncImage(titleText, messageText,
                                        ConfirmDialog.withColor(androidx.compose.foundation.layout.d_2.h(modifier, ReceiptComposables.tileWidth), ColorKt.colorOf(AppColors.accent)),
                                        composer, 1572864);
                                // The image group is closed before the early return, so the group
                                // stack stays balanced; the column below is not emitted in this
                                // case.
                                composer.end(false);
                                return unit;
                            }
                        }
                        composer.startReplaceableGroup(-2004834095);
                        Modifier paddedModifier = androidx.compose.foundation.layout.c_2.j(modifier, ReceiptComposables.sectionPadding, 0.0F, 2);
                        VerticalAlignment verticalAlignment = Alignment.CenterVertically;
                        BoxMeasure boxMeasure = BoxDefaults.INSTANCE;
                        // Items are spaced by baseSpacing and aligned with
                        // Alignment.CenterVertically, and sectionPadding goes into the node's
                        // modifier.
                        ColumnMeasurePolicy columnPolicy = BoxMeasurer.columnMeasurePolicy(BoxDefaults.spacedBy(ReceiptComposables.baseSpacing), verticalAlignment, composer, 54);
                        int compositeKeyHash = composer.currentCompoundKeyHash;
                        CompositionLocal localMap = composer.currentCompositionLocalScope();
                        Modifier fullModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeNodeKt.constructor.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.factory;
                        // On first composition a new node is created from the factory. On later
                        // compositions the existing node is reused and only its properties are
                        // set.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer, columnPolicy);
                        ComposeHelpersKt.set(ComposeNodeSetters.SetDensity, composer, localMap);
                        ComposeNodeUpdater updater = ComposeNodeSetters.SetCompositeKeyHash;
                        // The composite key hash is written only when the node is new or the
                        // remembered hash differs, which skips a redundant update on each
                        // recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            MessageFormatter.setCompositeKey(compositeKeyHash, composer, compositeKeyHash, updater);
                        }
                        ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer, fullModifier);
                        String greeting = "\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c";
                        // With no message, the first line is the greeting and the second is
                        // another fixed string. With a message, the first line is the message and
                        // the second line falls back to the greeting.
                        String titleLabel = messageText == null
                                ? "\u0414\u043e\u0431\u0440\u043e \u043f\u043e\u0436\u0430\u043b\u043e\u0432\u0430\u0442\u044c"
                                : messageText;
                        AppTextStyle labelStyle = TextStyles.labelStyle;
                        long secondaryText = AppTheme.colors().textSecondary;
                        composer.startReplaceableGroup(516841940);
                        Object clickAction = composer.rememberedValue();
                        // The click handler has no keys, so it is created once on first
                        // composition and reused for as long as this slot lives.
                        if (clickAction == ComposerCompanion.Empty) {
                            clickAction = new SemanticsMapper(5);
                            composer.updateRememberedValue(clickAction);
                        }
                        SuspendFunction1 onClick = (SuspendFunction1) clickAction;
                        composer.end(false);
                        BasicText.text(titleLabel, ClickableKt.clickable(modifier, false, onClick), secondaryText, 0L, 0L, null, new TextOverflowOptions(3), 0L, 2, false, 2, 0, labelStyle, composer,
                                0, 1575984, 54776);
                        String subtitle = messageText == null
                                ? "\u0412\u0430\u0448 \u0437\u0430\u043a\u0430\u0437 \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f \u043d\u0430 \u044d\u0442\u043e\u043c \u044d\u043a\u0440\u0430\u043d\u0435"
                                : greeting;
                        AppTextStyle captionStyle = TextStyles.titleStyle;
                        BasicText.text(subtitle, null, AppTheme.colors().textPrimary, 0L, 0L, null, new TextOverflowOptions(3), 0L, 0, false, 0, 0, captionStyle, composer, 0,
                                1572864, 65018);
                        // end(true) closes the node opened by startNode and must come first.
                        // end(false) then closes the replaceable group opened before the column.
                        composer.end(true);
                        composer.end(false);
                    }
                    return unit;
                }
            default:
                {
                    ContentScope contentScope = (ContentScope) input;
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(contentScope, "$this$Block");
                    if ((flags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        BoxMeasure boxMeasure = BoxDefaults.INSTANCE;
                        // Children are spaced by AppSizes.selectedHighlight and centered
                        // horizontally, with the plain modifier and no padding.
                        ColumnMeasurePolicy columnPolicy = BoxMeasurer.columnMeasurePolicy(BoxDefaults.spacedBy(AppSizes.selectedHighlight), Alignment.CenterHorizontally, composer, 0);
                        int compositeKeyHash = composer.currentCompoundKeyHash;
                        CompositionLocal localMap = composer.currentCompositionLocalScope();
                        Modifier fullModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeNodeKt.constructor.getClass();
                        ComposeNodeFactory factory = ComposeNodeSetters.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpersKt.set(ComposeNodeSetters.SetMeasurePolicy, composer, columnPolicy);
                        ComposeHelpersKt.set(ComposeNodeSetters.SetDensity, composer, localMap);
                        ComposeNodeUpdater updater = ComposeNodeSetters.SetCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            MessageFormatter.setCompositeKey(compositeKeyHash, composer, compositeKeyHash, updater);
                        }
                        ComposeHelpersKt.set(ComposeNodeSetters.SetModifier, composer, fullModifier);
                        // The header sits in its own group, which is opened even when title is
                        // null, so the group structure before the icon text does not change with
                        // title.
                        composer.startReplaceableGroup(1302771088);
                        String titleText = title;
                        if (titleText != null) {
                            AppTextStyle headerStyle = AppTypography.headerStyle;
                            BasicText.text(titleText, null, AppTheme.colors().textPrimary, 0L, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 65530);
                        }
                        composer.end(false);
                        ImageVector icon = CashierScreens.getLockIcon();
                        // The icon text always follows the header, drawn in the tertiary text
                        // colour.
                        CashierComposables.IconText(0, 2, AppTheme.colors().textTertiary, composer, null, message, icon);
                        // Closes the node. This branch opens no surrounding replaceable group, so
                        // no end(false) follows.
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }
}
