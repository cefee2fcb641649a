/*
 * Epoxy-driven card that binds an IsghViewState onto its inflated layout and forwards taps on the
 * layout root to a settable callback. Epoxy supplies onClick and the state through the annotated
 * setters, and calls clearListener when the view is recycled, so a reused view does not keep an
 * earlier item's callback. The listener installed in init reads onClick only when a tap happens,
 * so assigning a new callback needs no re-registration.
 */
package com.zalsavel.design.kit.investment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.design.kit.DesignKitComponent
import com.zalsavel.design.kit.R
import com.zalsavel.design.kit.databinding.ViewIsghBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@SoftDeprecated(message = "Необходимо разбить установку стейта на мелкие функции и указать ссылку на фигму")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class IsghView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DesignKitComponent {

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    private val binding: ViewIsghBinding

    init {
        // Inflates the layout attached to this view; setState reaches every child only through
        // this binding.
        binding = inflate(ViewIsghBinding::class, LayoutInflater.from(this.context), this, true)
        elevation = getDimension(R.dimen.common_view_elevation)
        // With clipping turned off on both children and padding, children may draw outside this
        // view's bounds and padding area.
        clipChildren = false
        clipToPadding = false

        binding.root.setOnSingleClickListener { onClick?.invoke() }
    }

    @OnViewRecycled
    fun clearListener() {
        onClick = null
    }

    @ModelProp
    fun setState(state: IsghViewState) {
        binding.imageIsgh.setImageResource(state.imageRes)
        binding.textAmount.text = state.amount
        binding.textProgramDuration.text = state.programDuration
        // The duration line hides only when programDuration is null, so an empty string still
        // leaves it visible.
        binding.textProgramDuration.isVisible = state.programDuration != null
        binding.textName.text = state.programName
        binding.textStatus.text = state.status
        // An expired payment colours the status text with the danger attribute colour, otherwise
        // with the primary text colour.
        @ColorInt val color = requireColorFromAttr(
            if (state.paymentIsExpired) R.attr.color_text_danger else R.attr.color_text_primary
        )
        binding.textStatus.setTextColor(color)
        // The bar shows only when both max and successful progress are present; for example max 12
        // and successfulProgress 5 show 5 of 12, while a null max hides the bar.
        if (state.progressMax != null && state.successfulProgress != null) {
            binding.progressBar.max = state.progressMax
            binding.progressBar.progress = state.successfulProgress
            binding.progressBar.isVisible = true
        } else {
            binding.progressBar.isVisible = false
        }
        // Secondary progress is written even when the bar is hidden, with a null progress falling
        // back to 0.
        binding.progressBar.secondaryProgress = state.progress ?: 0
    }
}
