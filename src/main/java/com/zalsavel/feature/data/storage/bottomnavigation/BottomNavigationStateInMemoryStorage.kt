/*
 * Keeps the bottom-navigation viewed flag in app memory; it reads false until it is first
 * assigned.
 */
package com.zalsavel.feature.data.storage.bottomnavigation

import com.zalsavel.base.data.storage.AppMemory

import javax.inject.Inject

internal class BottomNavigationStateInMemoryStorage @Inject constructor(
    appMemory: AppMemory
) : BottomNavigationStateStorage {

    private val store = appMemory.withDefaultMutable { false }

    override var viewed: Boolean by store
}
