package app.collections;

import java.util.ArrayList;

/** The lines of one printout (app.print.ReceiptLine), built in order by ReceiptBuilder and rendered by it. */
public final class ReceiptLines extends ArrayList<Object> {
}
