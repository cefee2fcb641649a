/*
 * Shows the virtual offer result and sends the user onward when they agree or press back. Its view
 * model comes from a scope installed with the offer id from the navigation arguments. The agree
 * button and the back callback both call pushMainScreenRequested on it.
 */
package com.zalsavel.feature.offers.result

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferVirtualResultBinding
import com.zalsavel.feature.offers.result.di.OfferVirtualResultScope
import javax.inject.Inject

class OfferVirtualResultFragment @Inject constructor(
    val scope: OfferVirtualResultScope
) : BaseFragment(R.layout.fragment_offer_virtual_result) {

    /**
     * Assigned only in installScope, so that must have run before any click or back press reaches
     * this field.
     */
    private lateinit var viewModel: OfferVirtualResultViewModel

    private val navArgs by navArgs<OfferVirtualResultFragmentArgs>()

    override val navigationArguments: OfferVirtualResultFragmentArgs
        get() = navArgs

    private fun onAgreeClicked(view: View) {
        viewModel.pushMainScreenRequested()
    }

    override fun installScope() {
        scope.install(this, navigationArguments.offerId) {
            // Resolves the view model from the scope installed for this offer id, with a null
            // qualifier name.
            viewModel = getInstance(OfferVirtualResultViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        addOnBackPressedCallback {
            viewModel.pushMainScreenRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(FragmentOfferVirtualResultBinding.bind(view)) {
            buttonAgree.setOnClickListener(::onAgreeClicked)
        }
    }

}
