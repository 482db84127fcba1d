package ru.bravevio.cashier.features.settings;

import tasks.SuspendBlock;

import X2.E_2;

import mapping.MappedFlow;
import mapping.SharedTransforms;

import edits.TextEdit;

import functions.UnaryFunction;

import menuboard.FlagEdit;
import menuboard.MenuBoardCompanion;
import menuboard.MenuBoardConfig;
import app.fiscal.shift.BuildUiStateFunction;
import app.fiscal.shift.MenuBoardDraft;
import app.fiscal.shift.MenuBoardUiState;

import ru.bravevio.cashier.features.store.DeviceConfigStore;

import app.menu.MenuStore;

import text.Texts;

import jobs.LaunchedTask;
import jobs.Launcher;

import flows.DataFlow;
import flows.FlowFactories;
import flows.MutableValueFlow;
import flows.ReadOnlyValueFlow;
import flows.SharingPolicy;
import flows.ValueFlow;
import flows.ValueFlowImpl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import collections.CollectionOps;
import kotlin.collections.EmptyList;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import ranges.Ranges;

import app.kassa.KassaApi;

/**
 * Настройки меню на экране (зал): локальный черновик поверх общего состояния.
 * Пока черновика нет, правка начинается с текущего конфига из состояния.
 */
@HiltViewModel
public final class MenuBoardViewModel extends ViewModel {
    public static final int $stable = 8;
    public static final String PERMISSION_EDIT = "settings.edit";
    public static final int MIN_ROTATE_SEC = 5;
    public static final int MAX_ROTATE_SEC = 300;
    public static final int DEFAULT_ROTATE_SEC = 15;
    public static final int MAX_TITLE = 80;
    public final KassaApi api;

    public final DeviceConfigStore deviceConfig;

    /**
     * Null means there are no unsaved changes. The first permitted edit seeds the draft from the
     * state's config, and discard resets it to null.
     */
    public final MutableValueFlow draft;
    private final DataFlow categoriesFlow;

    private final ValueFlow state;

    private final MenuStore menuStore;

    /**
     * Passed into the state's inputs, so the saving flag is part of the UI state the screen sees.
     */
    public final MutableValueFlow _isSaving;

    public final MutableValueFlow _message;

    /**
     * Exposes _message to observers through a read-only wrapper rather than the mutable flow.
     */
    private final ValueFlow message;
    public static final MenuBoardCompanion Companion = new MenuBoardCompanion();

    public MenuBoardViewModel(KassaApi api, DeviceConfigStore deviceConfig, MenuStore menuStore) {
        super();
        this.api = api;
        this.deviceConfig = deviceConfig;
        this.menuStore = menuStore;
        this.draft = FlowFactories.mutableOf(null);
        this._isSaving = FlowFactories.mutableOf(Boolean.FALSE);
        this._message = FlowFactories.mutableOf(null);
        this.message = new ReadOnlyValueFlow(this._message);
        // Category list derived from the menu store's state; it is one of the five inputs to the
        // state below.
        this.categoriesFlow = new MappedFlow(menuStore.getState(), 1);
        // Inputs are handed to BuildUiStateFunction in this order: config, permissions, draft,
        // categories, saving. The initial state, with an empty draft and an empty category list,
        // is what observers see before the combined flow produces its first value.
        this.state = FlowFactories.stateIn(
                new E_2(new kotlinx.coroutines.flow.Flow[]{deviceConfig.getMenuBoardConfig(), deviceConfig.getPermissions(), this.draft,
                        this.categoriesFlow, this._isSaving}, new BuildUiStateFunction(null)),
                ViewModelKt.getViewModelScope(this), SharingPolicy.of(2),
                new MenuBoardUiState(false, true, null, null, new MenuBoardDraft(), false, false, EmptyList.INSTANCE));
    }

    public static MenuBoardConfig withTitle(String title, MenuBoardConfig config) {
        return applyTitleChange(title, config);
    }

    public static MenuBoardConfig withRotateSec(int seconds, MenuBoardConfig config) {
        return applyRotateSecChange(seconds, config);
    }

    /** The rotation edit under the name its lambda class (MenuBoardAction kind 0) calls. */
    public static MenuBoardConfig applyRotateSec(int seconds, MenuBoardConfig config) {
        return applyRotateSecChange(seconds, config);
    }

    /** The category reset under the name the shared callback class (SemanticsMapper kind 26) calls. */
    public static MenuBoardConfig applyClearCategories(MenuBoardDraft draft) {
        return applyClearCategories((MenuBoardConfig) draft);
    }

    /** The draft edits under the names the switches' callback class (app.orders.ui.SemanticsLambda kinds 4-6) calls. */
    public static MenuBoardConfig applyShowPhotos(boolean showPhotos, MenuBoardDraft draft) {
        return applyShowPhotosChange(showPhotos, draft);
    }

    public static MenuBoardConfig applyShowPrices(boolean showPrices, MenuBoardDraft draft) {
        return applyShowPricesChange(showPrices, draft);
    }

    public static MenuBoardConfig applyEnabled(boolean enabled, MenuBoardDraft draft) {
        return applyEnabledChange(enabled, draft);
    }

    public static MenuBoardConfig withShowPrices(boolean showPrices, MenuBoardConfig config) {
        return applyShowPricesChange(showPrices, config);
    }

