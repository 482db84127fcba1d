package strings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Made-up holder strings.MessageFormatter: the R8 outline prefix + number + suffix, and the inlined layouts' composite-key update. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    @SuppressWarnings("rawtypes")
    public static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        util.MessageFormatter.updateCompositeKey(hash, composer, value, setter);
    }
}
