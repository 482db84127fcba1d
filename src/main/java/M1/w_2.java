/*
 * A CancellationException that carries the int reason given to its constructor in field d.
 */
package M1;

import java.util.concurrent.CancellationException;

public final class w_2 extends CancellationException {
    public final int d;

    public w_2(int reason) {
        this.d = reason;
    }
}
