package app.snapshot;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.schema.SchemaDelegate;

/**
 * AppDatabase's schema steps. Each version added the next table after snapshots, in the order the
 * database lists them: 2→3 pending_carts (kind 0), 3→4 outbox_ops (kind 1), 4→5 fiscal_intents
 * (kind 2).
 */
public final class Migration extends androidx.room.migration.Migration {
    public final int kind;

    public Migration(int startVersion, int endVersion, int kind) {
        super(startVersion, endVersion);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        db.execSQL(SchemaDelegate.TABLES[kind + 1]);
    }
}
