/*
 * Accepts a whole list of accumulations to store in one call.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation

interface LegacyAccumulationStorage {
    fun setAll(accumulations: List<Accumulation>)
}
