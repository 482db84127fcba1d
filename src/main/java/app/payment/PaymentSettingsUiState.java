/*
 * Immutable UI snapshot of the payment settings and whether they have loaded, compared by value.
 * findQrCodeUrl scans the settings for the QR-code method, and getTitle returns the same result.
 */
package app.payment;

import java.util.Iterator;
import java.util.List;

import app.text.StringRepeat;
import kotlin.jvm.internal.Intrinsics;
import ru.bravevio.cashier.core.network.dto.PaymentSettingDto;

/**
 * Состояние UI настроек оплаты: список настроек и признак загрузки.
 */
public final class PaymentSettingsUiState {

    /**
     * Must be non-null; an empty list makes findQrCodeUrl return null.
     */
    public final List<PaymentSettingDto> settings;

    public final boolean isLoaded;

    public PaymentSettingsUiState(List<PaymentSettingDto> settings, boolean isLoaded) {
        super();
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.isLoaded = isLoaded;
    }

    /**
     * Значение первой настройки, метод которой содержит «QRCODE».
     *
     * @return значение настройки или null, если такой настройки нет
     */
    public final String findQrCodeUrl() {
        Iterator iterator = settings.iterator();
        Object found;
        // The loop stops at the first setting whose method contains "QRCODE"; if the list runs out
        // first, found is set to null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringRepeat.contains(((PaymentSettingDto) found).method, "QRCODE"));
        PaymentSettingDto paymentSettingDto = (PaymentSettingDto) found;
        // The first match wins even when its qrImageUrl is null, so a later QR setting that has a
        // URL is never reached. For example, the settings CARD, QRCODE with a null URL, then
        // QRCODE_2 with a URL give null.
        String str = paymentSettingDto == null ? null : paymentSettingDto.qrImageUrl;
        return str;
    }

    /** The QR code's image URL (findQrCodeUrl) under the name the table screen's payment panel reads. */
    public final String getTitle() {
        return findQrCodeUrl();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentSettingsUiState)) {
            return false;
        }
        // List equality compares elements in order, so the same settings in a different order make
        // two states unequal.
        if (!Intrinsics.areEqual(this.settings, ((PaymentSettingsUiState) other).settings)) {
            return false;
        }
        if (this.isLoaded != ((PaymentSettingsUiState) other).isLoaded) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.settings.hashCode();
        result = 31 * result + Boolean.hashCode(this.isLoaded);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentSettingsUiState(settings=" + this.settings + ", isLoaded=" + this.isLoaded + ")";
    }

}
