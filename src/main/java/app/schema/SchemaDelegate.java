/*
 * Supplies RoomOpenHelper with the schema of database version 5. On a fresh database it creates
 * four tables plus room_master_table and its identity row. On a destructive reset it drops the
 * same four tables. On open it hands the database to AppDatabase_Impl.
 */
package app.schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

/**
 * Room's open-helper delegate for AppDatabase version 5: the tables of its entities (snapshots,
 * pending_carts, outbox_ops, fiscal_intents) and the identity row RoomOpenHelper checks.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    /**
     * createAllTables runs these statements in array order; IF NOT EXISTS leaves a table that is
     * already present, and its rows, untouched.
     */
    public static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS `snapshots` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))",
        "CREATE TABLE IF NOT EXISTS `pending_carts` (`tableId` TEXT NOT NULL, `json` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`tableId`))",
        "CREATE TABLE IF NOT EXISTS `outbox_ops` (`opId` TEXT NOT NULL, `type` TEXT NOT NULL, `clientRequestId` TEXT NOT NULL, `dependsOnJson` TEXT, `payloadJson` TEXT NOT NULL, `hlc` TEXT, `createdAt` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, PRIMARY KEY(`opId`))",
        "CREATE TABLE IF NOT EXISTS `fiscal_intents` (`id` TEXT NOT NULL, `kind` TEXT, `orderId` TEXT, `tableId` TEXT, `shiftId` TEXT, `externalId` TEXT, `state` TEXT, `amountMinor` INTEGER, `totalMinor` INTEGER, `changeMinor` INTEGER, `receiptSum` INTEGER, `receiptNumber` INTEGER, `fdNumber` INTEGER, `fpd` TEXT, `fsNumber` TEXT, `clusterSerial` TEXT, `online` INTEGER, `note` TEXT, `payJson` TEXT, `requestJson` TEXT, `responseJson` TEXT, `rejectReason` TEXT, `paymentRecorded` INTEGER NOT NULL DEFAULT 0, `orphan` INTEGER NOT NULL DEFAULT 0, `reportedAt` INTEGER, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))",
    };
    private static final String IDENTITY_HASH = "383773a4f1c669db19b855d54aff0beb";

    public final AppDatabase_Impl database;

    public SchemaDelegate(AppDatabase_Impl database) {
        super(5);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; INSERT OR REPLACE overwrites that row when
        // createAllTables runs again instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // This list must name the same four tables as TABLES; room_master_table is not in it, so
        // its identity row survives the drop.
        for (String table : new String[] {"snapshots", "pending_carts", "outbox_ops", "fiscal_intents"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened database on to AppDatabase_Impl each time RoomOpenHelper opens it.
        database.onDatabaseOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returns a passing result with no message, without reading db.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
