/*
 * Shows the picked image for cropping, turned by its EXIF orientation, and hands either the
 * cropped bitmap or a cancel to the view model. The view model comes from the injected scope in
 * installScope, which must run before the click listeners fire. When the arguments mark the image
 * as temporary, its file is removed on final destroy but not on a configuration change.
 */
package com.zalsavel.feature.avatar.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.fragment.navArgs
import com.davemorrissey.labs.subscaleview.ImageSource
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.avatar.R
import com.zalsavel.feature.avatar.databinding.FragmentCropAvatarBinding
import com.zalsavel.feature.avatar.di.AvatarScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import java.io.File
import java.net.URI
import javax.inject.Inject
import timber.log.Timber

class CropAvatarFragment @Inject internal constructor(
    private val scope: AvatarScope
) : BaseFragment(R.layout.fragment_crop_avatar) {

    override val navigationArguments: CropAvatarFragmentArgs by navArgs()

    private lateinit var viewModel: CropAvatarViewModel

    private val binding: FragmentCropAvatarBinding by viewBinding()

    private fun initViews() = with(binding) {
        imageAvatar.setImage(ImageSource.uri(navigationArguments.imageUri))
        imageAvatar.setPanLimit(PAN_LIMIT_CENTER)
        imageAvatar.setRotation(
            readImageRotation(navigationArguments.imageUri)
        )
    }

    /**
     * Maps the EXIF orientation tag to degrees, e.g. ORIENTATION_ROTATE_90 gives 90; a missing
     * tag, an unmatched value or an unreadable stream gives 0.
     */
    private fun readImageRotation(imageUri: String): Float {
        val inputStream = try {
            activity
                ?.contentResolver
                ?.openInputStream(Uri.parse(imageUri))
        } catch (e: Exception) {
            Timber.e(e)
            null
        } ?: return 0f

        // use closes the stream once the EXIF data has been read.
        val exif = inputStream.use { ExifInterface(it) }

        return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_270 -> 270F
            ExifInterface.ORIENTATION_ROTATE_180 -> 180F
            ExifInterface.ORIENTATION_ROTATE_90 -> 90F
            else -> 0F
        }
    }

    private fun bindClickListeners() = with(binding) {
        buttonApply.setOnSingleClickListener {
            viewModel.applyAvatarRequested(avatar = imageAvatar.getCroppedImage())
        }
        buttonCancel.setOnSingleClickListener {
            viewModel.cancelRequested()
        }
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(CropAvatarViewModel::class.java, null)
        }
    }

    override fun onDestroy() {
        // isChangingConfigurations is checked so that a rotation does not delete a file the
        // recreated fragment still needs; a missing activity counts as not changing.
        if (navigationArguments.shouldDeleteImage && activity?.isChangingConfigurations != true) {
            try {
                // File(URI) accepts only file URIs; any exception it throws is logged and
                // destruction continues.
                File(URI.create(navigationArguments.imageUri)).delete()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        bindClickListeners()
    }

    companion object {
        private const val PAN_LIMIT_CENTER = 3
    }
}
