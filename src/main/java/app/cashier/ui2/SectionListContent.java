/*
 * Draws the body of the «Разделы меню» section. It shows a hint line and then the option list via
 * CheckoutComposableLambda variant 3. Only when the missing list is non-empty, a warning naming
 * those sections follows, with a bulk «Создать в админке» button. Next comes a row with a weighted
 * name field and a «Создать» button, then an optional error-coloured message and a closing hint.
 * canCreateState works as the in-progress flag: while it holds true, both buttons are disabled and
 * read «Создаём…». Both buttons run PrinterActionLambda with the same scope, onCreateSection,
 * flag, message and profile state, passing either the missing list or nameState.
 */
package app.cashier.ui2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlinx.coroutines.CoroutineScope;

import K.F1_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cashier.ui.CheckoutComposableLambda;
import app.format.ActionButton;
import app.format.CashierComposables;
import app.format.InputField;
import app.sync.retry.SourceInfo;
import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.Spacing;
import app.theme.TextStyles;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import t.f0_2;

/**
 * Содержимое блока «Разделы меню»: список разделов, предупреждение о разделах, которых нет
 * в админке, и строка создания нового раздела.
 */
public final class SectionListContent implements I2.f {
    /**
     * The names from the missing computation in MenuSectionsPage, stored as Object and cast to
     * Collection, Iterable or List where used.
     */
    public final Object sections;
    /**
     * Despite its name, this is the CoroutineScope handed to both PrinterActionLambda instances.
     */
    public final CoroutineScope extraState;
    public final I2.e_2 onCreateSection;
    /**
     * Distinct option names shown in the list above the warning.
     */
    public final ArrayList sectionNames;
    /**
     * The printer profile state, given to the option list and to both create actions.
     */
    public final MutableState titleState;
    public final MutableState canCreateState;
    /**
     * Message text; null means no message line is drawn below the row.
     */
    public final MutableState messageState;
    /**
     * Current text of the «Новый раздел» field, handed to NameChangeHandler.
     */
    public final MutableState nameState;

