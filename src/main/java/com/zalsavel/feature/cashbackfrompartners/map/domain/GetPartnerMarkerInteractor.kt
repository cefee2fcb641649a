/*
 * Loads a partner's image as a 40 dp round bitmap for a map marker and returns it as an RxJava
 * Single. Glide fetches and crops the image. On any load failure the Single switches to a bitmap
 * drawn from the default partner icon, so subscribers get an error only if that fallback also
 * fails. Threading is left to the injected ThreadScheduler.
 */
package com.zalsavel.feature.cashbackfrompartners.map.domain

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.single
import com.zalsavel.library.image.loader.submitToSingle
import com.zalsavel.library.presentation.extensions.toBitmap
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireDrawableCompat
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject

class GetPartnerMarkerInteractor @Inject constructor(
    private val context: Context,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * A null imgUrl goes to Glide as is, and any failure it reports is caught by the fallback
     * below. The 40 dp width and height are converted to pixels, so on a screen where 40 dp is 120
     * px the request asks for 120 by 120.
     */
    operator fun invoke(imgUrl: String?): Single<Bitmap> = Glide
        .with(context)
        .asBitmap()
        .load(imgUrl)
        .placeholder(R.drawable.image_partner_avatar_skeleton)
        .fitCenter()
        .circleCrop()
        .submitToSingle(
            context.dpToPx(40),
            context.dpToPx(40)
        )
        .onErrorResumeNext { defaultMarkerOnError(it) }
        .scheduleIoToUi(threadScheduler)

    // Falls back to the default partner icon when the image cannot be loaded
    private fun defaultMarkerOnError(throwable: Throwable): SingleSource<Bitmap> = single {
        // The fallback has no further recovery, so an exception raised while building this bitmap
        // reaches subscribers.
        context
            .requireDrawableCompat(R.drawable.icon_cashback_from_partner_default)
            .toBitmap()
    }
}
