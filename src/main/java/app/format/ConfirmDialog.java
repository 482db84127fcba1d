package app.format;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app's dialogs (drawn by {@link SharedDialogs}) and the small helpers that sit beside them
 * under this name: list builders, clipping and background modifiers, the crossfade of the customer
 * display, and joining a dispatcher to a coroutine context.
 */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    // Dialogs.

    /**
     * A dialog: onDismiss, title, (unused), message, maximum width in dp, two flags the callers leave
     * to their defaults, footer, (unused), content.
     */
    public static void dialog(Function0 onDismiss, String title, Object icon, String message, int maxWidth, boolean flag1,
            boolean flag2, Function2 footer, Function2 header, Function2 content, Composer composer, int changed, int defaults) {
        SharedDialogs.AppDialog(onDismiss, title, message, maxWidth, footer, content, true, true, composer, 0, 0);
    }

    public static void Show(Function0 onDismiss, String title, Object icon, String message, int maxWidth, boolean flag1,
            boolean flag2, Function2 footer, Function2 header, Function2 content, Composer composer, int changed, int defaults) {
        dialog(onDismiss, title, icon, message, maxWidth, flag1, flag2, footer, header, content, composer, changed, defaults);
    }

    /** A confirmation; the confirm button is enabled and the other one reads «Отмена» unless given. */
    public static void confirmDialog(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss,
            boolean enabled, String dismissText, Composer composer, int changed, int defaults) {
        SharedDialogs.ConfirmationDialog(title, message, confirmText, onConfirm, onDismiss, (defaults & 0x20) != 0 || enabled,
                (defaults & 0x40) != 0 || dismissText == null ? "Отмена" : dismissText, composer, 0);
    }

    public static void Content(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss,
            boolean enabled, String dismissText, Composer composer, int changed, int defaults) {
        confirmDialog(title, message, confirmText, onConfirm, onDismiss, enabled, dismissText, composer, changed, defaults);
    }

    /** An error notice with one button, «Понятно» unless given. */
    public static void errorDialog(String title, String message, Function0 onDismiss, String buttonText, Composer composer, int changed) {
        SharedDialogs.ErrorDialog(title, message, onDismiss, buttonText != null ? buttonText : "Понятно", composer, 0);
    }

    public static void Content(String title, String message, Function0 onDismiss, String buttonText, Composer composer, int changed) {
        errorDialog(title, message, onDismiss, buttonText, composer, changed);
    }

    /** A dialog's text button (bold when emphasized); the arguments come in the order the callers pass them. */
    public static void confirmButton(int changed, long color, Function0 onClick, Composer composer, String text, boolean emphasized) {
        SharedDialogs.DialogButton(text, color, onClick, emphasized, composer, 0);
    }

    public static void show(int changed, long color, Function0 onClick, Composer composer, String text, boolean emphasized) {
        confirmButton(changed, color, onClick, composer, text, emphasized);
    }

    /** Crossfades between the states of the customer display. */
    public static void AnimatedContent(Object state, Modifier modifier, FiniteAnimationSpec spec, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(state, modifier, spec, label, content, composer, changed, defaults);
    }

    // Lists.

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfChips(T element) {
        return listOf(element);
    }

    public static <T> List<T> toIdList(T element) {
        return listOf(element);
    }

    public static <T> List<T> createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> newListBuilder() {
        return createListBuilder();
    }

    public static <T> List<T> newList() {
        return createListBuilder();
    }

    public static <T> List<T> newLines() {
        return createListBuilder();
    }

    public static <T> List<T> createLines() {
        return createListBuilder();
    }

    /** Ends a list builder: the list, read-only from then on. */
    public static <T> List<T> build(List<T> builder) {
        return CollectionsKt.build(builder);
    }

    public static <T> List<T> buildList(List<T> builder) {
        return build(builder);
    }

    public static <T> List<T> nonEmptyLines(List<T> builder) {
        return build(builder);
    }

    public static <T> List<T> toLines(List<T> builder) {
        return build(builder);
    }

    /** The ids of a comma-separated list, trimmed, blanks left out. */
    public static List<String> parseIds(String ids) {
        List<String> result = new ArrayList<>();
        for (String id : ids.split(",")) {
            String trimmed = id.trim();
            if (!trimmed.isEmpty()) {
                result.add(trimmed);
            }
        }
        return result;
    }

    // Modifiers, pointers, coroutines.

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier withShape(Modifier modifier, Shape shape) {
        return clip(modifier, shape);
    }

    /** Fills the element with a colour (packed, or boxed by the app). */
    public static Modifier withColor(Modifier modifier, Object color) {
        return SharedComposables.filled(modifier, CashierComposables.colorOf(color));
    }

    public static Modifier withInsets(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    public static void addPointerInputChange(VelocityTracker tracker, PointerInputChange event) {
        VelocityTrackerKt.addPointerInputChange(tracker, event);
    }

    public static CoroutineContext withDispatcher(CoroutineContext context, CoroutineContext dispatcher) {
        return context.plus(dispatcher);
    }
}
