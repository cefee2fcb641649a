/*
 * Implements screen popping by navigating up on a NavController that is resolved only when pop
 * runs.
 */
package com.zalsavel.feature.presentation.autocomplete

import androidx.navigation.NavController
import toothpick.Lazy
import javax.inject.Inject

/**
 * Navigates back using a lazily injected [NavController].
 */
class LocalAutoCompleteNavigatorImpl @Inject constructor(

    private val navController: Lazy<NavController>

) : LocalAutoCompleteNavigator {

    override fun pop() {
        // get() resolves the lazy controller on first use.
        navController.get().navigateUp()
    }
}
