/*
 * Chooses print jobs to run. hasEarlierDuplicate flags a job when a job with a smaller jobId has a
 * subtitle matching its own under J2.l_2.a. nextJob returns the first job, in the order w2.l_2.Q0
 * yields with the jobId comparator, that is due by now and not flagged. earliestJobTime gives the
 * smallest nextRunAt among the unflagged jobs.
 */
package app.print;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JobSelector {
    public static boolean hasEarlierDuplicate(List list, PrintJob job) {
        String subtitle = job.subtitle;
        // A job with no subtitle is never a duplicate, and an empty list has no earlier job.
        if (subtitle != null && (list == null || !list.isEmpty())) {
            for (PrintJob other : (List<PrintJob>) list) {
                // Only lower jobIds count, so among matching jobs the one with the smallest id is
                // kept. For example, ids 3 and 7 with matching subtitles flag only 7.
                if (other.jobId < job.jobId && J2.l_2.a(other.subtitle, subtitle)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static PrintJob nextJob(long now, ArrayList jobs) {
        J2.l_2.e(jobs, "jobs");
        // Candidates come in the order w2.l_2.Q0 yields for jobs with the kind 0 comparator, which
        // compares jobId.
        Iterator iterator = w2.l_2.Q0(jobs, new SortKeyComparator(0)).iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                PrintJob job = (PrintJob) candidate;
                // A nextRunAt value later than now means the job is not due yet.
                if (job.nextRunAt > now) {
                    continue;
                }
                PrintSpooler.Companion.getClass();
                if (hasEarlierDuplicate(jobs, job)) {
                    continue;
                }
            } else {
                // When the iterator runs out, no job is both due and unflagged, and null is
                // returned.
                candidate = null;
            }
            return (PrintJob) candidate;
        }
    }

    /**
     * Returns the smallest nextRunAt value among jobs that are not later duplicates, or null when
     * none remain. Duplicates are excluded so their times never count.
     */
    public static Long earliestJobTime(ArrayList jobs) {
        J2.l_2.e(jobs, "jobs");
        ArrayList eligible = new ArrayList();
        int size = jobs.size();
        int index = 0;
        while (index < size) {
            Object element = jobs.get(index);
            index++;
            PrintJob job = (PrintJob) element;
            PrintSpooler.Companion.getClass();
            if (!hasEarlierDuplicate(jobs, job)) {
                eligible.add(element);
            }
        }
        Iterator iterator = eligible.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        // The first eligible time seeds the minimum, and each later time replaces it when smaller.
        // For example, times 500, 200 and 300 give 200.
        Long earliest = ((PrintJob) iterator.next()).nextRunAt;
        while (iterator.hasNext()) {
            Long candidate = ((PrintJob) iterator.next()).nextRunAt;
            if (((Comparable) earliest).compareTo((Object) candidate) > 0) {
                earliest = candidate;
            }
        }
        return earliest;
    }
}
