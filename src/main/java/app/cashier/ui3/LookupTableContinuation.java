/*
 * Runs SnapshotCache's database work for the snapshots table as a Callable, with the kind chosen
 * at construction. Kind 7 writes the SnapshotEntity given as argument through a compiled insert
 * statement. Any other kind treats the argument as a RoomSQLiteQuery, reads at most one row from
 * it and maps that row to a SnapshotEntity. The statement, the cursor and the query are each freed
 * before call returns, whether it returns normally or throws.
 */
package app.cashier.ui3;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.holder.DatabaseHolder;

import entities.SnapshotEntity;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * SnapshotCache's database blocks: kind 7 stores the given SnapshotEntity (replacing the row of its
 * key), kind 8 runs the given one-row query on snapshots and returns the entity or null.
 */
public final class LookupTableContinuation implements Callable<Object> {
    public final DatabaseHolder dao;
    public final int kind;
    public final Object argument;

    public LookupTableContinuation(DatabaseHolder dao, int kind, Object argument) {
        this.dao = dao;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object call() {
        // Only kind 7 writes; every other kind value falls through to the read below.
        if (kind == 7) {
            SnapshotEntity entity = (SnapshotEntity) argument;
            // With INSERT OR REPLACE, a row that conflicts with a unique constraint is replaced
            // rather than making the insert fail.
            SupportSQLiteStatement statement =
                    dao.db.compileStatement("INSERT OR REPLACE INTO `snapshots` (`key`,`json`,`updatedAt`) VALUES (?,?,?)");
            try {
                statement.bindString(1, entity.key);
                statement.bindString(2, entity.json);
                statement.bindLong(3, entity.updatedAt);
                statement.executeInsert();
                return Unit.INSTANCE;
            } finally {
                // An IOException from closing the statement is dropped so that it cannot replace
                // the insert's result or its exception.
                try {
                    statement.close();
                } catch (IOException ignored) {
                }
            }
        }
        RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        try {
            // An empty result yields null; when the query returns several rows, only the first is
            // read.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are looked up by name, so a result set missing key, json or updatedAt throws
            // instead of reading the wrong column.
            return new SnapshotEntity(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "key")),
                    cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "json")),
                    cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")));
        } finally {
            // Closing the cursor and releasing the query happen here so that both are freed even
            // when reading a column throws.
            cursor.close();
            query.release();
        }
    }
}
