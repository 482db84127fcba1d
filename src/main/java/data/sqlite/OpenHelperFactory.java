/*
 * Turns a DatabaseConfig into a SqliteOpenHelper.
 */
package data.sqlite;

public interface OpenHelperFactory {

    public abstract SqliteOpenHelper create(DatabaseConfig configuration);

}
