package com.zalsavel.uicomponent.feature.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPremiumProgressBinding
import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PremiumProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPremiumProgressBinding =
        inflate(ViewPremiumProgressBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Renders the entity as a title, a hint, a progress bar, and a remaining value text.
     */
    @ModelProp
    fun setData(element: AdvantageElementUiEntity) {
        with(binding) {
            textTitle.text = element.title
            textHint.text = element.hint
            // The remaining text is set only when both values exist. Otherwise textProgressValue
            // is cleared.
            if (element.total != null && element.current != null) {
                // "%.0f" rounds to a whole number. For example, total 100 and current 37.4 give
                // 62.6, shown as "63". If current exceeds total, the result is negative.
                String.format(
                    "%.0f",
                    ((element.total?.toFloat() ?: 0f) - (element.current?.toFloat() ?: 0f))
                ).let {
                    textProgressValue.text = getString(
                        R.string.premium_progress_remain_value,
                        MoneyUtils.formatFloatingPointNumberString(it)
                    )
                }
            } else {
                textProgressValue.text = null
            }
            // The max is applied only when present. Progress is reset to 0 unless both values exist.
            element.total?.let { progress.setMax(it.toFloat()) }
            progress.setProgress(element.current?.takeIf { element.total != null }?.toFloat() ?: 0f)
        }
    }

    @ModelProp
    fun setDescriptionMaxLine(lines: Int) {
        binding.textHint.maxLines = lines
    }

    /**
     * Sets padding from [ViewSpaces] (dp values converted to px), defaulting to 0 when [spaces] is null.
     */
    @ModelProp
    fun setPadding(spaces: ViewSpaces?) {
        // The four sides are each converted from dp to px. A null spaces gives zero padding.
        setPadding(
            dpToPx(spaces?.left ?: 0),
            dpToPx(spaces?.top ?: 0),
            dpToPx(spaces?.right ?: 0),
            dpToPx(spaces?.bottom ?: 0)
        )
    }
}
