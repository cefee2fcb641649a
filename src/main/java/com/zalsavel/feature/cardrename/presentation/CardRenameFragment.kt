/*
 * Lets the user rename a card. The fragment installs a scope keyed by the product id from its
 * navigation arguments and takes a CardRenameViewModel from that scope. It then binds the view
 * model's LiveData to the input text, the button state, the modal progress and the input's length
 * limit. Typed text flows back through newNameEntered. The button or the keyboard Done action
 * calls rename, and a CardRenamedEvent from the event queue closes the screen. The view model is
 * assigned only in installScope, so that must have run before onViewCreated reads it.
 */
package com.zalsavel.feature.cardrename.presentation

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
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.cardrename.di.CardRenameScope
import com.zalsavel.feature.databinding.FragmentCardRenameBinding
import com.zalsavel.library.presentation.extensions.doOnEditorActions
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

internal class CardRenameFragment @Inject constructor(
    private val scope: CardRenameScope
) : BaseFragment(R.layout.fragment_card_rename) {
    private val binding: FragmentCardRenameBinding by ViewBindingDelegate(this, FragmentCardRenameBinding::class) { view }
    override val navigationArguments: CardRenameFragmentArgs by navArgs()

    override var isDarkStatusBarIcons = true

    /**
     * Set only inside the install block in installScope; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardRenameViewModel

    override fun installScope() {
        // The product id is read from the navigation arguments here, and the view model is fetched
        // from the scope inside the install block.
        scope.install(this, navigationArguments.productId) {
            viewModel = getInstance(CardRenameViewModel::class.java, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop, so resizing for the keyboard is switched on only while the screen is
        // resumed.
        enableResizingWhenKeyboardShow()
    }

    override fun onStop() {
        // Resizing is switched off before super.onStop runs.
        disableResizingWhenKeyboardShow()
        super.onStop()
    }

    override fun onEvent(event: Event) {
        when (event) {
           // A finished rename leaves the screen through the activity's back handling; every other
           // event falls through to the base handler.
           CardRenamedEvent -> {
                requireActivity().onBackPressed()
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, this::onEvent)
        // These observers use viewLifecycleOwner, so they stop when the view is destroyed rather
        // than when the fragment is.
        viewModel.cardName.observe(viewLifecycleOwner, this::setCardNameText)
        viewModel.isButtonEnabled.observe(viewLifecycleOwner, this::setRenameButtonEnabled)
        viewModel.showModalProgress.observe(viewLifecycleOwner, this::updateModalProgress)
        viewModel.cardNameMaxLength.observe(viewLifecycleOwner, this::applyNameMaxLength)
        initViews()
    }

    private fun initViews() = with(binding) {
        renameCardButton.setOnSingleClickListener { viewModel.rename() }

        // Focus is requested once, when the input is laid out and about to be drawn.
        renameCardInput.doOnPreDraw { it.gainFocus() }
        renameCardInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null text is sent as an empty string, so the view model always receives a
                // non-null name.
                viewModel.newNameEntered(s?.toString() ?: "")
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Done renames only while the button is enabled, so the keyboard follows the same rule the
        // view model sets for the button.
        renameCardInput.doOnEditorActions(EditorInfo.IME_ACTION_DONE) { if (renameCardButton.isEnabled) viewModel.rename() }

        renameCardToolbar.init(
            title = getString(R.string.card_rename_title),
            iconRes = R.drawable.icon_close,
            tintColor = getColor(R.color.black)
        )
    }

    private fun setRenameButtonEnabled(enabled: Boolean) {
        binding.renameCardButton.isEnabled = enabled
    }

    private fun setCardNameText(name: String?) {
        // A null name from the view model is shown as empty text.
        binding.renameCardInput.updateText(name.orEmpty())
    }

    private fun updateModalProgress(show: Boolean) {
        showModalProgress = show
    }

    private fun applyNameMaxLength(nameMaxLength: Int) {
        // This replaces any existing filters with a single length limit. With a max of 20, text
        // past the 20th character is cut off, whether it is typed, pasted or set from the view
        // model.
        binding.renameCardInput.filters = arrayOf(InputFilter.LengthFilter(nameMaxLength))
    }
}
