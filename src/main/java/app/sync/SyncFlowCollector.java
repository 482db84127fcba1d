/*
 * Adapts the flow $tmp0 for collection on behalf of an Outbox. Each call to b wraps the downstream
 * collector in a SyncStep bound to the Outbox and a variant index, then lets $tmp0 drive that
 * SyncStep.
 */
package app.sync;

import A2.a;

import T1.j_2;

import X2.h_2;

import X2.i_2;

import v2.z_2;

import z2.d_2;

public final class SyncFlowCollector implements h_2 {
    public final int switchIndex;
    public final j_2 $tmp0;
    public final Outbox this$0;

    public SyncFlowCollector(j_2 flow, Outbox outbox, int switchIndex) {
        this.switchIndex = switchIndex;
        this.$tmp0 = flow;
        this.this$0 = outbox;
    }

    @Override
    public final Object b(i_2 collector, d_2 continuation) {
        // switchIndex 0 and 1 pass through unchanged, and any other value, such as 5, builds
        // SyncStep variant 2.
        switch (this.switchIndex) {
            case 0:
                SyncStep syncStep = new SyncStep(collector, this.this$0, 0);
                Object b = this.$tmp0.b(syncStep, continuation);
                // A COROUTINE_SUSPENDED result is passed up unchanged; any other result is
                // replaced by z_2.a.
                return b == a.COROUTINE_SUSPENDED ? b : z_2.a;
            case 1:
                SyncStep syncStep2 = new SyncStep(collector, this.this$0, 1);
                Object b2 = this.$tmp0.b(syncStep2, continuation);
                return b2 == a.COROUTINE_SUSPENDED ? b2 : z_2.a;
            default:
                SyncStep syncStep3 = new SyncStep(collector, this.this$0, 2);
                Object b3 = this.$tmp0.b(syncStep3, continuation);
                return b3 == a.COROUTINE_SUSPENDED ? b3 : z_2.a;
        }
    }
}
