/*
 * Shows a screen for renaming the bank product whose productId comes from the navigation
 * arguments. installScope builds the scope for that id and takes the view model from it. The view
 * model's LiveData drive the input text, button state, modal progress and maximum name length.
 * Typed text, button clicks and the keyboard Done action go back to the view model.
 */
package com.zalsavel.feature.accumulation.presentation.rename

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.doOnPreDraw
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.databinding.FragmentAccumulateRenameBinding
import com.zalsavel.feature.accumulation.di.AccumulateRenameScope
import com.zalsavel.library.presentation.extensions.doOnEditorActions
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class AccumulateRenameFragment @Inject constructor(
    private val scope: AccumulateRenameScope
) : BaseFragment(R.layout.fragment_accumulate_rename) {

    private val binding by ViewBindingDelegate(
        this,
        FragmentAccumulateRenameBinding::class
    ) { view }

    override val navigationArguments: AccumulateRenameFragmentArgs by navArgs()
    /**
     * Assigned only inside the installScope callback, so code that reads it depends on that
     * callback having run first.
     */
    private lateinit var viewModel: AccumulateRenameViewModel
    override var isDarkStatusBarIcons = true

    override fun installScope() {
        // The product id passed here is what scopes the view model to the product being renamed.
        scope.install(this, navigationArguments.productId) {
            viewModel = it.getInstance(AccumulateRenameViewModel::class.java, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Keyboard resizing stays on only while the screen is resumed; onPause turns it off again.
        enableResizingWhenKeyboardShow()
    }

    override fun onPause() {
        // Turned off before super.onPause, undoing the onResume call.
        disableResizingWhenKeyboardShow()
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        with(viewModel) {
            // Bound to viewLifecycleOwner so these observers end when the view is destroyed and
            // are not added twice when the view is recreated.
            getBankProductName().observe(viewLifecycleOwner, ::updateBankProductName)
            isButtonEnabled().observe(viewLifecycleOwner, ::updateButtonEnabled)
            getShowModalProgress().observe(viewLifecycleOwner, ::updateShowModalProgress)
            getNameMaxLength().observe(viewLifecycleOwner, ::updateNameMaxLength)
        }
        initViews()
    }

    private fun initViews() {
        with(binding) {
            renameBankProductButton.setOnSingleClickListener { viewModel.rename() }

            // Focus the input once it has been laid out
            renameBankProductInput.doOnPreDraw { it.gainFocus() }
            renameBankProductInput.doAfterTextChanged {
                // A null Editable is sent as an empty string, so the view model always gets a
                // non-null name.
                viewModel.newNameEntered(it?.toString().orEmpty())
            }
            renameBankProductInput.doOnEditorActions(EditorInfo.IME_ACTION_DONE) {
                // The Done key follows the button's enabled state, so the keyboard cannot start a
                // rename the button would not allow.
                if (renameBankProductButton.isEnabled) viewModel.rename()
            }

            renameBankProductToolbar.init(
                title = getString(R.string.bank_product_rename_title),
                iconRes = R.drawable.icon_close,
                tintColor = requireColorFromAttr(R.attr.color_text_primary)
            )
        }
    }

    private fun updateButtonEnabled(isEnabled: Boolean) {
        binding.renameBankProductButton.isEnabled = isEnabled
    }

    private fun updateBankProductName(text: String?) {
        // A null name shows as an empty field rather than failing.
        binding.renameBankProductInput.updateText(text.orEmpty())
    }

    private fun updateShowModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun updateNameMaxLength(nameMaxLength: Int) {
        with(binding) {
            // This replaces every existing filter with a single length limit; with nameMaxLength
            // 20, a 21st character is rejected.
            renameBankProductInput.filters = arrayOf(InputFilter.LengthFilter(nameMaxLength))
        }
    }

}
