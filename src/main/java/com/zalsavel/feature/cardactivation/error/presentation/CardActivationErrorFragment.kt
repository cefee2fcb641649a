/*
 * Shows the card activation error screen and passes its back tap to the view model. The view model
 * is not a constructor dependency; it is fetched from the scope built by CardActivationErrorScope
 * when installScope runs.
 */
package com.zalsavel.feature.cardactivation.error.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.cardactivation.error.di.CardActivationErrorScope
import com.zalsavel.feature.databinding.FragmentCardActivationErrorBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

class CardActivationErrorFragment @Inject constructor(
    private val scope: CardActivationErrorScope,
) : BaseFragment(R.layout.fragment_card_activation_error) {

    /**
     * Assigned only inside installScope, and the back click handler reads it, so a tap handled
     * before installScope ran would throw on the uninitialised property.
     */
    private lateinit var viewModel: CardActivationErrorViewModel

    private val binding by ViewBindingDelegate(this, FragmentCardActivationErrorBinding::class) { view }

    override fun installScope() {
        scope.install(this) {
            // The type is inferred from the property, so Toothpick builds
            // CardActivationErrorViewModel with the navigator bound in the error module.
            viewModel = getInstance()
        }
    }

    private fun initViews() {
        with(binding) {
            with(root) {
                addVerticalSystemWindowInsets()
            }
            textBack.setOnSingleClickListener {
                viewModel.navigateBackRequested()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
