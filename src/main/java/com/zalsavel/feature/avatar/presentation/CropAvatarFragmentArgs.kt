/*
 * Carries the crop screen's navigation arguments and converts them to and from a Bundle under
 * fixed keys.
 */
package com.zalsavel.feature.avatar.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CropAvatarFragmentArgs(
    val imageUri: String,
    val shouldDeleteImage: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("image_uri", this@CropAvatarFragmentArgs.imageUri)
        putBoolean("should_delete_image", this@CropAvatarFragmentArgs.shouldDeleteImage)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CropAvatarFragmentArgs {
            bundle.classLoader = CropAvatarFragmentArgs::class.java.classLoader
            val imageUri: String
            // image_uri must be present and non-null, otherwise IllegalArgumentException is
            // thrown; should_delete_image falls back to false when absent.
            if (bundle.containsKey("image_uri")) {
                imageUri = bundle.getString("image_uri") ?: throw IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue")
            }
            // A bundle holding only image_uri yields shouldDeleteImage = false, matching the
            // constructor default.
            return CropAvatarFragmentArgs(imageUri, if (bundle.containsKey("should_delete_image")) bundle.getBoolean("should_delete_image") else false)
        }
    }
}
