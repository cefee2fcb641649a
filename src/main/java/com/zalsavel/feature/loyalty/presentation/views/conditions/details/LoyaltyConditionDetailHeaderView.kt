/*
 * This is the Epoxy header view of a loyalty condition detail. It is a vertical stack of title,
 * subtitle, description and comment text views, inflated from a view binding. Text and visibility
 * are separate props, so hiding a line keeps its text. The read-only properties read back whatever
 * the child views currently hold, not the values the model passed in. The title has no visibility
 * setter here.
 */
package com.zalsavel.feature.loyalty.presentation.views.conditions.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.loyalty.databinding.ItemLoyaltyConditionDetailHeaderBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionDetailHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attach set to true, so its views become direct children of this
     * LinearLayout. It runs before init, because initializers run in declaration order.
     */
    private val binding = ItemLoyaltyConditionDetailHeaderBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    init {
        orientation = VERTICAL
        // There are 16 dp on every side, for example 48 px at a density of 3.0.
        val padding = dpToPx(16)
        setPadding(padding, padding, padding, padding)
    }

    @TextProp
    fun setComment(value: CharSequence?) {
        binding.textComment.text = value
    }

    @ModelProp
    fun setCommentVisible(value: Boolean) {
        // False means GONE, so a hidden line takes no space in the vertical stack.
        binding.textComment.isVisible = value
    }

    @TextProp
    fun setDescription(value: CharSequence?) {
        binding.textDescription.text = value
    }

    @ModelProp
    fun setDescriptionVisible(value: Boolean) {
        binding.textDescription.isVisible = value
    }

    @TextProp
    fun setSubTitle(value: CharSequence?) {
        binding.textSubtitle.text = value
    }

    @ModelProp
    fun setSubTitleVisible(value: Boolean) {
        binding.textSubtitle.isVisible = value
    }

    @TextProp
    fun setTitle(value: CharSequence?) {
        binding.textTitle.text = value
    }

    /**
     * These getters return the text view's current text, which can differ in type from the
     * CharSequence that was passed to the setter.
     */
    val comment: CharSequence?
        get() = binding.textComment.text

    val description: CharSequence?
        get() = binding.textDescription.text

    val subTitle: CharSequence?
        get() = binding.textSubtitle.text

    val title: CharSequence?
        get() = binding.textTitle.text

    /**
     * This is true only while the view is VISIBLE. INVISIBLE and GONE both read as false.
     */
    val isCommentVisible
        get() = binding.textComment.isVisible

    val isDescriptionVisible
        get() = binding.textDescription.isVisible

    val isSubTitleVisible
        get() = binding.textSubtitle.isVisible
}
