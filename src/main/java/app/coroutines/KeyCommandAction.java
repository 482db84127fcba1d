package app.coroutines;

import jvm.BooleanHolder;
import selection.PreparedSelection;

/**
 * Made-up name of the lambda in foundation's TextFieldKeyInput.process that runs one key command (cursor moves,
 * deletes, copy and paste) on the prepared selection. The commands are the library's, which it runs itself; this
 * copy holds none of them, so it leaves the selection as it is and reports the key as not consumed.
 */
public final class KeyCommandAction {
    public final int command;
    public final TextFieldKeyInput input;
    public final BooleanHolder consumed;

    public KeyCommandAction(int command, TextFieldKeyInput input, BooleanHolder consumed) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
    }

    public void invoke(PreparedSelection editor) {
        consumed.value = false;
    }
}
