package X0;

import androidx.compose.ui.window.DialogProperties;

/**
 * App-built value for the R8 name X0.q_2 (O numbering): the DialogProperties of the payment dialogs (the real
 * class is final, so this box holds one; the dialog adapters take it). new q_2(back, outside, platformWidth) is
 * the three-flag constructor; new q_2(mask, flag) the Kotlin default constructor where R8 kept one flag: it is
 * taken for both dismiss flags, and mask bit 4 leaves usePlatformDefaultWidth at its default (true).
 */
public final class q_2 {
    public final DialogProperties value;

    public q_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.value = new DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth);
    }

    public q_2(int mask, boolean flag) {
        this.value = new DialogProperties(flag, flag, (mask & 4) != 0 || flag);
    }
}
