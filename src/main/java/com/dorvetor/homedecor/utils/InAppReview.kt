package com.dorvetor.homedecor.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

object InAppReview {
    /**
     * Asks Google Play for the in-app review flow and launches it when granted. Play never tells
     * whether a review was left; a failed request (e.g. no Play Store) is only logged.
     */
    fun launchReviewFlow(activity: Activity) {
        try {
            val manager = ReviewManagerFactory.create(activity)
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    manager.launchReviewFlow(activity, task.result)
                } else {
                    Timber.e(task.exception, "In-app review request failed")
                }
            }
        } catch (e: RuntimeException) {
            Timber.e(e, "In-app review unavailable")
        }
    }
}
