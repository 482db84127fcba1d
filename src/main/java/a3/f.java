package a3;

import kotlinx.serialization.SerializationException;

/** R8 name (L numbering) of the serialization error thrown for a JSON name given to two elements (app.cashier.tasks.AppActionCallback). */
public final class f extends SerializationException {
    public f(String message) {
        super(message);
    }
}
