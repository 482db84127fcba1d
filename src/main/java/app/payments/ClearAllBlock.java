/*
 * Builds no WHERE clause, so one call removes every row of the snapshots table through the
 * holder's database and returns the count that executeUpdateDelete reports.
 */
package app.payments;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.holder.DatabaseHolder;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Empties the snapshots table (SnapshotCache.clearAll passes kind 1). */
public final class ClearAllBlock implements Callable<Integer> {
    public final int kind;
    public final DatabaseHolder dao;

    public ClearAllBlock(int kind, DatabaseHolder dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement statement = dao.db.compileStatement("DELETE FROM `snapshots`");
        try {
            return statement.executeUpdateDelete();
        } finally {
            // The statement is closed whether the delete returns or throws, and an IOException
            // from close is caught here, so the count or the delete's own exception still reaches
            // the caller.
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
