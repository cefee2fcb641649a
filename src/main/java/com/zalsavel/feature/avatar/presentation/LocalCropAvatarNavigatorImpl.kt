/*
 * Pops via the NavController, which is resolved lazily on the first pop rather than at injection.
 */
package com.zalsavel.feature.avatar.presentation

import androidx.navigation.NavController
import javax.inject.Inject
import toothpick.Lazy

class LocalCropAvatarNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCropAvatarNavigator {

    override fun pop() {
        navController.get().navigateUp()
    }
}
