/*
 * Defines an Epoxy model view whose report data and three callbacks are set through its generated
 * model. Taps, close-button taps and window attachment are forwarded to the nullable callbacks.
 */
package com.zalsavel.feature.newyear.report.presentation.slide

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.newyear.report.databinding.ViewProductNewYearReportBinding
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

/**
 * The new-year report's slide of the products slider: its picture, title and text; a tap opens
 * the report, the cross asks to close it, and the slide reports each time it is shown.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NewYearReportView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ProportionalConstraintLayout(context, attrs) {

    var onReportClickListener: (() -> Unit)? = null
        @CallbackProp set
    var onCloseReportListener: (() -> Unit)? = null
        @CallbackProp set
    var onSliderShownListener: (() -> Unit)? = null
        @CallbackProp set

    // Created once at construction, so the init block can wire the close button straight away.
    private val binding = inflate<ViewProductNewYearReportBinding>(true)

    init {
        // The listeners are read at click time, so callbacks the model sets after construction
        // still take effect; while a callback is null the tap does nothing.
        setOnSingleClickListener { onReportClickListener?.invoke() }
        binding.slideNewYearReportButtonClose.setOnSingleClickListener { onCloseReportListener?.invoke() }
    }

    // Epoxy calls this with the model's report on each bind, refreshing title, text and picture
    // from it.
    @ModelProp
    fun setNewYearReport(newYearReport: NewYearReport) {
        binding.slideNewYearReportTitle.text = newYearReport.title
        binding.slideNewYearReportText.text = newYearReport.text
        binding.slideNewYearReportImage.loadImage(newYearReport.imageUrl)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs on every attach, including each time a recycled slide scrolls back into view,
        // so the callback may fire many times; the widget limits its analytics to once per
        // session.
        onSliderShownListener?.invoke()
    }
}
