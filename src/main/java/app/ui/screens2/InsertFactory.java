/*
 * Room insertion adapter for the outbox_ops table. createQuery supplies one INSERT OR REPLACE
 * statement with eight placeholders, and bind fills them from an OutboxOpEntity in the same column
 * order.
 */
package app.ui.screens2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.OutboxOpEntity;

/** The outbox DAO's insert (kind 7): a row per op, replacing the row of the same opId. */
public final class InsertFactory extends EntityInsertionAdapter<OutboxOpEntity> {
    public final int kind;

    public InsertFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // With OR REPLACE, a row that clashes with a uniqueness constraint replaces the existing
        // row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `outbox_ops` (`opId`,`type`,`clientRequestId`,`dependsOnJson`,`payloadJson`,`hlc`,`createdAt`,`retryCount`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, OutboxOpEntity entity) {
        // Placeholders are numbered from 1 and must follow the column list above. opId, type,
        // clientRequestId and payloadJson are bound directly and so must not be null.
        statement.bindString(1, entity.opId);
        statement.bindString(2, entity.type);
        statement.bindString(3, entity.clientRequestId);
        bindNullable(statement, 4, entity.dependsOnJson);
        statement.bindString(5, entity.payloadJson);
        bindNullable(statement, 6, entity.hlc);
        statement.bindLong(7, entity.createdAt);
        statement.bindLong(8, entity.retryCount);
    }

    /**
     * A null value becomes SQL NULL; any other value is bound as text.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
