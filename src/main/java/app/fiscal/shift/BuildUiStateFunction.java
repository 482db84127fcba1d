/*
 * Combines five flow values into one MenuBoardUiState: the server menu-board config, the
 * permission list, the local draft, the category list and a saving flag. invoke copies its
 * arguments into a fresh instance and runs invokeSuspend on it at once. invokeSuspend then derives
 * the visible draft, the edit right and the public and QR links. Without a local draft, the draft
 * is built from the config, or from defaults when there is no config either.
 */
package app.fiscal.shift;

import kotlin.ranges.RangesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.text.StringsKt;

import ru.bravevio.cashier.core.network.dto.MenuBoardConfigDto;

public final class BuildUiStateFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Arguments of one invocation, kept in fields so invokeSuspend can read them; invoke fills a
     * new instance on each call, so they are never shared between calls.
     */
    public MenuBoardConfigDto config;
    public List categories;
    public MenuBoardDraft draft;
    public List permissions;
    public boolean isSaving;

    public BuildUiStateFunction(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        MenuBoardConfigDto menuBoardConfigDto = (MenuBoardConfigDto)obj;
        List list = (List)obj2;
        MenuBoardDraft list2 = (MenuBoardDraft)obj3;
        List menuBoardDraft = (List)obj4;
        boolean continuation = ((Boolean)obj5).booleanValue();
        Continuation continuation2 = (Continuation)obj6;
        BuildUiStateFunction buildUiState = new BuildUiStateFunction(continuation2);
        buildUiState.config = menuBoardConfigDto;
        // The second argument is the permission list and the fourth the category list, despite the
        // local variable names.
        buildUiState.permissions = list;
        buildUiState.draft = list2;
        buildUiState.categories = menuBoardDraft;
        buildUiState.isSaving = continuation;
        Object invocation = buildUiState.invokeSuspend(Unit.INSTANCE);
        return invocation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        v2.a.e(result);
        MenuBoardConfigDto menuBoardConfigDto = this.config;
        List permissions = this.permissions;
        MenuBoardDraft draft = this.draft;
        List categories = this.categories;
        boolean isSaving = this.isSaving;
        // A null permission list allows editing; an empty list or one without settings.edit denies
        // it.
        boolean z2 = permissions == null || permissions.contains("settings.edit");
        boolean v5 = true;
        MenuBoardDraft copy;
        MenuBoardDraft menuBoardDraft;
        // A local draft wins over the server config; only without one is a draft built from the
        // config.
        if (draft == null) {
            if (menuBoardConfigDto != null) {
                MenuBoardDraft.Companion.getClass();
                boolean enabled = menuBoardConfigDto.enabled;
                String title = menuBoardConfigDto.title;
                String titleOrEmpty = title == null ? "" : title;
                List categoryIds = menuBoardConfigDto.categoryIds;
                Integer rotateSec = menuBoardConfigDto.rotateSec;
                // rotation period defaults to 15 and is kept within 5..300
                int clampedRotateSec = RangesKt.coerceIn(rotateSec != null ? rotateSec.intValue() : 15, 5, 300);
                boolean showPhotos = menuBoardConfigDto.showPhotos;
                boolean showPrices = menuBoardConfigDto.showPrices;
                // Example: rotateSec null gives 15, 2 gives 5, 1000 gives 300; a null title
                // becomes an empty string.
                menuBoardDraft = new MenuBoardDraft(clampedRotateSec, titleOrEmpty, categoryIds, enabled, showPhotos, showPrices);
            } else {
                menuBoardDraft = null;
            }
            copy = menuBoardDraft;
            if (copy == null) {
                // With neither draft nor config, the no-argument defaults apply: disabled, empty
                // title and categories, 15 seconds, photos and prices shown.
                copy = new MenuBoardDraft();
            }
        } else {
            copy = draft;
        }
        // The board counts as available exactly when a config has been received.
        if (menuBoardConfigDto != null) {
            v5 = true;
        } else {
            v5 = false;
        }
        String availableText = null;
        String tranches;
        String availableDishes78;
        // Missing or blank links are passed on as null, so the UI only has to test for null; qrUrl
        // below follows the same rule.
        if (menuBoardConfigDto == null || (tranches = menuBoardConfigDto.url) == null || StringsKt.isBlank(tranches)) {
            availableDishes78 = null;
        } else {
            availableDishes78 = menuBoardConfigDto.url;
        }
        String uiState2;
        if (menuBoardConfigDto != null) {
            uiState2 = menuBoardConfigDto.qrUrl;
            if (uiState2 != null && !StringsKt.isBlank(uiState2)) {
                availableText = menuBoardConfigDto.qrUrl;
            }
        }
        // isDirty is true only when a local draft was supplied; a draft derived from the config or
        // from defaults is not dirty.
        return new MenuBoardUiState(v5, z2, availableDishes78, availableText, copy, draft != null, isSaving, categories);
    }
}
