/*
 * Pairs an image type code and optional URL with a bitmap that defaults to null.
 */
package com.elvevan.android.push_lite.notification.entity

import android.graphics.Bitmap
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal data class ImageMetaData(val type: Int, val url: String?, val bitmap: Bitmap? = null)
