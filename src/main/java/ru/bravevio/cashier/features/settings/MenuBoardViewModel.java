package ru.bravevio.cashier.features.settings;

import tasks.SuspendBlock;

import X2.E_2;

import mapping.MappedFlow;
import mapping.SharedTransforms;

import edits.TextEdit;

import kotlin.jvm.functions.Function1;

import menuboard.FlagEdit;
import menuboard.MenuBoardCompanion;
import app.fiscal.shift.BuildUiStateFunction;
import app.fiscal.shift.MenuBoardDraft;
import app.fiscal.shift.MenuBoardUiState;

import ru.bravevio.cashier.features.store.DeviceConfigStore;

import app.menu.MenuStore;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import collections.CollectionOps;
import kotlin.collections.EmptyList;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import kotlin.ranges.RangesKt;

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
     * Null means there are no local edits, and the screen shows the config from the combined
     * state.
     */
    public final MutableStateFlow draft;
    private final Flow categoriesFlow;

    private final StateFlow state;

    private final MenuStore menuStore;

    public final MutableStateFlow _isSaving;

    public final MutableStateFlow _message;

    private final StateFlow message;
    public static final MenuBoardCompanion Companion = new MenuBoardCompanion();

    public MenuBoardViewModel(KassaApi api, DeviceConfigStore deviceConfig, MenuStore menuStore) {
        super();
        this.api = api;
        this.deviceConfig = deviceConfig;
        this.menuStore = menuStore;
        this.draft = StateFlowKt.MutableStateFlow(null);
        this._isSaving = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this._message = StateFlowKt.MutableStateFlow(null);
        this.message = FlowKt.asStateFlow(this._message);
        this.categoriesFlow = new MappedFlow(menuStore.getState(), 1);
        // Combines device config, permissions, draft, categories and the saving flag. Until the
        // first combined value arrives, state holds the initial value built here.
        this.state = FlowKt.stateIn(
                new E_2(new Flow[]{deviceConfig.getMenuBoardConfig(), deviceConfig.getPermissions(), this.draft,
                        this.categoriesFlow, this._isSaving}, new BuildUiStateFunction(null)),
                ViewModelKt.getViewModelScope(this), X2.U_2.a(2),
                new MenuBoardUiState(false, true, null, null, new MenuBoardDraft(), false, false, EmptyList.INSTANCE));
    }

    /**
     * Public static versions of the private transforms, usable without a view model instance.
     */
    public static MenuBoardDraft withTitle(String title, MenuBoardDraft config) {
        return applyTitleChange(title, config);
    }

    public static MenuBoardDraft withRotateSec(int seconds, MenuBoardDraft config) {
        return applyRotateSecChange(seconds, config);
    }

    public static MenuBoardDraft withShowPrices(boolean showPrices, MenuBoardDraft config) {
        return applyShowPricesChange(showPrices, config);
    }

    public static MenuBoardDraft withEnabled(boolean enabled, MenuBoardDraft config) {
        return applyEnabledChange(enabled, config);
    }

    public static MenuBoardDraft withShowPhotos(boolean showPhotos, MenuBoardDraft config) {
        return applyShowPhotosChange(showPhotos, config);
    }

    public static MenuBoardDraft withCategoryToggled(String id, MenuBoardDraft config) {
        return applyCategoryToggle(id, config);
    }

    public static MenuBoardDraft withoutCategories(MenuBoardDraft config) {
        return applyClearCategories(config);
    }

    /**
     * Применяет правку к черновику, если редактирование разрешено; пустой черновик
     * заменяется текущим конфигом из состояния.
     */
    private final void edit(Function1 transform) {
        // Edits are dropped without notice when canEdit is false. The check reads the current
        // state value, which may still be the initial one.
        if (((MenuBoardUiState) this.state.getValue()).canEdit) {
            MutableStateFlow draft = this.draft;
            MutableStateFlow flow;
            Object current;
            MenuBoardDraft config;
            // Compare-and-set loop: it retries if the draft changed between the read and the
            // write, so concurrent edits are not lost. The transform may run more than once, so it
            // must have no side effects.
            do {
                flow = draft;
                current = flow.getValue();
                config = (MenuBoardDraft) current;
                // The first edit starts from the current config in state.
                if (config == null) {
                    config = ((MenuBoardUiState) this.state.getValue()).draft;
                }
            } while (!flow.compareAndSet(current, (MenuBoardDraft) transform.invoke(config)));
        }
    }

    /**
     * Removes the id if it is present, otherwise adds it. Toggling the same id twice restores the
     * original list.
     */
    private static final MenuBoardDraft applyCategoryToggle(String id, MenuBoardDraft config) {
        List categories = config.categoryIds;
        return MenuBoardDraft.copy(config, false, null,
                categories.contains(id) ? CollectionOps.minus(categories, id) : CollectionOps.plus(categories, id),
                0, false, false, 59);
    }

    private static final MenuBoardDraft applyClearCategories(MenuBoardDraft config) {
        return MenuBoardDraft.copy(config, false, null, EmptyList.INSTANCE, 0, false, false, 59);
    }

    private static final MenuBoardDraft applyEnabledChange(boolean enabled, MenuBoardDraft config) {
        return MenuBoardDraft.copy(config, enabled, null, null, 0, false, false, 62);
    }

    private static final MenuBoardDraft applyRotateSecChange(int seconds, MenuBoardDraft config) {
        // The value is clamped to 5..300. For example, 2 becomes 5, 1000 becomes 300, and 15 stays
        // 15.
        return MenuBoardDraft.copy(config, false, null, null, RangesKt.coerceIn(seconds, MIN_ROTATE_SEC, MAX_ROTATE_SEC),
                false, false, 55);
    }

    private static final MenuBoardDraft applyShowPhotosChange(boolean showPhotos, MenuBoardDraft config) {
        return MenuBoardDraft.copy(config, false, null, null, 0, showPhotos, false, 47);
    }

    private static final MenuBoardDraft applyShowPricesChange(boolean showPrices, MenuBoardDraft config) {
        return MenuBoardDraft.copy(config, false, null, null, 0, false, showPrices, 31);
    }

    private static final MenuBoardDraft applyTitleChange(String title, MenuBoardDraft config) {
        // The title is passed through Texts.take with MAX_TITLE, which is 80.
        return MenuBoardDraft.copy(config, false, StringsKt.take(title, MAX_TITLE), null, 0, false, false, 61);
    }

    /**
     * Runs in viewModelScope, so the save is cancelled when the view model is cleared.
     */
    public final Job save() {
        return U2.B_2.u(ViewModelKt.getViewModelScope(this), null, null, new SuspendBlock(7, this, null), 3);
    }

    public final void clearCategories() {
        edit(new SharedTransforms(9));
    }

    public final void clearMessage() {
        this._message.setValue(null);
    }

    /**
     * After the draft is dropped, the next edit starts again from the config in state.
     */
    public final void discard() {
        this.draft.setValue(null);
    }

    public final StateFlow getState() {
        return this.state;
    }

    public final StateFlow getMessage() {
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
        edit(config -> withRotateSec(seconds, (MenuBoardDraft) config));
    }

    public final void setTitle(String title) {
        edit(new TextEdit(title, 1));
    }

    public final void toggleCategory(String id) {
        edit(new TextEdit(id, 2));
    }
}
