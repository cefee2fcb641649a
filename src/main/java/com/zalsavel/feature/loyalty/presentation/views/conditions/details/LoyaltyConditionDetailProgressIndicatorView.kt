/*
 * This is an Epoxy view that shows a title above a progress indicator. The max and progress props
 * are only stored when Epoxy sets them. After all props are bound, postBindSetup copies both
 * values onto the indicator together. The title text is a required, non-null prop.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyConditionDetailProgressIndicatorBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionDetailProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ItemLoyaltyConditionDetailProgressIndicatorBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    /**
     * Both values default to 0 and do nothing until postBindSetup runs.
     */
    @set:ModelProp
    var max: Int = 0

    @set:ModelProp
    var progress: Int = 0

    init {
        orientation = VERTICAL
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
    }

    @AfterPropsSet
    fun postBindSetup() {
        binding.progressIndicator.apply {
            // Max is assigned before progress, so the new progress meets the new upper bound
            // rather than the one from the previous bind.
            this.max = this@LoyaltyConditionDetailProgressIndicatorView.max
            this.progress = this@LoyaltyConditionDetailProgressIndicatorView.progress
        }
    }

    @TextProp
    fun setProgressText(value: CharSequence) {
        binding.textTitle.text = value
    }

    val progressText: CharSequence
        get() = binding.textTitle.text
}
