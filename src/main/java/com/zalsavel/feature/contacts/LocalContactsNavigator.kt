/*
 * Lets the contacts screen go back, resolving its NavController lazily only when pop is first
 * called.
 */
package com.zalsavel.feature.contacts

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalContactsNavigator @Inject constructor(
    private val navController: Lazy<NavController>
) {

    fun pop() {
        navController.get().navigateUp()
    }
}
