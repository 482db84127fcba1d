/*
 * Pairs a printer code page number with a Java charset name and gives the pair a display label. A
 * null codePage is shown as the printer's own setting. DEFAULT is page 17 with IBM866.
 * primaryCodes and secondaryCodes are merged into allCodes, and charCodeRange is built from 0 to
 * 63 in steps of 1. equals and hashCode use both fields, comparing the name case-sensitively.
 */
package app.printer;

import app.collections.ListFactory;
import app.collections.ListOps;
import app.lang.Intrinsics;
import app.ranges.IntStepRange;

import java.util.List;

public final class TextEncoding {
    public final Integer codePage;
    public final String charsetName;
    public static final Companion Companion = new Companion();
    public static final TextEncoding DEFAULT = new TextEncoding(17, "IBM866");
    public static final List primaryCodes = ListFactory.listOf(17, 7, 5, 34, 44, 53);
    public static final List secondaryCodes = ListFactory.listOf(6, 46, 16, 45);
    /**
     * Both lists are joined, deduplicated and sorted ascending: 5, 6, 7, 16, 17, 34, 44, 45, 46,
     * 53.
     */
    public static final List allCodes =
            ListOps.sorted(ListOps.distinct(ListOps.concat(primaryCodes, secondaryCodes)));
    public static final List charCodeRange = ListOps.toList(new IntStepRange(0, 63, 1));

    public TextEncoding(Integer num, String charsetName) {
        this.codePage = num;
        this.charsetName = charsetName;
    }

    /**
     * Any charset name other than windows-1251 (in any case) is labelled PC866: new
     * TextEncoding(17, "IBM866") gives "PC866 · стр. 17", and a null codePage gives "PC866 · как в
     * принтере".
     */
    public final String describe() {
        String str =
                charsetName.equalsIgnoreCase("windows-1251") ? "Windows-1251" : "PC866";
        Integer num = codePage;
        if (num == null) {
            return str.concat(" · как в принтере");
        }
        return str + " · стр. " + num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEncoding)) {
            return false;
        }
        TextEncoding textEncoding = (TextEncoding) obj;
        if (!Intrinsics.areEqual(codePage, textEncoding.codePage)) {
            return false;
        }
        if (!Intrinsics.areEqual(charsetName, textEncoding.charsetName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = codePage;
        // A null codePage hashes as 0, so two encodings equal by equals, both with null pages, get
        // the same hash.
        return charsetName.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    public final String toString() {
        return "TextEncoding(codePage=" + codePage + ", charsetName=" + charsetName + ")";
    }
}
