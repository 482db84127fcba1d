/*
 * Composes the payment-method chooser. The default kind filters PaymentMethod.entries, dropping
 * CARD when state.cardEnabled is false, and hands the list to CashierComposables.ItemList with a
 * kind-0 copy of this object as the item content. Kind 0 composes one icon chip per method,
 * selected when it is state.selectedMethod. Its remembered click action is a ValueCallback built
 * from onSelect and that method.
 */
package app.payment;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.cashier.ui3.CashierDialogs;
import app.cashier.ui4.CashierScreensKt;
import app.format.CashierComposables;
import app.format.ComparisonUtils;
import app.print.ValueCallback;
import app.request.RequestExecutor;
import app.sync.retry.PaymentIconsKt;
import app.theme.Dimens;
import app.theme.Spacing;
import app.trigger.CashierUtils;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodItems implements I2.f {
    public final int kind;
    public final PaymentUiState state;
    public final I2.c_2 onSelect;

    public PaymentMethodItems(PaymentUiState state, I2.c_2 onSelect, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj1, Object obj2, Object obj3) {
        int changed;
        kotlin.Unit unit;
        switch (kind) {
            case 0: {
                PaymentMethod method = (PaymentMethod) obj1;
                Composer composer = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                J2.l_2.e(method, "m");
                // Bits 1 and 2 of changed describe the method argument; when the caller set
                // neither, the composer is asked, which gives 4 if the method changed and 2 if it
                // did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(method) ? 4 : 2;
                }
                // Masking with 19 keeps bits 0, 1 and 4; a result of 18 means the method is known
                // unchanged, bit 0 is clear and bit 4 is set, so the chip is skipped when the
                // composer allows.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    unit = v2.z_2.a;
                } else {
                    boolean selected = method == state.selectedMethod;
                    composer.startReplaceGroup(360603132);
                    // (changed & 14) == 4 is the method-changed case, so the callback is rebuilt
                    // for a new method or a new onSelect.
                    boolean inputsChanged = (changed & 14) == 4 | composer.changed(onSelect);
                    Object methodNameId = composer.rememberedValue();
                    if (inputsChanged || methodNameId == O.l_2.a) {
                        methodNameId = new ValueCallback(onSelect, 6, method);
                        composer.updateRememberedValue(methodNameId);
                    }
                    I2.a actionCallback = (I2.a) methodNameId;
                    composer.endReplaceGroup();
                    float f = PaymentScreenKt.qrSize;
                    // Icons follow declaration order: ordinals 0 to 4 map to the cash, credit
                    // card, swap, QR code and print icons. Any later ordinal throws E0.e_2, so a
                    // constant added to PaymentMethod fails here until it is mapped.
                    int iOrdinal = method.ordinal();
                    ImageVector imageVector;
                    if (iOrdinal == 0) {
                        imageVector = PaymentIconsKt.getCashIcon();
                    } else if (iOrdinal == 1) {
                        imageVector = CashierUtils.getCreditCardIcon();
                    } else if (iOrdinal == 2) {
                        imageVector = CashierScreensKt.getSwapHorizIcon();
                    } else if (iOrdinal == 3) {
                        imageVector = RequestExecutor.getQrCodeIcon();
                    } else if (iOrdinal == 4) {
                        imageVector = CashierDialogs.getPrintIcon();
                    } else {
                        throw new E0.e_2();
                    }
                    unit = v2.z_2.a;
                    ComparisonUtils.IconOptionChip(method.title, selected, actionCallback, null, imageVector, false, composer, 0, 88);
                }
                return unit;
            }

            default: {
                ColumnScope Block = (ColumnScope) obj1;
                Composer composer = (Composer) obj2;
                changed = ((Number) obj3).intValue();
                J2.l_2.e(Block, "$this$Block");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    unit = v2.z_2.a;
                } else {
                    boolean z = state.cardEnabled;
                    List entries = PaymentMethod.entries;
                    List ItemList;
                    if (z) {
                        ItemList = entries;
                    } else {
                        ArrayList filtered = new ArrayList();
                        for (Object obj : entries) {
                            // Only CARD is removed and the order of entries is kept; when cards
                            // are enabled, the entries list itself is passed on without a copy.
                            if (((PaymentMethod) obj) != PaymentMethod.CARD) {
                                filtered.add(obj);
                            }
                        }
                        ItemList = filtered;
                    }
                    // The size given to ItemList is Dimens.itemHeight plus Spacing.medium.
                    float f2 = Dimens.itemHeight + Spacing.medium;
                    CashierComposables.ItemList(ItemList, null, f2,
                            W.b_2.b(-1707529554, new PaymentMethodItems(state, onSelect, 0), composer), composer, 3072, 2);
                    unit = v2.z_2.a;
                }
                return unit;
            }
        }
    }
}
