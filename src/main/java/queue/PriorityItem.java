package queue;

/** A queue entry whose priority counts when the queue is searched (SyncCoordinatorTask's kind 16). */
public class PriorityItem extends QueueItem {
}
