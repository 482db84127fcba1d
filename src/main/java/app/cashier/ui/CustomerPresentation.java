/*
 * Shows a Compose screen on a second display as an Android Presentation tied to MainActivity.
 * onCreate builds a ComposeView whose content is a W.a wrapping PresentationContent and installs
 * it as the window content. Only after that does it hand the activity to the window's decor view
 * through L_2.j and two view tags.
 */
package app.cashier.ui;

import A0.B0;
import androidx.compose.ui.platform.ComposeView;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;

import app.display.DisplayController;

import ru.bravevio.cashier.MainActivity;

public final class CustomerPresentation extends Presentation {

    /**
     * Passed to super as the Presentation's context and later set on the decor view.
     */
    public final MainActivity activity;
    public final DisplayController controller;

    public CustomerPresentation(MainActivity activity, Display display, DisplayController controller) {
        super(activity, display);
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Keep the customer screen on
            window.addFlags(128);
        }
        Context context = getContext();
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(B0.e);
        PresentationContent content = new PresentationContent(this, 1);
        composeView.setContent((kotlin.jvm.functions.Function2) new W.a(content, true, 1294961886));
        setContentView(composeView);
        // The window is fetched again after setContentView; if it or its decor view is null, the
        // activity is not attached.
        Window window2 = getWindow();
        if (window2 != null) {
            View decorView = window2.getDecorView();
            if (decorView != null) {
                // The presentation window borrows the activity as owner of its composition
                MainActivity activity = this.activity;
                androidx.lifecycle.L_2.j(decorView, activity);
                decorView.setTag(2131230811, activity);
                decorView.setTag(2131230810, activity);
            }
        }
    }
}
