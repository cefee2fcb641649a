/*
 * Opens the avatar crop graph, packing the image URI and the delete flag into generated fragment
 * arguments.
 */
package com.zalsavel.feature.avatar

import androidx.navigation.NavController
import com.zalsavel.app.avatar.AvatarNavigator
import com.zalsavel.feature.avatar.presentation.CropAvatarFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

internal class AvatarNavigatorImpl @Inject constructor(private val navController: Lazy<NavController>) : AvatarNavigator {

    override fun pushCropAvatarScreen(imageUri: String, shouldDeleteImage: Boolean) {
        // Lazy defers fetching the NavController until a navigation is actually requested.
        navController.get().navigate(R.id.crop_avatar_graph, CropAvatarFragmentArgs(imageUri, shouldDeleteImage).toBundle())
    }
}
