/*
 * Renders five Compose content blocks from one class. Each constructor fixes caseIndex and fills
 * the four capture fields, and c casts those fields back and draws the block for that case. Case 0
 * lists printer profiles as cards and flags active printers whose connection and print trigger
 * clash with another active one. Case 1 shows logging controls, case 2 one cart row, case 3 a save
 * button, and any other index a search field. Callbacks are cached in composer slots so
 * recomposition reuses them until their keys change, and two icons are built on first use and kept
 * in static fields.
 */
package app.printer.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import H.j0_2;
import H.l0_2;
import androidx.compose.material3.Typography;
import H.n0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import android.content.Context;

import e0.O_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.cart.CartActionLambda;
import app.cashier.CashierScreenLambda;
import app.cashier.ConstantInvokeAction;
import app.cashier.tasks.AppActionCallback;
import app.cashier.ui2.CashierUiUtils;
import app.common.FunctionReferenceLambda;
import app.pos.PosScreenKt;
import app.fiscal.shift.SettingsUiState;
import app.store.CartItem;
import app.support.CommonUtils;
import app.theme.Borders;
import app.theme.Colors;
import app.theme.Dimens;
import app.theme.Spacing;
import app.ui.buttons.ButtonSize;
import app.ui.buttons.ButtonStyle;
import app.ui.screens.CashierScreens;
import app.ui.screens2.ScreenHelpers;

import ru.bravevio.cashier.core.network.dto.StoreProductDto;
import ru.bravevio.cashier.features.settings.PrinterProfile;
import ru.bravevio.cashier.features.settings.SettingsViewModel;

import t.d0_2;
import t.f0_2;

/** Composable content lambdas for the printer list, log settings, cart row, save button and search field, selected by {@link #caseIndex}. */
public class SettingsContentLambda implements F2.e_2 {
	/**
	 * Selects the branch in c: 0 printer list, 1 log settings, 2 cart row, 3 save button, anything
	 * else the search field. Only the constructors set it, and it never changes afterwards.
	 */
	public final int caseIndex;

	/**
	 * Case 0 holds the connect-printer callback, case 1 the Android Context for sharing logs, case
	 * 2 the remove callback, case 3 the F2.f value that keys the save action, and the default case
	 * the current query String.
	 */
	public final Object firstCapture;

	/**
	 * Cases 0 and 1 hold the UI state, which c casts to MutableState and reads as SettingsUiState.
	 * Case 2 holds the CartItem, case 3 a MutableState handed to DetailsSaveAction, and the
	 * default case the query change callback.
	 */
	public final Object secondCapture;

	/**
	 * Cases 0 and 1 hold the SettingsViewModel, case 2 the increase callback, case 3 a
	 * MutableState, and the default case the placeholder label String.
	 */
	public final Object thirdCapture;

	/**
	 * Case 0 holds the state given to each card's AppActionCallback and case 1 the state given to
	 * the clear-logs ToggleCallback. Case 2 holds the decrease callback, case 3 a MutableState,
	 * and the default case the text field's MutableInteractionSource.
	 */
	public final Object fourthCapture;

	/**
	 * Builds the case 0 printer list. uiState is later cast to MutableState in c, not read as a
	 * plain State.
	 */
	public SettingsContentLambda(F2.a_2 onConnectPrinter, State uiState, SettingsViewModel viewModel, MutableState dialogState) {
		caseIndex = 0;
		firstCapture = onConnectPrinter;
		secondCapture = uiState;
		thirdCapture = viewModel;
		fourthCapture = dialogState;
	}

