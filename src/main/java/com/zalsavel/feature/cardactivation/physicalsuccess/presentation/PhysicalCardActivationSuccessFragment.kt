/*
 * Shows the success screen after a physical card is activated and passes every user action to its
 * view model. The scope builds the view model from the navigation arguments inside installScope,
 * so viewModel must be set there before the back-press callback, the events observer or the click
 * listeners use it. Back press and the return-to-money text both call navigateBackRequested. The
 * refill button opens a dialog whose two choices call the view model's refill methods.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.R
import com.zalsavel.feature.card.presentation.util.createRefillCardDialog
import com.zalsavel.feature.cardactivation.physicalsuccess.di.PhysicalCardActivationSuccessScope
import com.zalsavel.feature.databinding.FragmentPhysicalCardActivationSuccessBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

private const val RefillCardTag = "RefillCardTag"

/**
 * Fragment with screen that represents Physical Card Activation Success.
 */

class PhysicalCardActivationSuccessFragment @Inject constructor(
    private val scope: PhysicalCardActivationSuccessScope
) : BaseFragment(R.layout.fragment_physical_card_activation_success) {
    /**
     * Assigned only inside the install block in installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PhysicalCardActivationSuccessViewModel

    /**
     * Parsed lazily from the fragment's arguments by fromBundle, which throws if bankProductId is
     * absent or null.
     */
    override val navigationArguments: PhysicalCardActivationSuccessFragmentArgs by navArgs()

    private val binding by ViewBindingDelegate(this, FragmentPhysicalCardActivationSuccessBinding::class) { view }

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(PhysicalCardActivationSuccessViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back press goes through the view model, so it leads to the same products screen as the
        // return-to-money text.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Events from the view model, such as the error message offered when fetching the card
        // fails, are delivered to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
    }

    private fun initViews() {
        with(binding) {
            root.addTopSystemWindowInset()

            textReturnToMoney.setOnSingleClickListener {
                viewModel.navigateBackRequested()
            }
            buttonRefillCard.setOnSingleClickListener {
                showRefillCardDialog()
            }
        }
    }

    private fun showRefillCardDialog() {
        // Argument order matters: the first callback handles the other's-card (P2P) choice and the
        // second the own-card choice, so swapping them would open the wrong refill screen.
        show(
            createRefillCardDialog(
                viewModel::refillCardP2PRequested,
                viewModel::refillCardOwnSelected,
                null,
                null,
                {
                    // do nothing
                }
            ),
            RefillCardTag
        )
    }
}
