package app.ui.screens2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The outbox DAO's shared statements, by kind: 21 delete one op, 22 count one more failed try,
 * 23 reset the tries of dead-lettered ops (bound to the retry limit), 24 delete every op.
 */
public final class StatementFactory extends SharedSQLiteStatement {
    public final int kind;

    public StatementFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 21:
                return "DELETE FROM outbox_ops WHERE opId = ?";
            case 22:
                return "UPDATE outbox_ops SET retryCount = retryCount + 1 WHERE opId = ?";
            case 23:
                return "UPDATE outbox_ops SET retryCount = 0 WHERE retryCount >= ?";
            default:
                return "DELETE FROM outbox_ops";
        }
    }
}
