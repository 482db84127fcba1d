package ru.bravevio.cashier.core.data;

import androidx.room.RoomDatabase;

import app.snapshot.Migration;
import app.snapshot.MigrationsCompanion;

import app.holder.DatabaseHolder;
import app.payments.FiscalIntentDao;
import outbox.OutboxDao;
import app.payments.PendingCartDao;

/**
 * Local database holding the {@code snapshots}, {@code pending_carts},
 * {@code outbox_ops} and {@code fiscal_intents} tables, with schema
 * migrations 2→3, 3→4 and 4→5.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract DatabaseHolder snapshotDao();

    public abstract PendingCartDao pendingCartDao();

    public abstract OutboxDao outboxDao();

    public abstract FiscalIntentDao fiscalIntentDao();

    /**
     * The steps are contiguous (2→3→4→5), so a database at version 2, 3 or 4 has a path to 5.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3, 0);
    public static final Migration MIGRATION_3_4 = new Migration(3, 4, 1);
    public static final Migration MIGRATION_4_5 = new Migration(4, 5, 2);

    /** The three steps under the names the application graph passes them to Room by. */
    public static final Migration FIRST_MIGRATION = MIGRATION_2_3;
    public static final Migration SECOND_MIGRATION = MIGRATION_3_4;
    public static final Migration THIRD_MIGRATION = MIGRATION_4_5;

    public static final MigrationsCompanion Companion = new MigrationsCompanion();
}
