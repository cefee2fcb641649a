/*
 * Checks an image's pixel size from its EXIF header and shows an error on the fragment when the
 * image is unreadable, too small or too large. It also launches an image chooser that offers
 * gallery picking alongside generic content pickers.
 */
package com.zalsavel.base.presentation.extensions

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

import androidx.exifinterface.media.ExifInterface

import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.fragment.BaseFragment

import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

fun BaseFragment.isAcceptableImageSize(imageUri: Uri): Boolean {
  val exif = try {
    checkNotNull(requireActivity().contentResolver?.openInputStream(imageUri)).use {
      ExifInterface(it)
    }
  } catch (t: Exception) {
    Timber.e(t)
    showError(R.string.error_image_general)
    return false
  }
  // A missing tag reads as 0 and passes the too-small check. An image with neither tag is
  // accepted.
  val width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
  val height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
  // Orientation does not matter: 6000 x 5000 passes (min 5000, max 6000), but 6000 x 6000 fails
  // because its smaller side exceeds 5669.
  return when {
    // Smallest accepted side is 240 px
    width in 1 until 240 || height in 1 until 240 -> {
      showError(R.string.error_image_is_too_small)
      false
    }
    // Largest accepted sides are 5669 x 7557 px
    min(width, height) <= 5669 && max(width, height) <= 7557 -> true
    else -> {
      showError(R.string.error_image_is_too_big)
      false
    }
  }
}

fun BaseFragment.startImageChooser(requestCode: Int) {
  val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
    .setType("image/*")
  val gallerySelectionIntent = Intent(
    Intent.ACTION_PICK,
    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
  ).apply { type = "image/*" }
  startActivityForResult(
    Intent.createChooser(getContentIntent, getString(R.string.choose_from_gallery)).apply {
      // The gallery ACTION_PICK intent appears as an extra choice next to the apps that answer
      // GET_CONTENT.
      putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(gallerySelectionIntent))
    },
    requestCode
  )
}
