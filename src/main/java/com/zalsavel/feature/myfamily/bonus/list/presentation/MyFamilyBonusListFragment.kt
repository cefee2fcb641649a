/*
 * Shows the family bonus list screen. Installing the DI scope assigns the view model. An Epoxy
 * controller is built whose share and retry callbacks are bound to that view model. Every list
 * emitted by uiItems is pushed into the controller. The controller reads viewModel when it is
 * first built, so the scope must be installed before the controller is first used.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.databinding.FragmentMyFamilyBonusListBinding
import com.zalsavel.feature.myfamily.bonus.list.di.MyFamilyBonusListScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject

class MyFamilyBonusListFragment @Inject constructor(private val scope: MyFamilyBonusListScope) :
	BaseFragment(R.layout.fragment_my_family_bonus_list) {

	private lateinit var viewModel: MyFamilyBonusListViewModel
	// Binds against this fragment's root view
	private val binding: FragmentMyFamilyBonusListBinding by ViewBindingDelegate(
		this,
		FragmentMyFamilyBonusListBinding::class
	) { view }
	/**
	 * Lazy creation delays binding the viewModel method references until first access. Reading the
	 * controller before installScope assigns the lateinit viewModel would throw.
	 */
	private val controllerLazy =
		androidLazy { MyFamilyBonusListEpoxyController(viewModel::shareBonusesRequested, viewModel::retryMemberInfoRequested) }
	private val controller by controllerLazy

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initViews()
		// Observing with viewLifecycleOwner ties updates to the view's lifetime. Each emission
		// replaces the controller's whole data set.
		viewModel.uiItems.observe(viewLifecycleOwner, ::renderItems)
	}

	override fun installScope() {
		scope.install(this) {
			// Resolves the view model from the installed scope and assigns the lateinit field the
			// rest of the fragment depends on.
			viewModel = getInstance(MyFamilyBonusListViewModel::class.java, null)
		}
	}

	private fun initViews() = with(binding) {
		toolbar.addVerticalSystemWindowInsets()
		listElements.setController(controller)

		initToolbar()
	}

	private fun initToolbar() = with(binding.toolbar) {
		init(title = getString(R.string.my_family_bonus_list_title))
	}

	private fun renderItems(list: List<ContentItemUiEntity>) = controller.setData(list)
}
