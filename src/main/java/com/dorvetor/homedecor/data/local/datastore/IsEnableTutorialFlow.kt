/*
 * Adapts a Preferences flow into a Boolean flow of the enable-tutorial flag.
 */
package com.dorvetor.homedecor.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsEnableTutorialFlow(
    private val dataStoreFlow: Flow<Preferences>
) : Flow<Boolean> {
    /**
     * Each collect wraps the caller in a new IsEnableTutorialCollector, so one Boolean is emitted
     * per upstream snapshot.
     */
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) = dataStoreFlow.collect(IsEnableTutorialCollector(collector))
}
