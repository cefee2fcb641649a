/*
 * Shows a list of services and forwards the id of a tapped service to the view model. installScope
 * builds the view model from the DI scope, with the navigation arguments installed into it.
 * initViews sets up the toolbar and attaches the Epoxy controller to the recycler. It then pushes
 * each state's services into the controller and routes queued events to onEvent.
 */
package com.zalsavel.feature.chooseservice.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.chooseservice.R
import com.zalsavel.feature.chooseservice.databinding.FragmentChooseServiceBinding
import com.zalsavel.feature.chooseservice.di.ChooseServiceScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

/**
 * Экран выбора услуги.
 */
class ChooseServiceFragment @Inject constructor(
    private val scope: ChooseServiceScope
) : BaseFragment(R.layout.fragment_choose_service) {

    /**
     * Assigned only inside installScope, so initViews and the click lambda need installScope to
     * have run first, or reading it throws.
     */
    private lateinit var viewModel: ChooseServiceViewModel

    override val navigationArguments: ChooseServiceFragmentArgs by navArgs()

    private val binding: FragmentChooseServiceBinding by ViewBindingDelegate(
        this,
        FragmentChooseServiceBinding::class
    ) { view }

    /**
     * The lambda reads viewModel only when a row is clicked, so the controller can be built at
     * construction, before viewModel is assigned.
     */
    private val servicesController = ServicesEpoxyController(
        onServiceClicked = { serviceId -> viewModel.serviceSchemeRequested(serviceId) }
    )

    override var isDarkStatusBarIcons: Boolean = true

    //**********************************************************************************************
    //region fragment lifecycle

    override fun installScope() {
        // Passing the navigation arguments into the scope lets the injected view model receive
        // them, since its constructor takes ChooseServiceFragmentArgs.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ChooseServiceViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Для Edge-to-edge
        view.addTopSystemWindowInset()

        initViews()
    }

    //endregion

    //**********************************************************************************************
    //region logic

    private fun initViews() {
        binding.toolbar.init(
            title = getString(R.string.choose_service_title),
            titleColor = getColor(R.color.black)
        )
        binding.servicesRecycler.setController(servicesController)

        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderState(state: ChooseServiceViewState) {
        // Each state replaces the whole list in the controller; the initial empty list renders no
        // rows.
        servicesController.setData(state.services)
    }

    //endregion
}
