package app.capture;

import J2.a;

import v2.z_2;

// Library code under an app name, kept out of the build: case 0 of SettingsViewModelReference's group is Compose UI's
// scroll capture (ScrollCapture's candidates::add reference, built by the kept-out ScrollCaptureHandler), which R8
// merged into the app's function-reference group. Compose UI runs its own copy. Moved here verbatim so that the
// app's cases 1-7 compile.
final class SettingsViewModelReferenceLibraryKinds extends a {
    public final Object invoke(Object p0) {
        switch (0) {
            // ScrollCaptureHandler builds this case with a Q.d_2 receiver, so each candidate is
            // handed to its c method.
            case 0: {
                ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) p0;
                ((Q.d_2) this.d).c(candidate);
                return z_2.a;
            }
        }
        return null;
    }
}
