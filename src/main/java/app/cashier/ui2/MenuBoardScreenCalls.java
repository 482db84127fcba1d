package app.cashier.ui2;

import androidx.compose.runtime.Composer;

/** Calls of MenuBoardScreenKt's composables in an argument order Kotlin can't write (the composer not last). */
final class MenuBoardScreenCalls {
    private MenuBoardScreenCalls() {
    }

    static void loadingIndicator(Composer composer, int changed) {
        MenuBoardScreenKt.LoadingIndicator(composer, changed);
    }
}
