package queue;

/** An entry of a priority queue (made-up name; SyncCoordinatorTask's kind 16 compares entries by it). */
public class QueueItem {
    public int priority;
}
