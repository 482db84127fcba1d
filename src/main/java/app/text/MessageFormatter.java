package app.text;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendFields appends four pieces of the toString text in order;
 * addListHash and addBooleanHash fold one list or boolean into the running hash.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static void appendFields(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    public static int addListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addBooleanHash(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Folds one long into the running hash (as addListHash does an object). */
    public static int addLongHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The three pieces joined. */
    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The three texts joined (concat3 for strings). */
    public static String concat(String first, String second, String third) {
        return concat3(first, second, third);
    }

    /** Appends four pieces of the toString text in order (as appendFields). */
    public static void append4(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** toString of a one-field data class: prefix, the value, suffix. */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Folds one value into the running hash as (hash + value.hashCode()) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The application component's provider of binding [id]: built on its first get(), then the same instance. */
    public static app.inject.InstanceProvider createProvider(app.di.ApplicationComponent component, int id) {
        dagger.internal.Provider provider = dagger.internal.DoubleCheck.provider(new app.di.SwitchingProvider(component, id, 0));
        return provider::get;
    }

    /** Sets a node's composite key hash (the inlined Layout's outline, as k.r.l). */
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        k.r.l(hash, composer, value, setter);
    }

    /** prefix + a number ("Чек № " + receipt number). */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
