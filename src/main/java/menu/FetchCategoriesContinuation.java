/*
 * Keeps the suspended progress of SettingsCallback.fetchCategories. The L$ fields hold its locals
 * across suspensions, and label records where it stopped. m stores the resumed result and calls
 * fetchCategories again with this object.
 */
package menu;

import ru.bravevio.cashier.core.network.dto.MenuResponseDto;

import y2.c_2;

public final class FetchCategoriesContinuation extends c_2 {

    public SettingsCallback L$0;
    public Z2.a_2 L$1;
    public MenuResponseDto L$2;
    public Object result;
    public int label;
    public final SettingsCallback this$0;

    public FetchCategoriesContinuation(SettingsCallback settingsCallback, c_2 continuation) {
        super(continuation);
        this.this$0 = settingsCallback;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // Sets the sign bit of label so that fetchCategories treats this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchCategories(this);
        return outcome;
    }
}
