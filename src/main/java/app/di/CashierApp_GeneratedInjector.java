package app.di;

/**
 * Hilt's injector entry point for CashierApp on the application component. It declares no methods:
 * CashierApp.inject() reads the providers of the component itself.
 */
public interface CashierApp_GeneratedInjector {
}
