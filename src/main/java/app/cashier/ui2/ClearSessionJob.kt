package app.cashier.ui2

import K.m1_2
import K.p1

internal class ClearSessionJob(
  private val state: p1?,
  private val os: String,
) {
  suspend operator fun invoke() {
    // 1) Закрываем текущее значение (если есть)
    val currentSession = state?.let { it.b.value as m1_2? }
    currentSession?.a()

    // 2) Передаём строку в state
    state?.b(os)
  }
}
