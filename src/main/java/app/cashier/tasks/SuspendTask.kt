/*
 * Runs one of many small coroutine bodies as a single suspend function object, chosen by an
 * integer id fixed at construction. The constructor sets id, captured and index; invoke then casts
 * captured (or, for id 12, its argument) to the type that branch expects and calls into it. Most
 * branches return Unit, ids 10 and 21 return their awaited result, and id 18 loops without
 * returning. A captured value of the wrong type fails with ClassCastException at the cast.
 */
package app.cashier.tasks

import L.W_2
import R2.B_2
import actions.ScopedBlock
import fetch.Fetcher
import fetch.LatestTransform
import flows.EmitBlock
import handlers.Poller
import handlers.StateCollector
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import loader.DataLoader
import loader.ValueProvider
import app.kassa.coroutines.U_2
import app.kassa.coroutines.f0_2
import app.kassa.coroutines.h0_2
import printing.AutoPrintCollector
import printing.AutoPrintState
import q.t0
import reports.ReportSync
import ru.bravevio.cashier.CashierApp
import ru.bravevio.cashier.features.payment.PaymentViewModel
import ru.bravevio.cashier.features.shift.ShiftViewModel
import ru.bravevio.cashier.features.supplies.SuppliesViewModel
import ru.bravevio.cashier.navigation.AuthGateViewModel
import shift.ShiftStore
import sync.SyncService
import transforms.LatestSource
import kotlin.coroutines.coroutineContext

