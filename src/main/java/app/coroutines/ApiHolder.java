package app.coroutines;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.compose.JvmNames;

import java.lang.invoke.MethodHandle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The two pointer loops SettingsUpdateLambda kind 0 launches side by side (the text drag detection of
 * foundation: mode 1 reports presses and releases, mode 2 the drags). Library code that R8 merged into
 * the app's lambda groups: each mode runs the library's own loop on the scope and observer.
 */
public final class ApiHolder implements Function2<Object, Object, Object> {
    private static final MethodHandle PRESSES = JvmNames.find(LongPressTextDragObserverKt.class,
            "access$detectPreDragGesturesWithObserver", PointerInputScope.class, TextDragObserver.class, Continuation.class);
    private static final MethodHandle DRAGS = JvmNames.find(LongPressTextDragObserverKt.class,
            "access$detectDragGesturesWithObserver", PointerInputScope.class, TextDragObserver.class, Continuation.class);

    private final PointerInputScope scope;
    private final TextDragObserver observer;
    private final int mode;

    public ApiHolder(PointerInputScope scope, TextDragObserver observer, Continuation continuation, int mode) {
        this.scope = scope;
        this.observer = observer;
        this.mode = mode;
    }

    /** Runs as the launched block: the argument is the launch's coroutine scope, then its continuation. */
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        try {
            return (mode == 1 ? PRESSES : DRAGS).invoke(scope, observer, (Continuation) continuation);
        } catch (Throwable t) {
            throw JvmNames.rethrow(t);
        }
    }
}
