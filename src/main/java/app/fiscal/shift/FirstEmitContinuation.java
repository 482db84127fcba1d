/*
 * Holds a suspended SettingsCollector.emit call. On completion invokeSuspend keeps the outcome in
 * result and calls emit again with this object, so emit can resume from label.
 */
package app.fiscal.shift;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {

   public Object result;

   public int label;

   public final SettingsCollector collector;

   public FirstEmitContinuation(SettingsCollector settingsCollector, Continuation continuation) {
      super(continuation);
      this.collector = settingsCollector;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
