/*
 * Renders the body of a sheet dialog shown while a card terminal operation is pending.
 * terminalInfo.checking switches the heading, the status line and whether the cancel button is
 * enabled. providerTitle and operationId feed the status line, startedAt and clock give the
 * elapsed-time label, and onCancel is handed to the button. A node holding the heading and a
 * spinner is emitted first; spacers, the status text, the timer label and the cancel button follow
 * outside it.
 */
package app.payment;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.d_2;

import app.common.functions.ActionCallback;
import app.common.functions.ComposableAction;
import app.common.functions.ValueCallback;
import app.compose.layout.BoxDefaults;
import app.compose.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.SpacerKt;
import app.compose.runtime.ComposeHelpersKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerCompanion;
import app.compose.semantics.SemanticsModifiers;
import androidx.compose.ui.text.TextStyle;
import app.compose.ui.Alignments;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierKt;
import app.compose.ui.node.ComposeNodeFactory;
import app.compose.ui.node.ComposeNodeKt;
import app.compose.ui.node.ComposeNodeSetters;
import app.compose.ui.node.ComposeNodeUpdater;
import app.format.CashierComposables;
import app.format.HttpSupport;
import app.kassa.SemanticsMapper;
import app.result.Unit;
import app.theme.AppSpacing;
import app.theme.AppTheme;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.coroutines.LogFormatter;
import app.util.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import ui.animation.effects.BasicText;
import ui.animation.effects.Surface;

/**
 * Шторка ожидания ответа терминала: спиннер, статус с id операции,
 * таймер ожидания и кнопка отмены.
 * Во время проверки результата отмена недоступна.
 */
public final class TerminalWaitSheet implements ComposableAction {
    /**
     * Supplies checking and providerTitle; it must be non-null, since both are read without a
     * check.
     */
    public final TerminalWaitState terminalInfo;
    public final String operationId;
    /**
     * Must use the same units as the clock's value, since the two are subtracted directly.
     */
    public final long startedAt;
    public final ActionCallback onCancel;
    /**
     * Read during composition, so a change to its value makes this block recompose and refresh the
     * timer.
     */
    public final MutableLongState clock;

