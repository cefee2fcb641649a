/*
 * Shows a screen for renaming the credit whose account number comes from the navigation arguments.
 * installScope builds the view model through the scope for that account. onViewCreated then
 * subscribes to the view model's name, max length, button state and progress streams and renders
 * each into the views. Text edits flow back through newNameEntered, while the button or the
 * keyboard Done action calls renameCreditRequested. viewModel must be assigned in installScope
 * before onViewCreated reads it.
 */
package com.zalsavel.feature.credit.presentation.rename

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.navArgs

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.databinding.FragmentCreditRenameBinding
import com.zalsavel.feature.credit.di.CreditRenameScope
import com.zalsavel.library.presentation.extensions.doOnEditorActions
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

class CreditRenameFragment @Inject constructor(
  private val scope: CreditRenameScope
) : BaseFragment(R.layout.fragment_credit_rename) {

  /**
   * Assigned only inside the installScope callback; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var viewModel: CreditRenameViewModel

  private val binding: FragmentCreditRenameBinding by viewBinding()
  override var isDarkStatusBarIcons = true

  override val navigationArguments: CreditRenameFragmentArgs by navArgs()

  override fun installScope() {
    // Passing the account number here ties the scope, and the view model it yields, to the credit
    // being renamed.
    scope.install(this, navigationArguments.accountNumber) {
      viewModel = getInstance(CreditRenameViewModel::class.java, null)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.addVerticalSystemWindowInsets()
    observe(viewModel.eventsQueue, ::onEvent)

    // These observers are bound to viewLifecycleOwner, so they stop with the view and are
    // registered again each time the view is recreated.
    viewModel.getCreditName().observe(viewLifecycleOwner) { creditName ->
      renderCreditName(creditName)
    }
    viewModel.getCreditNameMaxLength().observe(viewLifecycleOwner) { maxLength ->
      renderMaxLength(maxLength)
    }
    viewModel.isButtonEnabled().observe(viewLifecycleOwner) { isButtonEnabled ->
      renderButtonEnabled(isButtonEnabled)
    }
    viewModel.getShowModalProgress().observe(viewLifecycleOwner) { shouldShowProgress ->
      renderShowModalProgress(shouldShowProgress)
    }

    setupViews()
  }

  override fun onResume() {
    super.onResume()
    // Paired with onStop: resizing is turned on at every resume and turned off at every stop.
    enableResizingWhenKeyboardShow()
  }

  override fun onStop() {
    disableResizingWhenKeyboardShow()
    super.onStop()
  }

  // region Setup views
  private fun setupViews() {
    binding.toolbar.init(
      title = getString(R.string.credit_rename_screen_title),
      iconRes = R.drawable.icon_close,
      tintColor = getColor(R.color.black)
    )

    binding.renameCreditButton.setOnSingleClickListener { viewModel.renameCreditRequested() }
    binding.renameCreditInput.run {
      // Waits until just before the first draw, when the input is attached and laid out, before
      // moving focus to it.
      doOnPreDraw {
        it.gainFocus()
      }
      addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
          // A null Editable is reported as an empty string, so the view model always receives a
          // non-null name.
          viewModel.newNameEntered(s?.toString() ?: "")
        }
      })
      // Done submits only while the button is enabled, so the keyboard action follows the same
      // gating as the button.
      doOnEditorActions(EditorInfo.IME_ACTION_DONE) { if (binding.renameCreditButton.isEnabled) viewModel.renameCreditRequested() }
    }
  }
  // endregion

  // region Render view model state
  private fun renderCreditName(creditName: String?) {
    // A null name from the view model is shown as an empty field.
    binding.renameCreditInput.updateText(creditName ?: "")
  }

  private fun renderMaxLength(maxLength: Int) {
    // This replaces every existing filter with a single length cap; for example, maxLength 20 cuts
    // typed or pasted text to 20 characters.
    binding.renameCreditInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
  }

  private fun renderButtonEnabled(isButtonEnabled: Boolean) {
    binding.renameCreditButton.isEnabled = isButtonEnabled
  }

  private fun renderShowModalProgress(shouldShowProgress: Boolean) {
    showModalProgress = shouldShowProgress
  }
  // endregion
}
