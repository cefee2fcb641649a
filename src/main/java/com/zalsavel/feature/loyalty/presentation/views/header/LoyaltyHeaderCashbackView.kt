/*
 * A full-width Epoxy view with a title line and a condition line, each ending in a tinted bonus
 * icon. Both text props turn null or blank input into null. Any other input goes through
 * appendOpenbonusText, which follows the text with a fresh two-character spannable whose last
 * character carries an image span. The icon size is computed once, on first use, but the drawable
 * and the span are rebuilt on every read of openbonusText, so each line gets its own instances.
 * conditionVisible only shows or hides the condition view and leaves its text unchanged.
 */
package com.zalsavel.feature.loyalty.presentation.views.header

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyHeaderCashbackBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class LoyaltyHeaderCashbackView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ItemLoyaltyHeaderCashbackBinding>(attachToRoot = true)

    // The icon is square: this one value is used as both the width and the height of the drawable
    // bounds.
    private val openbonusIconSize: Int by androidLazy {
        getDimension(R.dimen.loyalty_size_13dp).toInt()
    }

    // Two spaces: the last one is replaced by the bonus icon.
    private val openbonusText: SpannableString
        get() {
            // mutate gives this drawable its own state, so the tint set below does not spread to
            // other users of the same resource. The !! throws if the drawable cannot be loaded.
            val drawable = getDrawable(R.drawable.icon_12_openbonus)!!.mutate()
                .apply {
                    setTint(requireColorFromAttr(R.attr.color_text_inverted))
                    setBounds(0, 0, openbonusIconSize, openbonusIconSize)
                }

            return SpannableString("  ").also { string ->
                string.setSpan(
                    ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                    string.length - 1,
                    string.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    @set:TextProp
    var title: CharSequence?
        get() = binding.textTitle.text
        set(value) {
            // Blank input such as "   " becomes null, which clears the text view instead of
            // showing an icon after empty space.
            binding.textTitle.text = value?.takeIf { !it.isBlank() }?.let(::appendOpenbonusText)
        }

    @set:TextProp
    var condition: CharSequence?
        get() = binding.textCondition.text
        set(value) {
            binding.textCondition.text = value?.takeIf { !it.isBlank() }?.let(::appendOpenbonusText)
        }

    @set:ModelProp
    var conditionVisible: Boolean
        get() = binding.textCondition.isVisible
        set(value) {
            binding.textCondition.isVisible = value
        }

    init {
        val verticalPadding = getDimension(R.dimen.loyalty_size_8dp).toInt()
        val horizontalPadding = getDimension(R.dimen.loyalty_size_16dp).toInt()
        updatePadding(
            left = horizontalPadding,
            top = verticalPadding,
            right = horizontalPadding,
            bottom = verticalPadding
        )
    }

    // For example, "Cashback 5%" is shown as "Cashback 5% " followed by the icon. The builder is
    // copied into an immutable SpannedString.
    private fun appendOpenbonusText(text: CharSequence): SpannedString = SpannedString(
        SpannableStringBuilder()
            .append(text)
            .append(openbonusText)
    )
}
