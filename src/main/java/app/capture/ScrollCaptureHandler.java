/*
 * Answers an Android scroll-capture request. It gathers candidates into a list, orders them with
 * the depth and height selectors, and takes the last one. That candidate is wrapped in a c_2 built
 * with a coroutine scope derived from the parent context and passed to the callback as a
 * ScrollCaptureTarget. When no candidate is found, the callback is not called.
 */
package app.capture;

import F0.c_2;

import G0.p_2;

import O.Q_2;
import O.e0_2;

import O1.z_2;

import P1.v_2;

import Q2.m_2;

import U2.B_2;

import X3.I;

import x0.X_2;

import z0.a0_2;

import h0.H;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureHandler {
    public final e0_2 capturing = O.d_2.I(Boolean.FALSE, Q_2.i);

    public final void requestScrollCapture(View view, p_2 densityOwner, z2.i_2 parentContext, Consumer<ScrollCaptureTarget> callback) {
        Q.d_2 candidates = new Q.d_2(new ScrollCaptureCandidate[16]);
        m_2.G(densityOwner.a(), 0, new SettingsViewModelReference(1, candidates, Q.d_2.class, "add", "add(Ljava/lang/Object;)Z", 8, 0));
        // Orders candidates using the depth selector and then the height selector; whichever
        // candidate ends up last is the one chosen next.
        candidates.q(I.s(ScrollCaptureSelector.DEPTH_SELECTOR, ScrollCaptureSelector.HEIGHT_SELECTOR));
        // An empty list yields null, and the method then returns without calling the callback.
        ScrollCaptureCandidate best = candidates.l() ? null : (ScrollCaptureCandidate) candidates.d[candidates.f - 1];
        if (best == null) {
            return;
        }
        U0.i_2 rect = best.viewportBounds;
        Z2.c_2 scope = B_2.b(parentContext);
        c_2 stateMachine = new c_2(best.node, rect, scope, this);
        a0_2 coords = best.coordinates;
        g0.d_2 r = X_2.f(coords).r(coords, true);
        long size = z_2.c(rect.a, rect.b);
        Rect windowBounds = H.r(v_2.M(r));
        // The packed long carries x in its high 32 bits and y in its low 32 bits; e.g.
        // 0x0000000A00000014 unpacks to Point(10, 20).
        Point positionInWindow = new Point((int) (size >>> 32), (int) (size & 0xffffffffL));
        ScrollCaptureTarget target = new ScrollCaptureTarget(
                view,
                windowBounds,
                positionInWindow,
                stateMachine);
        // The scroll bounds are the chosen candidate's viewport rectangle converted by H.r,
        // separate from the window bounds computed from its coordinates.
        target.setScrollBounds(H.r(rect));
        callback.accept(target);
    }
}
