/*
 * Shows a conversion rate with loading and error states, plus a promo rate block, as an Epoxy row.
 * setState picks the delegate's view group from the status and always forwards the promote state
 * to the promo view. Reload and promo clicks go to whichever listener is set when the click
 * happens. Optional props retint the progress bar, the reload icon and the promo view from a theme
 * attribute, and set the elevation.
 */
package com.zalsavel.uicomponent.feature.conversion

import android.content.Context
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColorResFromAttr
import com.zalsavel.library.resources.extensions.getColorStateListFromAttr
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewConversionFieldBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ConversionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewConversionFieldBinding =
        inflate(
            ViewConversionFieldBinding::class,
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Groups the views by state: the rate container for content, the progress bar for loading and
     * the error container for error.
     */
    private val viewStateDelegate = binding.run {
        ViewStateDelegateImpl(
            contentViews = listOf(containerConversion),
            loadingViews = listOf(conversionProgressBar),
            errorViews = listOf(conversionContainerError)
        )
    }

    /**
     * Every forwarded click uses a safe call, so clicks made before a listener is set do nothing.
     */
    @set:CallbackProp
    var listener: ConversionViewListener? = null

    init {
        dpToPx(16).let { padding ->
            setPadding(padding, padding, padding, padding)
        }
        setBackgroundColor(requireColorFromAttr(R.attr.color_gray_10))
        setupListeners()
    }

    private fun setupListeners() {
        binding.conversionButtonReload.setOnSingleClickListener {
            listener?.onRetryClick()
        }
        binding.run {
            // The error text is set once at construction; setState never changes it.
            conversionTextError.setText(R.string.conversion_rate_unavailable_error)

            promoRate.setListener(object : PromoteRateViewListener {

                override fun onReloadClick() {
                    listener?.onReloadPreferentialRatesClick()
                }

                override fun onVolumeClick(volume: Money) {
                    listener?.onVolumeClick(volume)
                }
            })
        }
    }

    @ModelProp
    fun setState(state: ConversionViewState) {
        // Content also writes its text through showRateContent. Loading and Error only switch the
        // delegate and leave textConversion unchanged.
        when (state.status) {
            is ConversionFieldStatus.Content -> showRateContent(state.status)
            ConversionFieldStatus.Loading -> viewStateDelegate.showLoading()
            ConversionFieldStatus.Error -> viewStateDelegate.showError()
        }

        // This runs on every bind whatever the status, so the promo block updates even while the
        // rate is loading or failed.
        binding.promoRate.setState(state.promoteState)
    }

    private fun showRateContent(content: ConversionFieldStatus.Content) {
        viewStateDelegate.showContent()

        binding.textConversion.setText(content.rateText)
    }

    @ModelProp
    fun setColorAttr(@AttrRes colorAttr: Int) {
        // Resources.ID_NULL means no attribute was given; in that case the current tints are kept.
        if (colorAttr == Resources.ID_NULL) return

        val colorStateList = getColorStateListFromAttr(colorAttr)
        binding.apply {
            conversionProgressBar.indeterminateTintList = colorStateList
            conversionButtonReload.let {
                it.imageTintList = colorStateList
            }
            // The promo view takes a color resource, not a state list, so the attribute is
            // resolved to its resource id.
            promoRate.setColorRes(getColorResFromAttr(colorAttr))
        }
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // ID_NULL resets the elevation to 0 rather than keeping the old value, unlike
        // setColorAttr.
        elevation = if (resId == Resources.ID_NULL) {
            0f
        } else {
            getDimension(resId)
        }
    }

    companion object
}
