/*
 * Shows an editable offer. The fragment wires its period, amount and action views to view-model
 * callbacks, redraws them from each OfferNewViewState the view model emits, and hands one-off
 * events to onEvent. The view model comes from the injected scope, which is given the navigation
 * arguments, and both back presses and the toolbar close icon route to closeRequested.
 */
package com.zalsavel.feature.offers.details.presentation

import com.zalsavel.design.kit.components.buttons.primary.setState
import com.zalsavel.library.presentation.extensions.setClickListener
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferDetailsNewBinding
import com.zalsavel.feature.offers.details.di.OfferDetailsNewScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

class OfferDetailsNewFragment @Inject constructor(
        private val scope: OfferDetailsNewScope
) : BaseFragment(R.layout.fragment_offer_details_new) {

    /**
     * Assigned only inside the scope.install block, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OfferDetailsNewViewModel

    private val binding: FragmentOfferDetailsNewBinding by ViewBindingDelegate(
            this,
            FragmentOfferDetailsNewBinding::class
    ) { view }

    private val args: OfferDetailsNewFragmentArgs by navArgs()

    override val navigationArguments: OfferDetailsNewFragmentArgs
        get() = args

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OfferDetailsNewViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The lambda reads viewModel only when back is pressed, so the assignment need not have
        // happened by onAttach.
        addOnBackPressedCallback { viewModel.closeRequested() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.addTopSystemWindowInset()

        initViews()

        // Bound to viewLifecycleOwner, so rendering stops when the view is destroyed and resumes
        // against the new view's binding.
        viewModel.liveData.observe(viewLifecycleOwner) { viewState ->
            renderState(viewState)
        }

        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() = binding.run {
        // The progress overlay shows until the first state arrives and renderState replaces it.
        showModalProgress = true
        toolbar.init(
                getString(R.string.offer_details_title),
                R.drawable.icon_close,
                onNavigationClick = viewModel::closeRequested
        )
        buttonAction.setClickListener(viewModel::onSaveChanges)
        viewPeriod.changeListener = viewModel::onPeriodUpdated
        viewAmount.amountChangeListener = viewModel::onAmountEntered
    }

    /**
     * Each state overwrites every bound view, so the view model must send complete states, not
     * partial updates.
     */
    private fun renderState(viewState: OfferNewViewState) = binding.run {
        showModalProgress = viewState.showModalProgress
        textRate.text = viewState.formatRate
        buttonAction.setState(viewState.button)
        viewPeriod.state = viewState.periodState
        viewAmount.state = viewState.amountSeekBarState
        textAmountMonth.text = viewState.monthlyPayInfo
    }
}
