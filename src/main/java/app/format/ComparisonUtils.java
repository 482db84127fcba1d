/*
 * Maps the many names the screens use for inputs, vertical scrolling and ordering onto a few
 * methods that do the work; most methods just forward to one of these with their arguments
 * unchanged. The working input methods resolve Compose-style defaults masks, where a set bit means
 * the caller left that parameter out, then call SharedFields with 0 as its changed value; left-out
 * singleLine and enabled flags become true. The scroll methods build a remembered ScrollState and
 * a vertical scroll modifier. offset packs two floats into one long, and compare orders nullable
 * values with nulls first.
 */
package app.format;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The shared inputs (text fields, search boxes, switch rows, chips, chip rows, tabs), scrolling,
 * and the comparisons the lists sort by, under the names the screens call them by. The inputs are
 * drawn by {@link SharedFields}; arguments left to their defaults are resolved here.
 */
public class ComparisonUtils {
    /**
     * Protected, so a subclass can extend the class; instances hold no state.
     */
    protected ComparisonUtils() {
    }

    // Text fields: value, onValueChange, modifier, label, placeholder, supporting line, error,
    // isError, singleLine, minLines, maxLines, enabled, keyboard options, keyboard actions, visual
    // transformation, trailing content.

    public static void textField(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        // Each bit in defaults marks a parameter left out, by position: 0x100 singleLine, 0x200
        // minLines, 0x400 maxLines, 0x800 enabled. singleLine and enabled become true when their
        // bit is set and are otherwise taken as passed. The counts fall back even with the bit
        // clear when below 1. Example: defaults 0x200, minLines 3, maxLines 0 gives minLines 1 and
        // maxLines Integer.MAX_VALUE.
        SharedFields.InputField(value, onValueChange, CashierComposables.m(modifier), label, placeholder, supporting, error, isError,
                (defaults & 0x100) != 0 || singleLine,
                (defaults & 0x200) != 0 || minLines < 1 ? 1 : minLines,
                (defaults & 0x400) != 0 || maxLines < 1 ? Integer.MAX_VALUE : maxLines,
                (defaults & 0x800) != 0 || enabled,
                keyboardOptions, visualTransformation, trailing, composer, 0, 0);
    }

