/*
 * Supplies composable content chosen by kind, each branch built around the single string in query.
 * The branches draw balance rows, a status label, title and caption texts, an icon button, an
 * empty-search notice with a lazily built vector icon, rows of a coloured surface beside text, and
 * plain styled texts. invoke receives the Composer and the changed mask as untyped arguments,
 * casts them, and runs one branch. Every branch first checks whether it may skip, and every branch
 * returns Unit.
 */
package app.cashier.ui;

import androidx.compose.foundation.layout.d_2;
import app.cashier.ui3.CashierDialogs;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.PathNodesBuilder;
import app.format.CashierComposables;
import app.ui.screens.CashierScreens;
import kotlin.Unit;
import functions.SuspendFunction;
import graphics.ColorSet;
import h0.N_2;
import util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import layout.BoxDefaults;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.RowPolicies;
import layout.Spacers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierKt;
import node.ComposeNodeFactory;
import node.ComposeNodeKt;
import node.ComposeNodeSetters;
import node.ComposeNodeUpdater;
import strings.StringUtils;
import androidx.compose.ui.text.TextStyle;
import theme.AppDimens;
import theme.AppTheme;
import theme.AppTypography;
import ui.animation.effects.BasicText;
import ui.animation.effects.IconButton;
import ui.animation.effects.Surface;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

public final class ScreenContent implements SuspendFunction {
    /**
     * Selects the branch in invoke. Values 0 to 12 have their own cases, and any other value falls
     * to the last one.
     */
    public final int kind;
    /**
     * The one text input for every branch. Depending on kind, it is shown directly, embedded in a
     * message, handed to a row or an icon button, or tested for null.
     */
    public final String query;

