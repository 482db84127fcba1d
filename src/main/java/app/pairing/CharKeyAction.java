/*
 * Binds one char to a callback: invoke boxes the stored character with Character.valueOf, hands it
 * to onCharInput's invoke, and returns Unit.INSTANCE.
 */
package app.pairing;

import kotlin.Unit;

public final class CharKeyAction implements I2.a {
    public final I2.c_2 onCharInput;
    public final char character;

    public CharKeyAction(I2.c_2 function1, char c) {
        this.onCharInput = function1;
        this.character = c;
    }

    @Override
    public final Object invoke() {
        Character valueOf = Character.valueOf(this.character);
        this.onCharInput.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
