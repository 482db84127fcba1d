package app.print;

/** Кодовая страница принтера: её номер (null — не переключать) и имя кодировки Java. */
public enum PrinterCodePage {
    /**
     * Entries that share a charset differ only in the code number.
     */
    CP866(17, "IBM866"),
    CP866_P7(7, "IBM866"),
    CP1251(6, "windows-1251"),
    CP1251_P46(46, "windows-1251"),
    PRINTER_DEFAULT(null, "IBM866");

    public final Integer code;
    public final String charsetName;

    PrinterCodePage(Integer num, String charsetName) {
        this.code = num;
        this.charsetName = charsetName;
    }
}
