/*
 * Shows a bottom sheet listing family members to choose from. installScope builds the DI scope
 * from the navigation arguments and takes the view model from it. onViewCreated then attaches the
 * Epoxy controller to the list and re-renders it each time the view model's member list emits. A
 * tap on a row passes that member's id to the view model.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.databinding.DialogFragmentSelectFamilyMemberBinding
import com.zalsavel.feature.myfamily.bonus.presentation.entity.FamilyMemberUiEntity
import com.zalsavel.feature.myfamily.bonus.selectmember.di.SelectFamilyMemberScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.viewBinding
import javax.inject.Inject

internal class SelectFamilyMemberDialogFragment @Inject constructor(
  private val scope: SelectFamilyMemberScope
) : BaseBottomSheetDialogFragment(R.layout.dialog_fragment_select_family_member) {

  override val navigationArguments by navArgs<SelectFamilyMemberDialogFragmentArgs>()

  private val binding by viewBinding<DialogFragmentSelectFamilyMemberBinding>()

  private lateinit var viewModel: SelectFamilyMemberViewModel

  /**
   * The click lambda reads viewModel when a row is tapped, so installScope must already have
   * assigned it by then.
   */
  private val controller by androidLazy {
    SelectFamilyMemberEpoxyController { viewModel.onMemberSelected(it) }
  }

  override fun installScope() {
    scope.install(
      fragment = this,
      arguments = navigationArguments,
      block = {
        viewModel = getInstance(SelectFamilyMemberViewModel::class.java, null)
      }
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViews()

    // Observing with viewLifecycleOwner stops updates once the view is destroyed, while the
    // fragment-held controller stays to be reattached to a new view.
    viewModel.memberList.observe(viewLifecycleOwner) { list ->
      renderMembers(list)
    }
  }

  private fun renderMembers(list: List<FamilyMemberUiEntity>) {
    controller.setData(list)
  }

  private fun initViews() {
    binding.listMembers.setController(controller)
  }
}
