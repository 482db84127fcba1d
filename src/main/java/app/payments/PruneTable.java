/*
 * Runs one parameterised DELETE on the snapshots table for a single key. Rows under that key whose
 * updatedAt is at or after the cutoff stay, and so do rows under other keys.
 */
package app.payments;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.holder.DatabaseHolder;

import java.io.IOException;
import java.util.concurrent.Callable;

/** Deletes the snapshot stored under one key when it was saved before the cutoff; returns the rows removed. */
public final class PruneTable implements Callable<Integer> {
    public final DatabaseHolder dao;
    public final String key;
    public final long cutoff;

    public PruneTable(DatabaseHolder dao, String key, long cutoff) {
        this.dao = dao;
        this.key = key;
        this.cutoff = cutoff;
    }

    @Override
    public Integer call() {
        SupportSQLiteStatement statement =
                dao.db.compileStatement("DELETE FROM `snapshots` WHERE `key` = ? AND `updatedAt` < ?");
        try {
            statement.bindString(1, key);
            // With a cutoff of 1000, a snapshot whose updatedAt is 999 is removed and one at 1000
            // is kept.
            statement.bindLong(2, cutoff);
            return statement.executeUpdateDelete();
        } finally {
            // Close runs after success or failure alike, and its IOException is swallowed so that
            // the deleted count or the delete's own error is what the caller sees.
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
