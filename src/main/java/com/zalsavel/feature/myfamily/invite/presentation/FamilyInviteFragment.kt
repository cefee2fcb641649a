/*
 * Runs the family invite screen: the injected scope supplies the view model in installScope, and
 * onViewCreated sets up the views and then observes three view-model streams. Each screen state
 * goes to render, which toggles the invite button and hands the state to the Epoxy list. A
 * non-null selected contact updates the phone-number control, and the progress flag drives the
 * modal progress. The invite button and the phone control send their clicks back to the view
 * model, so installScope must assign viewModel before any of this runs.
 */
package com.zalsavel.feature.myfamily.invite.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.design.kit.components.controls.DescriptionTitleViewState
import com.zalsavel.design.kit.components.controls.state
import com.zalsavel.feature.myfamily.invite.R
import com.zalsavel.feature.myfamily.invite.databinding.FragmentFamilyInviteBinding
import com.zalsavel.feature.myfamily.invite.di.FamilyInviteScope
import com.zalsavel.feature.myfamily.invite.presentation.contoller.FamilyInviteEpoxyController
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class FamilyInviteFragment @Inject constructor(
    private val scope: FamilyInviteScope
) : BaseFragment(R.layout.fragment_family_invite) {

    /**
     * Assigned only in installScope, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FamilyInviteViewModel

    // Binding is resolved from the fragment's current view
    private val binding: FragmentFamilyInviteBinding by ViewBindingDelegate(this, FragmentFamilyInviteBinding::class) { view }
    /**
     * One controller per fragment instance, which render fills through setData on each state.
     */
    private val epoxyController by androidLazy { FamilyInviteEpoxyController() }

    private fun initToolbar() {
        binding.toolbar.let { toolbar ->
            toolbar.init(
                title = getString(R.string.family_invite_title),
                titleColor = toolbar.getColorFromAttr(R.attr.color_text_primary)
            )
        }
    }

    private fun initViews() {
        with(binding) {
            root.addVerticalSystemWindowInsets()
            listContent.setController(epoxyController)
            buttonInvite.setOnSingleClickListener {
                viewModel.sendInvite()
            }
        }

        initToolbar()
    }

    private fun updatePhoneNumber(viewState: DescriptionTitleViewState) {
        binding.viewPhoneNumber.apply {
            state(viewState)
            // The listener is set again on every contact update and always routes back to the view
            // model.
            clickListener = { viewModel.onSelectPhone() }
            checkEnabled()
        }
    }

    /**
     * The button's enabled flag is set apart from the list data, so the list controller never
     * controls the button.
     */
    private fun render(viewState: FamilyInviteViewState) {
        binding.buttonInvite.isEnabled = viewState.isButtonEnabled
        epoxyController.setData(viewState)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = it.getInstance(FamilyInviteViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Observing on viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.inviteViewState.observe(viewLifecycleOwner, Observer(::render))
        // Null emissions are skipped, so the phone control keeps its last shown state.
        viewModel.selectedContact.observe(viewLifecycleOwner, Observer { it?.let(::updatePhoneNumber) })
        viewModel.showModalProgress.observe(viewLifecycleOwner, Observer(::setShowModalProgress))
    }
}
