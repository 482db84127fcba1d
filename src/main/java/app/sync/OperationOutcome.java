/*
 * Declares four outcome constants whose ordinals run DONE 0, RETRY 1, REJECTED 2, DROP 3.
 */
package app.sync;

public enum OperationOutcome {
    DONE,
    RETRY,
    REJECTED,
    DROP
}
