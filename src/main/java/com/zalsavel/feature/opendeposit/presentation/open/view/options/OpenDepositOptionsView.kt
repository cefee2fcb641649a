/*
 * An Epoxy model view that lays out a withdrawal switch and a refill switch vertically. Epoxy
 * pushes data in through setState and the background and elevation setters. User toggles flow back
 * out through the two callback properties. The last state applied is kept, so an equal state
 * causes no rebinding.
 */
package com.zalsavel.feature.opendeposit.presentation.open.view.options

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.databinding.ViewOpenDepositOptionsBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.getDimension

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class OpenDepositOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = inflate<ViewOpenDepositOptionsBinding>(attachToRoot = true)
    private var state: OpenDepositOptionsViewState? = null

    var onEnableWithdrawalListener: ((Boolean) -> Unit)? = null
        @CallbackProp set

    var onEnableRefillListener: ((Boolean) -> Unit)? = null
        @CallbackProp set

    init {
        orientation = VERTICAL
        binding.withdrawalSwitch.setOnCheckedChangeListener(::onWithdrawalSwitchChanged)
        binding.refillSwitch.setOnCheckedChangeListener(::onRefillSwitchChanged)
    }

    private fun onWithdrawalSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onEnableWithdrawalListener?.invoke(isChecked)
    }

    private fun onRefillSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onEnableRefillListener?.invoke(isChecked)
    }

    @ModelProp
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // A resource id of 0 leaves the current elevation as it is instead of resolving a
        // dimension.
        if (resId == 0) return
        elevation = this@OpenDepositOptionsView.getDimension(resId)
    }

    @ModelProp
    fun setState(state: OpenDepositOptionsViewState) {
        // Equal data class states skip the rebind. Changing isChecked here also fires the checked
        // listeners set in init, so the callbacks run whenever a switch value actually flips.
        if (this.state == state) return
        with(binding) {
            withdrawalSwitch.isChecked = state.isWithdrawalEnabled
            refillSwitch.isChecked = state.isRefillEnabled
            // A blocked refill disables the switch but keeps its checked value from
            // isRefillEnabled.
            refillSwitch.isEnabled = !state.isRefillBlocked
        }

        this.state = state
    }
}
