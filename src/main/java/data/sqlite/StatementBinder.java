/*
 * Closeable target for positional statement arguments, with one method per value kind.
 */
package data.sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    public abstract void bindBlob(int index, byte[] value);

    public abstract void bindText(int index, String value);

    public abstract void bindLong(int index, long value);

    /**
     * Unlike its siblings, this takes the value before the index.
     */
    public abstract void bindDouble(double value, int index);

    public abstract void bindNull(int index);

}
