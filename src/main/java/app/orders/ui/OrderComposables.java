/*
 * Builds three W.a holders at class load, each wrapping one shared OrderRowContent instance (kinds
 * 0, 1 and 2) with false and its own fixed int key.
 */
package app.orders.ui;

public abstract class OrderComposables {
   public static final W.a titleSlot;
   public static final W.a valueSlot;
   public static final W.a footerSlot;

   static {
      titleSlot = new W.a(OrderRowContent.itemContent, false, 1994750080);
      valueSlot = new W.a(OrderRowContent.paymentContent, false, -310503659);
      footerSlot = new W.a(OrderRowContent.factContent, false, -1465479004);
   }
}
