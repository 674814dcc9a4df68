/*
 * Exposes the first-review flag as a Flow<Boolean>. Each collect call collects the source again
 * through a new FirstReviewCollector.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstReviewFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FirstReviewCollector(collector))
    }
}
