/*
 * Shows the base-assets screen by plugging the assets view model and Epoxy controller into the
 * shared notes fragment. installScope hands the navigation arguments to the DI scope and obtains
 * the view model from it. initViews then builds the controller and renders each view state the
 * view model emits.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets

import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.uk.di.UkAssetsScope
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesFragment
import javax.inject.Inject

class UkAssetsFragment @Inject constructor(
        private val scope: UkAssetsScope
) : UkNotesFragment<UkAssetListViewState, UkAssetsViewModel, UkAssetsEpoxyController>() {

    private val navArgsLazy: UkAssetsFragmentArgs by navArgs()

    override val titleId: Int get() = R.string.uk_account_open_about_base_assets

    override fun initViews() {
        // Created before super.initViews; it forwards each title click's asset index to
        // viewModel.changeAssetsState.
        epoxyController = UkAssetsEpoxyController(viewModel::changeAssetsState)
        super.initViews()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            renderViewState(it)
        })
    }

    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(UkAssetsViewModel::class.java)
    }

    override val navigationArguments get() = navArgsLazy
}
