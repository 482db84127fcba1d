package app.payments;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

/** The DAO of the fiscal_intents table (AppDatabase.fiscalIntentDao()). */
public final class FiscalIntentDao {
    public final AppDatabase_Impl db;

    public FiscalIntentDao(AppDatabase_Impl db) {
        this.db = db;
    }
}
