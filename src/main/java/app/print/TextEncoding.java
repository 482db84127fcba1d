/*
 * Describes how printed text is encoded: an optional code page number paired with a charset name.
 * The class also holds shared static lists of page numbers that the setup screens read under
 * several aliases. PC866 pairs page 17 with IBM866 and is also exposed as DEFAULT. describe builds
 * the display label, and equality, hashing and text cover both fields.
 */
package app.print;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Code page and charset used for printed text. A null codePage keeps the printer's own setting.
 */
public final class TextEncoding {

    public static final TextEncodingCompanion Companion = new TextEncodingCompanion();

    public static final TextEncoding PC866 =
            new TextEncoding(Integer.valueOf(17), "IBM866");

    /** The name the printer setup UI (app.printer.ui) reads for the encoding of a new printer: PC866. */
    public static final TextEncoding DEFAULT = PC866;

    public static final List codePages;
    public static final List pageCodes;
    public static final List pageCodesAll;
    public static final List codePageRange;
    public final Integer codePage;
    public final String charsetName;

    static {
        // codePages holds six numbers and begins with 17, the page PC866 uses; pageCodes holds
        // four other numbers.
        codePages = w2.m_2.l0(new Integer[]{
                Integer.valueOf(17),
                Integer.valueOf(7),
                Integer.valueOf(5),
                Integer.valueOf(34),
                Integer.valueOf(44),
                Integer.valueOf(53)});
        pageCodes = w2.m_2.l0(new Integer[]{
                Integer.valueOf(6),
                Integer.valueOf(46),
                Integer.valueOf(16),
                Integer.valueOf(45)
        });
        // pageCodesAll is derived from both lists through w2.l_2 calls. codePageRange comes from
        // the IntRange 0..63, which includes both ends and so spans 64 values.
        pageCodesAll = w2.l_2.P0(w2.l_2.z0(w2.l_2.L0(codePages, pageCodes)));
        codePageRange = w2.l_2.U0(new kotlin.ranges.IntRange(0, 63));
    }

    /**
     * Neither argument is checked. A null codePage is stored as is.
     */
    public TextEncoding(Integer n, String s) {
        this.codePage = n;
        this.charsetName = s;
    }

    /** The name the printer card (app.printer.ui.PrinterProfileContent) reads: {@link #describe()}. */
    public final String label() {
        return describe();
    }

    /** Human-readable label. */
    public final String describe() {
        final String s;
        // Only a windows-1251 name, in any letter case, gets the Windows-1251 label; every other
        // charset name, IBM866 included, is labelled PC866.
        if (charsetName.equalsIgnoreCase("windows-1251")) {
            s = "Windows-1251";
        } else {
            s = "PC866";
        }
        // With no code page, a fixed printer-setting suffix is appended; otherwise the number
        // follows. For example, PC866 gives "PC866 · стр. 17".
        if (codePage == null) {
            return s + " · как в принтере";
        }
        return s + " · стр. " + codePage;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextEncoding)) {
            return false;
        }
        final TextEncoding textEncoding = (TextEncoding)o;
        // Both fields compare with areEqual, so two encodings with a null codePage and the same
        // name are equal.
        return Intrinsics.areEqual(this.codePage, textEncoding.codePage) && Intrinsics.areEqual(this.charsetName, textEncoding.charsetName);
    }

    @Override
    public int hashCode() {
        Integer codePage;
        if (this.codePage == null) {
            codePage = 0;
        }
        else {
            codePage = this.codePage.hashCode();
        }
        // A null codePage counts as 0, leaving only the charset hash; page 17 adds 17 × 31 = 527.
        return this.charsetName.hashCode() + codePage * 31;
    }

    @Override
    public String toString() {
        return "TextEncoding(codePage=" + this.codePage + ", charsetName=" + this.charsetName + ")";
    }


    /** The names the printer setup UI (app.printer.ui) reads for the code page lists, declared after they are filled. */
    public static final List primaryCodes = codePages;
    public static final List secondaryCodes = pageCodes;
    public static final List primary = codePages;
    public static final List secondary = pageCodes;
    public static final List allCodes = pageCodesAll;
    public static final List charCodeRange = codePageRange;
}
