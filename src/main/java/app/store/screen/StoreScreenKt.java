/*
 * Hosts the store feature's screen stack. StoreScreen gets a StoreViewModel from the current
 * ViewModelStoreOwner when the default is used. It remembers a SnapshotStateList of ScreenState
 * entries that starts as just LoadingState, and it renders only the last entry, sending it to one
 * of four screens. Each navigation callback is a remembered ScreenStackAction or StackCallback
 * over that same list, so changes to the list cause recomposition. popTopEntry pops the top entry
 * but keeps the last remaining one. SupplierTopBar adapts a shared TopBar by adding a back-arrow
 * icon and default handling for the modifier and subtitle.
 */
package app.store.screen;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import androidx.activity.ComponentActivity;
import actions.StackCallback;
import app.ui.screens2.ScreenHelpers;
import app.cashier.ui2.CashierUiUtils;
import collections.ArraysKt;
import collections.CollectionsKt;
import collections.ListIndices;
import app.ui.support.UiUtilsKt;
import composables.ComposeFunctions;
import kotlin.Unit;
import errors.UnsupportedAction;
import androidx.lifecycle.viewmodel.CreationExtras;
import extras.EmptyCreationExtras;
import factory.ViewModelResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.ComposerHelpers;
import app.support.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.screens.CashierScreens;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import topbar.SupplierTopBarLambda;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import update.StoreScreenUpdate;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.ui.ComposeUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import ru.bravevio.cashier.features.store.StoreViewModel;

public abstract class StoreScreenKt {

    /**
     * Formats as day without padding, short month name and 24-hour time, in the Russian locale and
     * the device's zone; for example, the 5th at 14:30 local time gives "5", the short month, then
     * "14:30".
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMM, HH:mm", new Locale("ru"))
            .withZone(ZoneId.systemDefault());

    public static final void StoreScreen(Modifier modifier, StoreViewModel viewModel, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1383405985);
        // The dirty mask is the caller's flags plus a fixed bit and a bit set by whether the
        // content instance changed; the skip test below reads it.
        int dirty = changed | 0x10 | (composer.changedInstance(content) ? 256 : 128);
        StoreViewModel currentViewModel;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // Even when skipping, the passed view model is kept so the restart lambda at the end
            // still has one to capture.
            currentViewModel = viewModel;
        } else {
            composer.startDefaults();
            // If the caller set the low bit and the defaults are still valid, default resolution
            // is skipped and the passed view model stays.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Default view model resolved from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without an owner no view model can be scoped, so composition fails here with
                // IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ViewModelResolver.creationFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; any other owner gets
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyCreationExtras.INSTANCE;
                ViewModel created = ComposeFunctions.viewModel(StoreViewModel.class, owner, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                // The parameter is overwritten, so the rest of the body and the restart lambda use
                // the resolved model.
                viewModel = (StoreViewModel) created;
            }
            currentViewModel = viewModel;
            // Mask 0x70 is cleared from the flags before they are shifted into the child
            // StoreScreen call.
            int dirtyWithoutModel = dirty & ~0x70;
            composer.endDefaults();
            // Navigation stack of screens, the last entry is shown
            composer.startReplaceGroup(-1045467939);
            Object stackValue = composer.rememberedValue();
            LoadingState initial = LoadingState.INSTANCE;
            Object empty = ComposerConstants.EMPTY;
            // The list is built only when the slot is empty, so later recompositions keep the same
            // list with its pushed entries.
            if (stackValue == empty) {
                ScreenState[] initialScreens = {initial};
                SnapshotStateList list = new SnapshotStateList();
                list.addAll(ArraysKt.asList(initialScreens));
                composer.updateRememberedValue(list);
                stackValue = list;
            }
            SnapshotStateList screens = (SnapshotStateList) stackValue;
            composer.endReplaceGroup();
            // The screen shown is the last element; right after the first composition that is
            // LoadingState.
            ScreenState current = (ScreenState) CollectionsKt.last(screens);
            // canGoBack is true only with two or more entries: [Loading, Catalog] gives true and
            // [Loading] gives false.
            boolean canGoBack = screens.size() > 1;
            composer.startReplaceGroup(-1045458779);
            Object backValue = composer.rememberedValue();
            if (backValue == empty) {
                // Remembered with no keys, so this callback is bound to the remembered list for
                // the life of the composition.
                backValue = new ScreenStackAction(screens, 0);
                composer.updateRememberedValue(backValue);
            }
            Function0 onBack = (Function0) backValue;
            composer.endReplaceGroup();
            ScreenHelpers.HandleBackPress(canGoBack, (F2.a_2) onBack, composer, 48);
            composer.startReplaceGroup(-1045457562);
            // A new effect lambda is remembered when the view model instance changes; otherwise
            // the earlier one is reused.
            boolean modelChanged = composer.changedInstance(currentViewModel);
            Object effectValue = composer.rememberedValue();
            if (modelChanged || effectValue == empty) {
                effectValue = new StoreViewModelEffect(currentViewModel, null, 1);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.endReplaceGroup();
            Updater.launchedEffect(effect, composer, Unit.INSTANCE);
            // LoadingState and EmptyListState are matched by equality, CatalogState by type with
            // its supplierId and name, and ContentState last; any other entry throws
            // UnsupportedAction after an empty group is opened and closed.
            if (Intrinsics.areEqual(current, initial)) {
                composer.startReplaceGroup(-1045452879);
                composer.startReplaceGroup(-1045450840);
                Object selectValue = composer.rememberedValue();
                if (selectValue == empty) {
                    selectValue = new StackCallback(1, screens);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 selectCallback = (Function1) selectValue;
                // Opens the next group under this key and returns its remembered value, the same
                // empty marker as before if nothing is stored yet.
                Object navigateValue = ComposerHelpers.nextGroupRememberedValue(-1045448521, composer, false);
                if (navigateValue == empty) {
                    navigateValue = new ScreenStackAction(screens, 1);
                    composer.updateRememberedValue(navigateValue);
                }
                Function0 navigateCallback = (Function0) navigateValue;
                composer.endReplaceGroup();
                CashierUiUtils.StoreScreen(currentViewModel, selectCallback, navigateCallback, modifier, content, composer,
                        StoreViewModel.$stable | 0xdb0 | dirtyWithoutModel << 6 & 0xe000);
                composer.endReplaceGroup();
            } else if (current instanceof CatalogState) {
                composer.startReplaceGroup(-1045443917);
                CatalogState catalog = (CatalogState) current;
                String supplierId = catalog.supplierId;
                String name = catalog.name;
                composer.startReplaceGroup(-1045439611);
                Object firstValue = composer.rememberedValue();
                if (firstValue == empty) {
                    // The catalog screen gets two stack actions over the same list that differ
                    // only in code, 2 and 3; the code picks what each one does to the stack.
                    firstValue = new ScreenStackAction(screens, 2);
                    composer.updateRememberedValue(firstValue);
                }
                Function0 firstAction = (Function0) firstValue;
                Object secondValue = ComposerHelpers.nextGroupRememberedValue(-1045438443, composer, false);
                if (secondValue == empty) {
                    secondValue = new ScreenStackAction(screens, 3);
                    composer.updateRememberedValue(secondValue);
                }
                Function0 secondAction = (Function0) secondValue;
                composer.endReplaceGroup();
                CashierScreens.showStoreScreen(currentViewModel, supplierId, name, firstAction, secondAction, modifier, composer,
                        StoreViewModel.$stable | 0x36c00);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(current, EmptyListState.INSTANCE)) {
                composer.startReplaceGroup(-1045435222);
                composer.startReplaceGroup(-1045433499);
                Object actionValue = composer.rememberedValue();
                if (actionValue == empty) {
                    actionValue = new ScreenStackAction(screens, 4);
                    composer.updateRememberedValue(actionValue);
                }
                Function0 action = (Function0) actionValue;
                composer.endReplaceGroup();
                ComposeUtils.showCartScreen(currentViewModel, (F2.a_2) action, modifier, composer, StoreViewModel.$stable | 0x1b0);
                composer.endReplaceGroup();
            } else {
                if (!Intrinsics.areEqual(current, ContentState.INSTANCE)) {
                    composer.startReplaceGroup(-1045454200);
                    composer.endReplaceGroup();
                    throw new UnsupportedAction();
                }
                composer.startReplaceGroup(-1045430708);
                composer.startReplaceGroup(-1045428923);
                Object actionValue = composer.rememberedValue();
                if (actionValue == empty) {
                    actionValue = new ScreenStackAction(screens, 5);
                    composer.updateRememberedValue(actionValue);
                }
                Function0 action = (Function0) actionValue;
                composer.endReplaceGroup();
                UiUtilsKt.OrdersScreen(currentViewModel, action, modifier, composer, StoreViewModel.$stable | 0x1b0);
                composer.endReplaceGroup();
            }
        }
        // A non-null scope means the group can be restarted; the update lambda captures the
        // resolved view model and the caller's original flags, so a restart reuses that model.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StoreScreenUpdate(modifier, currentViewModel, content, changed, 4));
        }
    }

    /**
     * Pops the last entry only while more than one is left: a list of size 3 loses index 2, and a
     * list of size 1 is left as it is, so the root screen stays.
     */
    public static final void popTopEntry(SnapshotStateList screens) {
        if (screens.size() > 1) {
            screens.remove(ListIndices.lastIndex(screens));
        }
    }