    public static MenuBoardConfig withEnabled(boolean enabled, MenuBoardConfig config) {
        return applyEnabledChange(enabled, config);
    }

    public static MenuBoardConfig withShowPhotos(boolean showPhotos, MenuBoardConfig config) {
        return applyShowPhotosChange(showPhotos, config);
    }

    public static MenuBoardConfig withCategoryToggled(String id, MenuBoardConfig config) {
        return applyCategoryToggle(id, config);
    }

    public static MenuBoardConfig withoutCategories(MenuBoardConfig config) {
        return applyClearCategories(config);
    }

    /**
     * Применяет правку к черновику, если редактирование разрешено; пустой черновик
     * заменяется текущим конфигом из состояния.
     */
    private final void edit(UnaryFunction transform) {
        // canEdit is read once before the loop. Without edit permission the call does nothing and
        // the draft stays unchanged.
        if (((MenuBoardUiState) this.state.getValue()).canEdit) {
            MutableValueFlow draft = this.draft;
            ValueFlowImpl flow;
            Object current;
            MenuBoardConfig config;
            // Compare-and-set loop: if another edit replaces the draft between the read and the
            // write, compareAndSet fails and the transform runs again on the newer value.
            // Transforms may therefore run more than once and must have no side effects. With the
            // draft null, the expected value is null and the transform's copy of the stored config
            // becomes the draft.
            do {
                flow = (ValueFlowImpl) draft;
                current = flow.getValue();
                config = (MenuBoardConfig) current;
                if (config == null) {
                    config = ((MenuBoardUiState) this.state.getValue()).config;
                }
            } while (!flow.compareAndSet(current, (MenuBoardConfig) transform.invoke(config)));
        }
    }

    private static final MenuBoardConfig applyCategoryToggle(String id, MenuBoardConfig config) {
        // An id already in the list is removed; otherwise it is appended. This path never adds the
        // same id twice.
        List categories = config.categories;
        return MenuBoardConfig.copy(config, false, null,
                categories.contains(id) ? CollectionOps.minus(categories, id) : CollectionOps.plus(categories, id),
                0, false, false, 59);
    }

    private static final MenuBoardConfig applyClearCategories(MenuBoardConfig config) {
        return MenuBoardConfig.copy(config, false, null, EmptyList.INSTANCE, 0, false, false, 59);
    }

    private static final MenuBoardConfig applyEnabledChange(boolean enabled, MenuBoardConfig config) {
        return MenuBoardConfig.copy(config, enabled, null, null, 0, false, false, 62);
    }

    private static final MenuBoardConfig applyRotateSecChange(int seconds, MenuBoardConfig config) {
        // Seconds are passed through Ranges.clamp with the bounds MIN_ROTATE_SEC (5) and
        // MAX_ROTATE_SEC (300) before the copy is made.
        return MenuBoardConfig.copy(config, false, null, null, Ranges.clamp(seconds, MIN_ROTATE_SEC, MAX_ROTATE_SEC),
                false, false, 55);
    }

    private static final MenuBoardConfig applyShowPhotosChange(boolean showPhotos, MenuBoardConfig config) {
        return MenuBoardConfig.copy(config, false, null, null, 0, showPhotos, false, 47);
    }

    private static final MenuBoardConfig applyShowPricesChange(boolean showPrices, MenuBoardConfig config) {
        return MenuBoardConfig.copy(config, false, null, null, 0, false, showPrices, 31);
    }

    private static final MenuBoardConfig applyTitleChange(String title, MenuBoardConfig config) {
        // The title goes through Texts.take with MAX_TITLE (80) before it is copied in.
        return MenuBoardConfig.copy(config, false, Texts.take(MAX_TITLE, title), null, 0, false, false, 61);
    }

    public final LaunchedTask save() {
        // Launched in viewModelScope, so the save job is cancelled when the ViewModel is cleared.
        return Launcher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(7, this, null), 3);
    }

    public final void clearCategories() {
        // Runs through edit like the other setters, so it is ignored without edit permission and
        // works on the draft, never on the stored config.
        edit(new SharedTransforms(9));
    }

    public final void clearMessage() {
        ((ValueFlowImpl) this._message).setValue(null);
    }

    /**
     * After discard, the next edit starts again from the stored config and unsaved changes are
     * lost.
     */
    public final void discard() {
        ((ValueFlowImpl) this.draft).setValue(null);
    }

    public final ValueFlow getState() {
        return this.state;
    }

    public final ValueFlow getMessage() {
        return this.message;
    }

    public final void setEnabled(boolean enabled) {
        edit(new FlagEdit(2, enabled));
    }

    public final void setShowPhotos(boolean showPhotos) {
        edit(new FlagEdit(0, showPhotos));
    }

    public final void setShowPrices(boolean showPrices) {
        edit(new FlagEdit(1, showPrices));
    }

    public final void setRotateSec(int seconds) {
        // Unlike the other setters, this one passes a lambda that captures seconds and calls
        // withRotateSec, so the bounds are applied inside edit's retry loop.
        edit(config -> withRotateSec(seconds, (MenuBoardConfig) config));
    }

    public final void setTitle(String title) {
        edit(new TextEdit(title, 1));
    }

    public final void toggleCategory(String id) {
        edit(new TextEdit(id, 2));
    }
}
