/*
 * Closeable helper that hands out the database and toggles write-ahead logging.
 */
package data.sqlite;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {

    public abstract F1.c_2 getDatabase();

    public abstract void setWriteAheadLoggingEnabled(boolean enabled);

}
