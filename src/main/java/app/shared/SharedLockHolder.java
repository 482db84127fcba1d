/*
 * Holds one t_2 instance, created along with the holder in a final field, so all code sharing a
 * holder shares that object.
 */
package app.shared;

import k.t_2;

public final class SharedLockHolder {
    public final t_2 lock = new t_2();

    public SharedLockHolder() {
    }
}
