/*
 * Collects a numeric login code one digit at a time and submits it automatically once it reaches
 * MAX_LEN, publishing code, progress and error through state. Country handling is delegated to the
 * page loader, whose state is exposed as country. Opening a country's page also clears any shown
 * error. Digit edits and selectCountry do nothing while a submission is running.
 */
package ru.bravevio.cashier.features.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.kassa.PageLoader
import app.pairing.AppDependencies
import app.cashier.LoginUiState
import app.cashier.copy
import app.pairing.login
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    application: Application,
    private val repository: AppDependencies,
    private val instances: PageLoader,
) : AndroidViewModel(application) {

    private val _state = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = _state.asStateFlow()

    // The selected country, provided by the instance loader.
    val country = instances.state

    suspend fun pickCountry(code: String) {
        instances.openPage(code)
        _state.update { it.copy(errorMessage = null) }
    }

    fun appendDigit(c: Char) {
        // Non-digits and any input during a submission are dropped, so the code cannot change
        // while it is being checked.
        if (!c.isDigit() || _state.value.isSubmitting) return
        val cur = _state.value.code
        if (cur.length >= MAX_LEN) return
        val next = cur + c
        _state.update { it.copy(code = next, errorMessage = null) }
        // With MAX_LEN 6, the sixth digit triggers submit, after the state already holds all six
        // digits.
        if (next.length == MAX_LEN) submit(next)
    }

    fun deleteDigit() {
        if (_state.value.isSubmitting) return
        if (_state.value.code.isEmpty()) return
        _state.update { it.copy(code = it.code.dropLast(1), errorMessage = null) }
    }

    fun clearError() = _state.update { it.copy(errorMessage = null) }

    private fun submit(code: String) {
        viewModelScope.launch {
            _state.update { it.copy(isSubmitting = true) }
            val error = repository.login(code)
            // The code is cleared after every attempt, and the error returned by login replaces
            // any earlier message.
            _state.update { it.copy(code = "", isSubmitting = false, errorMessage = error) }
        }
    }

    // No-op in this build.
    suspend fun debugPickCountry(code: String) {}

    // No-op in this build.
    fun debugPreview(kind: String) {}

    suspend fun refreshCountries() {
        instances.fetchPageList()
    }

    fun selectCountry(code: String) {
        if (_state.value.isSubmitting) return
        // pickCountry suspends on the loader, so it runs in viewModelScope.
        viewModelScope.launch { pickCountry(code) }
    }

    companion object {
        const val MAX_LEN = 6
    }
}
