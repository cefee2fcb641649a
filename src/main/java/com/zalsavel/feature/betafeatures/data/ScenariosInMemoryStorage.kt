/*
 * Keeps the test scenario names in a list provided by SessionMemory, and every read and write goes
 * through it.
 */
package com.zalsavel.feature.betafeatures.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.list
import javax.inject.Inject

internal class ScenariosInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : ScenariosStorage {

    private val abScenarios by memory.list<String>()

    override fun isEmpty(): Boolean {
        return abScenarios.isEmpty()
    }

    override fun getAll(): List<String> {
        return abScenarios
    }

    /**
     * The list is cleared and then filled again, so after the call it matches the input list
     * exactly.
     */
    override fun setAll(scenarios: List<String>) {
        abScenarios.clear()
        abScenarios.addAll(scenarios)
    }
}
