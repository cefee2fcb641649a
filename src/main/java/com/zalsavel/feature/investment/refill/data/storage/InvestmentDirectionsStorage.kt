/*
 * Contract for storing investment directions, looked up by code string and replaced singly or as a
 * whole list.
 */
package com.zalsavel.feature.investment.refill.data.storage

import com.zalsavel.legacy.model.app.investments.Direction

interface InvestmentDirectionsStorage {
    val all: List<Direction>

    fun isEmpty(): Boolean

    fun getValue(code: String): Direction

    fun set(direction: Direction)

    fun clear()

    fun setAll(directions: List<Direction>)
}
