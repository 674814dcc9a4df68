/*
 * Sends an image-generation request through DataManager and reports results to the UI as one-shot
 * HomeEvent values. Every handle method launches a coroutine in viewModelScope that sends one
 * event into a single channel, which the UI collects through homeEvent. renderNewIdea stores the
 * API result before it signals success, so the success event can rely on that value.
 */
package com.dorvetor.homedecor.ui.screen.home

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.homedecor.data.DataManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

    /**
     * Set only when apiGenerateImage returns; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultResponse: String

    var isPaywallActive = false

    /**
     * A default Channel is rendezvous, so each send suspends until a collector takes the event,
     * and each event reaches just one collector.
     */
    private val homeEventChannel = Channel<HomeEvent>()
    val homeEvent: Flow<HomeEvent> = homeEventChannel.receiveAsFlow()

    fun renderNewIdea(body: RequestBody) {
        viewModelScope.launch {
            try {
                // The assignment happens before the success event is sent, so a collector reacting
                // to HandleRenderNewIdeaSuccess finds the result already set.
                resultResponse = dataManager.apiGenerateImage(body)
                handleRenderNewIdeaSuccess()
            } catch (e: Exception) {
                Log.e("Render error",e.message.toString())
                handleRenderNewIdeaFailed()
            }
        }
    }

    private fun handleRenderNewIdeaSuccess() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleRenderNewIdeaSuccess)
    }

    /**
     * Public as well as used internally, so the UI can also raise the failure event.
     */
    fun handleRenderNewIdeaFailed() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleRenderNewIdeaFailed)
    }

    fun handleGoUpgradePremium() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleGoUpgradePremium)
    }

    fun handleGoSetting() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleGoSetting)
    }

    fun handleRenderNewIdea() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleRenderNewIdea)
    }

    fun handlePickRandomPhoto() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandlePickRandomPhoto)
    }

    fun handleOpenGallery() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleOpenGallery)
    }


    fun handleOpenCamera() = viewModelScope.launch {
        homeEventChannel.send(HomeEvent.HandleOpenCamera)
    }

}
