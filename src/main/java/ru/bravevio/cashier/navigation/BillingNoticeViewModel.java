/*
 * Passes the device info flow of DeviceConfigStore through unchanged as notice. It adds no scope,
 * state or mapping, so collectors see exactly what that store emits.
 */
package ru.bravevio.cashier.navigation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import ru.bravevio.cashier.features.store.DeviceConfigStore;

/** VM платного режима: отдаёт уведомление из конфигурации устройства. */
@HiltViewModel
public final class BillingNoticeViewModel extends ViewModel {
    private final StateFlow notice;

    public BillingNoticeViewModel(DeviceConfigStore deviceConfig) {
        super();
        Intrinsics.checkNotNullParameter(deviceConfig, "deviceConfig");
        this.notice = deviceConfig.deviceInfoFlow;
    }

    public final StateFlow getNotice() {
        return this.notice;
    }
}
