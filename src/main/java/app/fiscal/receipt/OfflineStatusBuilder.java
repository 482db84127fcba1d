/*
 * Coroutine lambda taking five inputs and building an OfflineStatus from them. invoke copies the
 * online flag, the total count, the failed count, the rejection text and the notice list into a
 * fresh instance, then runs invokeSuspend. invokeSuspend derives the pending count and the number
 * of further notices without suspending.
 */
package app.fiscal.receipt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

import java.util.List;

/**
 * Сводит связь, число задач, число неудачных, отказ и список уведомлений в OfflineStatus:
 * ожидающие — задачи без неудачных, прочих уведомлений — все, кроме выбранного.
 */
public final class OfflineStatusBuilder extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * These fields carry the arguments from invoke into invokeSuspend on the new instance.
     */
    public boolean online;
    public int total;
    public int failedCount;
    public String rejection;
    public List notices;

    public OfflineStatusBuilder(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object onlineArg, Object totalArg, Object failedArg, Object rejectionArg, Object noticesArg, Object continuationArg) {
        boolean isOnline = (Boolean) onlineArg;
        int totalValue = ((Number) totalArg).intValue();
        int failedValue = ((Number) failedArg).intValue();
        String rejectionValue = (String) rejectionArg;
        List noticeList = (List) noticesArg;
        Continuation continuation = (Continuation) continuationArg;
        // A new instance is created for each call, so concurrent invocations never share these
        // fields.
        OfflineStatusBuilder offlineStatus = new OfflineStatusBuilder(continuation);
        offlineStatus.online = isOnline;
        offlineStatus.total = totalValue;
        offlineStatus.failedCount = failedValue;
        offlineStatus.rejection = rejectionValue;
        offlineStatus.notices = noticeList;
        return offlineStatus.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.online;
        int totalCount = this.total;
        int failed = this.failedCount;
        String str = this.rejection;
        List list = this.notices;
        // pending is total minus failed, floored at 0. For example, total 5 and failed 2 gives 3,
        // while total 3 and failed 5 gives 0.
        int pending = totalCount - failed;
        if (pending < 0) {
            pending = 0;
        }
        // notice is whatever w2.l_2.D0 returns for the list, and may be null.
        String notice = (String) w2.l_2.D0(list);
        // more is one less than the list size, floored at 0. For example, three notices give 2 and
        // an empty list gives 0.
        int more = list.size() - 1;
        return new OfflineStatus(pending, failed, more >= 0 ? more : 0, str, notice, z);
    }
}
