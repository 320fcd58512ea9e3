/*
 * Keeps the device-list screen state in one StateFlow and updates it from three sources:
 * repository loads, remove requests sent through the state's eventSink, and the biometric
 * interactor's flow. Adding a device starts biometric enrollment, and the result comes back
 * through that flow. A Complete state reloads the list, Error marks a biometric failure, and
 * OpenSettings stores a settings intent in the state. enrollAfterSettings retries enrollment when
 * biometrics are available, and resetSettings returns openSettings to Idle.
 */
package se.valvabex.casino.feature.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvabex.data.device.DeviceRepository
import com.valvabex.data.device.model.GetDevicesStatus
import com.valvabex.data.device.model.RemoveDeviceStatus
import com.valvabex.data.login.LoginRepository
import com.valvabex.domain.login.BiometricInteractor
import com.valvabex.domain.login.BiometricInteractorState
import com.valvabex.domain.login.BiometricState
import com.valvabex.domain.login.PafBiometricManager
import com.valvabex.ui.core.pafTextOf
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.valvabex.casino.feature.devices.model.StatusCode
import java.util.UUID

class DevicesViewModel(
    private val biometricManager: PafBiometricManager,
    private val deviceRepository: DeviceRepository,
    private val loginRepository: LoginRepository,
    private val biometricInteractorFactory: BiometricInteractor.Factory
) : ViewModel() {

    /**
     * Created on first access, which is the collect in init, so the instance that receives Start
     * calls is the same one whose flow is collected.
     */
    private val biometricInteractor by lazy { biometricInteractorFactory.create(biometricManager) }

    /**
     * Starts as LOADING with an empty list. eventSink is bound to handleEvent, so the UI sends its
     * events through the state object it renders.
     */
    private val _uiState = MutableStateFlow(
        DevicesUiState(
            devices = persistentListOf(),
            statusCode = StatusCode.LOADING,
            isBiometricActivated = false,
            openSettings = DevicesUiState.OpenSettings.Idle,
            eventSink = ::handleEvent,
        )
    )
    val uiState: StateFlow<DevicesUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // If the flow throws, catch emits one Error, which sets BIOMETRIC_FAILED. The flow
            // then completes, so no later biometric states are observed for the rest of this
            // ViewModel's life.
            biometricInteractor.flow.catch {
                emit(
                    BiometricInteractorState.Error(
                        pafTextOf(
                            com.valvabex.feature.login.R.string.login_error_failed,
                        )
                    )
                )
            }.collect { state ->
                when (state) {
                    is BiometricInteractorState.Complete -> {
                        // Enrollment can change both the device list and the biometric flag, so
                        // both are fetched again.
                        launchRefresh()
                    }

                    is BiometricInteractorState.Error -> {
                        _uiState.update {
                            it.copy(statusCode = StatusCode.BIOMETRIC_FAILED)
                        }
                    }

                    is BiometricInteractorState.OpenSettings -> {
                        _uiState.update {
                            it.copy(openSettings = DevicesUiState.OpenSettings.Settings(state.intent))
                        }
                    }

                    is BiometricInteractorState.AcceptTermsAndConditions,
                    is BiometricInteractorState.Idle,
                    is BiometricInteractorState.Pending -> {

                    }
                }
            }
        }
        // The initial load runs in its own coroutine, alongside the collector launched above, with
        // no ordering between them.
        launchRefresh()
    }

    // The initial load and the refresh after enrollment have no other error path. Any exception
    // thrown by either repository call ends as LIST_FAILED, replacing the LOADING status.
    private fun launchRefresh() {
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                _uiState.update {
                    it.copy(statusCode = StatusCode.LIST_FAILED)
                }
            }
        ) { refreshDevicesAndBiometricState() }
    }

    private fun handleEvent(event: DevicesEvent) {
        when (event) {
            is DevicesEvent.OnAddDevice -> {
                // LOADING stays until the interactor's flow reports Complete, Error or
                // OpenSettings. Only Complete leads to a refresh that sets another status.
                _uiState.update {
                    it.copy(statusCode = StatusCode.LOADING)
                }
                biometricInteractor(BiometricInteractor.Params.Start)
            }

            is DevicesEvent.OnRemoveDevice -> {
                _uiState.update {
                    it.copy(statusCode = StatusCode.LOADING)
                }
                // Any exception here becomes REMOVE_FAILED. This includes one thrown by the
                // refresh that runs after a successful removal, because that refresh runs inside
                // this coroutine.
                viewModelScope.launch(
                    CoroutineExceptionHandler { _, _ ->
                        _uiState.update {
                            it.copy(statusCode = StatusCode.REMOVE_FAILED)
                        }
                    }
                ) {
                    removeDevice(deviceId = event.deviceId)
                }
            }
        }
    }

    private suspend fun refreshDevicesAndBiometricState() {
        // This is read before the device list, so if it throws, getDevices is never called.
        val biometricActivated = loginRepository.isBiometricActivated()
        when (val result = deviceRepository.getDevices()) {
            is GetDevicesStatus.Success -> {
                _uiState.update { state ->
                    state.copy(
                        devices = result.devices.toPersistentList(),
                        statusCode = StatusCode.NONE,
                        isBiometricActivated = biometricActivated,
                    )
                }
            }

            is GetDevicesStatus.Unknown -> {
                // On Unknown the list is cleared, not kept, but the biometric flag is still
                // updated.
                _uiState.update {
                    it.copy(
                        devices = persistentListOf(),
                        statusCode = StatusCode.LIST_FAILED,
                        isBiometricActivated = biometricActivated,
                    )
                }
            }
        }
    }

    private suspend fun removeDevice(deviceId: UUID) {
        when (deviceRepository.removeDevice(deviceId = deviceId)) {
            is RemoveDeviceStatus.Success -> {
                refreshDevicesAndBiometricState()
            }

            is RemoveDeviceStatus.NotFound -> {
                // The server no longer has the device, so it is dropped locally first. For
                // example, removing B from [A, B] shows [A] with NONE until the full refresh below
                // replaces the list.
                _uiState.update { state ->
                    state.copy(
                        devices = state.devices.filterNot { it.deviceId == deviceId }.toImmutableList(),
                        statusCode = StatusCode.NONE,
                    )
                }
                refreshDevicesAndBiometricState()
            }

            is RemoveDeviceStatus.Unknown -> {
                // The list is left as it was and only the status changes.
                _uiState.update {
                    it.copy(statusCode = StatusCode.REMOVE_FAILED)
                }
            }
        }
    }

    fun enrollAfterSettings() {
        // Only Available restarts enrollment. Any other biometric state sets BIOMETRIC_FAILED
        // without calling the interactor.
        if (biometricManager.biometricState() == BiometricState.Available) {
            biometricInteractor(BiometricInteractor.Params.Start)
        } else {
            _uiState.update {
                it.copy(statusCode = StatusCode.BIOMETRIC_FAILED)
            }
        }
    }

    fun resetSettings() {
        _uiState.update {
            it.copy(openSettings = DevicesUiState.OpenSettings.Idle)
        }
    }

    /**
     * Only the biometric manager is passed at each creation. An implementation must provide the
     * other three constructor dependencies.
     */
    interface Factory {
        fun create(biometricManager: PafBiometricManager): DevicesViewModel
    }
}
