/*
 * Keeps the test-host flag in session memory, and the flag reads false until something sets it.
 */
package com.zalsavel.feature.testhost.selection.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import javax.inject.Inject

class TestHostSelectionInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory,
) : TestHostSelectionStorage {

    private val sessionValues = sessionMemory.withDefaultMutable { false }

    override var shouldSelectTestHost: Boolean by sessionValues
}
