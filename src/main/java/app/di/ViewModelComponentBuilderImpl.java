/*
 * Collects a SavedStateHandle and a ViewModelLifecycle, then on build creates a new
 * ViewModelMapImpl. The map holds twenty SwitchingProviders over the application component, with
 * indices 0 to 19. Both values must be set through their setters before build, which passes each
 * to CashierComposables.checkFieldSet. Each setter returns the builder, so calls can be chained.
 */
package app.di;

import app.format.CashierComposables;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ApplicationComponent applicationComponent;
    /**
     * Stays null until savedStateHandle is called; build checks it.
     */
    public SavedStateHandle savedStateHandle;
    /**
     * Stays null until viewModelLifecycle is called; build checks it.
     */
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(ApplicationComponent applicationComponent, EnsureScheduledContinuation ensureScheduledContinuation) {
        this.applicationComponent = applicationComponent;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public ViewModelComponent build() {
        CashierComposables.checkFieldSet(this.savedStateHandle, SavedStateHandle.class);
        CashierComposables.checkFieldSet(this.viewModelLifecycle, ViewModelLifecycle.class);
        ViewModelMapImpl viewModelMapImpl = new ViewModelMapImpl();
        int i = 0;
        viewModelMapImpl.authGateViewModelProvider = new SwitchingProvider(this.applicationComponent, i, 1);
        viewModelMapImpl.billingNoticeViewModelProvider = new SwitchingProvider(this.applicationComponent, 1, 1);
        viewModelMapImpl.debugLaunchViewModelProvider = new SwitchingProvider(this.applicationComponent, 2, 1);
        viewModelMapImpl.displayModeViewModelProvider = new SwitchingProvider(this.applicationComponent, 3, 1);
        viewModelMapImpl.fiscalNoticeViewModelProvider = new SwitchingProvider(this.applicationComponent, 4, 1);
        viewModelMapImpl.fiscalReceiptTasksViewModelProvider = new SwitchingProvider(this.applicationComponent, 5, 1);
        viewModelMapImpl.fiscalRefundViewModelProvider = new SwitchingProvider(this.applicationComponent, 6, 1);
        viewModelMapImpl.fiscalViewModelProvider = new SwitchingProvider(this.applicationComponent, 7, 1);
        viewModelMapImpl.hallViewModelProvider = new SwitchingProvider(this.applicationComponent, 8, 1);
        viewModelMapImpl.loginViewModelProvider = new SwitchingProvider(this.applicationComponent, 9, 1);
        viewModelMapImpl.menuBoardViewModelProvider = new SwitchingProvider(this.applicationComponent, 10, 1);
        viewModelMapImpl.offlineStatusViewModelProvider = new SwitchingProvider(this.applicationComponent, 11, 1);
        viewModelMapImpl.ordersViewModelProvider = new SwitchingProvider(this.applicationComponent, 12, 1);
        viewModelMapImpl.paymentViewModelProvider = new SwitchingProvider(this.applicationComponent, 13, 1);
        viewModelMapImpl.printStatusViewModelProvider = new SwitchingProvider(this.applicationComponent, 14, 1);
        viewModelMapImpl.settingsViewModelProvider = new SwitchingProvider(this.applicationComponent, 15, 1);
        viewModelMapImpl.shiftViewModelProvider = new SwitchingProvider(this.applicationComponent, 16, 1);
        viewModelMapImpl.storeViewModelProvider = new SwitchingProvider(this.applicationComponent, 17, 1);
        viewModelMapImpl.suppliesViewModelProvider = new SwitchingProvider(this.applicationComponent, 18, 1);
        viewModelMapImpl.tableDetailViewModelProvider = new SwitchingProvider(this.applicationComponent, 19, 1);
        return viewModelMapImpl;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // handle.getClass() throws NullPointerException on a null argument, so a null handle fails
        // here instead of being stored.
        handle.getClass();
        this.savedStateHandle = handle;
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // Same null check as savedStateHandle: a null lifecycle throws here and is never stored.
        lifecycle.getClass();
        this.viewModelLifecycle = lifecycle;
        return this;
    }
}
