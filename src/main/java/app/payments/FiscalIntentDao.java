package app.payments;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

/** The DAO of the fiscal_intents table (AppDatabase.fiscalIntentDao()): the fiscal journal on the app's database. */
public final class FiscalIntentDao extends FiscalJournal {
    public final AppDatabase_Impl db;

    public FiscalIntentDao(AppDatabase_Impl db) {
        super(db.getOpenHelper());
        this.db = db;
    }
}
