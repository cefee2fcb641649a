/*
 * Shows the remote registration entry screen, with a register button, an order-card button and a
 * promo card image. The view model comes from the injected scope in installScope, which must run
 * before onViewCreated because viewModel is lateinit. onViewCreated subscribes to the view model's
 * event queue and three LiveData streams, then wires each click to a view model method. Loading
 * switches between the progress bar and the content through a lazy view-state delegate.
 * Showcase-page events open their URL here, and any other event goes to the base class.
 */
package com.zalsavel.feature.registration.remote.main.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.common.presentation.RegistrationEvents
import com.zalsavel.feature.registration.databinding.FragmentRegistrationRemoteBinding
import com.zalsavel.feature.registration.remote.main.di.RegistrationRemoteScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import javax.inject.Inject

class RegistrationRemoteFragment @Inject constructor(
    private val scope: RegistrationRemoteScope
) : BaseFragment(R.layout.fragment_registration_remote) {

    /**
     * Built from the fragment's current view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding by ViewBindingDelegate(this, FragmentRegistrationRemoteBinding::class) { view }

    /**
     * Created before any view exists and starts in LOADING; the real content and progress views
     * are attached later in initViews.
     */
    private val viewStateDelegate =
        LazyViewStateDelegate(ViewState.LOADING)

    /**
     * Assigned only in installScope; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RegistrationRemoteViewModel

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(RegistrationRemoteViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed even if
        // the fragment instance lives on.
        viewModel.isLoading.observe(viewLifecycleOwner, ::renderLoading)
        viewModel.showRemoteRegistration.observe(viewLifecycleOwner, ::setRemoteRegistrationVisible)
        viewModel.orderCardTitleRes.observe(viewLifecycleOwner, ::setOrderCardTitle)
        initViews()
    }

    private fun initViews() {
        // Pairs the content container with the progress bar so that showLoading and showContent
        // switch between just these two views.
        viewStateDelegate.attach(ViewStateDelegate(binding.containerContent, binding.progressBar))
        binding.buttonRegister.setOnSingleClickListener {
            viewModel.remoteRegistrationRequested()
        }
        binding.buttonOrderCard.setOnSingleClickListener {
            viewModel.orderCardRequested()
        }
        binding.imagePromoCard.setOnSingleClickListener {
            viewModel.cardImageClicked()
        }
    }

    private fun setOrderCardTitle(@StringRes titleRes: Int) {
        binding.textOrderCard.setText(titleRes)
    }

    /**
     * The view model sets loading to false once the feature config load either succeeds or fails,
     * so the content then replaces the progress bar.
     */
    private fun renderLoading(loading: Boolean) {
        if (loading) {
            viewStateDelegate.showLoading()
        } else {
            viewStateDelegate.showContent()
        }
    }

    private fun setRemoteRegistrationVisible(isVisible: Boolean) {
        // Toggling the group changes the visibility of all the views it references at once.
        binding.groupRemoteRegistration.isVisible = isVisible
    }

    override fun renderNavigationView() {
        // Do nothing
    }

    override fun onEvent(event: Event) {
        // Only OpenShowcasePage is handled locally; any other event falls through to BaseFragment.
        when (event) {
            is RegistrationEvents.OpenShowcasePage -> openUrl(event.url)
            else -> super.onEvent(event)
        }
    }

    companion object {

        /**
         * Goes through the parent's child FragmentManager factory so that the factory supplies the
         * constructor-injected scope; the new fragment is not added to any manager here.
         */
        fun newInstance(parentFragment: Fragment): RegistrationRemoteFragment {
            return parentFragment.childFragmentManager.fragmentFactory.instantiate(
                parentFragment.requireContext().classLoader,
                RegistrationRemoteFragment::class.java.name
            ) as RegistrationRemoteFragment
        }
    }
}
