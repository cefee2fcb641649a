/*
 * Renders one partner cashback card as an Epoxy model view. Epoxy calls the generated setters for
 * margin, activation progress, the two click callbacks and the partner entity. setPartnerProgram
 * fills the text and images and wires clicks that hand the same entity back to the callbacks. The
 * callbacks are read only when a click happens, so they may be set in any order. The check icon
 * and the progress spinner share one slot: isActivating picks which one is visible, while the
 * partner picks the check drawable and whether tapping it asks for activation.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cashbackfrompartners.R
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerBinding
import com.zalsavel.feature.cashbackfrompartners.showcase.presentation.entity.PartnerUiEntity
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.model.ViewSpaces

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PartnerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val binding: ViewPartnerBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with attach set to true, so the layout's views become children of this card
        // before any setter touches the binding.
        binding = inflate(ViewPartnerBinding::class, layoutInflater, this, true)

        // Elevation and radius take float pixels, so the precise conversion is used here; margins
        // below use the integer version.
        cardElevation = dpToPxPrecisely(6)
        radius = dpToPxPrecisely(6)
        setCardBackgroundColor(getColor(R.color.white))
    }

    // Cashback can be activated only when acceptance is required and not given yet
    private fun PartnerUiEntity.needsActivation(): Boolean = isNeedToAccept && !isAccepted

    @ModelProp
    fun setMargin(viewSpaces: ViewSpaces?) {
        // Assigning layoutParams back, not only mutating them, requests a new layout. A null
        // ViewSpaces or side becomes 0 dp; for example, left=16 becomes dpToPx(16) pixels.
        layoutParams = layoutParams.apply {
            (this as? MarginLayoutParams)?.setMargins(
                    dpToPx(viewSpaces?.left ?: 0),
                    dpToPx(viewSpaces?.top ?: 0),
                    dpToPx(viewSpaces?.right ?: 0),
                    dpToPx(viewSpaces?.bottom ?: 0)
            )
        }
    }

    @set:ModelProp
    var isActivating = false
        set(value) {
            field = value
            // True shows the spinner in place of the check icon; false hides the spinner and shows
            // the icon again.
            binding.progressActivate.visibility = if (value) View.VISIBLE else View.GONE
            binding.imageActivatedIcon.visibility = if (value) View.GONE else View.VISIBLE
        }

    @set:CallbackProp
    var partnerProgramClickListener: ((entity: PartnerUiEntity) -> Unit)? = null

    @set:CallbackProp
    var cashbackActivateClickListener: ((entity: PartnerUiEntity) -> Unit)? = null

    @ModelProp
    fun setPartnerProgram(partner: PartnerUiEntity) {
        binding.run {
            textTitle.text = partner.name

            textDescription.text = partner.percentAndTypeText

            loadImageDeprecated(partner.designFileSmallURL)
                    .placeholder(R.drawable.image_partner_avatar_skeleton)
                    .error(R.drawable.icon_cashback_from_partner_default)
                    .fitCenter()
                    .into(imagePartnerIcon)

            // For example, isNeedToAccept=true and isAccepted=false gives icon_check_off and a
            // tappable activation. Every other combination shows icon_check_on, and a tap does
            // nothing.
            imageActivatedIcon.setImageResource(
                    if (partner.needsActivation()) R.drawable.icon_check_off else R.drawable.icon_check_on
            )
            // Captures this partner, so each rebind replaces the listener with one that reports
            // the new entity.
            imageActivatedIcon.setOnSingleClickListener {
                if (partner.needsActivation()) cashbackActivateClickListener?.invoke(partner)
            }

            imagePartnerPaySystem.setNonNullOrHide(partner.paymentSystemImageURL) {
                loadImageDeprecated(it)
                        .fitCenter()
                        .into(this)
            }

            container.setSelectableItemBackground()
            // A tap anywhere on the card container passes the bound partner to
            // partnerProgramClickListener, if one is set.
            container.setOnSingleClickListener {
                partnerProgramClickListener?.invoke(partner)
            }
        }
    }
}
