/*
 * Supplies Glide bitmap transformations. Both getters build new instances on every access.
 */
package com.zalsavel.legacy.util

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideTransformations {

    /**
     * Center-crops first and then rounds the corners, since the transformations apply in array
     * order.
     */
    val backgroundPreviewTransform get() = arrayOf<Transformation<Bitmap>>(CenterCrop(), roundCorners2DpTransformation)
    /**
     * RoundedCornersTransformation takes radius then margin, here 4 and 0.
     */
    val roundCorners2DpTransformation: BitmapTransformation get() = RoundedCornersTransformation(4, 0)
}