    public TerminalWaitSheet(TerminalWaitState terminalInfo, String operationId, long startedAt, ActionCallback onCancel, MutableLongState clock) {
        this.terminalInfo = terminalInfo;
        this.operationId = operationId;
        this.startedAt = startedAt;
        this.onCancel = onCancel;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object $this$SheetDialog, Object $composer, Object changed) {
        ColumnScope contentScope = (ColumnScope) $this$SheetDialog;
        Composer composer = (Composer) $composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$SheetDialog");
        // When changed & 17 equals 16 and skipping is allowed, the whole sheet keeps its previous
        // output; otherwise it is rebuilt.
        if (!(($changed & 17) == 16 && composer.getSkipping())) {
            Alignment.Vertical alignment2 = Alignments.center;
            Arrangement.Horizontal arrangement = BoxDefaults.defaultArrangement;
            // The measure policy is built from AppSpacing.contentAlignment and the center vertical
            // alignment, and is installed on the node below.
            MeasurePolicy measurePolicy = BoxKt.Box(BoxDefaults.measurePolicy(AppSpacing.contentAlignment), alignment2, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier materialize = ModifierKt.materialize(composer, companion);
            ComposeNodeKt.emitter.getClass();
            ComposeNodeFactory factory2 = ComposeNodeSetters.constructor;
            // startNode must be paired with the endNode after the spinner; on first insertion a
            // new node is created from the factory, and otherwise the existing node is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            ComposeHelpersKt.set(ComposeNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpersKt.set(ComposeNodeSetters.setLocalScope, composer, density);
            ComposeNodeUpdater updater = ComposeNodeSetters.setCompoundHash;
            // The compound hash is written only on insertion or when the remembered value differs,
            // so it is not rewritten on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                MessageFormatter.updateCompoundHash(compoundKeyHash, composer, compoundKeyHash, updater);
            }
            ComposeHelpersKt.set(ComposeNodeSetters.setModifier, composer, materialize);
            TerminalWaitState terminalInfo = this.terminalInfo;
            boolean checking = terminalInfo.checking;
            String providerTitle = terminalInfo.providerTitle;
            // checking picks one of two heading texts; the same flag later picks the status line
            // and disables cancel.
            String string = checking
                    ? "\u0423\u0442\u043e\u0447\u043d\u044f\u0435\u043c \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u2026"
                    : "\u041e\u0436\u0438\u0434\u0430\u0435\u043c \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b\u2026";
            TextStyle titleStyle = AppTypography.titleStyle;
            long primaryText = AppTheme.colors().primaryText;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The heading modifier chain is a weight of 1.0 with fill, followed by the remembered
            // semantics block below.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // Блок семантики запоминается один раз на композицию
            composer.startReplaceableGroup(-1847509135);
            Object remembered = composer.rememberedValue();
            // ComposerCompanion.empty marks an unfilled slot; only then is a SemanticsMapper
            // created and stored, and later passes reuse the stored one.
            if (remembered == ComposerCompanion.empty) {
                remembered = new SemanticsMapper(25);
                composer.updateRememberedValue(remembered);
            }
            ValueCallback semanticsBlock = (ValueCallback) remembered;
            composer.endReplaceGroup();
            BasicText.text(string, SemanticsModifiers.semantics(element, false, semanticsBlock), primaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65528);
            long accent = AppTheme.colors().accent;
            // The spinner uses the accent colour and is drawn inside the same node as the heading.
            Surface.spinner(d_2.h(companion, 22), accent, 2, 0L, 0, composer, 390);
            // Closes the node opened by startNode; everything after this is emitted outside it.
            composer.endNode();
            float gap = AppSpacing.gap;
            SpacerKt.Spacer(composer, d_2.b(companion, gap));
            // While checking, the status line joins a prefix, providerTitle, a middle phrase and
            // operationId; otherwise it joins a prefix, providerTitle, a separator and
            // operationId.
            String string3 = checking
                    ? LogFormatter.concat("\u0421\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0435\u043c \u0443 \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b\u0430 ",
                    providerTitle,
                    ", \u043f\u0440\u043e\u0448\u043b\u0430 \u043b\u0438 \u043e\u043f\u0435\u0440\u0430\u0446\u0438\u044f \u00b7 ",
                    operationId)
                    : LogFormatter.concat("\u0413\u043e\u0441\u0442\u044c \u043f\u0440\u0438\u043a\u043b\u0430\u0434\u044b\u0432\u0430\u0435\u0442 \u043a\u0430\u0440\u0442\u0443 \u043a \u0442\u0435\u0440\u043c\u0438\u043d\u0430\u043b\u0443 ",
                    providerTitle, " \u00b7 ", operationId);
            TextStyle bodyStyle = AppTypography.bodyStyle;
            BasicText.text(string3, null, AppTheme.colors().secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            SpacerKt.Spacer(composer, d_2.b(companion, gap));
            // Elapsed time is clock.getLongValue() - startedAt in the clock's units, e.g. now 65000 and
            // startedAt 5000 give 60000, passed to formatDuration. The value is recomputed only
            // when the sheet recomposes.
            CashierComposables.LabelText("\u0416\u0434\u0451\u043c \u043e\u0442\u0432\u0435\u0442\u0430 \u00b7 ".concat(PaymentScreenKt.formatDuration(clock.getLongValue() - startedAt)),
                    null, AppTheme.colors().tertiaryText, 0L, composer, 0, 10);
            SpacerKt.Spacer(composer, d_2.b(companion, AppSpacing.large));
            float cancelSpacing = Dimens.cancelSpacing;
            // The enabled flag is !checking, and onCancel is passed straight through, so this
            // sheet changes no state of its own when cancel is pressed.
            HttpSupport.renderOutlinedButton("\u041e\u0442\u043c\u0435\u043d\u0430", this.onCancel, null, !checking, null, true, cancelSpacing, composer, 196614, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
