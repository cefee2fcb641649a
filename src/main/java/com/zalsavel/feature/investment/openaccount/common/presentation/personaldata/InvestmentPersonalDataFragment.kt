/*
 * An abstract fragment that shows one numbered step of a personal-data form. Subclasses supply the
 * step count, the step number, the toolbar title, the view model and an Epoxy controller.
 * onViewCreated calls initViews before it subscribes to anything, because the state observer
 * passes data to the lateinit epoxyController. View states go to the controller, LCEN states
 * switch between the error view and the content and set the modal progress, and queued events go
 * to onEvent.
 */
package com.zalsavel.feature.investment.openaccount.common.presentation.personaldata

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.investments.InvestmentClientNotes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentInvestmentAccountPersonalDataBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor

abstract class InvestmentPersonalDataFragment : BaseFragment(R.layout.fragment_investment_account_personal_data) {

    protected val binding by ViewBindingDelegate(
        this,
        FragmentInvestmentAccountPersonalDataBinding::class
    ) { it.view }

    protected abstract val screenCount: Int

    protected abstract val screenNumber: Int

    protected abstract val toolbarTitle: String

    internal abstract val viewModel: InvestmentPersonalDataViewModel

    /**
     * This is assigned only in initViews, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var epoxyController: InvestmentPersonalDataEpoxyController

    abstract fun createEpoxyController(): InvestmentPersonalDataEpoxyController

    /**
     * An override must call super; otherwise epoxyController is never set and binding
     * epoxyController::setData in onViewCreated throws.
     */
    protected open fun initViews() {
        epoxyController = createEpoxyController()

        with(binding) {
            root.addBottomSystemWindowInset()

            toolbar.addTopSystemWindowInset()

            toolbar.init(
                title = this@InvestmentPersonalDataFragment.toolbarTitle,
                iconRes = R.drawable.icon_close,
                tintColor = getColor(R.color.white),
                onNavigationClick = viewModel::closeRequested
            )

            // The bar shows screenNumber as its progress and screenCount as its maximum.
            progressView.setProgress(
                progress = screenNumber,
                max = screenCount
            )

            listPersonalData.setController(
                this@InvestmentPersonalDataFragment.epoxyController
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        viewModel.viewState.observe(viewLifecycleOwner, epoxyController::setData)

        viewModel.lcenState.observe(viewLifecycleOwner, this::renderLcenState)

        observe(viewModel.eventsQueue, this::onEvent)
    }

    private fun showProgress(isShown: Boolean) {
        showModalProgress = isShown
    }

    private fun renderLcenState(lcenState: LcenState<InvestmentClientNotes>) {
        with(binding) {
            // An error hides the header, the description and the list. Loading and Content both
            // keep them visible, and Loading also shows the modal progress.
            errorView.isVisible = lcenState is LcenState.Error
            textHeader.isVisible = lcenState !is LcenState.Error
            textDescription.isVisible = lcenState !is LcenState.Error
            listPersonalData.isVisible = lcenState !is LcenState.Error
        }

        showProgress(lcenState is LcenState.Loading)
    }
}
