/*
 * Exposes the IronAppKey string as a Flow<String>. Each collect call collects the source again
 * through a new IronAppKeyCollector.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IronAppKeyFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(IronAppKeyCollector(collector))
    }
}