class SuspendTask : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke; any value not matched by 0 to 21, including negatives, falls
     * to the else branch.
     */
    private val id: Int

    /**
     * Public and mutable, so it can be reassigned before invoke; every branch except 12 casts it.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Only branch 20 reads it; the first two constructors leave it at 0.
     */
    @JvmField
    val index: Int

    /**
     * Builds any id; a branch 20 task made here would use index 0.
     */
    constructor(
        id: Int,
        captured: Any?
    ) {
        this.id = id
        this.captured = captured
        this.index = 0
    }

    // Task 12 takes its pointer input scope from the invocation argument.
    constructor() {
        this.id = 12
        this.index = 0
    }

    /**
     * Branch 20 constructor, carrying the index that invoke passes to coreLock.a.
     */
    constructor(
        captured: v.v_2,
        index: Int
    ) {
        this.id = 20
        this.captured = captured
        this.index = index
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(p1: Any?): Any? {
        // Read once, so a later reassignment of captured does not affect a call already running.
        val thisRef = captured
        return when (id) {
            0 -> {
                val savedValue = thisRef as Refresher
                savedValue.refresh()
                Unit
            }

            1 -> {
                val savedValue = thisRef as SyncService
                savedValue.sync()
                Unit
            }

            2 -> {
                val savedValue = thisRef as DataLoader
                savedValue.load()
                Unit
            }

            3 -> {
                val savedValue = thisRef as Fetcher
                savedValue.fetch()
                Unit
            }

            4 -> {
                val viewModel = thisRef as PaymentViewModel
                // Suspends while the online flow is collected, with each value handed to
                // StateCollector(1, viewModel).
                viewModel.connectivity.online.collect(StateCollector(1, viewModel))
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val connectedFlow = thisRef as MutableStateFlow<Boolean>
                // Polls every 50 ms until the flow holds true; if it never does, the branch stays
                // suspended until cancelled, since delay is cancellable.
                while (!connectedFlow.value) {
                    delay(50L)
                }
                Unit
            }

            6 -> {
                val signalFlow = thisRef as ShiftStore
                signalFlow.load()
                Unit
            }

            7 -> {
                val viewModel = thisRef as ShiftViewModel
                // Only the first emission is read; a null or blank name such as "   " leaves the
                // form unchanged.
                val normalizedValue: String? = viewModel.settings.cashierName.first()
                if (normalizedValue != null && !normalizedValue.isBlank()) {
                    viewModel._form.update { current ->
                        current.copy(cashierName = normalizedValue)
                    }
                }
                // Loads in every case, after any form update has been applied.
                viewModel.store.load()
                Unit
            }

            8 -> {
                val reviewer = thisRef as ReportSync
                reviewer.sync()
                Unit
            }

            9 -> {
                val suppliesViewModel = thisRef as SuppliesViewModel
                suppliesViewModel.load()
                Unit
            }

            10 -> {
                // Suspends until the Deferred completes and returns its value, rethrowing its
                // exception if it failed; branch 21 does the same.
                val productState = thisRef as Deferred<*>
                productState.await()
            }

            11 -> {
                val viewModel = thisRef as AuthGateViewModel
                val sessionPreviousResponse = viewModel.authStore
                // Setting authenticated to false comes after this call, so it is skipped if the
                // call throws.
                c3.j_2.f(
                    sessionPreviousResponse.storage,
                    ScopedBlock(9, sessionPreviousResponse, null)
                )
                viewModel.sessionState.authenticated.value = false
                Unit
            }

            12 -> {
                // Uses the invocation argument rather than captured; any other argument type
                // throws here.
                val cloudSyncState = p1 as q0.y_2
                t0.d(
                    cloudSyncState,
                    TapCallback(23)
                )
                Unit
            }

            13 -> {
                val merchantInfo = thisRef as Flow<*>
                // Collecting with no action drains the flow only for its side effects and returns
                // once it completes.
                merchantInfo.collect()
                Unit
            }

            14 -> {
                val autoPrintState = thisRef as AutoPrintState
                // transformLatest cancels the transform still running for an older value when a
                // newer one arrives, so AutoPrintCollector receives output only from the latest
                // value's transform.
                Q1.j_2(EmitBlock(ValueProvider(4, autoPrintState), null))
                    .transformLatest(LatestTransform(LatestSource(23, autoPrintState, null), null))
                    .collect(AutoPrintCollector(autoPrintState))
                Unit
            }

            15 -> {
                val cashierApp = thisRef as CashierApp
                val settingsRepository = cashierApp.settings
                settingsRepository.load()
                Unit
            }

            16 -> {
                val viewModel = thisRef as o.y_2
                // Three separate u_2 results and the view model go into V2.j_2, whose result
                // collects viewModel.q.a.
                val nfcEnabled = G2.u_2()
                val reviewPromptShown = G2.u_2()
                val updateChecked = G2.u_2()
                val isNfcEnabled = viewModel.q.a
                val updateCheckedResult = V2.j_2(nfcEnabled, reviewPromptShown, updateChecked, viewModel, 1)
                isNfcEnabled.collect(updateCheckedResult)
                Unit
            }

            17 -> {
                val vendorsViewModel = thisRef as app.kassa.coroutines.F
                c3.h_2.s(
                    vendorsViewModel,
                    null
                )
                Unit
            }

            18 -> {
                val viewModel = thisRef as U_2
                // Runs until cancelled: waits on A, then on the next frame while v is set.
                while (true) {
                    // A is read again on every pass, so a replacement takes effect on the next
                    // iteration.
                    val changePaymentSession = viewModel.A
                    if (changePaymentSession != null) {
                        changePaymentSession.n()
                    }
                    if (viewModel.v != null) {
                        // v is read again after this suspending call, and that second read is
                        // null-checked on its own, so a v cleared during the wait skips d().
                        L.d_2.C(coroutineContext).h(W_2(o.m_2.g, 0))
                        val token: f0_2? = viewModel.v
                        if (token != null) {
                            (token as h0_2).d()
                        }
                    }
                }
            }

            19 -> {
                val viewModel = thisRef as q0.y_2
                viewModel.s.invoke(viewModel)
                Unit
            }

            20 -> {
                val facade = thisRef as v.v_2
                val coreLock = facade.b
                // d() runs when either check fails; for example, index 3 with b.g() at 3 and c.g()
                // at 0 skips it.
                if (coreLock.b.g() != index || coreLock.c.g() != 0) {
                    facade.k.d()
                }
                // These steps run whether or not d() ran.
                coreLock.a(index, 0)
                coreLock.e = null
                val monitor = facade.h
                // h may be null, and k() is called only when it is set.
                if (monitor != null) {
                    monitor.k()
                }
                Unit
            }

            21 -> {
                val productState = thisRef as Deferred<*>
                productState.await()
            }

            else -> {
                // Reached for every id not listed above, so captured must then be a Poller.
                val pollingReader = thisRef as Poller
                B_2.f(
                    ScopedBlock(3, pollingReader, null)
                )
                Unit
            }
        }
    }
}
