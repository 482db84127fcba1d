/*
 * Pairs a query's SQL text with a step that binds its arguments to a statement.
 */
package data.sqlite;

public interface Bindable {

    String getQuery();
    void bind(StatementBinder binder);

}
