package app.staff;

import java.util.List;

/** R8-merged static holder; ListFillAction calls it for kotlin's List.removeLast. */
public final class StaffMessage {
    private StaffMessage() {
    }

    public static Object popLast(List list) {
        return kotlin.collections.CollectionsKt.removeLast(list);
    }
}
