/*
 * Declares an empty final class with no members or behaviour.
 */
package app.sync;

public final class EmptyHolder {}
