/*
 * Shows the screen that follows a successful PIN change, tinting a confirmation icon with the
 * card's theme colour and offering a button that leads to the products screen. `installScope`
 * installs the injected scope with the navigation arguments and takes the view model from it.
 * `onViewCreated` then observes the view model's events and design, and forwards button taps to
 * it. `viewModel` is assigned only inside `installScope`, so that must already have run when
 * `onViewCreated` reads it, or the lateinit access throws.
 */
package com.zalsavel.feature.pins.pinchange.presentation.success

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.databinding.FragmentPinChangeSuccessBinding
import com.zalsavel.feature.pins.pinchange.di.PinChangeSuccessScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import javax.inject.Inject

class PinChangeSuccessFragment @Inject constructor(
    private val scope: PinChangeSuccessScope
) : BaseFragment(
    layoutId = R.layout.fragment_pin_change_success
) {

    private val navArgs by navArgs<PinChangeSuccessFragmentArgs>()

    private val binding by viewBinding<FragmentPinChangeSuccessBinding>()

    private lateinit var viewModel: PinChangeSuccessViewModel

    override var isDarkStatusBarIcons = true

    override val navigationArguments: PinChangeSuccessFragmentArgs
        get() = navArgs

    override fun installScope() {
        // Hands this fragment and its parsed arguments to the scope, and the view model is fetched
        // inside the lambda.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(PinChangeSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events offered by the view model, such as the error message after a failed card load,
        // reach `onEvent` here.
        observe(viewModel.eventsQueue, this::onEvent)
        // `design` only emits when the theme changes, so the icon is re-tinted only on a real
        // change.
        viewModel.design.observe(viewLifecycleOwner) { applyCardTheme(it) }

        binding.root.addTopSystemWindowInset()
        binding.buttonPushToRoot.setOnSingleClickListener { viewModel.pushProductsRequested() }
    }

    private fun applyCardTheme(theme: CardThemeUiEntity?) {
        // The initial state carries a null theme until the card loads, and a failed load leaves it
        // null, so nothing is tinted in those cases.
        theme ?: return

        with(binding) {
            imageDone.setImageDrawable(
                getDrawableWithTintRes(
                    drawableRes = R.drawable.icon_confirm_success,
                    tintColorRes = theme.backgroundColorRes
                )
            )

            // Hidden once a theme arrives; before that its visibility comes from the layout.
            textNextActionDescription.isVisible = false
        }
    }
}
