package outbox;

import android.util.Base64;

import app.background2.ResultCallbacks;

import app.ui.screens.CashierScreens;
import app.ui.screens2.InsertFactory;
import app.ui.screens2.StatementFactory;
import app.ui.screens2.ValueHolder;

import callbacks.Callback;

import checks.Checks;

import easing.Interpolator;

import java.util.List;
import java.util.Objects;

import jobs.ContextKey;
import jobs.ObserverOwner;
import jobs.Task;

import lifecycle.Lifecycle;

import motion.Clamp;
import motion.Segment;

import ru.bravevio.cashier.core.data.AppDatabase_Impl;

import widget.VectorCache;

/**
 * The fields mean different things for each constructor, and kind records which one ran: 0 holds a
 * database with one insert factory and two statement factories, 1 holds font-request strings and
 * certificate lists, 2 holds an observer owner, a callback and a queue, and 3 holds a ValueHolder
 * for updateVelocity. toString formats only kind 1, and updateVelocity needs source to be a
 * ValueHolder holding an Interpolator.
 */
public final class VelocityTracker {
   public final int kind;
   public final Object source;
   public Object providerPackage;
   public Object velocityVector;
   public Object certificates;

   /**
    * If the owner's context holds a Task, a ResultCallbacks built from lifecycle and this object
    * is registered to run when the task completes; with no Task, nothing is registered.
    */
   public VelocityTracker(ObserverOwner owner, Lifecycle lifecycle, Callback callback) {
      super();
      this.kind = 2;
      this.source = owner;
      this.providerPackage = callback;
      this.velocityVector = CashierScreens.newQueue(Integer.MAX_VALUE, 6, null);
      this.certificates = new ValueHolder(24);
      Task task = (Task) owner.context().get(ContextKey.INSTANCE);
      if (task != null) {
         task.onCompletion(new ResultCallbacks(lifecycle, 27, this));
      }

   }

   /**
    * The velocity vector is created lazily from initialValue on first use and is then reused and
    * overwritten, so callers get the same object back each time. For each index, the initial
    * velocity picks a Segment from the interpolator, and the play time as a fraction of the
    * segment's duration goes through Clamp.at and scales distance per millisecond into per-second
    * units. Example: 50,000,000 ns is 50 ms, and with duration 100 and distance 200 the fraction
    * is 0.5, giving 0.5 × 200 / 100 × 1000 = 1000, signed by the segment's velocity.
    */
   public VectorCache updateVelocity(long playTimeNanos, VectorCache initialValue, VectorCache initialVelocity) {
      if (this.velocityVector == null) {
         this.velocityVector = initialValue.newVector();
      }

      VectorCache vector = (VectorCache) this.velocityVector;
      if (vector == null) {
         Checks.reportUninitialized("velocityVector");
         throw null;
      }

      int size = vector.size();

      for (int i = 0; i < size; ++i) {
         VectorCache current = (VectorCache) this.velocityVector;
         if (current == null) {
            Checks.reportUninitialized("velocityVector");
            throw null;
         }

         ValueHolder holder = (ValueHolder) this.source;
         Objects.requireNonNull(initialValue);
         float velocity = initialVelocity.get(i);
         // nanoseconds to milliseconds
         long playTimeMillis = playTimeNanos / 1000000L;
         Segment segment = ((Interpolator) holder.value).segmentFor(velocity);
         long duration = segment.duration;
         // A non-positive duration gives a fraction of 1.0 here instead of dividing by it.
         float fraction = Clamp.at(duration > 0L ? (float) playTimeMillis / duration : 1.0F).value;
         current.set(Math.signum(segment.velocity) * fraction * segment.distance / duration * 1000.0F, i);
      }

      VectorCache result = (VectorCache) this.velocityVector;
      if (result == null) {
         Checks.reportUninitialized("velocityVector");
         throw null;
      }
      return result;
   }

   @Override
   public String toString() {
      switch (this.kind) {
      case 1:
         List certificates = (List) this.certificates;
         StringBuilder builder = new StringBuilder();
         // The strings are cast from the shared fields, which kind 1 filled with the authority,
         // the package and the query.
         builder.append("FontRequest {mProviderAuthority: " + (String) this.source + ", mProviderPackage: "
               + (String) this.providerPackage + ", mQuery: " + (String) this.velocityVector + ", mCertificates:");

         for (int i = 0; i < certificates.size(); ++i) {
            builder.append(" [");
            List set = (List) certificates.get(i);

            for (int j = 0; j < set.size(); ++j) {
               builder.append(" \"");
               // Each certificate byte array is Base64-encoded with flag 0 (DEFAULT) and quoted,
               // with one bracketed group per certificate list.
               builder.append(Base64.encodeToString((byte[]) set.get(j), 0));
               builder.append("\"");
            }

            builder.append(" ]");
         }

         builder.append("}mCertificatesArray: ");
         builder.append(0);
         return builder.toString();
      default:
         return super.toString();
      }
   }

   /**
    * Statement numbers 25 and 26 select the SQL; certificates is the pool that OutboxWriteTask
    * type 0 executes.
    */
   public VelocityTracker(AppDatabase_Impl database) {
      this.kind = 0;
      this.source = database;
      this.providerPackage = new InsertFactory(database, 8);
      this.velocityVector = new StatementFactory(database, 25);
      this.certificates = new StatementFactory(database, 26);
   }

   public VelocityTracker(String providerAuthority, String providerPackage, String query, List certificates) {
      this.kind = 1;
      // The authority, the package and the certificates must be non-null; the query may be null.
      Objects.requireNonNull(providerAuthority);
      this.source = providerAuthority;
      Objects.requireNonNull(providerPackage);
      this.providerPackage = providerPackage;
      this.velocityVector = query;
      Objects.requireNonNull(certificates);
      this.certificates = certificates;
      new StringBuilder().append(providerAuthority).append("-").append(providerPackage).append("-").append(query);
   }

   /**
    * Leaves velocityVector null so that the first updateVelocity call builds it from its initial
    * value.
    */
   public VelocityTracker(ValueHolder source) {
      this.kind = 3;
      this.source = source;
   }
}
