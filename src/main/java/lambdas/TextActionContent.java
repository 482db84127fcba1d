package lambdas;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text with an action as a composable slot; {@link #kind} 4 is the shift screen's error banner body. */
public final class TextActionContent implements F2.e_2 {
    private final String text;
    private final int kind;
    private final Function0 action;

    public TextActionContent(String text, int kind, Function0 action) {
        this.text = text;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object c(Object composer, Object changed) {
        if (kind != 4) {
            throw new IllegalStateException("TextActionContent kind " + kind);
        }
        TextActionsKt.MessageWithDismiss(text, action, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
