/*
 * Runs the image-generation request for the result screen and reports its outcome, along with
 * button actions, as one-shot events. renderNewIdea stores the API's string in resultResponse,
 * then emits success, or logs and emits failure. Each handle method launches a coroutine that
 * sends one ResultEvent to a channel read through resultEvent.
 */
package com.dorvetor.homedecor.ui.screen.result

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
class ResultViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {

    /**
     * With no capacity given, each send suspends in its own coroutine until a collector takes the
     * event.
     */
    private val resultEventChannel = Channel<ResultEvent>()
    val resultEvent: Flow<ResultEvent> = resultEventChannel.receiveAsFlow()

    /**
     * Reading it before a render succeeds throws; it is set before the success event is sent.
     */
    lateinit var resultResponse: String

    fun renderNewIdea(body: RequestBody) {
        viewModelScope.launch {
            try {
                resultResponse = dataManager.apiGenerateImage(body)
                handleRenderNewIdeaSuccess()
            } catch (e: Exception) {
                Log.e("Render error", e.message.toString())
                // Any failure of the API call lands here, leaving resultResponse at its previous
                // value or uninitialized.
                handleRenderNewIdeaFailed()
            }
        }
    }

    fun handleRenderNewIdea(): Job =
        viewModelScope.launch { resultEventChannel.send(ResultEvent.HandleRenderNewIdea) }

    private fun handleRenderNewIdeaSuccess(): Job =
        viewModelScope.launch { resultEventChannel.send(ResultEvent.HandleRenderNewIdeaSuccess) }

    fun handleRenderNewIdeaFailed(): Job =
        viewModelScope.launch { resultEventChannel.send(ResultEvent.HandleRenderNewIdeaFailed) }

    fun handleSaveImage(): Job =
        viewModelScope.launch { resultEventChannel.send(ResultEvent.HandleSaveImage) }

    fun handleShareImage(): Job =
        viewModelScope.launch { resultEventChannel.send(ResultEvent.HandleShareImage) }

    fun handleGoBack(): Job =
        viewModelScope.launch { resultEventChannel.send(ResultEvent.HandleGoBack) }

    fun handleGoUpgradePremium(): Job =
        viewModelScope.launch { resultEventChannel.send(ResultEvent.HandleGoUpgradePremium) }

}
