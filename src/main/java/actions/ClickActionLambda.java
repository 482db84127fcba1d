package actions;

import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A text field's edit handed on as something else; {@link #kind} 3 is the shift screen's cash
 * field: the text read as an amount (comma or point, spaces ignored, empty = 0) goes to the
 * amount callback, text that is no number is dropped.
 */
public final class ClickActionLambda implements F2.c_2 {
    private final Function1 target;
    private final int kind;

    public ClickActionLambda(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 3) {
            throw new IllegalStateException("ClickActionLambda kind " + kind);
        }
        String text = ((String) value).replace(" ", "").replace(',', '.');
        if (text.isEmpty()) {
            target.invoke(BigDecimal.ZERO);
        } else {
            try {
                target.invoke(new BigDecimal(text));
            } catch (NumberFormatException notANumber) {
                // The field keeps the last amount.
            }
        }
        return Unit.INSTANCE;
    }
}
