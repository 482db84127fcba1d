package app.cashier.flows;

// Library code under an app name, kept out of the build: the Compose UI references R8 merged into
// ViewModelAction's group (0 a view's content capture session, 1 and 2 AndroidComposeView's focus, 3 and 4 E.U_2).
// Compose UI runs its own copies; nothing of the app builds these kinds. Moved here verbatim so that the app's
// kinds compile.

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

final class ViewModelActionLibraryKinds extends J2.j_2 implements I2.a {
    public final int kind;

    public ViewModelActionLibraryKinds(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    public Object invoke() {
        switch (this.kind) {
            case 0: {
                View view = (View) this.e;
                // The API 30 call and the API 29 session lookup are independent. Below 29 this
                // branch always returns null.
                if (Build.VERSION.SDK_INT >= 30) {
                    D0.g_2.a(view, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = D0.f.a(view);
                    // When the lookup yields no session, the branch falls through to null.
                    if (session != null) {
                        return new D0.d_2(session, view);
                    }
                }
                return null;
            }
            case 1: {
                A0.y_2 view = (A0.y_2) this.e;
                // Focus is cleared only when the view or one of its descendants holds it.
                if (view.isFocused() || view.hasFocus()) {
                    view.clearFocus();
                }
                return v2.z_2.a;
            }
            case 2: {
                // This branch returns the receiver's v() result, unlike the others, which return
                // v2.z_2.a.
                return ((A0.y_2) this.e).v();
            }
            case 3: {
                ((E.U_2) this.e).b();
                ((E.U_2) this.e).i();
                return v2.z_2.a;
            }
            case 4: {
                ((E.U_2) this.e).k();
                return v2.z_2.a;
            }
            default:
                return null;
        }
    }
}
