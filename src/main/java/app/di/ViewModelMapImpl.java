/*
 * Holds one provider for each view model and exposes them as a map keyed by each view model's
 * fully qualified class name, plus an empty assisted map. The fields are public and filled by
 * ViewModelComponentBuilderImpl.build. getHiltViewModelMap reads them at call time, so it must run
 * after build has set them. Each call of getHiltViewModelMap builds a new map.
 */
package app.di;

import app.inject.ClassKeyMap;

import app.tasks.MutableMapHolder;

import java.util.Collections;
import java.util.Map;

public final class ViewModelMapImpl extends ShiftCompanion {
    /**
     * The builder fills this field with index 0. Each field after it has the next index in
     * declaration order, ending with tableDetailViewModelProvider at 19.
     */
    public SwitchingProvider authGateViewModelProvider;
    public SwitchingProvider billingNoticeViewModelProvider;
    public SwitchingProvider debugLaunchViewModelProvider;
    public SwitchingProvider displayModeViewModelProvider;
    public SwitchingProvider fiscalNoticeViewModelProvider;
    public SwitchingProvider fiscalReceiptTasksViewModelProvider;
    public SwitchingProvider fiscalRefundViewModelProvider;
    public SwitchingProvider fiscalViewModelProvider;
    public SwitchingProvider hallViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider menuBoardViewModelProvider;
    public SwitchingProvider offlineStatusViewModelProvider;
    public SwitchingProvider ordersViewModelProvider;
    public SwitchingProvider paymentViewModelProvider;
    public SwitchingProvider printStatusViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider shiftViewModelProvider;
    public SwitchingProvider storeViewModelProvider;
    public SwitchingProvider suppliesViewModelProvider;
    public SwitchingProvider tableDetailViewModelProvider;

    @Override
    public Map getHiltViewModelAssistedMap() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public Map getHiltViewModelMap() {
        MutableMapHolder mapHolder = new MutableMapHolder(6);
        Map map = mapHolder.map;
        // Each key must match its view model's class name exactly; a mistyped key leaves that
        // class without a provider under its real name.
        map.put("ru.bravevio.cashier.navigation.AuthGateViewModel", this.authGateViewModelProvider);
        SwitchingProvider switchingProvider = this.billingNoticeViewModelProvider;
        map.put("ru.bravevio.cashier.navigation.BillingNoticeViewModel", switchingProvider);
        SwitchingProvider switchingProvider2 = this.debugLaunchViewModelProvider;
        map.put("ru.bravevio.cashier.debug.DebugLaunchViewModel", switchingProvider2);
        SwitchingProvider switchingProvider3 = this.displayModeViewModelProvider;
        map.put("ru.bravevio.cashier.features.customerdisplay.DisplayModeViewModel", switchingProvider3);
        SwitchingProvider switchingProvider4 = this.fiscalNoticeViewModelProvider;
        map.put("ru.bravevio.cashier.navigation.FiscalNoticeViewModel", switchingProvider4);
        SwitchingProvider switchingProvider5 = this.fiscalReceiptTasksViewModelProvider;
        map.put("ru.bravevio.cashier.navigation.FiscalReceiptTasksViewModel", switchingProvider5);
        SwitchingProvider switchingProvider6 = this.fiscalRefundViewModelProvider;
        map.put("ru.bravevio.cashier.navigation.FiscalRefundViewModel", switchingProvider6);
        SwitchingProvider switchingProvider7 = this.fiscalViewModelProvider;
        map.put("ru.bravevio.cashier.features.settings.FiscalViewModel", switchingProvider7);
        SwitchingProvider switchingProvider8 = this.hallViewModelProvider;
        map.put("ru.bravevio.cashier.features.hall.HallViewModel", switchingProvider8);
        SwitchingProvider switchingProvider9 = this.loginViewModelProvider;
        map.put("ru.bravevio.cashier.features.login.LoginViewModel", switchingProvider9);
        SwitchingProvider switchingProvider10 = this.menuBoardViewModelProvider;
        map.put("ru.bravevio.cashier.features.settings.MenuBoardViewModel", switchingProvider10);
        SwitchingProvider switchingProvider11 = this.offlineStatusViewModelProvider;
        map.put("ru.bravevio.cashier.navigation.OfflineStatusViewModel", switchingProvider11);
        SwitchingProvider switchingProvider12 = this.ordersViewModelProvider;
        map.put("ru.bravevio.cashier.features.orders.OrdersViewModel", switchingProvider12);
        SwitchingProvider switchingProvider13 = this.paymentViewModelProvider;
        map.put("ru.bravevio.cashier.features.payment.PaymentViewModel", switchingProvider13);
        SwitchingProvider switchingProvider14 = this.printStatusViewModelProvider;
        map.put("ru.bravevio.cashier.navigation.PrintStatusViewModel", switchingProvider14);
        SwitchingProvider switchingProvider15 = this.settingsViewModelProvider;
        map.put("ru.bravevio.cashier.features.settings.SettingsViewModel", switchingProvider15);
        SwitchingProvider switchingProvider16 = this.shiftViewModelProvider;
        map.put("ru.bravevio.cashier.features.shift.ShiftViewModel", switchingProvider16);
        SwitchingProvider switchingProvider17 = this.storeViewModelProvider;
        map.put("ru.bravevio.cashier.features.store.StoreViewModel", switchingProvider17);
        SwitchingProvider switchingProvider18 = this.suppliesViewModelProvider;
        map.put("ru.bravevio.cashier.features.supplies.SuppliesViewModel", switchingProvider18);
        SwitchingProvider switchingProvider19 = this.tableDetailViewModelProvider;
        map.put("ru.bravevio.cashier.features.table.TableDetailViewModel", switchingProvider19);
        // unmodifiableMap gives a read-only view over the holder's map, so callers cannot add or
        // remove entries through the returned map.
        return new ClassKeyMap(map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map));
    }
}
