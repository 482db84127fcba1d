package app.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * R8 outlines that several screens share: the steps of a data class's hashCode and toString
 * (each hash step is (hash + value's hash) * multiplier), string joins, and the composite-key
 * update of a layout node that Compose's inlined Layout makes.
 */
public class MessageFormatter {
    protected MessageFormatter() {
    }

    public static int addHash(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(boolean value, int hash, int multiplier) {
        return addHash(value, hash, multiplier);
    }

    public static int hashBoolean(boolean value, int hash, int multiplier) {
        return addHash(value, hash, multiplier);
    }

    public static int hashCombineBoolean(boolean value, int hash, int multiplier) {
        return addHash(value, hash, multiplier);
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, Object list) {
        return hashObject(hash, multiplier, list);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object first, String middle, Object second, String next) {
        return sb.append(first).append(middle).append(second).append(next);
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Stores a node's composite key hash in the slot table and hands it to the node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void updateCompoundKey(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void updateCompoundHash(int hash, Composer composer, int value, Function2 setter) {
        updateCompositeKeyHash(hash, composer, value, setter);
    }
}
