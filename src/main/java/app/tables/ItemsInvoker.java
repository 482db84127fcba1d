/*
 * One-argument list callback that either reads an item by index and yields null, or forwards the
 * argument to every callback in the list. The variant is fixed at construction, and the list is
 * held by reference rather than copied here.
 */
package app.tables;

import core.UnitValue;

import functions.ArgumentCallback;

import lang.LambdaBase;

import java.util.List;

public final class ItemsInvoker extends LambdaBase implements ArgumentCallback {
    // Variants 0-6 look up the item at the given index and yield null;
    // the default variant invokes every callback in the list.
    public final int variant;
    /**
     * For variants 0-6 this list only needs to support indexed reads; for the default variant
     * every element must be an ArgumentCallback or the cast in the loop fails.
     */
    public final List items;

    public ItemsInvoker(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // The argument must be a Number, and an index outside the list still throws from
                // get even though the item is discarded; e.g. index 5 on a 3-item list fails.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            case 4: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            default: {
                // The size is read once, so callbacks run in list order, each receiving the same
                // argument.
                List items = this.items;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    ((ArgumentCallback) items.get(i)).invoke(obj);
                }
                // Only this branch returns the unit value; all indexed variants fall through to
                // the null return below.
                return UnitValue.INSTANCE;
            }
        }
        return null;
    }
}
