/*
 * A click action that reports the captured task's id to the onTaskId callback. Every variant
 * branch does the same work, reading the task id when the action runs, passing it on and returning
 * Unit.
 */
package app.fiscal.receipt;

import ru.bravevio.cashier.core.network.dto.FiscalTaskDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskActionCallback implements Function0 {
   public final int variant;
   public final Function1 onTaskId;
   public final FiscalTaskDto task;

   public TaskActionCallback(Function1 onTaskId, FiscalTaskDto task, int variant) {
      this.variant = variant;
      this.onTaskId = onTaskId;
      this.task = task;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            // The id is read when the action runs, not when the callback is created.
            String taskId = task.getTaskId();
            onTaskId.invoke(taskId);
            break;
         }
         case 1: {
            String taskId = task.getTaskId();
            onTaskId.invoke(taskId);
            break;
         }
         case 2: {
            String taskId = task.getTaskId();
            onTaskId.invoke(taskId);
            break;
         }
         default: {
            String taskId = task.getTaskId();
            onTaskId.invoke(taskId);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