    public SectionListContent(List list, CoroutineScope scope, I2.e_2 onCreate, ArrayList names, MutableState state, MutableState state2,
            MutableState state3, MutableState state4) {
        this.sections = list;
        this.extraState = scope;
        this.onCreateSection = onCreate;
        this.sectionNames = names;
        this.titleState = state;
        this.canCreateState = state2;
        this.messageState = state3;
        this.nameState = state4;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object flags) {
        O.p_2 composer2 = O.p_2.of(composer);
        int changed = ((Number) flags).intValue();
        if ((changed & 0x11) == 16 && composer2.x()) {
            composer2.K();
        } else {
            SourceInfo.mark("Ничего не выбрано — печатает все позиции заказа.", composer2, 6);
            Arrangement.Horizontal arrangement = t.k_2.a;
            float itemGap = Spacing.itemGap;
            Object missing = this.sections;
            MutableState profileState = this.titleState;
            t.H.a(null, t.k_2.g(itemGap), t.k_2.g(Spacing.lineGap), 0, 0, null,
                    W.b_2.b(258000270, new CheckoutComposableLambda(this.sectionNames, missing, profileState, 3),
                            composer2),
                    composer2, 1573296, 57);
            // Each Q(...) call in this method is paired with a later p(false), and U() with the
            // p(true) after the second button. Keep these pairs together when moving or removing
            // blocks.
            composer2.Q(578438358);
            boolean noMissing = ((Collection) missing).isEmpty();
            CoroutineScope scope = extraState;
            String creatingLabel = "Создаём…";
            Object slotTable = O.l_2.a;
            MutableState creating = canCreateState;
            if (!noMissing) {
                composer2.Q(578440511);
                Object transform = composer2.G();
                // SectionLabelTransform(1) is built only when the stored value equals O.l_2.a,
                // then reused on later runs.
                if (transform == slotTable) {
                    transform = new SectionLabelTransform(1);
                    composer2.a0(transform);
                }
                I2.c_2 labelTransform = (I2.c_2) transform;
                composer2.p(false);
                // The warning lists the missing names as H0 renders them with labelTransform,
                // followed by the fixed explanation.
                CashierComposables.warning(0, 14, 0L, composer2, null,
                        w2.l_2.H0((Iterable) missing, null, null, null, labelTransform, 31)
                        .concat(" — нет в админке: блюда туда не назначить, и принтер их не получит. Создайте разделы в справочнике заведения."),
                        null);
                String createLabel = ((Boolean) creating.getValue()).booleanValue()
                        ? "Создаём…"
                        : "Создать в админке";
                composer2.Q(578452951);
                // A new PrinterActionLambda replaces the stored one whenever an h() check on
                // scope, the missing list or onCreateSection returns true, or when nothing is
                // stored yet. The three states are not checked.
                boolean allowSelection = composer2.h(scope) | composer2.h(missing) | composer2.h(onCreateSection);
                Object createAction = composer2.G();
                if (allowSelection || createAction == slotTable) {
                    PrinterActionLambda actionLambda = new PrinterActionLambda(scope, (List) missing, onCreateSection,
                            canCreateState, messageState, profileState);
                    composer2.a0(actionLambda);
                    createAction = actionLambda;
                }
                I2.a confirmAction = (I2.a) createAction;
                composer2.p(false);
                // Enabled only while the in-progress flag is false, so this button cannot start a
                // second bulk request during a running one.
                ActionButton.show(createLabel, confirmAction, null, !(Boolean) creating.getValue(), null, false, 0.0F,
                        composer2, 0, 116);
            }
            composer2.p(false);
            float columnGap = Dimens.columnGap;
            Modifier padded = androidx.compose.foundation.layout.d_2.l(a0.l_2.a, 0.0F, columnGap, 1);
            Alignment.Vertical alignment = a0.b_2.o;
            MeasurePolicy rowPolicy = f0_2.b(t.k_2.g(itemGap), alignment, composer2, 54);
            int keyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap locals = composer2.m();
            Modifier composed = a0.a.c(composer2, padded);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            // The input and button are emitted between U() and p(true). The P calls before them
            // hand over the row policy, composition locals and composed modifier, in this order.
            composer2.U();
            if (composer2.getInserting()) {
                composer2.l(factory);
            } else {
                composer2.d0();
            }
            O.d_2.P(z0.j_2.f, composer2, rowPolicy);
            O.d_2.P(z0.j_2.e, composer2, locals);
            z0.h_2 updater = z0.j_2.g;
            if (composer2.getInserting() || !J2.l_2.a(composer2.G(), keyHash)) {
                k.r.l(keyHash, composer2, keyHash, updater);
            }
            O.d_2.P(z0.j_2.d, composer2, composed);
            MutableState name = this.nameState;
            String newName = (String) name.getValue();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // Weight 1.0 with fill true lets the input take the row width left beside the
            // fixed-size button.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            composer2.Q(695213561);
            Object creationStub = composer2.G();
            MutableState message = messageState;
            if (creationStub == slotTable) {
                // NameChangeHandler variant 1 gets both nameState and messageState; it is built
                // once and reused.
                creationStub = new NameChangeHandler(name, message, 1);
                composer2.a0(creationStub);
            }
            I2.c_2 onNameChange = (I2.c_2) creationStub;
            composer2.p(false);
            InputField.show(newName, onNameChange, weightModifier, "Новый раздел", "Например: Кальянная",
                    null, null, false, false, 0, 0, false, null, null, null, null, composer2, 27696, 0, 131040);
            String createLabel2 = !((Boolean) creating.getValue()).booleanValue() ? "Создать" : creatingLabel;
            composer2.Q(695230325);
            boolean scopeChanged = composer2.h(scope);
            I2.e_2 onCreate = onCreateSection;
            // Unlike the bulk button, only scope and onCreateSection are checked here; nameState
            // is passed as the state object itself.
            boolean allowSelection2 = scopeChanged | composer2.h(onCreate);
            Object createAction2 = composer2.G();
            if (allowSelection2 || createAction2 == slotTable) {
                PrinterActionLambda actionLambda2 = new PrinterActionLambda(scope, name, onCreate, creating, message,
                        profileState);
                composer2.a0(actionLambda2);
                createAction2 = actionLambda2;
            }
            I2.a confirmAction2 = (I2.a) createAction2;
            composer2.p(false);
            // Enabled only when R2.k_2.s0 returns false for the current text and no creation is
            // running.
            ActionButton.show(createLabel2, confirmAction2, null,
                    !R2.k_2.s0((String) name.getValue()) && !(Boolean) creating.getValue(), null, false,
                    Dimens.buttonSize, composer2, 1572864, 52);
            composer2.p(true);
            String messageText = (String) messageState.getValue();
            composer2.Q(578561929);
            // A null message draws nothing; any other text appears in the theme's error colour
            // with TextStyles.message.
            if (messageText != null) {
                TextStyle style = TextStyles.message;
                F1_2.b(messageText, null, AppTheme.colors().error, 0L, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer2, 0, 1572864, 65530);
            }
            composer2.p(false);
            SourceInfo.mark("Раздел создаётся в справочнике заведения и сразу виден в админке (Меню → Разделы) — там в него назначают блюда.", composer2, 6);
        }
        return v2.z_2.a;
    }
}
