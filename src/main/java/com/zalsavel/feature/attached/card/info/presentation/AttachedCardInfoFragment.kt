/*
 * Shows an attached card's details and lets the user rename or delete it. installScope takes the
 * product id from the navigation arguments and fetches the view model from the scope.
 * onViewCreated then observes the view model's card state and event queue. Each state update
 * toggles modal progress and, once loading has finished and an entity exists, repaints colours,
 * title, the delete button and edit mode. Renaming is submitted with the keyboard's done action,
 * and deletion needs confirmation in a bottom sheet; both are reported to the view model.
 */
package com.zalsavel.feature.attached.card.info.presentation

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.databinding.FragmentAttachedCardInfoBinding
import com.zalsavel.feature.attached.card.details.presentation.AttachedCardDetailsFragmentArgs
import com.zalsavel.feature.attached.card.info.di.AttachedCardInfoScope
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.zalsavel.uicomponent.databinding.TextBankProductDetailsActionBinding
import javax.inject.Inject

/**
 * Longest title allowed while renaming; the length filter truncates typed or pasted text past 70
 * characters.
 */
const val MAX_AVAILABLE_TITLE_LENGTH = 70

/**
 * Экран с детальной информацией о выбранной карте
 */
class AttachedCardInfoFragment @Inject constructor(
		private val scope: AttachedCardInfoScope
) : BaseFragment(R.layout.fragment_attached_card_info) {

	override fun installScope() {
		// The product id passed here comes from navigationArguments, so the arguments must already
		// be readable when the scope is installed.
		scope.install(this, navigationArguments.productId) {
			viewModel = getInstance(AttachedCardInfoViewModel::class.java, null)
		}
	}

	override val navigationArguments: AttachedCardDetailsFragmentArgs by navArgs()

	private val binding: FragmentAttachedCardInfoBinding by viewBinding()

	/**
	 * Assigned only inside installScope, so any access before that scope block runs throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var viewModel: AttachedCardInfoViewModel

	override fun onViewCreated(
			view: View,
			savedInstanceState: Bundle?
	) {
		super.onViewCreated(view, savedInstanceState)
		view.addTopSystemWindowInset()
		// Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
		// recreated view.
		viewModel.cardInfo.observe(viewLifecycleOwner, ::onViewStateChanged)
		observe(viewModel.eventsQueue, ::onEvent)
		// Sets the default toolbar title and locks the title field until a bound entity allows
		// renaming.
		initViews()
	}

	private fun initViews() {
		binding.toolbar.init(getString(R.string.attached_card_info_title))
		setTitleEditable(false)
	}

	private fun addDeleteButton(container: ViewGroup) {
		// Inflates the action row and attaches it directly to the container.
		container.inflate<TextBankProductDetailsActionBinding>(true)
				.textAction
				.apply {
					setOnSingleClickListener {
						showRemoveCardDialog()
					}
					setDrawables(R.drawable.icon_delete_blue_72dp)
					setText(R.string.attached_card_info_delete_hint)
				}
	}

	private fun onViewStateChanged(state: AttachedCardInfoViewState) {
		setShowModalProgress(state.showModalProgress)
		val entity = state.attachCardUiEntity
		// A state that still shows progress leaves the previous content untouched, even if it
		// carries an entity.
		if (!state.showModalProgress && entity != null) {
			bindEntity(entity)
		}
	}

	private fun bindEntity(entity: AttachCardInfoUiEntity) {
		// Cards with a bank design use its colours; otherwise the toolbar tint falls back to white
		// on a brand blue background.
		entity.bankDesignUiEntity?.let { bankDesignUiEntity ->
			binding.toolbar.updateTint(bankDesignUiEntity.textColorInt)
			binding.toolbar.setBackgroundColor(bankDesignUiEntity.bgColorInt)
			binding.root.setBackgroundColor(bankDesignUiEntity.bgColorInt)
		} ?: run {
			binding.toolbar.updateTint(getColor(R.color.white))
			binding.toolbar.setBackgroundResource(R.color.brand_blue)
			binding.root.setBackgroundResource(R.color.brand_blue)
		}

		setTitleText(entity.title)

		// Clearing first keeps repeated state updates from stacking several delete buttons.
		binding.attachedCardDetailsButtonsContainer.removeAllViews()
		addDeleteButton(binding.attachedCardDetailsButtonsContainer)

		// Runs after the title text is set, so the length filter applies to the user's edits.
		setTitleEditable(entity.renameAllowed)
	}

	private fun showRemoveCardDialog() {
		createBottomSheetDialog {
			title(getString(R.string.attached_card_info_delete_title))
			dialogButton(
					R.string.attached_card_info_delete_button,
					R.color.black,
					R.drawable.icon_delete_red
			) {
				// Removal is requested only from the confirm button.
				viewModel.onRemoveCardConfirmed()
			}
			dialogButton(
					R.string.attached_card_info_cancel_button,
					R.color.black,
					R.drawable.icon_close_96dp
			) {}
		}.show("RemoveCardBottomSheet")
	}

	private fun setTitleText(title: String) {
		binding.attachedCardDetailsTitle.setText(title)
		// Moving focus to the dummy view keeps the title from showing as focused after it is
		// filled.
		binding.attachedCardDetailsDummyFocus.requestFocus()
	}

	private fun setTitleEditable(renameAllowed: Boolean) {
		if (renameAllowed) {
			with(binding.attachedCardDetailsTitle) {
				isEnabled = true
				filters = arrayOf(InputFilter.LengthFilter(MAX_AVAILABLE_TITLE_LENGTH))
				// Returning true consumes the done action; any other action returns false, so the
				// default editor handling still applies.
				setOnEditorActionListener { view, actionId, event ->
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						// text is the title field's own text, because this listener runs inside
						// the with block.
						viewModel.onNewNameEntered(text.toString())
						requireActivity().hideKeyboard()
						true
					} else {
						false
					}
				}
				// When the field has focus, the underline turns brand blue; otherwise it shows the
				// thin divider.
				setOnFocusChangeListener { view, hasFocus ->
					binding.attachedCardDetailsUnderline
							.setBackgroundResource(
									if (hasFocus) {
										R.color.brand_blue
									} else {
										R.drawable.divider_05_pt
									}
							)
				}
			}
			binding.attachedCardDetailsEdit
					.apply {
						setImageDrawable(getDrawableWithTint(
								R.drawable.icon_edit,
								getColor(R.color.brand_blue)
						))
						setOnClickListener {
							binding.attachedCardDetailsTitle
									.apply {
										gainFocus()
										// Puts the cursor after the last character so the user
										// edits from the end.
										setSelection(text.length)
									}
						}
					}
		} else {
			// This branch assigns no click action to the edit icon and only greys it out.
			binding.attachedCardDetailsTitle.isEnabled = false
			binding.attachedCardDetailsEdit
					.setImageDrawable(getDrawableWithTint(
							R.drawable.icon_edit,
							getColor(R.color.dark_gray)
					))
		}
	}
}
