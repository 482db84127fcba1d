/*
 * Builds five shared W.a holders once, when the class is first initialised. Four wrap
 * CartActionLambda constants and the footer wraps the TuneIconProvider singleton, each with false
 * and its own fixed int.
 */
package app.cart;

public abstract class TableDetailComposables {
    public static final W.a headerLambda;
    public static final W.a bodyLambda;
    public static final W.a footerLambda;
    public static final W.a emptyLambda;
    public static final W.a dialogLambda;

    static {
        CartActionLambda menuEmpty = CartActionLambda.MENU_EMPTY;
        headerLambda = new W.a(menuEmpty, false, -2101915805);
        CartActionLambda noDishes = CartActionLambda.NO_DISHES;
        bodyLambda = new W.a(noDishes, false, -579812828);
        footerLambda = new W.a(TuneIconProvider.INSTANCE, false, -1252991319);
        CartActionLambda deleteItem = CartActionLambda.DELETE_ITEM;
        emptyLambda = new W.a(deleteItem, false, -1024141041);
        CartActionLambda cancelOrder = CartActionLambda.CANCEL_ORDER;
        dialogLambda = new W.a(cancelOrder, false, 1886645168);
    }
}
