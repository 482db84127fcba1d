/*
 * A class with no fields or methods; WakeLockManager keeps one instance as its companion.
 */
package app.print;

public final class EmptyHolder {
}
