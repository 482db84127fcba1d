/*
 * A no-argument action that closes the stored socket and returns Unit. Any Throwable thrown by
 * close is caught and passed to v2.a.b instead of propagating.
 */
package app.print;

import java.net.Socket;

public final class SocketCloser implements I2.a {
    public final int kind;
    public final Socket socket;

    public SocketCloser(final Socket socket, final int kind) {
        this.kind = kind;
        this.socket = socket;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind take identical paths: both close the socket the same way.
        switch (this.kind) {
            case 0: {
                try {
                    this.socket.close();
                }
                catch (Throwable t) {
                    v2.a.b(t);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        try {
            this.socket.close();
        }
        catch (Throwable exception) {
            v2.a.b(exception);
        }
        return kotlin.Unit.INSTANCE;
    }
}
