package Q3;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** The printer settings' test print button (O numbering, kind 3): prints a test with the profile being edited. */
public final class g_2 implements I2.a {
    public final Function1 onPrintTest;
    public final MutableState profileState;
    public final int kind;

    public g_2(Function1 onPrintTest, MutableState profileState, int kind) {
        this.onPrintTest = onPrintTest;
        this.profileState = profileState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPrintTest.invoke(profileState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
