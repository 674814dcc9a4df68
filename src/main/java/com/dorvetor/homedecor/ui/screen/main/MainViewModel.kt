/*
 * Holds the main screen's state in a Hilt-injected ViewModel. Persistent settings are read from
 * DataManager when the ViewModel is created, and each has a setter that writes back through
 * viewModelScope. Premium state, style and room lists, random image ids and the selected positions
 * live only in memory, as LiveData fields with getter and setter pairs. One-off events go out
 * through a channel exposed as a flow.
 */
package com.dorvetor.homedecor.ui.screen.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvetor.homedecor.data.DataManager
import com.dorvetor.homedecor.data.model.db.RoomObj
import com.dorvetor.homedecor.data.model.db.StyleObj
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    private val dataManager: DataManager
) : ViewModel() {
    /**
     * A Channel created with no capacity is a rendezvous channel, so a send suspends until a
     * collector takes the event. receiveAsFlow hands each event to just one collector rather than
     * to every one.
     */
    private val mainEventChannel = Channel<MainEvent>()
    val mainEvent = mainEventChannel.receiveAsFlow()

    /**
     * These getters run once, when the ViewModel is constructed, and each property keeps the
     * object returned at that moment.
     */
    val isFirstTimeInstall = dataManager.isFirstTimeInstall()
    val isFreemium = dataManager.isFreemium()
    /**
     * Each setter launches on viewModelScope and returns its Job, so a caller can join or cancel
     * it. The write may not have finished when the call returns, and it is cancelled if the
     * ViewModel is cleared first.
     */
    fun setFirstTimeInstall(isInstall: Boolean) = viewModelScope.launch {
        dataManager.setFirstTimeInstall(isInstall)
    }

    fun setFreemium(isFreemium: Boolean) = viewModelScope.launch {
        dataManager.setFreemium(isFreemium)
    }

    val countOpenApp = dataManager.getCountOpenApp()
    fun setCountOpenApp(number: Int) = viewModelScope.launch {
        dataManager.setCountOpenApp(number)
    }


    val countImageRendered = dataManager.getCountImageRendered()
    fun setCountImageRendered(count: Int) = viewModelScope.launch {
        dataManager.setCountImageRendered(count)
    }

    val isEnableAds = dataManager.isEnableAds()
    fun setEnableAds(enableAds: Boolean) = viewModelScope.launch {
        dataManager.setEnableAds(enableAds)
    }

    val isEnableTutorial = dataManager.isEnableTutorial()
    fun setEnableTutorial(enableTutorial: Boolean) = viewModelScope.launch {
        dataManager.setEnableTutorial(enableTutorial)
    }

    val ironAppKey = dataManager.getIronAppKey()
    fun setIronAppKey(ironAppKey: String) = viewModelScope.launch {
        dataManager.setIronAppKey(ironAppKey)
    }

    val ratePoint = dataManager.getRatePoint()
    fun setRatePoint(ratePoint: Int) = viewModelScope.launch {
        dataManager.setRatePoint(ratePoint)
    }

    val freeCount = dataManager.getFreeCount()
    fun setFreeCount(freeCount: Int) = viewModelScope.launch {
        dataManager.setFreeCount(freeCount)
    }

    val fullLoopStart = dataManager.getFullLoopStart()
    fun setFullLoopStart(start: Int) = viewModelScope.launch {
        dataManager.setFullLoopStart(start)
    }

    val fullLoopFrequency = dataManager.getFullLoopFrequency()
    fun setFullLoopFrequency(loop: Int) = viewModelScope.launch {
        dataManager.setFullLoopFrequency(loop)
    }

    val dataDate = dataManager.getDate()
    fun setDate(date: String) = viewModelScope.launch {
        dataManager.setDate(date)
    }

    val firstReview = dataManager.getFirstReview()
    fun setFirstReview(isReview: Boolean) = viewModelScope.launch {
        dataManager.setFirstReview(isReview)
    }


    /**
     * Unlike the values above, this is not persisted: it starts empty, so observers receive
     * nothing until setPremium runs, and it is lost when the ViewModel is cleared.
     */
    private val isPremium = MutableLiveData<Boolean>()
    fun getPremium(): LiveData<Boolean> = isPremium
    /**
     * Assigning LiveData.value must happen on the main thread, and the same holds for each setter
     * below.
     */
    fun setPremium(premium: Boolean) {
        isPremium.value = premium
    }

    private val dataStyleList = MutableLiveData<ArrayList<StyleObj>>()
    fun getDataStyleList(): LiveData<ArrayList<StyleObj>> = dataStyleList
    /**
     * The list is stored by reference. Changing it in place afterwards does not notify observers;
     * only another set call does.
     */
    fun setDataStyleList(list: ArrayList<StyleObj>) {
        dataStyleList.value = list
    }

    private val dataRoomList = MutableLiveData<ArrayList<RoomObj>>()
    fun getDataRoomList(): LiveData<ArrayList<RoomObj>> = dataRoomList
    fun setDataRoomList(list: ArrayList<RoomObj>) {
        dataRoomList.value = list
    }

    private val dataImagesRandom = MutableLiveData<ArrayList<Int>>()
    fun getDataImagesRandom(): LiveData<ArrayList<Int>> = dataImagesRandom
    fun setDataImagesRandom(list: ArrayList<Int>) {
        dataImagesRandom.value = list
    }

    /**
     * Positions are stored as given, and nothing here checks them against the sizes of the room or
     * style lists.
     */
    private val roomSelectedPos = MutableLiveData<Int>()
    fun getRoomSelectedPos(): LiveData<Int> = roomSelectedPos
    fun setRoomSelectedPos(pos: Int) {
        roomSelectedPos.value = pos
    }

    private val styleSelectedPos = MutableLiveData<Int>()
    fun getStyleSelectedPos(): LiveData<Int> = styleSelectedPos
    fun setStyleSelectedPos(pos: Int) {
        styleSelectedPos.value = pos
    }

}
