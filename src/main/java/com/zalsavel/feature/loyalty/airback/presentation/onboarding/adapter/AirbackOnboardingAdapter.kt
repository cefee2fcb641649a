/*
 * Feeds a fixed list of onboarding slides to a RecyclerView, one view holder per slide, each wired
 * to the same close callback. Indicator progress pushed through updateIndicatorState is kept in
 * one shared field and handed to every holder when it binds.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.loyalty.airback.databinding.ViewAirbackOnboardingSlideBinding
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.entity.AirbackOnboardingSlidesUiEntity
import com.zalsavel.feature.loyalty.airback.presentation.onboarding.view.AirbackOnboardingViewHolder
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState

class AirbackOnboardingAdapter(
    private val data: List<AirbackOnboardingSlidesUiEntity>,
    private val closeClickListener: () -> Unit
) : RecyclerView.Adapter<AirbackOnboardingViewHolder>() {

    /**
     * Stays null until the first updateIndicatorState call, so slides bound before that get no
     * indicator state.
     */
    private var indicatorState: AutoSliderIndicatorViewState? = null

    override fun getItemCount() = data.size

    fun updateIndicatorState(state: AutoSliderIndicatorViewState) {
        indicatorState = state
        // Only the current slide is rebound; other slides keep the state they were last bound with
        // until they bind again.
        notifyItemChanged(state.currentSlide)
    }

    override fun onBindViewHolder(holder: AirbackOnboardingViewHolder, position: Int) {
        holder.setData(data[position], indicatorState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirbackOnboardingViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val binding = ViewAirbackOnboardingSlideBinding::class.inflate(
            layoutInflater,
            parent,
            false
        )

        return AirbackOnboardingViewHolder(context, binding, closeClickListener)
    }
}
