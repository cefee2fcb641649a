/*
 * Epoxy item view for one loyalty condition step, made of an index badge, a title, an optional
 * comment, an optional action link and a connector to the next step. Epoxy sets the index, the
 * connector flag, the progress and the click callback, then calls useProps. useProps derives every
 * widget's text, visibility and styling from those props in one pass. The badge styling read from
 * the layout at construction is the baseline that non-failed items return to.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.ItemIndicatorBinding
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyProgressUiEntity
import com.zalsavel.feature.loyalty.presentation.entities.getDetailsTitle
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionsDetailIndicatorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemIndicatorBinding =
        inflate(ItemIndicatorBinding::class, LayoutInflater.from(context), this, true)

    /**
     * These are captured right after inflation, before any bind changes them, so a recycled view
     * that last showed a failed item can get back the layout's own size, colors and tint.
     */
    private val defaultIndexTextSize = binding.textIndicatorIndex.textSize
    private val defaultIndexTextColors = binding.textIndicatorIndex.textColors
    private val defaultIndexBackgroundTint = binding.textIndicatorIndex.backgroundTintList

    /**
     * As a callback prop, it takes no part in model equality.
     */
    @set:CallbackProp
    var onActionClicked: ((LoyaltyProgressUiEntity) -> Unit)? = null

    @set:ModelProp
    var index: Int = 0

    @set:ModelProp
    var isConnectorVisible: Boolean = false

    /**
     * This prop is part of the model hash, so a change in progress makes Epoxy rebind this view.
     */
    @set:ModelProp
    lateinit var progress: LoyaltyProgressUiEntity

    @AfterPropsSet
    fun useProps() {

        with(binding) {

            textIndicatorTitle.text = progress.getDetailsTitle()

            textIndicatorComment.text = progress.comment
            textIndicatorComment.isVisible = progress.comment.isNotBlank()

            textIndicatorAction.text = if (progress is LoyaltyProgressUiEntity.Calendar) {
                getString(R.string.loyalty_execution_show_calendar)
            } else {
                getString(R.string.invoices_pay)
            }
            // The lambda reads progress when the click happens, so it reports whatever model is
            // bound at that moment. With no callback set, a click does nothing.
            textIndicatorAction.setOnSingleClickListener {
                onActionClicked?.invoke(progress)
            }

            // Calendar items always show the action. Other items show it only when status is not
            // FAILED and code is IBMB_PAYMENT or CREDIT_MIN_PAYMENT. For example, a FAILED
            // CREDIT_MIN_PAYMENT item hides it.
            textIndicatorAction.isVisible = when {
                progress is LoyaltyProgressUiEntity.Calendar -> true

                else -> {
                    val statusHasMoreOptions = when (progress.status) {
                        LoyaltyProgressUiEntity.Status.FAILED -> false
                        else -> true
                    }

                    val typeHasMoreOptions = when (progress.code) {
                        LoyaltyProgressUiEntity.Type.IBMB_PAYMENT,
                        LoyaltyProgressUiEntity.Type.CREDIT_MIN_PAYMENT -> true

                        else -> false
                    }

                    statusHasMoreOptions && typeHasMoreOptions
                }
            }



            // Both branches set size, color and tint, because a recycled view keeps whatever the
            // previous bind left. A failed item shows a cross in place of its index number.
            textIndicatorIndex.text = when {
                progress.status == LoyaltyProgressUiEntity.Status.FAILED -> {
                    textIndicatorIndex.textSize =
                        textIndicatorIndex.getDimension(R.dimen.icon_failed_text_size)
                    textIndicatorIndex.setTextColor(textIndicatorIndex.getColor(R.color.B22))
                    textIndicatorIndex.backgroundTintList =
                        ColorStateList.valueOf(textIndicatorIndex.getColor(R.color.B14))

                    "✕"
                }

                else -> {
                    // The saved size is in pixels, which is what TextView.getTextSize returns, so
                    // it is restored with the pixel unit rather than the default sp.
                    textIndicatorIndex.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultIndexTextSize)
                    textIndicatorIndex.setTextColor(defaultIndexTextColors)
                    textIndicatorIndex.backgroundTintList = defaultIndexBackgroundTint

                    index.toString()
                }
            }

            textIndicatorConnector.isVisible = isConnectorVisible
        }
    }
}
