/*
 * Three choices, ASK, KEEP or RESTART; the enum carries no data.
 */
package app.fiscal;

public enum RestartPolicy {
    ASK,
    KEEP,
    RESTART;
}
