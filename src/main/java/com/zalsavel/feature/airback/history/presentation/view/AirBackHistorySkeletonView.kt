/*
 * Placeholder view that inflates a fixed skeleton layout under the AirBack black style and starts
 * the loading state of its seven skeleton views as soon as it is constructed. It has no props, so
 * its Epoxy models carry no data and every instance looks the same.
 */
package com.zalsavel.feature.airback.history.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.view.ContextThemeWrapper

import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.airback.R
import com.zalsavel.feature.airback.databinding.ViewHistorySkeletonBinding
import com.zalsavel.library.presentation.extensions.inflate

import kotlin.jvm.JvmOverloads

/**
 * autoLayout makes Epoxy give the view match-parent width and wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AirBackHistorySkeletonView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate(
            ViewHistorySkeletonBinding::class,
            LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme_AirBack_Black)),
            this,
            true,
        ).apply {
            // Loading starts inside the property initializer, so it runs once per view instance,
            // and nothing here starts it again on a later bind.
            skeletonAirbackHeader.startLoading()
            skeletonAirbackTitle.startLoading()
            skeletonAirbackTitle2.startLoading()
            skeletonAirbackTitle3.startLoading()
            skeletonAirbackCoupon1.startLoading()
            skeletonAirbackCoupon2.startLoading()
            skeletonAirbackCoupon3.startLoading()
        }
}
