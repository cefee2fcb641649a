/*
 * Merges sources that appear in several operations into one source per id, joining their legacy
 * destinations, and returns them in the order each id was first seen.
 */
package com.zalsavel.legacy.data.repository.transfers.mapper

import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.Source

fun operationToSourcesMapper(operations: List<Operation>): List<Source> {
    val logicSources = HashMap<String, Source>()
    // HashMap keeps no stable order, so this list records first-seen ids for the result.
    val logicSourcesOrder = mutableListOf<String>()

    for (operation in operations) {
        for (source in operation.sources) {
            val logicSource = logicSources[source.id]
            if (logicSource == null) {
                logicSources[source.id] = source
                logicSourcesOrder.add(source.id)
                continue
            } else {
                // If id A comes with destinations [x] and later with [y], the result holds one A,
                // keeping the first copy's other fields, with destinations [x, y].
                val transferScheme = logicSource.legacyDestinations.toMutableList()
                transferScheme.addAll(source.legacyDestinations)
                logicSources[source.id] = logicSource.copy(legacyDestinations = transferScheme.toList())
            }
        }
    }

    // Every listed id has a map entry, so mapNotNull drops nothing here.
    return logicSourcesOrder.mapNotNull { logicSources[it] }
}
