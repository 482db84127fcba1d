/*
 * Single-argument function object whose behaviour is set by kind. Kind 1 returns a candidate's
 * depth, and kind 0 reads its argument as a number and returns z_2.a. Any other kind returns the
 * candidate's viewport height, rectF.d - rectF.b. The DEPTH and HEIGHT instances serve as sort
 * keys in ScrollCaptureHandler.
 */
package app.capture;

import J2.m_2;

import I2.c_2;

import v2.z_2;

public final class ScrollCaptureSelector extends m_2 implements c_2 {

    public static final ScrollCaptureSelector UNIT_SELECTOR = new ScrollCaptureSelector(1, 0);

    public static final ScrollCaptureSelector DEPTH_SELECTOR = new ScrollCaptureSelector(1, 1);
    public static final ScrollCaptureSelector HEIGHT_SELECTOR = new ScrollCaptureSelector(1, 2);
    public final int kind;

    public ScrollCaptureSelector(int arity, int i) {
        super(arity);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 -> {
                ((Number) obj).longValue();
                return z_2.a;
            }
            case 1 -> {
                ScrollCaptureCandidate scrollCaptureCandidate = (ScrollCaptureCandidate) obj;
                return scrollCaptureCandidate.depth;
            }
            default -> {
                ScrollCaptureCandidate scrollCaptureCandidate2 = (ScrollCaptureCandidate) obj;
                U0.i_2 rectF = scrollCaptureCandidate2.viewportBounds;
                // For example, b = 100 and d = 340 give 240.
                return rectF.d - rectF.b;
            }
        }
    }
}
