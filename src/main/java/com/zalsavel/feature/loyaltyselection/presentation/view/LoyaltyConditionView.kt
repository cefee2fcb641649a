/*
 * Renders one loyalty condition as a row in an Epoxy list. The generated model sets condition,
 * isPlusVisible and itemClickListener, and once every prop is set, useProps binds them to the
 * inflated layout. Rule lines are built by createRuleString and joined with a bold black separator
 * into one styled text. Clicks on the row report the current condition back through the callback.
 */
package com.zalsavel.feature.loyaltyselection.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.databinding.ItemLoyaltyConditionBinding
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyConditionUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltyRuleUiEntity
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.legacy.util.text.parseTags
import com.zalsavel.legacy.util.text.stylize
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LoyaltyConditionView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated and attached to this layout at construction, so the bindings exist before any prop
    // arrives.
    private val binding = this.inflate<ItemLoyaltyConditionBinding>(true)

    // Must be set before useProps runs, or reading it throws.
    @ModelProp
    lateinit var condition: LoyaltyConditionUiEntity

    @set:ModelProp
    var isPlusVisible: Boolean = false

    @set:CallbackProp
    var itemClickListener: ((LoyaltyConditionUiEntity) -> Unit)? = null

    // When minAmount is present, the rule is the formatted loyalty_rule resource with the
    // description and the amount in roubles, tag-parsed and styled with the "black" span; with no
    // minAmount, the plain description is returned.
    private fun createRuleString(entity: LoyaltyRuleUiEntity): CharSequence {
        val tags = mutableMapOf<String, Any>(
            "black" to ForegroundColorSpan(getColor(R.color.black))
        )
        return entity.minAmount?.let { minAmount ->
            getString(
                R.string.loyalty_rule,
                entity.description,
                MoneyUtils.longMoneyToStringWithCentsIfNeed(minAmount, Money.Currency.RUR.char)
            )
                .parseTags()
                .stylize(tags)
        } ?: entity.description
    }

    // Covers the whole current text, with inclusive ends on both sides.
    private fun SpannableString.applySpan(span: Any) {
        setSpan(
            span,
            0,
            this.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    @AfterPropsSet
    fun useProps() {
        binding.run {
            imagePlus.visibility = if (isPlusVisible) View.VISIBLE else View.GONE
            textPercent.text = condition.percentText
            textTitle.text = condition.title
            // Rules are appended into one SpannableStringBuilder so each rule's spans survive. An
            // empty rules list gives empty text, and a single rule gives no separator.
            textRules.text = SpannableString(condition.rules.joinTo(
                buffer = SpannableStringBuilder(),
                separator = SpannableString(getString(R.string.loyalty_selection_description_join))
                    .apply {
                        applySpan(StyleSpan(Typeface.BOLD))
                        applySpan(ForegroundColorSpan(getColor(R.color.black)))
                    },
                transform = ::createRuleString
            ))
            imageAdditionalInfo.visibility = if (condition.hasAdditionalInfo)
                View.VISIBLE else View.GONE
            // The listener reads itemClickListener at click time, so a null callback makes clicks
            // do nothing.
            root.setOnSingleClickListener {
                itemClickListener?.invoke(condition)
            }
        }
    }

    companion object
}
