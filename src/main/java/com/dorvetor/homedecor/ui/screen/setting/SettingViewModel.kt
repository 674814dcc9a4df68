/*
 * Turns settings-screen actions into one-shot events: each handler launches a coroutine in
 * viewModelScope that sends a SettingEvent into a channel, and the UI collects settingEvent to act
 * on it. isFreemium is passed straight through from DataManager for the screen to observe.
 */
package com.dorvetor.homedecor.ui.screen.setting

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

@HiltViewModel
class SettingViewModel @Inject constructor(
	private val dataManager: DataManager
) : ViewModel() {
	//region Event
	private val settingEventChannel = Channel<SettingEvent>()
	/**
	 * receiveAsFlow hands each event to a single collector and never replays it, so an event taken
	 * by one collector is gone for any other.
	 */
	val settingEvent: Flow<SettingEvent> = settingEventChannel.receiveAsFlow()
	//endregion

	val isFreemium: Flow<Boolean> = dataManager.isFreemium()

	//region Handle
	fun handleGoBack(): Job = viewModelScope.launch {
		// The channel has no buffer, so send suspends until the UI collects; if the ViewModel is
		// cleared first, the launched job is cancelled and the event is dropped.
		settingEventChannel.send(SettingEvent.HandleGoBack)
	}

	fun handleRateApp(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleRateApp)
	}

	fun handleShareApp(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleShareApp)
	}

	fun handleSendFeedback(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleSendFeedback)
	}

	fun handleGoTutorial(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleGoTutorial)
	}

	fun handleGoPremiumUpgrade(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleGoPremiumUpgrade)
	}

	fun handleSeeMySubscription(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleSeeMySubscription)
	}

	fun handleOpenTerms(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleOpenTerms)
	}

	fun handleOpenPrivacy(): Job = viewModelScope.launch {
		settingEventChannel.send(SettingEvent.HandleOpenPrivacy)
	}
	//endregion
}
