/*
 * Sets up the host screen in a fixed order: system bar helper, then the base onCreate with
 * saved-state restoration, then edge-to-edge window setup chosen by SDK level, the theme, the
 * customer display presenter and finally the Compose content. Dependencies come through a
 * context-available listener registered in the constructor, and the injected fields are read only
 * after the base onCreate has run. The activity component manager is created lazily and shared by
 * generatedComponent() and restoreSavedState(), and the saved-state holder it hands out is cleared
 * in onDestroy.
 */
package ru.bravevio.cashier;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.L_2;

import app.activity.BarStyle;
import app.activity.BaseActivity;
import app.activity.DarkModeCheck;
import app.activity.EdgeToEdgeApi28;
import app.activity.EdgeToEdgeApi29;
import app.activity.EdgeToEdgeApi30;
import app.activity.EdgeToEdgeBase;
import app.activity.EdgeToEdgeDefaults;

import app.bars.SystemBarsModern;

import androidx.compose.ui.platform.ComposeView;

import app.cashier.ui.CustomerDisplayPresenter;

import app.cashier.ui3.SystemBarsLegacy;
import app.cashier.ui3.ViewTreeLookup;

import app.compose.LayoutDefaults;

import app.config.LaunchConfig;

import app.di.ComposeContentHolder;
import app.di.MainActivityInjector;

import app.display.DisplayController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.theme.AppTheme;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.bravevio.cashier.features.settings.PrinterSettings;

/**
 * The single host Activity. Installs the splash screen, draws edge-to-edge,
 * attaches the customer display and hosts the Compose UI.
 */
@AndroidEntryPoint
public final class MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Both fields are filled by injection and checked in onCreate before the presenter is built; a
     * null one throws UninitializedPropertyAccessException.
     */
    public DisplayController customerDisplay;
    public PrinterSettings appSettings;
    public MainActivity() {
        // Inject as soon as a context is available.
        MainActivityInjector injector = new MainActivityInjector(this);
        addOnContextAvailableListener(injector);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new SystemBarsModern(this) : new SystemBarsLegacy(this)).apply();
        restoreSavedState(savedInstanceState);
        int defaultLightScrim = EdgeToEdgeDefaults.lightScrim;
        DarkModeCheck isLight = DarkModeCheck.INSTANCE;
        // The first style has zero scrims and the second the default light and dark scrims; both
        // share DarkModeCheck.INSTANCE.
        BarStyle style = new BarStyle(0, 0, isLight);
        BarStyle style2 = new BarStyle(EdgeToEdgeDefaults.lightScrim, EdgeToEdgeDefaults.darkScrim, isLight);
        View view = getWindow().getDecorView();
        Resources resources = view.getResources();
        // The check runs twice on the decor view's resources, and its two results go to setUp as
        // separate arguments.
        boolean invoke = ((Boolean) isLight.invoke(resources)).booleanValue();
        Resources resources2 = view.getResources();
        boolean invoke2 = ((Boolean) isLight.invoke(resources2)).booleanValue();
        EdgeToEdgeBase edgeToEdge;
        // Picks the most specific helper the device supports: SDK 29 fails the first test and gets
        // EdgeToEdgeApi29, while SDK 27 falls through to EdgeToEdgeBase.
        if (sdk >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdk >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdk >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new EdgeToEdgeBase();
        }
        Window window = getWindow();
        edgeToEdge.setUp(style, style2, window, view, invoke, invoke2);
        Window window2 = getWindow();
        edgeToEdge.adjustLayout(window2);
        // 48 and 32 are the night-mode mask and night-yes value of Configuration.uiMode: a uiMode
        // of 0x21 gives 0x21 & 0x30 = 0x20, so dark is chosen, while 0x11 gives 0x10 and light.
        AppTheme.apply((getResources().getConfiguration().uiMode & 48) == 32, false);
        int launchMode = LaunchConfig.mode;
        getIntent();
        DisplayController display = this.customerDisplay;
        if (display == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerDisplay");
            throw null;
        }
        PrinterSettings settings = this.appSettings;
        if (settings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSettings");
            throw null;
        }
        CustomerDisplayPresenter customerDisplayPresenter = new CustomerDisplayPresenter(this, display, settings);
        // As an observer the presenter receives this activity's lifecycle events from here on.
        getLifecycle().addObserver(customerDisplayPresenter);
        Function2 content = ComposeContentHolder.content;
        ViewGroup.LayoutParams params = LayoutDefaults.params;
        // Reuse an existing Compose root if the content view already has one.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        // The reuse path sets new content and returns, skipping the tree-owner tags and
        // setContentView below, since the existing view is already in the content area.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // Register this activity as the decor view's tree owners where none is set yet.
        View decorView = getWindow().getDecorView();
        if (L_2.d(decorView) == null) {
            L_2.j(decorView, this);
        }
        if (L_2.e(decorView) == null) {
            decorView.setTag(2131230811, this);
        }
        if (ViewTreeLookup.findSavedStateOwner(decorView) == null) {
            decorView.setTag(2131230810, this);
        }
        // Only a fresh ComposeView reaches here; it is set as the content view with
        // LayoutDefaults.params.
        setContentView(composeView, LayoutDefaults.params);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is assigned only in restoreSavedState when the application is a
        // GeneratedComponentManager, so it may be null here.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Lazily created ActivityComponentManager, guarded by componentManagerLock.
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock keeps two threads from creating two
        // managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs the base onCreate first, then fetches the saved-state holder; an invalid holder is
     * given the activity's default creation extras.
     */
    public final void restoreSavedState(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(defaultCreationExtras());
            }
        }
    }

    public boolean injected = false;

    public SavedStateHandleHolder savedStateHandleHolder;
}
