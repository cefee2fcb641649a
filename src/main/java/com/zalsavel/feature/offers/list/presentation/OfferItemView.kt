package com.zalsavel.feature.offers.list.presentation

import android.content.Context
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.ViewProductOfferBinding
import com.zalsavel.feature.offers.databinding.ViewProductOfferNewBinding
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OfferItemView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(
	context,
	attrs,
	defStyleAttr
) {

	/**
	 * Passing true attaches the inflated layout to this view, so no separate addView call is
	 * needed.
	 */
	private val binding = inflate<ViewProductOfferBinding>(true)

	@set:CallbackProp
	var onClick: ((String) -> Unit)? = null

	@set:CallbackProp
	var onActionClick: ((String, String) -> Unit)? = null

	@set:CallbackProp
	var onDeclineClick: ((String, String) -> Unit)? = null

	@set:CallbackProp
	var onCall: ((String) -> Unit)? = null

	init {
		elevation = getDimension(R.dimen.common_view_elevation)
		background = getDrawable(R.drawable.common_selectable_view_background)
		// Children may draw outside this view's bounds and padding, so their shadows and overhangs
		// are not cut off.
		clipChildren = false
		clipToPadding = false
	}

	private fun ViewProductOfferNewBinding.bindAmount(money: Money?, toAmount: Boolean) {
		if (money == null) {
			amount.isVisible = false
		} else {
			amount.isVisible = true
			MoneyUtils.longMoneyToStringDecorated(
				textView = amount,
				amountInCents = money.amount,
				currencySymbol = money.currency.char.toString(),
				justHideCents = true
			)
			// Runs after formatting because it wraps the already formatted amount.text in the
			// "from" string.
			if (toAmount) {
				amount.text = getString(R.string.offer_item_amount_from, amount.text)
			}
		}
	}

	private fun bindCallDescription() {
		with(binding.viewProductOfferMessage) {
			description.isVisible = true
			// ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
			description.movementMethod = LinkMovementMethod.getInstance()
			val tollFreePhone = "8 800 444\u201344\u201300"
			val text = getString(R.string.offer_slider_need_more_details_description, tollFreePhone)
			// The string resource must contain the number through its placeholder; otherwise start
			// is -1 and setSpan throws.
			val start = text.indexOf(tollFreePhone)
			// Makes the phone number inside the description clickable
			val spannedString =
				Spannable.Factory.getInstance()
					.newSpannable(text)
					.apply {
						val clickableSpan = object : ClickableSpan() {
							override fun onClick(v: View) {
								onCall?.invoke(tollFreePhone)
							}

							// super is not called, so the default link underline is not applied;
							// only the colour changes.
							override fun updateDrawState(ds: TextPaint) {
								ds.color = getColor(R.color.brand_blue)
							}
						}
						setSpan(
							clickableSpan,
							start,
							start + tollFreePhone.length,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
						)
					}
			description.text = spannedString
		}
	}

	private fun bindActionOffer(state: OfferItemState) {
		with(binding.viewProductOfferNew) {
			bindAmount(state.amount, state.toAmount)
			name.setNonNullOrHide(state.title)
			icon.setImageResource(state.iconRes)
			description.setNonNullOrHide(state.description)
			buttonAction.setNonNullOrHide(state.actionName)
			buttonDecline.setNonNullOrHide(state.bottomDeclineName)
			buttonBottomAction.setNonNullOrHide(state.bottomActionName)
			// The main button reports only the id; the decline and bottom buttons also report the
			// offer type name.
			buttonAction.setOnSingleClickListener { onClick?.invoke(state.id) }
			buttonDecline.setOnSingleClickListener { onDeclineClick?.invoke(state.id, state.type.name) }
			buttonBottomAction.setOnSingleClickListener { onActionClick?.invoke(state.id, state.type.name) }
		}
	}

	private fun bindMessageOffer(state: OfferItemState) {
		with(binding.viewProductOfferMessage) {
			title.setNonNullOrHide(state.title)
			icon.setImageResource(state.iconRes)
			description.setNonNullOrHide(state.description)
			messageButton.setNonNullOrHide(state.messageButton)
			background.setBackgroundColor(getColor(state.backgroundColorRes))
			messageButton.setOnSingleClickListener { onClick?.invoke(state.id) }
			if (state.needMoreDetails) {
				bindCallDescription()
			}
		}
	}

	/**
	 * Epoxy calls this when the view is recycled, dropping listeners that capture the previous
	 * state.
	 */
	@OnViewRecycled
	fun clearListener() {
		with(binding) {
			viewProductOfferNew.buttonAction.setOnClickListener(null)
			viewProductOfferMessage.messageButton.setOnClickListener(null)
		}
	}

	@TextProp
	fun setContentDesc(contentDesc: CharSequence?) {
		contentDescription = contentDesc
	}

	@ModelProp
	fun setOffer(state: OfferItemState) {
		// Exactly one of the two layouts is visible, chosen by hasActionButton.
		binding.viewProductOfferNew.root.isVisible = state.hasActionButton
		binding.viewProductOfferMessage.root.isVisible = state.hasActionButton.not()
		if (state.hasActionButton) {
			bindActionOffer(state)
		} else {
			bindMessageOffer(state)
		}
	}
}
