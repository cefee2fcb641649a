/*
 * Hosts the phone-and-email settings screen: it obtains its view model from a dependency-injection
 * scope, renders that view model's scheme through an Epoxy controller and shows a blocking
 * progress overlay while loading. installScope must assign viewModel before onViewCreated calls
 * initViews, because initViews reads the lateinit field at once. The controller's callbacks
 * forward taps on email editing, chat and retry back to the view model.
 */
package com.zalsavel.feature.user.phoneandemail.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentPhoneAndEmailBinding
import com.zalsavel.feature.user.phoneandemail.di.PhoneAndEmailScope
import com.zalsavel.feature.user.phoneandemail.presentation.entity.SchemeUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject
import toothpick.Scope

class PhoneAndEmailFragment @Inject constructor(
    private val scope: PhoneAndEmailScope
) : BaseFragment(R.layout.fragment_phone_and_email) {

    private lateinit var viewModel: PhoneAndEmailViewModel
    private lateinit var epoxyController: PhoneAndEmailEpoxyController

    /**
     * The binding comes from the fragment's view through the delegate, so it is only usable
     * between view creation and view destruction.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentPhoneAndEmailBinding::class) { it.view }
    private val binding: FragmentPhoneAndEmailBinding by bindingDelegate

    companion object {
        /**
         * The fragment is built by the scope rather than by its constructor, so the injected
         * PhoneAndEmailScope is supplied.
         */
        fun newInstance(scope: Scope): Fragment = scope.getInstance(PhoneAndEmailFragment::class.java, null)
    }

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()

        toolbar.init(getString(R.string.phone_and_email_title), R.drawable.icon_back, getColor(R.color.black))

        // The controller must exist before the observers below are registered, since applyScheme
        // calls setData on this lateinit field.
        epoxyController = PhoneAndEmailEpoxyController(
            updateEmailRequested = viewModel::editEmailRequested,
            chatRequested = viewModel::openChatRequested,
            retryRequested = viewModel::retryRequested
        )
        list.setController(epoxyController)

        // Observers use viewLifecycleOwner so they stop with the view, not with the fragment
        // instance.
        viewModel.scheme.observe(viewLifecycleOwner, ::applyScheme)
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::applyModalProgress)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun applyModalProgress(show: Boolean) {
        showModalProgress = show
    }

    private fun applyScheme(scheme: SchemeUiEntity) {
        epoxyController.setData(scheme)
    }

    /**
     * viewModel is assigned only here; reading it before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PhoneAndEmailViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
