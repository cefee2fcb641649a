/*
 * Epoxy view that shows the two policy texts of the deposit confirmation, each rendered as HTML
 * whose links forward the tapped link to one shared callback. The model supplies linkClickListener
 * and the policy entity. The vertical layout matches the item row, but the vertical padding is
 * 8dp. The link handlers read the listener only when a tap happens, so the order in which the
 * model sets the two props does not matter.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.view.policy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ViewOpenDepositConfirmPolicyBinding
import com.zalsavel.feature.opendeposit.presentation.confirm.entity.DepositConfirmPolicyUiEntity
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension

import kotlin.jvm.JvmOverloads

// Элемент отображения для пакета правил подписания условий
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OpenDepositConfirmPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOpenDepositConfirmPolicyBinding = inflate(
        ViewOpenDepositConfirmPolicyBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * As a callback prop, Epoxy may clear this to null when the view is unbound, and taps on links
     * then do nothing.
     */
    @set:CallbackProp
    var linkClickListener: ((link: String) -> Unit)? = null

    init {
        orientation = VERTICAL
        val horizontalPadding = dpToPx(16)
        val verticalPadding = dpToPx(8)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    @ModelProp
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // Zero means no elevation resource, and the existing elevation is left as it is.
        if (resId == 0) {
            return
        }
        elevation = getDimension(resId)
    }

    @ModelProp
    fun setPolicy(policy: DepositConfirmPolicyUiEntity) {
        // The lambda reads the listener field on each tap instead of capturing it now, so a
        // listener set after the policy still receives clicks.
        binding.fullInformationText.setTextWithHtmlLinks(policy.fullInformationLink) {
            linkClickListener?.invoke(it)
        }
        binding.agreementText.setTextWithHtmlLinks(policy.agreementLink) {
            linkClickListener?.invoke(it)
        }
    }
}
