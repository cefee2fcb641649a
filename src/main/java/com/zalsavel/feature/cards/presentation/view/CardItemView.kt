/*
 * Renders one card row: icon, name, optional postfix and tariff, amount or a masked amount,
 * optional description with an inline link, an optional action button, and style-driven colours.
 * setCard is the single entry point per bind. It stores the item and calls the loading, binding,
 * styling and listener steps in sequence. The three callback properties are read only when a click
 * happens. The stored item is reused by onDrop, so that ending a drag restores the action button's
 * visibility without a new bind.
 */
package com.zalsavel.feature.cards.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.bumptech.glide.Glide
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.cards.databinding.ViewProductCardBinding
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity
import com.zalsavel.feature.cards.presentation.entity.amountVisible
import com.zalsavel.feature.presentation.products.DraggableItemView
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DraggableItemView {

    private val binding: ViewProductCardBinding = inflate(attachToRoot = true)

    /**
     * Last bound item. It is null until the first setCard, and in that case onDrop hides the
     * action button.
     */
    private var card: CardItemUiEntity? = null

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    @set:CallbackProp
    var onDescriptionLinkClick: (() -> Unit)? = null

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        val horizontal = getDimension(R.dimen.products_padding_horizontal_16dp).toInt()
        val vertical = getDimension(R.dimen.products_padding_vertical_24dp).toInt()
        // Keeps whatever left padding the view already has, and applies vertical padding to top
        // and bottom and horizontal padding only to the right.
        setPadding(paddingLeft, vertical, horizontal, vertical)
        // Together with clipToPadding below, this lets child views draw beyond this view's padding
        // and bounds instead of being cut off.
        clipChildren = false
        clipToPadding = false
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @ModelProp
    fun setCard(item: CardItemUiEntity) {
        card = item

        loadIcon(item.iconUrl, item.placeHolderIconRes)

        binding.textName.setText(item.name)

        // A blank postfix is treated like a missing one and hides its view.
        binding.textNamePostfix.setNonNullOrHide(
            item.namePostfix.takeUnless(String::isBlank)
        )
        // A null or blank tariff name hides the tariff view.
        binding.textTariffName.setNonNullOrHide(
            item.tariffName.takeUnless { it.isNullOrBlank() }
        )

        // When amounts are visible, the amount still shows only if the style allows it; otherwise
        // null is passed and the view is hidden. When amounts are not visible, the masked string
        // built from the currency is shown and forced visible, whatever the style says.
        if (item.amountVisible) {
            binding.textAmount.setNonNullOrHide(
                item.amount.takeIf { item.style.showAmount }
            )
        } else {
            binding.textAmount.setText(getString(R.string.cards_amount_privacy_mask, item.currency))
            binding.textAmount.visibility = VISIBLE
        }

        bindDescription(item.description)
        bindAction(item.action)
        applyStyle(item.style)
        // Runs on every bind, which puts the button listener back after clearListener removed it
        // on recycle.
        setupClickListeners()
    }

    private fun applyStyle(style: CardItemUiEntity.Style) {
        // Clearing the drawable stops a recycled view from keeping the previous card's state icon.
        if (style.iconRes == null) {
            binding.imageState.setImageDrawable(null)
        } else {
            binding.imageState.setImageResource(style.iconRes)
        }
        binding.textName.setTextColor(getColor(style.textColorRes))
        binding.textAmount.setTextColor(getColor(style.textColorRes))
    }

    /**
     * The text colour changes only for a non-null description. The link path is taken only when
     * the description has a link and non-blank text: text wrapped in the link tag becomes a span
     * that calls onDescriptionLinkClick. Any other case shows the plain text, or hides the view
     * when it is null or blank.
     */
    private fun bindDescription(description: CardItemUiEntity.Description?) {
        description?.let {
            binding.textDescription.setTextColor(getColor(description.textColorRes))
        }
        if (description != null && description.hasLink && description.text.isNotBlank()) {
            val link = ClickableSpan(false) { onDescriptionLinkClick?.invoke() }
            binding.textDescription.text =
                description.text.stylizeWithTags(mapOf("link" to link))
            // Without LinkMovementMethod the TextView does not pass touches to its spans, so the
            // link would not respond.
            binding.textDescription.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.textDescription.setNonNullOrHide(description?.text.takeUnless(String?::isNullOrBlank))
        }
    }

    private fun bindAction(action: CardItemUiEntity.Action?) {
        // A null action hides the button; otherwise the button shows the action's label resource.
        binding.buttonAction.setNonNullOrHide(
            action?.let { getString(it.labelRes) }
        )
    }

    private fun loadIcon(url: String?, iconRes: Int) {
        // Clearing Glide first cancels any request still pending for this view. This stops an
        // earlier remote image from replacing the local icon on a recycled view. For a non-blank
        // URL, the icon resource is used both while the image loads and if loading fails.
        if (url.isNullOrBlank()) {
            Glide.with(binding.imageIcon).clear(binding.imageIcon)
            binding.imageIcon.setImageResource(iconRes)
        } else {
            Glide.with(binding.imageIcon)
                .load(url)
                .placeholder(iconRes)
                .error(iconRes)
                .into(binding.imageIcon)
        }
    }

    private fun setupClickListeners() {
        setOnSingleClickListener { onClick?.invoke() }
        binding.buttonAction.setOnSingleClickListener { onActionClick?.invoke() }
    }

    /**
     * Only the action button's listener is removed here; the row's own click listener stays until
     * the next bind replaces it.
     */
    @OnViewRecycled
    fun clearListener() {
        binding.buttonAction.setOnClickListener(null)
    }

    /**
     * The action button is hidden for the duration of a drag.
     */
    override fun onDrag() {
        binding.buttonAction.visibility = GONE
    }

    /**
     * The button reappears only if the stored card has an action, matching what bindAction showed.
     */
    override fun onDrop() {
        binding.buttonAction.visibility = if (card?.action != null) VISIBLE else GONE
    }
}
