/*
 * Four states, declared in this order; AuthStateResolver never returns Loading, only the other
 * three.
 */
package app.fiscal.receipt;

public enum AuthState {
    Loading,
    Unauthorized,
    KeyRejected,
    Authorized
}
