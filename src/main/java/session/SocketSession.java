package session;

import java.io.IOException;

import okio.BufferedSink;

/**
 * The made-up name under which the merged lambda app.kassa.InstancesCoroutine (kind 5, its cleanup body) reads
 * OkHttp's DiskLruCache: open = initialized, closing = closed, trimQueue = trimToSize, writeFailed =
 * mostRecentTrimFailed, queueSize = redundantOpCount, flushQueue = rebuildJournal, failed = mostRecentRebuildFailed,
 * failure = journalWriter. OkHttp keeps those members private and runs that cleanup itself, so the app makes no
 * session and nothing constructs kind 5: this is only the type that body is written against.
 */
public abstract class SocketSession {
    public boolean open;
    public boolean closing;
    public boolean writeFailed;
    public boolean failed;
    public int queueSize;
    public BufferedSink failure;

    public abstract void trimQueue() throws IOException;

    public abstract void flushQueue() throws IOException;
}