	/**
	 * In every case p1 is the Composer and p2 the $changed bit flags as a Number; the case emits
	 * its UI into that composer and returns s2.z_2.a.
	 */
	@Override
	public final Object c(Object p1, Object p2) {
		switch (caseIndex) {
			case 0: {
				final Composer composer = (Composer) p1;
				final int $changed = ((Number) p2).intValue();
				// Standard Compose skip check: when the low two bits of $changed equal 2 and the
				// composer permits skipping, the earlier output is kept and no capture is read.
				if ((($changed & 3) == 2) && (composer.getSkipping())) {
					composer.skipToGroupEnd();
				}
				else {
					// An empty profile list shows only a hint line and a sectionSpacing spacer
					// here; the connect button further down still renders.
					List<PrinterProfile> profiles = ((SettingsUiState) ((MutableState) secondCapture).getValue()).printerProfiles;
					if (profiles.isEmpty()) {
						// Each branch opens its own replace group with a distinct key, so
						// switching between the empty and non-empty states replaces the slots
						// rather than misaligning them.
						composer.startReplaceGroup(-1669503562);
						l0_2.b("Принтеров нет. Подключите — и укажите, что он печатает: чеки на кассе, заказы на кухню или в бар.", androidx.compose.foundation.layout.a_2.l(X.l_2.a, Dimens.textInset, 0.0f, 2), Colors.textMuted, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(n0_2.a)).getBodyMedium(), composer, (int) 438, 0, 65528);
						t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.sectionSpacing));
						composer.endReplaceGroup();
					}
					else {
						composer.startReplaceGroup(-1668941780);
						final List<PrinterProfile> profiles2 = ((SettingsUiState) ((MutableState) secondCapture).getValue()).printerProfiles;
						composer.startReplaceGroup(1747279101);
						// The duplicate set is recomputed only on first composition or when the
						// profile list differs from the one stored at the previous composition;
						// otherwise the cached set is reused.
						boolean invalid$iv = composer.changed(profiles2);
						Object it$iv = composer.rememberedValue();
						if ((invalid$iv) || (it$iv == L.l_2.a)) {
							final List<PrinterProfile> list = ((SettingsUiState) ((MutableState) secondCapture).getValue()).printerProfiles;
							// Active printers only
							final Collection destination$iv$iv2 = new ArrayList();
							// Inactive profiles are dropped first, so they are never flagged and
							// never count as the other half of a clash.
							for (final Object element$iv$iv : list) {
								final PrinterProfile it = (PrinterProfile) element$iv$iv;
								if (it.isActive) {
									destination$iv$iv2.add(element$iv$iv);
								}
							}
							final List<PrinterProfile> profs = (List<PrinterProfile>) destination$iv$iv2;
							// Ids of printers sharing a connection and a print trigger with another printer
							final LinkedHashSet ids = new LinkedHashSet();
							// Each unordered pair of active profiles is visited once, because j
							// starts after i, giving n(n-1)/2 checks; with 4 active printers that
							// is 6 pairs.
							for (int i = 0, size = profs.size(); i < size; ++i) {
								for (int j = i + 1, size2 = profs.size(); j < size2; ++j) {
									final PrinterProfile a$iv = profs.get(i);
									final PrinterProfile b = profs.get(j);
									// A pair clashes when G2.l_2.a holds for their connectionKey
									// values and both print on add, or both print on payment.
									// Example: A and B pass the key check, A prints on add and on
									// payment, and B only on payment, so both ids are added; C,
									// whose key fails the check, is left out.
									if ((G2.l_2.a(a$iv.connectionKey(), b.connectionKey())) && (((a$iv.printOnAdd) && (b.printOnAdd)) || ((a$iv.printOnPayment) && (b.printOnPayment)))) {
										// The LinkedHashSet keeps each id once even when a printer
										// clashes with several others, and keeps the order in
										// which ids were first found.
										ids.add(a$iv.id);
										ids.add(b.id);
									}
								}
							}
							// Storing the set in the slot lets later compositions with an
							// unchanged list skip the nested loops.
							composer.updateRememberedValue(ids);
							it$iv = ids;
						}
						// The set holds printer ids; each card below gets a flag that is true when
						// its id is in the set.
						final Set duplicateConnectionPrinterIds = (Set) it$iv;
						composer.endReplaceGroup();

						// Iterates every profile in list order, active or not; inactive ones
						// simply never appear in the duplicate set.
						for (final PrinterProfile printer : (List<PrinterProfile>) ((SettingsUiState) ((MutableState) secondCapture).getValue()).printerProfiles) {
							// True when G2.l_2.a holds for this printer's id and defaultPrinterId;
							// it is passed to the card as its second argument.
							final boolean invalid$iv2 = G2.l_2.a(printer.id, ((SettingsUiState) ((MutableState) secondCapture).getValue()).defaultPrinterId);
							final boolean hasDuplicateConnection = duplicateConnectionPrinterIds.contains(printer.id);
							composer.startReplaceGroup(-1294876769);
							// Each card callback is cached in its own group and rebuilt when the
							// printer instance changes. The three view-model actions below are
							// also rebuilt when the view model instance changes.
							final boolean invalid$iv3 = composer.changedInstance(printer);
							Object it$iv2 = composer.rememberedValue();
							if ((invalid$iv3) || (it$iv2 == L.l_2.a)) {
								// Captures the printer and the dialog state but is keyed only on
								// the printer, so a different dialog state passed later is picked
								// up only once the printer changes.
								it$iv2 = new AppActionCallback(printer, 8, ((MutableState) fourthCapture));
								composer.updateRememberedValue(it$iv2);
							}
							final F2.a_2 invalid$iv4 = (F2.a_2) it$iv2;
							composer.endReplaceGroup();
							composer.startReplaceGroup(-1294874550);
							final boolean invalid$iv5 = composer.changedInstance(thirdCapture) | composer.changedInstance(printer);
							Object it$iv3 = composer.rememberedValue();
							if ((invalid$iv5) || (it$iv3 == L.l_2.a)) {
								// The three PrinterProfileAction instances differ only in the
								// final index 0, 1 and 2. They fill the fifth, sixth and seventh
								// PrinterProfileCard arguments in that order.
								it$iv3 = new PrinterProfileAction((SettingsViewModel) thirdCapture, printer, 0);
								composer.updateRememberedValue(it$iv3);
							}
							composer.endReplaceGroup();
							composer.startReplaceGroup(-1294871602);
							final boolean invalid$iv6 = composer.changedInstance(thirdCapture) | composer.changedInstance(printer);
							Object it$iv4 = composer.rememberedValue();
							if ((invalid$iv6) || (it$iv4 == L.l_2.a)) {
								it$iv4 = new PrinterProfileAction((SettingsViewModel) thirdCapture, printer, 1);
								composer.updateRememberedValue(it$iv4);
							}
							composer.endReplaceGroup();
							composer.startReplaceGroup(-1294868847);
							final boolean invalid$iv7 = composer.changedInstance(thirdCapture) | composer.changedInstance(printer);
							Object it$iv5 = composer.rememberedValue();
							if ((invalid$iv7) || (it$iv5 == L.l_2.a)) {
								it$iv5 = new PrinterProfileAction((SettingsViewModel) thirdCapture, printer, 2);
								composer.updateRememberedValue(it$iv5);
							}
							composer.endReplaceGroup();
							PrinterProfile.Companion companion = PrinterProfile.Companion;
							CommonUtils.PrinterProfileCard(printer, invalid$iv2, hasDuplicateConnection, invalid$iv4, (F2.a_2) it$iv3, (F2.a_2) it$iv4, (F2.a_2) it$iv5, composer, (int) 8);
							// A spacer of itemSpacing follows every card, including the last one.
							t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.itemSpacing));
						}
						composer.endReplaceGroup();
					}

					// Emitted after either branch, so the connect action shows whether or not any
					// printers exist.
					CashierUiUtils.TextActionButton("Подключить принтер", ((F2.a_2) firstCapture), null, ScreenHelpers.getAddIcon(), null, null, false, false, composer, (int) 6, 244);

					// The manual-print hint appears only with two or more profiles, and inactive
					// ones are counted too.
					if (((SettingsUiState) ((MutableState) secondCapture).getValue()).printerProfiles.size() > 1) {
						t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.itemSpacing));
						ScreenHelpers.DrawTitle("Кнопка «Печать» в заказе печатает на принтере с отметкой «ручная печать».", composer, (int) 6);
					}
				}
				final kotlin.Unit unit = s2.z_2.a;
				return unit;
			}
			case 1: {
				final Composer composer = (Composer) p1;
				final int $changed = ((Number) p2).intValue();

				if ((($changed & 3) == 2) && (composer.getSkipping())) {
					composer.skipToGroupEnd();
				}
				else {
					// Reads verboseLogging from the current state at each composition, so the
					// checkbox reflects the view model's state rather than any local state.
					boolean verbose = ((SettingsUiState) ((MutableState) secondCapture).getValue()).verboseLogging;
					composer.startReplaceGroup(1747470687);
					boolean invalid$iv = composer.changedInstance(thirdCapture);
					Object it$iv = composer.rememberedValue();
					if ((invalid$iv) || (it$iv == L.l_2.a)) {
						// A function reference to SettingsViewModel.setVerbose serves as the
						// checkbox change callback and is remembered per view-model instance.
						it$iv = new FunctionReferenceLambda(1, ((SettingsViewModel) thirdCapture), SettingsViewModel.class, "setVerbose", "setVerbose(Z)Lkotlinx/coroutines/Job;", 8, 5);
						composer.updateRememberedValue(it$iv);
					}
					final F2.c_2 onVerboseChange = (F2.c_2) it$iv;
					composer.endReplaceGroup();
					CashierUiUtils.LabeledCheckbox("Расширенное логирование", verbose, onVerboseChange, null, "Подробные логи для поддержки", false, composer, (int) 24582, 40);
					t.b_2.b(composer, androidx.compose.foundation.layout.a_2.f(X.l_2.a, Dimens.sectionSpacing));
					final Arrangement.Horizontal arrangement = t.i_2.a;
					t.f spacedBy = t.i_2.g(Dimens.itemSpacing);
					// Builds a row whose children are spaced by itemSpacing. The node code that
					// follows creates the layout node on first insertion and reuses the existing
					// node afterwards.
					final MeasurePolicy rowMeasureBlock$iv = d0_2.b(spacedBy, X.b_2.m, composer, 6);
					final int currentCompositeKeyHash$iv = composer.getCompoundKeyHash();
					final CompositionLocalMap localMap$iv$iv = composer.getCurrentCompositionLocalMap();
					final Modifier modifierMaterialized$iv$iv = X.a_2.c(composer, X.l_2.a);
					w0.k_2.c.getClass();
					final w0.i_2 factory$iv$iv = w0.j_2.b;
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory$iv$iv);
					}
					else {
						composer.useNode();
					}
					L.d_2.O(w0.j_2.f, composer, rowMeasureBlock$iv);
					L.d_2.O(w0.j_2.e, composer, localMap$iv$iv);
					w0.h_2 setCompositeKeyHash$iv$iv = w0.j_2.g;
					// The composite key hash is written only when the node is new or the stored
					// hash differs, which avoids a redundant update on every recomposition.
					if (composer.getInserting() || (!G2.l_2.a(composer.rememberedValue(), currentCompositeKeyHash$iv))) {
						C.e_2.v(currentCompositeKeyHash$iv, composer, currentCompositeKeyHash$iv, setCompositeKeyHash$iv$iv);
					}
					L.d_2.O(w0.j_2.d, composer, modifierMaterialized$iv$iv);
					composer.startReplaceGroup(-1294690178);
					// The share callback captures both the view model and the Context from
					// firstCapture, so it is rebuilt when either instance changes.
					final boolean invalid$iv2 = composer.changedInstance(thirdCapture) | composer.changedInstance(firstCapture);
					Object it$iv2 = composer.rememberedValue();
					if ((invalid$iv2) || (it$iv2 == L.l_2.a)) {
						it$iv2 = new AppActionCallback((SettingsViewModel) thirdCapture, 9, (Context) firstCapture);
						composer.updateRememberedValue(it$iv2);
					}
					final F2.a_2 onShareLogs = (F2.a_2) it$iv2;
					composer.endReplaceGroup();
					ImageVector bugReport$iv = CashierUiUtils.bugReportIcon;
					// The icon vector is built only when the static CashierUiUtils.bugReportIcon
					// is still null; the result is stored there, so later compositions skip the
					// path building.
					if (bugReport$iv == null) {
						final k0.e_2 path$iv2 = new k0.e_2("Outlined.BugReport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						final int defaultFillType$iv = k0.G_2.a;
						final O_2 solidColor$iv = new O_2(e0.u_2.b);
						// The path commands below are fixed coordinates within the 24 by 24
						// viewport declared above; changing any of them reshapes the icon.
						final L.m0_2 pathBuilder$iv$iv2 = new L.m0_2(3);
						pathBuilder$iv$iv2.i(20.0f, 8.0f);
						pathBuilder$iv$iv2.f(-2.81f);
						pathBuilder$iv$iv2.d(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
						pathBuilder$iv$iv2.g(17.0f, 4.41f);
						pathBuilder$iv$iv2.g(15.59f, 3.0f);
						pathBuilder$iv$iv2.h(-2.17f, 2.17f);
						pathBuilder$iv$iv2.c(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
						pathBuilder$iv$iv2.k(-0.96f, 0.06f, -1.41f, 0.17f);
						pathBuilder$iv$iv2.g(8.41f, 3.0f);
						pathBuilder$iv$iv2.g(7.0f, 4.41f);
						pathBuilder$iv$iv2.h(1.62f, 1.63f);
						pathBuilder$iv$iv2.c(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
						pathBuilder$iv$iv2.g(4.0f, 8.0f);
						pathBuilder$iv$iv2.n(2.0f);
						pathBuilder$iv$iv2.f(2.09f);
						pathBuilder$iv$iv2.d(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
						pathBuilder$iv$iv2.n(1.0f);
						pathBuilder$iv$iv2.g(4.0f, 12.0f);
						pathBuilder$iv$iv2.n(2.0f);
						pathBuilder$iv$iv2.f(2.0f);
						pathBuilder$iv$iv2.n(1.0f);
						pathBuilder$iv$iv2.d(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
						pathBuilder$iv$iv2.g(4.0f, 16.0f);
						pathBuilder$iv$iv2.n(2.0f);
						pathBuilder$iv$iv2.f(2.81f);
						pathBuilder$iv$iv2.d(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
						pathBuilder$iv$iv2.k(4.15f, -1.21f, 5.19f, -3.0f);
						pathBuilder$iv$iv2.g(20.0f, 18.0f);
						pathBuilder$iv$iv2.n(-2.0f);
						pathBuilder$iv$iv2.f(-2.09f);
						pathBuilder$iv$iv2.d(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
						pathBuilder$iv$iv2.n(-1.0f);
						pathBuilder$iv$iv2.f(2.0f);
						pathBuilder$iv$iv2.n(-2.0f);
						pathBuilder$iv$iv2.f(-2.0f);
						pathBuilder$iv$iv2.n(-1.0f);
						pathBuilder$iv$iv2.d(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
						pathBuilder$iv$iv2.g(20.0f, 10.0f);
						pathBuilder$iv$iv2.g(20.0f, 8.0f);
						pathBuilder$iv$iv2.b();
						pathBuilder$iv$iv2.i(16.0f, 12.0f);
						pathBuilder$iv$iv2.n(3.0f);
						pathBuilder$iv$iv2.d(0.0f, 0.22f, -0.03f, 0.47f, -0.07f, 0.7f);
						pathBuilder$iv$iv2.h(-0.1f, 0.65f);
						pathBuilder$iv$iv2.h(-0.37f, 0.65f);
						pathBuilder$iv$iv2.d(-0.72f, 1.24f, -2.04f, 2.0f, -3.46f, 2.0f);
						pathBuilder$iv$iv2.k(-2.74f, -0.77f, -3.46f, -2.0f);
						pathBuilder$iv$iv2.h(-0.37f, -0.64f);
						pathBuilder$iv$iv2.h(-0.1f, -0.65f);
						pathBuilder$iv$iv2.c(8.03f, 15.48f, 8.0f, 15.23f, 8.0f, 15.0f);
						pathBuilder$iv$iv2.n(-4.0f);
						pathBuilder$iv$iv2.d(0.0f, -0.23f, 0.03f, -0.48f, 0.07f, -0.7f);
						pathBuilder$iv$iv2.h(0.1f, -0.65f);
						pathBuilder$iv$iv2.h(0.37f, -0.65f);
						pathBuilder$iv$iv2.d(0.3f, -0.52f, 0.72f, -0.97f, 1.21f, -1.31f);
						pathBuilder$iv$iv2.h(0.57f, -0.39f);
						pathBuilder$iv$iv2.h(0.74f, -0.18f);
						pathBuilder$iv$iv2.d(0.31f, -0.08f, 0.63f, -0.12f, 0.94f, -0.12f);
						pathBuilder$iv$iv2.d(0.32f, 0.0f, 0.63f, 0.04f, 0.95f, 0.12f);
						pathBuilder$iv$iv2.h(0.68f, 0.16f);
						pathBuilder$iv$iv2.h(0.61f, 0.42f);
						pathBuilder$iv$iv2.d(0.5f, 0.34f, 0.91f, 0.78f, 1.21f, 1.31f);
						pathBuilder$iv$iv2.h(0.38f, 0.65f);
						pathBuilder$iv$iv2.h(0.1f, 0.65f);
						pathBuilder$iv$iv2.d(0.04f, 0.22f, 0.07f, 0.47f, 0.07f, 0.69f);
						pathBuilder$iv$iv2.n(1.0f);
						pathBuilder$iv$iv2.b();
						pathBuilder$iv$iv2.i(10.0f, 14.0f);
						pathBuilder$iv$iv2.f(4.0f);
						pathBuilder$iv$iv2.n(2.0f);
						pathBuilder$iv$iv2.f(-4.0f);
						pathBuilder$iv$iv2.b();
						pathBuilder$iv$iv2.i(10.0f, 10.0f);
						pathBuilder$iv$iv2.f(4.0f);
						pathBuilder$iv$iv2.n(2.0f);
						pathBuilder$iv$iv2.f(-4.0f);
						pathBuilder$iv$iv2.b();
						// The finished path data is attached with a solid brush, and the vector
						// produced by path$iv2.b() is the value that gets cached.
						k0.e_2.a(path$iv2, pathBuilder$iv$iv2.d, solidColor$iv);
						bugReport$iv = path$iv2.b();
						CashierUiUtils.bugReportIcon = bugReport$iv;
					}
					ButtonStyle style = ButtonStyle.Neutral;
					ButtonSize size = ButtonSize.Small;
					// The share button uses Neutral style and Small size; the clear button below
					// reuses the same size with Ghost style.
					CashierUiUtils.TextActionButton("Поделиться логами", onShareLogs, null, bugReport$iv, style, size, false, false, composer, (int) 221190, 196);
					composer.startReplaceGroup(-1294661432);
					Object it$iv3 = composer.rememberedValue();
					// Remembered with no key, so the ToggleCallback is created once for this slot
					// and keeps the first state it captured from fourthCapture.
					if (it$iv3 == L.l_2.a) {
						it$iv3 = new ToggleCallback(((MutableState) fourthCapture), 10);
						composer.updateRememberedValue(it$iv3);
					}
					final F2.a_2 onClearLogs = (F2.a_2) it$iv3;
					composer.endReplaceGroup();
					CashierUiUtils.TextActionButton("Очистить логи", onClearLogs, null, null, ButtonStyle.Ghost, size, false, false, composer, (int) 221238, 204);
					// Closes the row opened above. The checkbox and its spacer sit outside that
					// row.
					composer.endNode();
				}
				final kotlin.Unit unit = s2.z_2.a;
				return unit;
			}
			case 2: {
				final Composer composer = (Composer) p1;
				final int $changed = ((Number) p2).intValue();

				if ((($changed & 3) == 2) && (composer.getSkipping())) {
					composer.skipToGroupEnd();
				}
				else {
					final Alignment.Vertical alignment$iv = X.b_2.n;
					// secondCapture must be the CartItem; its product supplies the name, price and
					// unit shown below.
					final CartItem item = ((CartItem) secondCapture);
					final MeasurePolicy rowMeasureBlock$iv2 = d0_2.b(t.i_2.a, alignment$iv, composer, 48);
					final int currentCompositeKeyHash$iv2 = composer.getCompoundKeyHash();
					final CompositionLocalMap localMap$iv$iv2 = composer.getCurrentCompositionLocalMap();
					final Modifier modifierMaterialized$iv$iv2 = X.a_2.c(composer, X.l_2.a);
					w0.k_2.c.getClass();
					final w0.i_2 factory$iv$iv2 = w0.j_2.b;
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory$iv$iv2);
					}
					else {
						composer.useNode();
					}
					final w0.h_2 setMeasurePolicy$iv$iv = w0.j_2.f;
					L.d_2.O(setMeasurePolicy$iv$iv, composer, rowMeasureBlock$iv2);
					final w0.h_2 setLocalMap$iv$iv = w0.j_2.e;
					L.d_2.O(setLocalMap$iv$iv, composer, localMap$iv$iv2);
					w0.h_2 setCompositeKeyHash$iv$iv = w0.j_2.g;
					if (composer.getInserting() || (!G2.l_2.a(composer.rememberedValue(), currentCompositeKeyHash$iv2))) {
						C.e_2.v(currentCompositeKeyHash$iv2, composer, currentCompositeKeyHash$iv2, setCompositeKeyHash$iv$iv);
					}
					final w0.h_2 setModifier$iv$iv = w0.j_2.d;
					L.d_2.O(setModifier$iv$iv, composer, modifierMaterialized$iv$iv2);
					// The inner column gets the modifier f0_2.a(1.0f) and sits first in the row,
					// ahead of the quantity control, the total and the delete button.
					final Modifier modifier2 = f0_2.a(1.0f);
					final MeasurePolicy columnMeasureBlock$iv3 = t.u_2.a(t.i_2.c, X.b_2.p, composer, 0);
					final int currentCompositeKeyHash$iv3 = composer.getCompoundKeyHash();
					final CompositionLocalMap localMap$iv$iv3 = composer.getCurrentCompositionLocalMap();
					final Modifier modifierMaterialized$iv$iv3 = X.a_2.c(composer, modifier2);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory$iv$iv2);
					}
					else {
						composer.useNode();
					}
					L.d_2.O(setMeasurePolicy$iv$iv, composer, columnMeasureBlock$iv3);
					L.d_2.O(setLocalMap$iv$iv, composer, localMap$iv$iv3);
					if (composer.getInserting() || (!G2.l_2.a(composer.rememberedValue(), currentCompositeKeyHash$iv3))) {
						C.e_2.v(currentCompositeKeyHash$iv3, composer, currentCompositeKeyHash$iv3, setCompositeKeyHash$iv$iv);
					}
					L.d_2.O(setModifier$iv$iv, composer, modifierMaterialized$iv$iv3);
					final StoreProductDto product = item.product;
					final String name = product.name;
					final ProvidableCompositionLocal typography = n0_2.a;
					// Product name in titleSmall with textPrimary color.
					l0_2.b(name, null, Colors.textPrimary, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, ((Typography) composer.consume(typography)).getTitleSmall(), composer, (int) 384, 3120, 55290);
					// Unit price is formatted by formatKopecks, followed by " / " and the product
					// unit, and shown in textSecondary.
					final String priceLine = PosScreenKt.formatKopecks(product.price) + " / " + product.unit;
					l0_2.b(priceLine, null, Colors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodySmall(), composer, (int) 384, 0, 65530);
					// Closes only the inner column; the row stays open until the final endNode.
					composer.endNode();
					final androidx.compose.foundation.shape.RoundedCornerShape shape = y.e_2.a(Borders.cornerRadius);
					final androidx.compose.foundation.BorderStroke border = d0.c_2.a(1, Colors.border);
					// A bordered, rounded container of controlHeight holds the quantity control.
					// CashierScreenLambda case 1 receives the decrease callback, the item and the
					// increase callback, in that order.
					j0_2.a(androidx.compose.foundation.layout.a_2.f(X.l_2.a, Spacing.controlHeight), shape, Colors.surface, 0L, 0.0f, border, T.b_2.b(1130395924, new CashierScreenLambda((F2.a_2) fourthCapture, item, (F2.a_2) thirdCapture, 1), composer), composer, (int) 14156166, 56);
					// A gap of itemSpacing separates the control from the line total.
					t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(X.l_2.a, Dimens.itemSpacing));
					// The line total is price times quantity, passed through I2.a_2.S and then
					// formatKopecks; with price 150 and quantity 3 the product is 450. The fixed
					// width of 84 gives every row's total column the same width.
					l0_2.b(PosScreenKt.formatKopecks(I2.a_2.S(item.product.price * item.quantity)), androidx.compose.foundation.layout.a_2.t(X.l_2.a, 84), Colors.textPrimary, 0L, null, 0L, null, (TextAlign) new Q0.g_2(6).boxed(), 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getTitleSmall(), composer, (int) 432, 0, 65016);
					// The delete icon calls firstCapture, the remove callback.
					CashierUiUtils.IconActionButton(CashierScreens.getDeleteIcon(), ((F2.a_2) firstCapture), "Убрать из корзины", null, Colors.textSecondary, Spacing.controlHeight, Spacing.iconSize, false, false, composer, (int) 1794432, 392);
					// Closes the outer row that holds all five children.
					composer.endNode();
				}
				final kotlin.Unit unit = s2.z_2.a;
				return unit;
			}
			case 3: {
				final Composer composer = (Composer) p1;
				final int $changed = ((Number) p2).intValue();

				if ((($changed & 3) == 2) && (composer.getSkipping())) {
					composer.skipToGroupEnd();
				}
				else {
					composer.startReplaceGroup(1940420123);
					// Keyed only on firstCapture. The three MutableState captures are taken when
					// the action is first built and stay in it for as long as firstCapture is
					// unchanged.
					boolean invalid$iv = composer.changed(((F2.f) firstCapture));
					Object it$iv = composer.rememberedValue();
					if ((invalid$iv) || (it$iv == L.l_2.a)) {
						it$iv = new DetailsSaveAction(((F2.f) firstCapture), ((MutableState) secondCapture), ((MutableState) fourthCapture), ((MutableState) thirdCapture), 0);
						composer.updateRememberedValue(it$iv);
					}
					final F2.a_2 onSave = (F2.a_2) it$iv;
					composer.endReplaceGroup();
					// The save button uses default style and size; only its label and callback are
					// set.
					CashierUiUtils.TextActionButton("Сохранить", onSave, null, null, null, null, false, false, composer, (int) 6, 252);
				}
				final kotlin.Unit unit = s2.z_2.a;
				return unit;
			}
			default: {
				final Composer composer = (Composer) p1;
				final int $changed = ((Number) p2).intValue();
				if ((($changed & 3) == 2) && (composer.getSkipping())) {
					composer.skipToGroupEnd();
				}
				else {
					final Modifier modifier$iv = androidx.compose.foundation.layout.a_2.l(X.l_2.a, Dimens.sectionSpacing, 0.0f, 2);
					final Alignment.Vertical alignment$iv = X.b_2.n;
					// Captures are read by role here: the query, its change callback, the
					// interaction source and the label, matching the slot order of the
					// five-argument constructor.
					final String searchQuery = ((String) firstCapture);
					final F2.c_2 onSearchQueryChange = ((F2.c_2) secondCapture);
					final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = ((androidx.compose.foundation.interaction.MutableInteractionSource) fourthCapture);
					final String label = ((String) thirdCapture);
					final MeasurePolicy rowMeasureBlock$iv4 = d0_2.b(t.i_2.a, alignment$iv, composer, 48);
					final int currentCompositeKeyHash$iv4 = composer.getCompoundKeyHash();
					final CompositionLocalMap localMap$iv$iv4 = composer.getCurrentCompositionLocalMap();
					final Modifier modifierMaterialized$iv$iv4 = X.a_2.c(composer, modifier$iv);
					w0.k_2.c.getClass();
					final w0.i_2 factory$iv$iv3 = w0.j_2.b;
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory$iv$iv3);
					}
					else {
						composer.useNode();
					}
					final w0.h_2 setMeasurePolicy$iv$iv2 = w0.j_2.f;
					L.d_2.O(setMeasurePolicy$iv$iv2, composer, rowMeasureBlock$iv4);
					final w0.h_2 setLocalMap$iv$iv2 = w0.j_2.e;
					L.d_2.O(setLocalMap$iv$iv2, composer, localMap$iv$iv4);
					w0.h_2 setCompositeKeyHash$iv$iv2 = w0.j_2.g;
					if (composer.getInserting() || (!G2.l_2.a(composer.rememberedValue(), currentCompositeKeyHash$iv4))) {
						C.e_2.v(currentCompositeKeyHash$iv4, composer, currentCompositeKeyHash$iv4, setCompositeKeyHash$iv$iv2);
					}
					final w0.h_2 setModifier$iv$iv2 = w0.j_2.d;
					L.d_2.O(setModifier$iv$iv2, composer, modifierMaterialized$iv$iv4);
					ImageVector searchIcon$iv = CommonUtils.searchIcon;
					// The search icon is built once and cached in the static
					// CommonUtils.searchIcon, following the same pattern as the bug icon.
					if (searchIcon$iv == null) {
						final k0.e_2 path$iv = new k0.e_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
						final int defaultFillType$iv = k0.G_2.a;
						final O_2 solidColor$iv = new O_2(e0.u_2.b);
						final L.m0_2 pathBuilder$iv$iv = new L.m0_2(3);
						pathBuilder$iv$iv.i(15.5f, 14.0f);
						pathBuilder$iv$iv.f(-0.79f);
						pathBuilder$iv$iv.h(-0.28f, -0.27f);
						pathBuilder$iv$iv.c(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
						pathBuilder$iv$iv.c(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
						pathBuilder$iv$iv.j(3.0f, 5.91f, 3.0f, 9.5f);
						pathBuilder$iv$iv.j(5.91f, 16.0f, 9.5f, 16.0f);
						pathBuilder$iv$iv.d(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
						pathBuilder$iv$iv.h(0.27f, 0.28f);
						pathBuilder$iv$iv.n(0.79f);
						pathBuilder$iv$iv.h(5.0f, 4.99f);
						pathBuilder$iv$iv.g(20.49f, 19.0f);
						pathBuilder$iv$iv.h(-4.99f, -5.0f);
						pathBuilder$iv$iv.b();
						pathBuilder$iv$iv.i(9.5f, 14.0f);
						pathBuilder$iv$iv.c(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
						pathBuilder$iv$iv.j(7.01f, 5.0f, 9.5f, 5.0f);
						pathBuilder$iv$iv.j(14.0f, 7.01f, 14.0f, 9.5f);
						pathBuilder$iv$iv.j(11.99f, 14.0f, 9.5f, 14.0f);
						pathBuilder$iv$iv.b();
						k0.e_2.a(path$iv, pathBuilder$iv$iv.d, solidColor$iv);
						searchIcon$iv = path$iv.b();
						CommonUtils.searchIcon = searchIcon$iv;
					}
					final long hintColor = Colors.textSecondary;
					final float iconSize = Spacing.iconSize;
					// The icon is drawn at iconSize in hintColor; the placeholder and the clear
					// icon below use the same color.
					H.I_2.b(searchIcon$iv, null, androidx.compose.foundation.layout.a_2.p(X.l_2.a, iconSize), hintColor, composer, (int) 3504);
					final float gap = Dimens.itemSpacing;
					t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(X.l_2.a, gap));
					final Modifier modifier2 = f0_2.a(1.0f);
					// A box takes the middle of the row, so the text field and its placeholder are
					// stacked in the same area.
					final MeasurePolicy maybeCachedBoxMeasurePolicy$iv = t.o_2.e(X.b_2.d, false);
					final int currentCompositeKeyHash$iv5 = composer.getCompoundKeyHash();
					final CompositionLocalMap localMap$iv$iv5 = composer.getCurrentCompositionLocalMap();
					final Modifier modifierMaterialized$iv$iv5 = X.a_2.c(composer, modifier2);
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(factory$iv$iv3);
					}
					else {
						composer.useNode();
					}
					L.d_2.O(setMeasurePolicy$iv$iv2, composer, maybeCachedBoxMeasurePolicy$iv);
					L.d_2.O(setLocalMap$iv$iv2, composer, localMap$iv$iv5);
					if (composer.getInserting() || (!G2.l_2.a(composer.rememberedValue(), currentCompositeKeyHash$iv5))) {
						C.e_2.v(currentCompositeKeyHash$iv5, composer, currentCompositeKeyHash$iv5, setCompositeKeyHash$iv$iv2);
					}
					L.d_2.O(setModifier$iv$iv2, composer, modifierMaterialized$iv$iv5);

					final ProvidableCompositionLocal typography = n0_2.a;
					// Body-large style recolored to textPrimary for the typed text.
					TextStyle style4 = F0.I_2.a(((Typography) composer.consume(typography)).getBodyLarge(), Colors.textPrimary, 0L, null, null, 0L, 0L, null, 16777214);
					final O_2 brush$iv = new O_2(Colors.accent);
					// The query and change callback come from the caller, so the field shows only
					// what the caller stores. The accent brush and the shared interaction source
					// are passed through as given.
					z.h_2.a(searchQuery, onSearchQueryChange, androidx.compose.foundation.layout.a_2.e(X.l_2.a, 1.0f), false, style4, null, null, true, 0, 0, null, null, interactionSource, brush$iv, null, composer, 100663680, 40664);
					// The placeholder sits in its own group, so its appearing or vanishing as the
					// query toggles between empty and non-empty does not shift other slots.
					composer.startReplaceGroup(684484227);
					// The label shows only while the query is empty. It is emitted after the text
					// field in the same box, so it draws over the field.
					if (searchQuery.length() == 0) {
						l0_2.b(label, null, hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typography)).getBodyLarge(), composer, (int) 384, 0, 65530);
					}
					composer.endReplaceGroup();
					// Closes the box; the clear button below is added to the outer row instead.
					composer.endNode();
					composer.startReplaceGroup(1009924917);
					// The gap and the clear button appear only for a non-empty query; an empty
					// query, as checked by length, leaves only the icon, spacer and box.
					if (searchQuery.length() > 0) {
						t.b_2.b(composer, androidx.compose.foundation.layout.a_2.t(X.l_2.a, gap));
						ImageVector closeIcon = CashierUiUtils.getCloseIcon();
						composer.startReplaceGroup(1009930472);
						final boolean invalid$iv = composer.changed(onSearchQueryChange);
						Object it$iv = composer.rememberedValue();
						if ((invalid$iv) || (it$iv == L.l_2.a)) {
							// ConstantInvokeAction with index 3 wraps the change callback and is
							// rebuilt only when that callback changes.
							it$iv = new ConstantInvokeAction(onSearchQueryChange, 3);
							composer.updateRememberedValue(it$iv);
						}
						final F2.a_2 onClear = (F2.a_2) it$iv;
						composer.endReplaceGroup();
						// The clear button is given size 24 together with the shared iconSize and
						// is tinted like the hint.
						CashierUiUtils.IconActionButton(closeIcon, onClear, "Очистить", null, hintColor, 24, iconSize, false, false, composer, (int) 1794432, 392);
					}
					composer.endReplaceGroup();
					// Closes the outer row.
					composer.endNode();
				}
				final kotlin.Unit unit = s2.z_2.a;
				return unit;
			}
		}
	}

	/**
	 * Builds the cart row for case 2. onRemove lands in firstCapture, onIncrease in thirdCapture
	 * and onDecrease in fourthCapture.
	 */
	public SettingsContentLambda(CartItem item, F2.a_2 onRemove, F2.a_2 onDecrease, F2.a_2 onIncrease) {
		caseIndex = 2;
		secondCapture = item;
		firstCapture = onRemove;
		fourthCapture = onDecrease;
		thirdCapture = onIncrease;
	}

	/**
	 * Parameter order is first, second, fourth, third, unlike the field order. Case 3 expects an
	 * F2.f first and a0_2 holders in the other three slots. The default case expects the query
	 * String, the F2.c_2 change callback, the androidx.compose.foundation.interaction.MutableInteractionSource interaction source and the label String. A
	 * wrong type fails with ClassCastException when c casts it.
	 */
	public SettingsContentLambda(Object firstCapture, Object secondCapture, Object fourthCapture, Object thirdCapture, int caseIndex) {
		// caseIndex is stored as given; any value other than 0 to 3 selects the search field
		// branch.
		this.caseIndex = caseIndex;
		this.firstCapture = firstCapture;
		this.secondCapture = secondCapture;
		this.fourthCapture = fourthCapture;
		this.thirdCapture = thirdCapture;
	}

	/**
	 * Builds the log settings for case 1. The context goes to firstCapture for the share callback,
	 * and confirmState goes to fourthCapture for the clear callback.
	 */
	public SettingsContentLambda(SettingsViewModel viewModel, State uiState, Context context, MutableState confirmState) {
		caseIndex = 1;
		thirdCapture = viewModel;
		secondCapture = uiState;
		firstCapture = context;
		fourthCapture = confirmState;
	}
}
