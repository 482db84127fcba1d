/*
 * Draws the body of the settings screen inside a column scope. It builds a scrollable, padded
 * column whose children are seven sections in fixed order: session, printers, receipt name, sync,
 * sound, diagnostics and backend. The constructor captures the States, view model, back action and
 * Context that the section bodies need, and b gives each section its own subset. The column node
 * is built by hand through the composer, so its node start and end calls must stay balanced around
 * the sections.
 */
package app.printer.ui;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import android.content.Context;

import app.cashier.tasks.SessionSectionContent;
import app.ui.screens2.ScreenHelpers;
import app.ui.theme.Dimens;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

import t.Z_2;

public class SettingsScreenContent implements F2.f {
    public final State printersState;
    public final MutableState volumeState;
    public final F2.a_2 onBack;
    public final SettingsViewModel viewModel;
    public final MutableState cashierNameState;
    public final State syncState;
    public final State lastSync;
    public final State pendingCount;
    public final MutableState syncEnabled;
    public final State syncError;
    public final Context context;
    public final MutableState diagnosticsState;

    /**
     * All twelve values are stored as given. None of them is read here except to be passed into a
     * section body.
     */
    public SettingsScreenContent(State printersState, MutableState volumeState, F2.a_2 onBack, SettingsViewModel viewModel,
                          MutableState cashierNameState, State syncState, State lastSync, State pendingCount,
                          MutableState syncEnabled, State syncError, Context context, MutableState diagnosticsState) {
        this.printersState = printersState;
        this.volumeState = volumeState;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.cashierNameState = cashierNameState;
        this.syncState = syncState;
        this.lastSync = lastSync;
        this.pendingCount = pendingCount;
        this.syncEnabled = syncEnabled;
        this.syncError = syncError;
        this.context = context;
        this.diagnosticsState = diagnosticsState;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) arg0;
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        G2.l_2.e(scope, "$this$ResponsiveContent");
        // Skips the whole screen when the changed value masked by 0x11 equals 16 and the composer
        // can skip.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Scrollable padded column that holds all settings sections.
            Modifier col = c3.j_2.o(androidx.compose.foundation.layout.a_2.c, c3.j_2.i(composer));
            float s = Dimens.screenPadding;
            Modifier colAdjust = androidx.compose.foundation.layout.a_2.j(col, s);
            // The same Dimens.screenPadding goes both into a_2.j on the column modifier and into
            // t.i_2.g for the measure policy.
            MeasurePolicy arranged = t.u_2.a(t.i_2.g(s), X.b_2.p, composer, 6);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap composerLocal = composer.getCurrentCompositionLocalMap();
            Modifier modified = X.a_2.c(composer, colAdjust);
            w0.k_2.c.getClass();
            w0.i_2 factory = w0.j_2.b;
            // While inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The endNode call after the sections closes it.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            // The measure policy, the composition-local map and the modifier are written into the
            // node before any section is emitted.
            L.d_2.O(w0.j_2.f, composer, arranged);
            L.d_2.O(w0.j_2.e, composer, composerLocal);
            w0.h_2 arrangeEffect = w0.j_2.g;
            // The compound key hash goes to C.e_2.v only on insertion or when the remembered value
            // differs from the hash.
            if (composer.getInserting() || !G2.l_2.a(composer.rememberedValue(), i)) {
                C.e_2.v(i, composer, i, arrangeEffect);
            }

            L.d_2.O(w0.j_2.d, composer, modified);
            // The session, receipt-name and sound sections all receive printersState, which
            // SettingsRowContent casts to SettingsUiState.
            ScreenHelpers.section("Сессия", null, T.b_2.b(-1692794957, new SessionSectionContent(printersState, volumeState), composer), composer, 390, 2);
            float padding = Dimens.sectionPadding;
            // Only the printers section gets explicit padding, Dimens.sectionPadding on all four
            // sides, and its own fixed trailing arguments. The other sections pass null padding.
            ScreenHelpers.section("Принтеры", new Z_2(padding, padding, padding, padding),
                    T.b_2.b(-432900644, new SettingsContentLambda(onBack, printersState, viewModel, cashierNameState), composer), composer, 438, 0);
            ScreenHelpers.section("Имя в чеке", null,
                    T.b_2.b(-1352678597, new SettingsRowContent(viewModel, printersState, 0), composer), composer, 390, 2);
            ScreenHelpers.section("Синхронизация", null,
                    T.b_2.b(2022510746, new ComposeScreenLambda(syncState, lastSync, viewModel, pendingCount, syncEnabled, syncError), composer), composer, 390, 2);
            ScreenHelpers.section("Звук", null, T.b_2.b(1102732793, new SettingsRowContent(viewModel, printersState, 1), composer), composer, 390, 2);
            ScreenHelpers.section("Диагностика", null,
                    T.b_2.b(182954840, new SettingsContentLambda(viewModel, printersState, context, diagnosticsState), composer), composer, 390, 2);
            // The backend section reuses the static ResultLambdas body rather than wrapping a new
            // one on each composition.
            ScreenHelpers.section("Бэкенд", null, ResultLambdas.contentLambda, composer, 390, 2);
            composer.endNode();
        }
        return s2.z_2.a;
    }
}
