package net;

/** One HTTP response from the fiscal registrar: its status and its decoded body. */
public final class Exchange {
    public final int status;
    public final byte[] body;

    public Exchange(int status, byte[] body) {
        this.status = status;
        this.body = body;
    }
}
