/*
 * Shows a card's reissue date, term and office address. Each field arrives paired with its own
 * LcenState and is shown only when that state is Content and the text is non-blank. A separate
 * LcenState stream drives the error and progress views, and the theme stream sets the background
 * and the toolbar tint. viewModel is lateinit and is assigned only in installScope, so that method
 * must run before onViewCreated subscribes to the view model's streams and event queue.
 */
package com.zalsavel.feature.cardreissue.presentation.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.databinding.FragmentCardReissueRequestInfoBinding
import com.zalsavel.feature.cardreissue.di.CardReissueInfoScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class CardReissueInfoFragment @Inject constructor(
        private val scope: CardReissueInfoScope
) : BaseFragment(R.layout.fragment_card_reissue_request_info) {

	private val binding by ViewBindingDelegate(this, FragmentCardReissueRequestInfoBinding::class) { view }
	override val navigationArguments by navArgs<CardReissueInfoFragmentArgs>()
	override var isDarkStatusBarIcons: Boolean = true

	private lateinit var viewModel: CardReissueInfoViewModel

	override fun installScope() {
		// The view model is taken from the installed scope, which receives the navigation args,
		// rather than being created by the fragment.
		scope.install(this, navigationArguments) {
			viewModel = getInstance(CardReissueInfoViewModel::class.java, null)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.lcenStateLive.observe(viewLifecycleOwner, ::renderLcenState)
		viewModel.themeLive.observe(viewLifecycleOwner, ::renderTheme)
		// These three streams emit a pair of text and load state, destructured so that one state
		// can hide both the title and the value.
		viewModel.reissueDateLive.observe(viewLifecycleOwner) { (date, state) -> renderReissueDate(date, state) }
		viewModel.termLive.observe(viewLifecycleOwner) { (term, state) -> renderTerm(term, state) }
		viewModel.officeAddressLive.observe(viewLifecycleOwner) { (address, state) -> renderOfficeAddress(address, state) }
		observe(viewModel.eventsQueue, ::onEvent)

		initViews()
		bindOfficeClick()
	}

	private fun initViews() {
		binding.toolbar.addTopSystemWindowInset()
		binding.root.addBottomSystemWindowInset()

		binding.toolbar.init(
				title = getString(R.string.card_reissue_request_info_title),
				titleColor = getColor(R.color.white)
		)
		// The office icon goes in the end slot (right in LTR, left in RTL), tinted with the
		// theme's colorPrimary.
		binding.textReissueOffice.setCompoundDrawablesRelativeWithIntrinsicBounds(
				null,
				null,
				getDrawableWithTint(R.drawable.icon_office_48dp, requireColorFromAttr(R.attr.colorPrimary)),
				null
		)
	}

	private fun renderOfficeAddress(address: String?, state: LcenState<Unit>) {
		// Title and value share one condition, so Loading, Error, or a null or blank address hides
		// both, for example Content with "" hides both. The text is still set while hidden.
		binding.textReissueOfficeTitle.isVisible = state is LcenState.Content && !address.isNullOrBlank()
		binding.textReissueOffice.isVisible = state is LcenState.Content && !address.isNullOrBlank()
		binding.textReissueOffice.text = address
	}

	private fun renderReissueDate(date: String?, state: LcenState<Unit>) {
		binding.textReissueDateTitle.isVisible = state is LcenState.Content && !date.isNullOrBlank()
		binding.textReissueDate.isVisible = state is LcenState.Content && !date.isNullOrBlank()
		binding.textReissueDate.text = date
	}

	private fun renderTerm(term: String?, state: LcenState<Unit>) {
		binding.textReissuePeriodTitle.isVisible = state is LcenState.Content && !term.isNullOrBlank()
		binding.textReissuePeriod.isVisible = state is LcenState.Content && !term.isNullOrBlank()
		binding.textReissuePeriod.text = term
	}

	private fun renderTheme(theme: CardThemeUiEntity?) {
		// A null theme leaves the current background and toolbar tint unchanged.
		theme?.let {
			// An image resource takes precedence, and the plain background colour drawable is used
			// only when there is none.
			it.backgroundImageRes?.let { image -> binding.imageBackground.setImageResource(image) }
					?: binding.imageBackground.setImageDrawable(getDrawable(theme.backgroundColorRes))

			binding.toolbar.updateTint(getColor(theme.textColorRes))
		}
	}

	private fun bindOfficeClick() {
		// The tap only notifies the view model, and the fragment takes no other action on it.
		binding.textReissueOffice.setOnSingleClickListener { viewModel.officeLocationRequested() }
	}

	private fun renderLcenState(state: LcenState<Unit>) {
		// Content hides both the error and progress views, and the visibility of each field is
		// decided separately in its own render method.
		binding.error.isVisible = state is LcenState.Error
		binding.progress.isVisible = state is LcenState.Loading
	}
}
