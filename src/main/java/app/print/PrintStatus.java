/*
 * Status with three values, declared in the order OK, BUSY, ERROR.
 */
package app.print;

public enum PrintStatus {
  OK,
  BUSY,
  ERROR
}
