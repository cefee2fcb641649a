/*
 * Screen that hosts the offer router. installScope builds its scope from the navigation args and
 * takes the view model from it. onViewCreated then binds the view model's progress flag and event
 * queue to the UI.
 */
package com.zalsavel.feature.offers.router.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.router.di.OfferRouterScope
import javax.inject.Inject

internal class OfferRouterFragment @Inject constructor(
    private val scope: OfferRouterScope
) : BaseFragment(R.layout.fragment_offer_router) {

    /**
     * Set only inside the scope block, which must have run before onViewCreated reads it.
     */
    private lateinit var viewModel: OfferRouterViewModel
    private val navArgs by navArgs<OfferRouterFragmentArgs>()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = it.getInstance(OfferRouterViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value from liveData shows or hides the modal progress.
        viewModel.liveData.observe(viewLifecycleOwner) { setModalProgressVisible(it) }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    override val navigationArguments
        get() = navArgs

    private fun setModalProgressVisible(visible: Boolean) {
        setShowModalProgress(visible)
    }
}