    /**
     * Forwards to textField with every argument, the three masks included, unchanged, so the bit
     * meanings are textField's.
     */
    public static void TextInput(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine, minLines, maxLines,
                enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed, changed1, defaults);
    }

    /**
     * Another alias of textField; what it draws does not differ from a direct call to textField.
     */
    public static void inputField(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine, minLines, maxLines,
                enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed, changed1, defaults);
    }

    /**
     * Draws the same field as textField; the name does not select a different style here.
     */
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine, minLines, maxLines,
                enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed, changed1, defaults);
    }

    /**
     * Same forwarding again; any of these five aliases can be replaced by textField without a
     * change in output.
     */
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine, minLines, maxLines,
                enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed, changed1, defaults);
    }

    /**
     * Despite the name, several lines are not forced: singleLine still turns true when bit 0x100
     * is set, and minLines and maxLines follow textField's rules.
     */
    public static void multilineTextField(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder,
            String supporting, String error, boolean isError, boolean singleLine, int minLines, int maxLines, boolean enabled,
            Object keyboardOptions, Object keyboardActions, Object visualTransformation, Function2 trailing,
            Composer composer, int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, label, placeholder, supporting, error, isError, singleLine, minLines, maxLines,
                enabled, keyboardOptions, keyboardActions, visualTransformation, trailing, composer, changed, changed1, defaults);
    }

    /** A form block: label, the caller's input, and a hint or an error under it. */
    public static void labeledTextField(String label, Modifier modifier, String hint, String error, Function2 content,
            Composer composer, int changed, int defaults) {
        // The changed and defaults masks are dropped. Label, hint, error and content go over as
        // given, so a null hint or error reaches LabeledField as null.
        SharedFields.LabeledField(label, CashierComposables.m(modifier), hint, error, content, composer, 0);
    }

    public static void ItemMap(String label, Modifier modifier, String hint, String error, Function2 content,
            Composer composer, int changed, int defaults) {
        // Alias of labeledTextField with the same arguments.
        labeledTextField(label, modifier, hint, error, content, composer, changed, defaults);
    }

    /** A search box; the height comes as a Dp box, or is left to the field. */
    public static void SearchField(String value, Function1 onValueChange, Modifier modifier, String placeholder, Object height,
            Composer composer, int changed, int defaults) {
        // Only a U0.e_2 supplies a height, taken from its d. Any other object, null included,
        // passes 0f.
        float dp = height instanceof U0.e_2 ? ((U0.e_2) height).d : 0f;
        SharedFields.SearchBox(value, onValueChange, CashierComposables.m(modifier), placeholder, dp, composer, 0);
    }

    public static void searchField(String value, Function1 onValueChange, Modifier modifier, String placeholder, Object height,
            Composer composer, int changed, int defaults) {
        // Alias of SearchField; the height rule above applies unchanged.
        SearchField(value, onValueChange, modifier, placeholder, height, composer, changed, defaults);
    }

    public static void LabeledBlock(String value, Function1 onValueChange, Modifier modifier, String placeholder, Object height,
            Composer composer, int changed, int defaults) {
        // Despite the name, draws the same search box as SearchField.
        SearchField(value, onValueChange, modifier, placeholder, height, composer, changed, defaults);
    }

    // Switch rows: title, checked, onCheckedChange, modifier, hint, enabled (true unless given).

    public static void SwitchRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String hint,
            boolean enabled, Composer composer, int changed, int defaults) {
        // enabled is the sixth parameter, so bit 0x20 marks it left out, and then true is used
        // whatever was passed. hint may be null and is forwarded as is.
        SharedFields.SwitchRow(title, checked, onCheckedChange, CashierComposables.m(modifier), hint,
                (defaults & 0x20) != 0 || enabled, composer, 0);
    }

    public static void ToggleRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String hint,
            boolean enabled, Composer composer, int changed, int defaults) {
        // Alias of SwitchRow, with the same bit layout.
        SwitchRow(title, checked, onCheckedChange, modifier, hint, enabled, composer, changed, defaults);
    }

    public static void switchRow(String title, boolean checked, Function1 onCheckedChange, Modifier modifier, String hint,
            Object icon, boolean enabled, Composer composer, int changed, int defaults) {
        // The extra icon parameter makes enabled the seventh, so its default bit here is 0x40
        // rather than 0x20. A caller switching between switchRow and SwitchRow must change the
        // bit.
        SharedFields.SwitchRow(title, checked, onCheckedChange, CashierComposables.m(modifier), hint,
                (defaults & 0x40) != 0 || enabled, composer, 0);
    }

    // Chips and choice rows: label, selected, onClick, modifier, icon or detail, enabled (true
    // unless given).

    static boolean enabled(boolean enabled, int defaults) {
        // True when bit 0x20 or bit 0x40 of defaults is set, or when enabled is true. Example:
        // enabled false with defaults 0x40 gives true; enabled false with defaults 0 gives false.
        return (defaults & 0x60) != 0 || enabled;
    }

    public static void SelectableChip(String label, boolean selected, Function0 onClick, Modifier modifier, Object icon,
            boolean enabled, Composer composer, int changed, int defaults) {
        // An icon that is not an ImageVector, null included, is sent as null.
        SharedFields.ChoiceChip(label, selected, onClick, CashierComposables.m(modifier),
                icon instanceof ImageVector ? (ImageVector) icon : null, enabled(enabled, defaults), composer, 0);
    }

    public static void optionChip(String label, boolean selected, Function0 onClick, Modifier modifier, Object icon,
            boolean enabled, Composer composer, int changed, int defaults) {
        // This and the four methods after it forward to SelectableChip unchanged, so they share
        // its icon and enabled rules.
        SelectableChip(label, selected, onClick, modifier, icon, enabled, composer, changed, defaults);
    }

    public static void OptionChip(String label, boolean selected, Function0 onClick, Modifier modifier, Object icon,
            boolean enabled, Composer composer, int changed, int defaults) {
        SelectableChip(label, selected, onClick, modifier, icon, enabled, composer, changed, defaults);
    }

    /**
     * A missing icon is allowed: null, like any non-ImageVector value, simply reaches ChoiceChip
     * as null.
     */
    public static void IconOptionChip(String label, boolean selected, Function0 onClick, Modifier modifier, Object icon,
            boolean enabled, Composer composer, int changed, int defaults) {
        SelectableChip(label, selected, onClick, modifier, icon, enabled, composer, changed, defaults);
    }

    public static void Chip(String label, boolean selected, Function0 onClick, Modifier modifier, Object icon,
            boolean enabled, Composer composer, int changed, int defaults) {
        SelectableChip(label, selected, onClick, modifier, icon, enabled, composer, changed, defaults);
    }

    public static void chip(String label, boolean selected, Function0 onClick, Modifier modifier, Object icon,
            boolean enabled, Composer composer, int changed, int defaults) {
        SelectableChip(label, selected, onClick, modifier, icon, enabled, composer, changed, defaults);
    }

    public static void SelectableRow(String label, boolean selected, Function0 onClick, Modifier modifier, Object detail,
            boolean enabled, Composer composer, int changed, int defaults) {
        // A detail that is not a String, null included, is sent as null; enabled follows the same
        // rule as the chips.
        SharedFields.ChoiceRow(label, selected, onClick, CashierComposables.m(modifier),
                detail instanceof String ? (String) detail : null, enabled(enabled, defaults), composer, 0);
    }

    public static void selectableItem(String label, boolean selected, Function0 onClick, Modifier modifier, Object detail,
            boolean enabled, Composer composer, int changed, int defaults) {
        // Alias of SelectableRow.
        SelectableRow(label, selected, onClick, modifier, detail, enabled, composer, changed, defaults);
    }

    public static void checkableItem(String label, boolean selected, Function0 onClick, Modifier modifier, Object detail,
            boolean enabled, Composer composer, int changed, int defaults) {
        // Alias of SelectableRow; nothing is added to the row it draws.
        SelectableRow(label, selected, onClick, modifier, detail, enabled, composer, changed, defaults);
    }

    /** A row that toggles: a tap hands onCheckedChange the opposite of selected. */
    public static void selectableRow(String label, boolean selected, Function1 onCheckedChange, Modifier modifier, Object icon,
            String subtitle, boolean enabled, Composer composer, int changed, int defaults) {
        // The lambda captures selected from this composition, so each tap reports the opposite of
        // the value last drawn: selected true sends false. It returns Unit because ChoiceRow takes
        // a Function0, whose invoke must return a value. enabled is the seventh parameter here, so
        // bit 0x40 marks it defaulted.
        SharedFields.ChoiceRow(label, selected, () -> {
            onCheckedChange.invoke(!selected);
            return kotlin.Unit.INSTANCE;
        }, CashierComposables.m(modifier), subtitle,
                (defaults & 0x40) != 0 || enabled, composer, 0);
    }

    /** A row of {@link ChipItem}s; the chip whose value equals the selected value is chosen. */
    public static void ChipRow(List<ChipItem> chips, Object selected, Function1 onSelect, Modifier modifier, PaddingValues padding,
            Composer composer, int changed, int defaults) {
        // The masks are dropped; padding and selected go over as given, null included.
        SharedFields.ChipItemRow(chips, selected, onSelect, CashierComposables.m(modifier), padding, composer, 0);
    }

    public static void chipRow(List<ChipItem> chips, Object selected, Function1 onSelect, Modifier modifier, PaddingValues padding,
            Composer composer, int changed, int defaults) {
        // Alias of ChipRow.
        ChipRow(chips, selected, onSelect, modifier, padding, composer, changed, defaults);
    }

    public static void SortedList(List<ChipItem> chips, Object selected, Function1 onSelect, Modifier modifier, PaddingValues padding,
            Composer composer, int changed, int defaults) {
        // Despite the name, sorts nothing; it draws the same chip row as ChipRow.
        ChipRow(chips, selected, onSelect, modifier, padding, composer, changed, defaults);
    }

    /** Segmented tabs over the titles; onSelect receives the chosen index. */
    public static void TabSelector(List<?> titles, int selected, Function1 onSelect, Modifier modifier, float spacing,
            Composer composer, int changed) {
        // Has no defaults mask, so every argument, spacing included, is used as passed; selected
        // is an int index.
        SharedFields.SegmentedTabs(titles, selected, onSelect, CashierComposables.m(modifier), spacing, composer, 0);
    }

    public static void chipGroup(List<?> titles, int selected, Function1 onSelect, Modifier modifier, float spacing,
            Composer composer, int changed) {
        // Alias of TabSelector, with the same index-based selection.
        TabSelector(titles, selected, onSelect, modifier, spacing, composer, changed);
    }

    public static void StatusBadge(boolean open, Modifier modifier, boolean enabled, Composer composer, int changed) {
        // open and enabled go to ShiftBadge as given; there is no defaults mask to override
        // enabled.
        SharedFields.ShiftBadge(open, CashierComposables.m(modifier), enabled, composer, 0);
    }

    // Vertical scrolling.

    public static ScrollState rememberScroll(Composer composer) {
        // The state starts at scroll position 0, and the final 1 marks rememberScrollState's
        // initial value as defaulted. Being remembered, the same state comes back on recomposition
        // at the same call site.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // This and the four methods after it return exactly what rememberScroll returns; their
        // names do not change the result.
        return rememberScroll(composer);
    }

    public static ScrollState rememberResult(Composer composer) {
        return rememberScroll(composer);
    }

    public static ScrollState contentPadding(Composer composer) {
        return rememberScroll(composer);
    }

    public static ScrollState currentPadding(Composer composer) {
        return rememberScroll(composer);
    }

    public static ScrollState safeInsets(Composer composer) {
        return rememberScroll(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, uses the default fling behaviour (null) and is not reversed.
        return ScrollKt.verticalScroll(CashierComposables.m(modifier), state, true, null, false);
    }

    public static Modifier scrolling(Modifier modifier, ScrollState state) {
        // This and the four methods after it apply the same vertical scroll; none of them adds
        // padding or insets.
        return verticalScroll(modifier, state);
    }

    public static Modifier withScroll(Modifier modifier, ScrollState state) {
        return verticalScroll(modifier, state);
    }

    public static Modifier applyResult(Modifier modifier, ScrollState state) {
        return verticalScroll(modifier, state);
    }

    public static Modifier withPadding(Modifier modifier, ScrollState state) {
        return verticalScroll(modifier, state);
    }

    public static Modifier insetsPadding(Modifier modifier, ScrollState state) {
        return verticalScroll(modifier, state);
    }

    // Offsets and comparisons.

    /** An Offset(x, y) in Compose's packed form: x's bits high, y's low. */
    public static long offset(float x, float y) {
        // Example: offset(1f, 2f) is 0x3F80000040000000. Masking y's bits with 0xFFFFFFFFL stops
        // sign extension: for y = -1f, bits 0xBF800000, an unmasked int would fill the high half
        // with ones and erase x. Raw bits keep NaN bit patterns as they are.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long offsetOf(float x, float y) {
        // Alias of offset.
        return offset(x, y);
    }

    /** Compares two values, nulls first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compare(Comparable first, Comparable second) {
        // The same reference, including both null, counts as equal without calling compareTo.
        if (first == second) {
            return 0;
        }
        // A null first value sorts before anything that is not null.
        if (first == null) {
            return -1;
        }
        // Mirror case: a non-null first value sorts after a null second.
        if (second == null) {
            return 1;
        }
        // With both non-null, the result is first's compareTo, so only its sign carries meaning,
        // and a compareTo that throws for mismatched types throws here too.
        return first.compareTo(second);
    }

    @SuppressWarnings("rawtypes")
    public static int compareValues(Comparable first, Comparable second) {
        // Alias of compare.
        return compare(first, second);
    }

    /** Compares amounts by value (2.50 equals 2.5). */
    public static int compareAmounts(BigDecimal first, BigDecimal second) {
        // Going through compareTo rather than equals makes scale irrelevant, so 2.50 against 2.5
        // gives 0. Null amounts sort first.
        return compare(first, second);
    }
}
