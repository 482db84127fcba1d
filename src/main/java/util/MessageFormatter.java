package util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Made-up holder util.MessageFormatter: the app's helpers of app.util.MessageFormatter, and the inlined layouts' composite-key update. */
public final class MessageFormatter extends app.util.MessageFormatter {
    private MessageFormatter() {
    }

    @SuppressWarnings("rawtypes")
    public static void updateCompositeKey(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }
}
