package model;

import app.display.DisplayStage;

/** The display stages under the name ReceiptComposables compares DisplayOrder.status with (app.display.DisplayStage). */
public final class DisplayStatus {
    public static final DisplayStage PAYING = DisplayStage.PAYING;

    private DisplayStatus() {
    }
}
