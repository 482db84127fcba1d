package app.shift

import ru.bravevio.cashier.features.shift.ShiftViewModel

// Отчёт по текущей смене, снятый через гейт фискального модуля.
class ShiftReportLoader(
    private val viewModel: ShiftViewModel,
) {
    /**
     * Inside with, gate and the load call resolve against viewModel.fiscal.shifts.
     */
    suspend operator fun invoke() = with(viewModel.fiscal.shifts) {
        viewModel.toReport(
            gate.execute { loadCurrentShift() },
            PendingItem,
        )
    }
}

// Отчёт по архивной смене, снятый через гейт фискального модуля.
class ArchiveShiftReportLoader(
    val viewModel: ShiftViewModel,
) {
    /**
     * Same gate as the current-shift report, only with the archive load.
     */
    suspend operator fun invoke() = with(viewModel.fiscal.shifts) {
        viewModel.toReport(
            gate.execute { openArchive() },
            ArchiveItem,
        )
    }
}
