/*
 * Lists the fiscal device commands, each pairing a commandName with the formCode its request
 * carries. Several differ from the constant's name, e.g. RECEIPT uses "formReceipt" and "RECEIPT",
 * and FD_BY_EXTERNAL_ID uses "getFDByExternalID" and "PRINT_FD_BY_EXTERNAL_ID".
 */
package app.fiscal;

public enum FiscalCommand {
    DEVICE_STATUS("deviceStatus", "DEVICE_STATUS"),
    OPEN_SHIFT("openShift", "OPEN_SHIFT"),
    CLOSE_SHIFT("closeShift", "CLOSE_SHIFT"),
    RECEIPT("formReceipt", "RECEIPT"),
    FD_BY_EXTERNAL_ID("getFDByExternalID", "PRINT_FD_BY_EXTERNAL_ID"),
    X_REPORT("getXReport", "GET_X_REPORT"),
    ADD_CASH("addCash", "ADD_CASH"),
    REMOVE_CASH("removeCash", "REMOVE_CASH"),
    SHIFT_CASH_REPORT("getShiftCashReport", "GET_SHIFT_CASH_REPORT"),
    OPEN_DRAWER("openDrawer", "OPEN_DRAWER"),
    WRITE_CUSTOM_LOG("writeCustomLog", "WRITE_CUSTOM_LOG");

    public final String commandName;

    /** The formCode the command's request carries, e.g. "OPEN_DRAWER". */
    public final String formCode;

    FiscalCommand(String str, String taskType) {
        this.commandName = str;
        this.formCode = taskType;
    }
}
