package app.tasks;

import androidx.room.RoomSQLiteQuery;

/** RoomSQLiteQuery.acquire with the argument count first, as the DAO code calls it. */
public final class SqlStatement {
    private SqlStatement() {
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }
}
