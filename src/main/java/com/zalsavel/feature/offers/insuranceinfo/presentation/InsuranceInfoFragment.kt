/*
 * Shows the insurance info screen: a toolbar titled from the chosen InsuranceInfoType, an Epoxy
 * list and an accept button. installScope sets up InsuranceInfoScope and pulls the view model from
 * it. Once the view exists, each insuranceInfo state is fed into the list controller. Back press,
 * the toolbar icon and the accept button all call closeRequested on the view model.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentInsuranceInfoBinding
import com.zalsavel.feature.offers.insuranceinfo.di.InsuranceInfoScope
import com.zalsavel.feature.offers.insuranceinfo.presentation.list.InsuranceInfoEpoxyController
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

internal class InsuranceInfoFragment @Inject constructor(
    private val scope: InsuranceInfoScope,
) : BaseFragment(
    layoutId = R.layout.fragment_insurance_info
) {

    /**
     * Set only inside installScope's block, and every later use depends on that block having run
     * first.
     */
    private lateinit var viewModel: InsuranceInfoViewModel
    private lateinit var epoxyController: InsuranceInfoEpoxyController

    /**
     * The Navigation library reads this lazily from the fragment's argument bundle, and its
     * typeInsurance picks the toolbar title.
     */
    override val navigationArguments: InsuranceInfoFragmentArgs by navArgs()

    private val binding: FragmentInsuranceInfoBinding by viewBinding()

    override fun installScope() {
        scope.install(fragment = this, args = navigationArguments) {
            viewModel = getInstance()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is pressed, so it can be registered here
        // before the view exists.
        addOnBackPressedCallback {
            viewModel.closeRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(viewModel.eventsQueue, ::onEvent)

        // Observed with viewLifecycleOwner so updates stop once the view is destroyed, and it must
        // follow initViews because renderState uses epoxyController.
        viewModel.insuranceInfo.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()

        // The bound reference viewModel::closeRequested captures viewModel immediately, so
        // installScope must have set it before onViewCreated runs.
        toolbar.init(
            title = getString(navigationArguments.typeInsurance.titleRes),
            iconRes = R.drawable.icon_escape,
            tintColor = getColorFromAttr(colorAttrResId = R.attr.color_text_primary),
            onNavigationClick = viewModel::closeRequested
        )

        // A new controller is made for each view, so a recreated view gets a fresh one attached to
        // its RecyclerView.
        epoxyController = InsuranceInfoEpoxyController()

        recyclerView.setController(epoxyController)

        buttonAccept.setOnClickListener {
            viewModel.closeRequested()
        }
    }

    private fun renderState(state: InsuranceInfoViewState) {
        // Each new state replaces the list's data wholesale with state.items.
        epoxyController.setData(state.items)
    }
}
