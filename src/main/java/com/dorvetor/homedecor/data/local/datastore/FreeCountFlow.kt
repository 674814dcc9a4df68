/*
 * Exposes the free count as a Flow<Int>. Each collect call collects the Preferences source again
 * through a new FreeCountCollector.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeCountFlow(private val source: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(FreeCountCollector(collector))
    }
}
