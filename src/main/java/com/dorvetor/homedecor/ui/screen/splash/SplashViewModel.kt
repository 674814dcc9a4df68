/*
 * Reads the first-install flag from DataManager as a Flow and saves new values in a coroutine tied
 * to the ViewModel's lifetime.
 */
package com.dorvetor.homedecor.ui.screen.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.homedecor.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(private val dataManager: DataManager) : ViewModel() {

    // event
    private val splashEventChannel = Channel<SplashEvent>()

    /**
     * receiveAsFlow gives each sent event to only one collector, and with no buffer a sender waits
     * until one is collecting.
     */
    val splashEvent = splashEventChannel.receiveAsFlow()

    // read data
    val isFirstTimeInstall: Flow<Boolean> = dataManager.isFirstTimeInstall()

    // save
    fun setFirstTimeInstall(isInstall: Boolean) = viewModelScope.launch {
        dataManager.setFirstTimeInstall(isInstall)
    }
}
