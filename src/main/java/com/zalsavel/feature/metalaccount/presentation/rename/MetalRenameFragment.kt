/*
 * Shows a screen for renaming a metal account product, with a text field, a confirm button and a
 * toolbar. When the scope is installed, the product id from the navigation arguments is used to
 * obtain the view model. The view model then drives the field text, its length limit, the button's
 * enabled state and a modal progress indicator through observed streams. Every text edit is sent
 * back to the view model, and either the button or the keyboard's done action starts the rename.
 */
package com.zalsavel.feature.metalaccount.presentation.rename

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
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.databinding.FragmentMetalRenameBinding
import com.zalsavel.feature.metalaccount.di.MetalRenameScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnEditorActions
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class MetalRenameFragment @Inject constructor(
    private val scope: MetalRenameScope,
) : BaseFragment(R.layout.fragment_metal_rename) {

    override val navigationArguments: MetalRenameFragmentArgs by navArgs()

    private val binding by ViewBindingDelegate(this, FragmentMetalRenameBinding::class) { view }

    private lateinit var viewModel: MetalRenameViewModel

    /**
     * viewModel is lateinit and is only assigned inside this block, so any access to it before the
     * scope is installed throws.
     */
    override fun installScope() {
        scope.install(this, navigationArguments.productId) {
            viewModel = getInstance(MetalRenameViewModel::class.java, null)
        }
    }

    /**
     * Resizing on keyboard show is turned off on stop and back on in onResume, so it stays active
     * only between resume and stop.
     */
    override fun onStop() {
        disableResizingWhenKeyboardShow()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        enableResizingWhenKeyboardShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.bankProductName.observe(viewLifecycleOwner) {
            setNameText(it)
        }

        viewModel.isButtonEnabled.observe(viewLifecycleOwner) {
            setButtonEnabled(it)
        }

        viewModel.showModalProgress.observe(viewLifecycleOwner) {
            setProgressVisible(it)
        }

        viewModel.nameMaxLength.observe(viewLifecycleOwner) {
            setNameMaxLength(it)
        }

        initViews()
    }

    private fun initViews() {
        binding.renameBankProductButton.setOnSingleClickListener {
            viewModel.rename()
        }

        binding.renameBankProductInput.also { editText ->
            editText.doOnPreDraw {
                editText.gainFocus()
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null editable is reported as an empty name, so the view model always
                    // receives a non-null string.
                    viewModel.newNameEntered(s?.toString() ?: "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The done action checks the button state first, so the keyboard cannot start a rename
            // while the button is disabled.
            editText.doOnEditorActions(EditorInfo.IME_ACTION_DONE) {
                if (binding.renameBankProductButton.isEnabled) viewModel.rename()
            }
        }

        binding.renameBankProductToolbar.init(
            title = getString(R.string.bank_product_rename_title),
            iconRes = R.drawable.icon_close,
            tintColor = requireColorFromAttr(R.attr.color_text_primary),
        )
    }

    private fun setButtonEnabled(enabled: Boolean) {
        binding.renameBankProductButton.isEnabled = enabled
    }

    private fun setNameText(name: String?) {
        // A null name clears the field instead of failing.
        binding.renameBankProductInput.updateText(name.orEmpty())
    }

    private fun setProgressVisible(visible: Boolean) {
        setShowModalProgress(visible)
    }

    private fun setNameMaxLength(maxLength: Int) {
        with(binding.renameBankProductInput) {
            // Assigning a new array drops any filters set earlier, including any from the layout,
            // and leaves only this length cap.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    override var isDarkStatusBarIcons: Boolean = true
}
