/*
 * Carries out attachment navigation from the bottom sheet fragment. Camera, preview and gallery
 * results come back to the fragment under codes 101, 102 and 103, which the view model's
 * onActivityResult expects.
 */
package com.zalsavel.feature.chat.presentation.attachment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.zalsavel.feature.chat.R
import com.zalsavel.feature.chat.presentation.preview.PreviewDialogFragment
import javax.inject.Inject

internal class LocalChatAttachmentNavigatorImpl @Inject constructor(
    private val fragment: ChatAttachmentBottomSheetDialog
) : LocalChatAttachmentNavigator {

    override fun openCamera(uri: Uri) {
        with(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) {
            // Starts only if some app can handle image capture; the photo is written to the given
            // Uri.
            if (resolveActivity(fragment.requireActivity().packageManager) != null) {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                fragment.startActivityForResult(this, 101)
            }
        }
    }

    override fun openGallery() {
        val openGalleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val pickIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, openGalleryIntent)
            putExtra(Intent.EXTRA_TITLE, fragment.getString(R.string.choose_from_gallery))
        }

        val activity = fragment.activity
        // The inner pick intent is resolved because a chooser always resolves; a detached fragment
        // has no activity and opens nothing.
        if (activity != null && openGalleryIntent.resolveActivity(activity.packageManager) != null) {
            fragment.startActivityForResult(pickIntent, 103)
        }
    }

    override fun openPreviewPhotoScreen(photoPath: String) =
        PreviewDialogFragment.showForResult(fragment, 102, photoPath)

    override fun popWithResult(absolutePath: String) {
        val intent = Intent()
        intent.putExtra("PhotoResult", absolutePath)

        // The path reaches the target fragment as a RESULT_OK result under "PhotoResult"; without
        // a target the sheet just dismisses.
        fragment.targetFragment?.onActivityResult(
            fragment.targetRequestCode,
            Activity.RESULT_OK,
            intent
        )

        fragment.dismiss()
    }
}
