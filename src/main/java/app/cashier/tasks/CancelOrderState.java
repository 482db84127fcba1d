package app.cashier.tasks;

import java.util.List;

/**
 * The content type of a lazy list's item (L numbering's name of the lambda group K3.p_2 stands for in the O
 * numbering): none, after reading the item at the index.
 */
public class CancelOrderState extends K3.p_2 {
    public CancelOrderState(int kind, List items) {
        super(kind, items);
    }
}
