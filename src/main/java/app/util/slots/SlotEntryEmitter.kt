package app.util.slots

import Q2.k_2

class SlotEntryEmitter(private val heartbeat: Heartbeat) {
    suspend operator fun invoke(collector: k_2) {
        val winner = heartbeat.entries
        val slots = winner.b
        val control = winner.a_2
        // проходим по всем control-словам (по 8 слотов в каждом)
        val lastIndex = control.size - 2
        // Fewer than two control words leaves nothing to scan.
        if (lastIndex < 0) return
        for (i in 0..lastIndex) {
            var word = control[i]
            // быстрый пропуск группы, в которой нет занятых слотов
            if (word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                // в последней группе проверяются только 7 слотов
                val limit = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until limit) {
                    // A low byte below 128 has its high bit clear, which marks slot i * 8 + j as
                    // occupied.
                    if ((word and 0xFF) < 128) {
                        collector.b(slots[(i shl 3) + j])
                    }
                    // Only the low byte is tested, so sign bits shifted in from the top never
                    // matter.
                    word = word shr 8
                }
                // после неполной группы обход закончен
                if (limit != 8) return
            }

            // иначе продолжаем сканировать следующий control-байт
            if (i == lastIndex) return
        }
    }
}
