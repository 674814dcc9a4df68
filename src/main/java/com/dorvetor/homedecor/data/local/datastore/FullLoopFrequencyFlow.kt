/*
 * Exposes the full-loop frequency as a Flow<Int>. Each collect call collects the source again
 * through a new FullLoopFrequencyCollector.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FullLoopFrequencyFlow(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FullLoopFrequencyCollector(collector))
    }
}
