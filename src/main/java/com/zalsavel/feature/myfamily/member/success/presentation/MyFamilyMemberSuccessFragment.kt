/*
 * Shows the result after a family member change. installScope sets up the scope and fetches the
 * view model. onViewCreated then observes its state to fill in the title and description, and
 * sends back-button clicks to the view model.
 */
package com.zalsavel.feature.myfamily.member.success.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.feature.myfamily.member.databinding.FragmentMyFamilyMemberSuccessBinding
import com.zalsavel.feature.myfamily.member.success.di.SuccessScope
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import javax.inject.Inject
import toothpick.ktp.extension.getInstance

internal class MyFamilyMemberSuccessFragment @Inject constructor(
    private val successScope: SuccessScope
) : BaseFragment(R.layout.fragment_my_family_member_success) {

    /**
     * Assigned only inside installScope's block, so installScope must run before onViewCreated
     * reads it. Otherwise the lateinit access throws.
     */
    private lateinit var viewModel: MyFamilyMemberSuccessViewModel

    override val navigationArguments by navArgs<MyFamilyMemberSuccessFragmentArgs>()
    private val binding by viewBinding<FragmentMyFamilyMemberSuccessBinding>()

    override fun installScope() {
        successScope.install(this, navigationArguments) {
            viewModel = getInstance<MyFamilyMemberSuccessViewModel>()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            // The single-click wrapper keeps repeated taps from sending goBackRequested over and
            // over.
            buttonBack.setOnSingleClickListener(viewModel::goBackRequested)
        }
    }

    /**
     * Title and description are resource ids from the state, so text is resolved against the
     * current configuration.
     */
    private fun renderState(state: MyFamilyMemberSuccessViewState) {
        with(binding) {
            textStatusTitle.setText(state.titleRes)
            textStatusDescription.setText(state.descriptionRes)
        }
    }
}
