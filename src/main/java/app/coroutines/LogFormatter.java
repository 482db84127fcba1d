package app.coroutines;

import androidx.compose.runtime.Composer;

/**
 * R8 outline of the hashCode and toString that Kotlin generates for data classes (static helpers that
 * R8 cut out of repeated code):
 * appendAndBuild appends the last value and the closing text and returns the string;
 * combineHash folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * combineStringHash folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombine folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombineString folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashCombineValue folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * hashField folds one value into the running hash as (hash + value.hashCode()) * multiplier;
 * newBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * startBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * startStringBuilder starts the toString text with a prefix, a value, a separator, a value and the next label;
 * beginConcat starts the toString text like startBuilder; endConcat ends it like appendAndBuild;
 * w joins two strings;
 * addStringHash, addObjectHash, mix, hashWith, hashString, mixString, mixHash and addDecimalHash fold one value
 * the same way; concat, concat4, concat5, join and format join their arguments (format(int, prefix) and
 * formatCount put the prefix first, as prefixed and prepend do); builder and concatBuilder are startBuilder; appendFields
 * appends four pieces and returns the builder; finish, finishBuilder, appendClose and appendTail are
 * appendAndBuild. endAndStartGroup is a composer outline: it closes the current node or replace group, opens
 * the replace group key and reads its remembered value.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineStringHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineValue(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashField(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder newBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder startBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder startStringBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder beginConcat(String prefix, Object first, String middle, Object second, String suffix) {
        return startBuilder(prefix, first, middle, second, suffix);
    }

    public static String endConcat(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String w(String first, String second) {
        return first + second;
    }

    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addObjectHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mix(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addDecimalHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** prefix + text (an R8 outline of a string concatenation; the supplies rows' «−amount»). */
    public static String prefixWith(String prefix, String text) {
        return prefix + text;
    }

    /** first + separator + second (an R8 outline of a string concatenation; the write-off rows). */
    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return concat(first, second, third, fourth);
    }

    public static String concat5(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String formatCount(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builder(String prefix, Object first, String middle, Object second, String suffix) {
        return startBuilder(prefix, first, middle, second, suffix);
    }

    public static StringBuilder builderOf(String prefix, Object first, String middle, Object second, String suffix) {
        return startBuilder(prefix, first, middle, second, suffix);
    }

    public static StringBuilder concatBuilder(String prefix, Object first, String middle, Object second, String suffix) {
        return startBuilder(prefix, first, middle, second, suffix);
    }

    public static StringBuilder appendFields(StringBuilder sb, Object first, String middle, Object second, String suffix) {
        sb.append(first);
        sb.append(middle);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String finishBuilder(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendClose(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static String appendTail(StringBuilder sb, Object value, String suffix) {
        return appendAndBuild(sb, value, suffix);
    }

    public static Object endAndStartGroup(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    public static String prepend(String prefix, Object value) {
        return prefix + value;
    }

    public static void info(String message, app.logging.LogCategory category) {
        app.logging.AppLogger.info(message, category);
    }

    public static void warn(String message, app.logging.LogCategory category) {
        app.logging.AppLogger.warn(message, category);
    }

    /** "Заказ №" + 12: a number after its caption (the printed order number). */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** Appends one printout line (an outline of ReceiptBuilder's line appends). */
    public static void addLine(String left, String right, float scale, int flags, java.util.List lines) {
        lines.add(new app.print.ReceiptLine(left, right, scale, flags));
    }

    public static int d(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void p(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** Closes the groups an inlined layout left open: a node for each true flag, then a replace group when the last is false. */
    public static void endScope(Composer composer, boolean firstNode, boolean secondNode, boolean thirdNode) {
        if (firstNode) {
            composer.endNode();
        }
        if (secondNode) {
            composer.endNode();
        }
        if (thirdNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    /**
     * The outbox panel's (app.cashier.ui2.OutboxQueueContent) three group ends after its stuck rows: the rows' group,
     * the column node and the branch's group, each a node when its flag is set ({@link #endGroups}).
     */
    public static void endCompositionNode(Composer composer, boolean firstNode, boolean secondNode, boolean thirdNode) {
        endGroups(composer, firstNode, secondNode, thirdNode);
    }

    /** {@link #endScope} under the name the store's supplier list (SupplierScreenContent) calls it by. */
    public static void endNodes(Composer composer, boolean firstNode, boolean secondNode, boolean thirdNode) {
        endScope(composer, firstNode, secondNode, thirdNode);
    }

    /** The display-mode screen's name for {@link #concat}: joins three strings. */
    public static String g(String first, String second, String third) {
        return concat(first, second, third);
    }

    /** The display-mode screen's composer outline: stores the composite key hash and applies the node setter. */
    public static void l(int hash, Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }

    /** The end of a group (a node when isNode) and the start of the next replace group; its remembered value. */
    public static Object restartGroup(Composer composer, boolean isNode, int key) {
        return endAndStartGroup(composer, isNode, key);
    }

    /** "Найдено " + 3: a count after its caption. */
    public static String appendCount(int count, String prefix) {
        return prefix + count;
    }

    /** Three group ends in a row, each a node when its flag is set. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        A.k0_2.s(composer, first, second, third);
    }
}