    /**
     * Argument order is query then kind, the reverse of the field order.
     */
    public ScreenContent(String query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override // functions.SuspendFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        String title;
        // The changed mask arrives boxed as a Number. Only its low two bits are read below.
        int intValue = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        String queryText = this.query;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits equal 2 and the composer reports it may skip, the whole
                // group is skipped and nothing is emitted. Every branch repeats this check before
                // drawing anything.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hands the query to BonusBalanceRow with the theme's positive colour.
                    CashierRows.BonusBalanceRow(queryText, AppTheme.colors().positive, composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A non-null query yields "подключён · " plus the query, for example
                    // "подключён · A1", and a null query yields "не найден". Concatenation never
                    // gives null, so only a null query reaches the fallback.
                    if (queryText == null || (title = "подключён · " + queryText) == null) {
                        title = "не найден";
                    }
                    // The colour follows the same null test: the positive colour when a query is
                    // present, and the secondary text colour otherwise.
                    CashierComposables.LabelText(title, null, queryText != null ? AppTheme.colors().positive : AppTheme.colors().secondaryText, 0L, composer2, 0, 10);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    TextStyle appTextStyle = AppTypography.title;
                    long colorAt = AppTheme.colors().primaryText;
                    long unspecified = 0;
                    // Shows the query as title text in the theme's primary text colour.
                    BasicText.show(this.query, null, colorAt, unspecified, unspecified, null, null, 0L, 0, false, 0, 0, appTextStyle, composer3, 0, 0, 65530);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ImageVector actionIcon = CashierDialogs.getActionIcon();
                    // The query is passed to IconButton together with the action icon, tinted with
                    // the secondary text colour.
                    IconButton.show(0, 4, AppTheme.colors().secondaryText, composer4, null, this.query, actionIcon);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Cases 4 and 5 are identical: both show the query as caption text in the
                    // tertiary text colour.
                    TextStyle appTextStyle2 = AppTypography.caption;
                    long colorAt2 = AppTheme.colors().tertiaryText;
                    long unspecified3 = 0;
                    BasicText.show(this.query, null, colorAt2, unspecified3, unspecified3, null, null, 0L, 0, false, 0, 0, appTextStyle2, composer5, 0, 0, 65530);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    TextStyle appTextStyle3 = AppTypography.caption;
                    long colorAt3 = AppTheme.colors().tertiaryText;
                    long unspecified4 = 0;
                    BasicText.show(this.query, null, colorAt3, unspecified4, unspecified4, null, null, 0L, 0, false, 0, 0, appTextStyle3, composer6, 0, 0, 65530);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ImageVector searchOffIcon = CashierScreens.receiptLongIcon;
                    // The vector lives in the static field CashierScreens.receiptLongIcon. It is
                    // built on the first composition that finds the field null and reused
                    // afterwards, and whatever vector sits in that field is what this branch
                    // draws.
                    if (searchOffIcon == null) {
                        // Build the icon once and cache it
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.SearchOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        // Both paths below use this default fill type source and the same default
                        // fill colour, and they are added to the builder in order.
                        int fillType = VectorDefaults.defaultFillType;
                        long fillColor = ColorSet.defaultFill;
                        N_2 solidColor3 = new N_2(fillColor);
                        // Each path collects its nodes from absolute and relative commands and is
                        // closed before it is added.
                        PathNodesBuilder pathBuilder3 = new PathNodesBuilder(4);
                        pathBuilder3.moveTo(15.5f, 14.0f);
                        pathBuilder3.horizontalLineToRelative(-0.79f);
                        pathBuilder3.lineToRelative(-0.28f, -0.27f);
                        pathBuilder3.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder3.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder3.curveTo(6.08f, 3.0f, 3.28f, 5.64f, 3.03f, 9.0f);
                        pathBuilder3.horizontalLineToRelative(2.02f);
                        pathBuilder3.curveTo(5.3f, 6.75f, 7.18f, 5.0f, 9.5f, 5.0f);
                        pathBuilder3.curveTo(11.99f, 5.0f, 14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder3.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder3.curveToRelative(-0.17f, 0.0f, -0.33f, -0.03f, -0.5f, -0.05f);
                        pathBuilder3.verticalLineToRelative(2.02f);
                        pathBuilder3.curveTo(9.17f, 15.99f, 9.33f, 16.0f, 9.5f, 16.0f);
                        pathBuilder3.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder3.lineTo(14.0f, 14.71f);
                        pathBuilder3.verticalLineToRelative(0.79f);
                        pathBuilder3.lineToRelative(5.0f, 4.99f);
                        pathBuilder3.lineTo(20.49f, 19.0f);
                        pathBuilder3.lineTo(15.5f, 14.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder3.nodes, 0, solidColor3);
                        N_2 solidColor4 = new N_2(fillColor);
                        PathNodesBuilder pathBuilder4 = new PathNodesBuilder(4);
                        pathBuilder4.moveTo(6.47f, 10.82f);
                        pathBuilder4.lineToRelative(-2.47f, 2.47f);
                        pathBuilder4.lineToRelative(-2.47f, -2.47f);
                        pathBuilder4.lineToRelative(-0.71f, 0.71f);
                        pathBuilder4.lineToRelative(2.47f, 2.47f);
                        pathBuilder4.lineToRelative(-2.47f, 2.47f);
                        pathBuilder4.lineToRelative(0.71f, 0.71f);
                        pathBuilder4.lineToRelative(2.47f, -2.47f);
                        pathBuilder4.lineToRelative(2.47f, 2.47f);
                        pathBuilder4.lineToRelative(0.71f, -0.71f);
                        pathBuilder4.lineToRelative(-2.47f, -2.47f);
                        pathBuilder4.lineToRelative(2.47f, -2.47f);
                        pathBuilder4.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder4.nodes, 0, solidColor4);
                        // The vector is stored before it is read back, so later compositions skip
                        // this whole build block.
                        CashierScreens.receiptLongIcon = imageVectorBuilder2.build();
                        searchOffIcon = CashierScreens.receiptLongIcon;
                    }
                    // The description wraps the trimmed query in guillemets, so the query "борщ"
                    // gives "По запросу «борщ» блюд нет.". The heading and the icon are fixed.
                    CashierComposables.IconLabelRow("Ничего не найдено", null, searchOffIcon, MessageFormatter.concat("По запросу «", StringUtils.trim(queryText).toString(), "» блюд нет."), null, composer7, 6, 18);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Cases 7 and 8 are identical. Each emits one layout node by hand, using a row
                    // measure policy built from BoxDefaults.start and vertical centring.
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(BoxDefaults.start, verticalAlignment, composer8, 48);
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, because they are written into the node being emitted.
                    int keyHash = composer8.getCompoundKeyHash();
                    CompositionLocalMap locals = composer8.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierKt.materialize(composer8, ModifierCompanion.INSTANCE);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory factory = ComposeNodeSetters.nodeConstructor;
                    // startReusableNode must be matched by endNode after the children. A new node
                    // is created only while inserting; otherwise the existing node is reused.
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(factory);
                    } else {
                        composer8.useNode();
                    }
                    // The policy, locals and modifier are written on every pass through
                    // setNodeValue. The key hash is written only when inserting or when it differs
                    // from the remembered value.
                    ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setMeasurePolicy, composer8, rowPolicy);
                    ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setLocals, composer8, locals);
                    ComposeNodeUpdater composeNodeUpdater = ComposeNodeSetters.setKeyHash;
                    if (composer8.getInserting() || !Intrinsics.areEqual(composer8.rememberedValue(), Integer.valueOf(keyHash))) {
                        MessageFormatter.updateCompositeKeyHash(keyHash, composer8, keyHash, composeNodeUpdater);
                    }
                    ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setModifier, composer8, modifier);
                    long colorAt4 = AppTheme.colors().accent;
                    // The row's children, in order: a Surface in the accent colour, a spacer sized
                    // from AppDimens.spacingSmall, then the query as body text in the primary text
                    // colour.
                    Surface.show(d_2.h(ModifierCompanion.INSTANCE, 22), colorAt4, 2, 0L, 0, composer8, 390);
                    Spacers.spacer(composer8, d_2.k(ModifierCompanion.INSTANCE, AppDimens.spacingSmall));
                    TextStyle appTextStyle4 = AppTypography.body;
                    long colorAt5 = AppTheme.colors().primaryText;
                    long unspecified6 = 0;
                    BasicText.show(this.query, null, colorAt5, unspecified6, unspecified6, null, null, 0L, 0, false, 0, 0, appTextStyle4, composer8, 0, 0, 65530);
                    // Closes the node. The three children above belong to it because they are
                    // emitted between the start and this end.
                    composer8.endNode();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Alignment.Vertical verticalAlignment2 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy2 = RowPolicies.rowMeasurePolicy(BoxDefaults.start, verticalAlignment2, composer9, 48);
                    int keyHash2 = composer9.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer9.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierKt.materialize(composer9, ModifierCompanion.INSTANCE);
                    ComposeNodeKt.companion.getClass();
                    ComposeNodeFactory factory2 = ComposeNodeSetters.nodeConstructor;
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(factory2);
                    } else {
                        composer9.useNode();
                    }
                    ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setMeasurePolicy, composer9, rowPolicy2);
                    ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setLocals, composer9, locals2);
                    ComposeNodeUpdater composeNodeUpdater2 = ComposeNodeSetters.setKeyHash;
                    if (composer9.getInserting() || !Intrinsics.areEqual(composer9.rememberedValue(), Integer.valueOf(keyHash2))) {
                        MessageFormatter.updateCompositeKeyHash(keyHash2, composer9, keyHash2, composeNodeUpdater2);
                    }
                    ComposeHelpersKt.setNodeValue(ComposeNodeSetters.setModifier, composer9, modifier2);
                    long colorAt6 = AppTheme.colors().accent;
                    Surface.show(d_2.h(ModifierCompanion.INSTANCE, 22), colorAt6, 2, 0L, 0, composer9, 390);
                    Spacers.spacer(composer9, d_2.k(ModifierCompanion.INSTANCE, AppDimens.spacingSmall));
                    TextStyle appTextStyle5 = AppTypography.body;
                    long colorAt7 = AppTheme.colors().primaryText;
                    long unspecified7 = 0;
                    BasicText.show(this.query, null, colorAt7, unspecified7, unspecified7, null, null, 0L, 0, false, 0, 0, appTextStyle5, composer9, 0, 0, 65530);
                    composer9.endNode();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // Cases 9 to 12 pass 0 for every colour argument, unlike cases 2, 4 and 5,
                    // which pass a theme colour. Cases 9 and 11 use the label style and 10 and 12
                    // the caption style; otherwise they match.
                    TextStyle appTextStyle6 = AppTypography.label;
                    long unspecified8 = 0;
                    BasicText.show(this.query, null, unspecified8, unspecified8, unspecified8, null, null, 0L, 0, false, 0, 0, appTextStyle6, composer10, 0, 1572864, 65534);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    TextStyle appTextStyle7 = AppTypography.caption;
                    long unspecified9 = 0;
                    BasicText.show(this.query, null, unspecified9, unspecified9, unspecified9, null, null, 0L, 0, false, 0, 0, appTextStyle7, composer11, 0, 1572864, 65534);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    TextStyle appTextStyle8 = AppTypography.label;
                    long unspecified10 = 0;
                    BasicText.show(this.query, null, unspecified10, unspecified10, unspecified10, null, null, 0L, 0, false, 0, 0, appTextStyle8, composer12, 0, 1572864, 65534);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    TextStyle appTextStyle9 = AppTypography.caption;
                    long unspecified11 = 0;
                    BasicText.show(this.query, null, unspecified11, unspecified11, unspecified11, null, null, 0L, 0, false, 0, 0, appTextStyle9, composer13, 0, 1572864, 65534);
                }
                return unit;
            default:
                Composer composer14 = (Composer) composerArg;
                if ((intValue & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    // Any other kind shows the query in the emphasis style, with 1 in one argument
                    // slot and different trailing integers from cases 9 to 12.
                    TextStyle appTextStyle10 = AppTypography.emphasis;
                    long unspecified12 = 0;
                    BasicText.show(this.query, null, unspecified12, unspecified12, unspecified12, null, null, 0L, 0, false, 1, 0, appTextStyle10, composer14, 0, 1575936, 57342);
                }
                return unit;
        }
    }
}
