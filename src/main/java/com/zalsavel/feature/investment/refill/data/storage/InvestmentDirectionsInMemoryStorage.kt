/*
 * Keeps investment directions in a session-memory map keyed by each direction's code name, so
 * lookups, listing and bulk replacement all share one store.
 */
package com.zalsavel.feature.investment.refill.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.map
import com.zalsavel.legacy.model.app.investments.Direction
import javax.inject.Inject

internal class InvestmentDirectionsInMemoryStorage @Inject constructor(memory: SessionMemory) : InvestmentDirectionsStorage {

    private val directions by memory.map<String, Direction>()

    override fun getValue(code: String): Direction = directions.getValue(code)

    override fun set(direction: Direction) {
        // The key comes from the direction itself, so storing another direction with the same code
        // replaces the earlier one.
        directions[direction.code.name] = direction
    }

    override val all: List<Direction>
        get() = directions.values.toList()

    override fun isEmpty(): Boolean = directions.isEmpty()

    override fun clear() = directions.clear()

    override fun setAll(directions: List<Direction>) {
        // Clearing first ensures directions missing from the new list do not survive; duplicate
        // codes in the list keep the last one.
        this.directions.clear()
        this.directions.putAll(directions.map { it.code.name to it })
    }
}