    public static final void SupplierTopBar(String title, Function0 onBack, Modifier modifier, String subtitle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-345505396);
        int dirty;
        // For each parameter whose caller bits are zero, composer.changed decides its flag;
        // otherwise the caller's bits are used.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        int flags = dirty | 0x180;
        int subtitleDefault = defaults & 8;
        // Bit 8 of defaults means no subtitle was passed; its flags are then fixed and the value
        // is replaced with null below.
        if (subtitleDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(subtitle) ? 2048 : 1024;
        }
        int allFlags = flags | 0x6000;
        Modifier currentModifier;
        String currentSubtitle;
        if ((allFlags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentSubtitle = subtitle;
        } else {
            // With defaults bit 8 set the subtitle is null whatever was passed, and bit 4 likewise
            // falls back to the empty companion modifier.
            currentSubtitle = subtitleDefault != 0 ? null : subtitle;
            ImageVector backIcon = CommonUtils.getArrowBackIcon();
            int shifted = allFlags >> 3;
            Modifier defaultModifier = (defaults & 4) != 0 ? ModifierCompanion.INSTANCE : modifier;
            // The flag groups are shifted to fit TopBar's parameter order: title, modifier,
            // subtitle, onBack, then the back icon.
            UiUtilsKt.TopBar(title, defaultModifier, currentSubtitle, onBack, backIcon, null, composer,
                    allFlags & 0xe | shifted & 0x70 | shifted & 0x380 | allFlags << 6 & 0x1c00 | allFlags << 3 & 0x70000, 0);
            currentModifier = defaultModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved modifier and subtitle along with the caller's
            // original changed and defaults masks.
            scope.updateScope(new SupplierTopBarLambda(title, onBack, currentModifier, currentSubtitle, changed, defaults));
        }
    }
}
