package com.example.basemvvm.utils

/** Told by [AdHelper] when the ad step is over, whether an ad was shown or not. */
interface IAdHelperListener {
    fun adHelperOnCompleted()
}
