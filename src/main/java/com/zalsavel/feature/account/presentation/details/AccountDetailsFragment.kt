/*
 * Shows the account details screen: a design-driven background, a list of action buttons and an
 * editable product title. The view model is assigned only in installScope from the injected scope,
 * and onViewCreated reads it, so installScope has to run before onViewCreated. Data flows one way
 * from the view model's observables into the render methods. User input flows back through view
 * model callbacks: the action buttons call them, and confirming the title with the keyboard's Done
 * action calls onNewNameEntered. A rename in progress shows modal progress, and the success event
 * shows a message.
 */
package com.zalsavel.feature.account.presentation.details

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.account.R
import com.zalsavel.feature.account.databinding.FragmentAccountDetailsBinding
import com.zalsavel.feature.account.di.AccountDetailsScope
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity.About
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity.Close
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity.Privacy
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity.Requisites
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity.Statement
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorResFromAttr
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireDrawableWithTintRes
import com.zalsavel.uicomponent.databinding.TextBankProductDetailsActionBinding
import javax.inject.Inject

class AccountDetailsFragment @Inject constructor(
    private val scope: AccountDetailsScope
) : BaseFragment(R.layout.fragment_account_details) {

    /**
     * Binding is built from this fragment's view, so it is only usable while that view exists.
     */
    private val binding by ViewBindingDelegate(this, FragmentAccountDetailsBinding::class) { view }
    private val navArgs by navArgs<AccountDetailsFragmentArgs>()

    /**
     * These navigation arguments are passed to scope.install, so the dependency scope receives
     * them.
     */
    override val navigationArguments: AccountDetailsFragmentArgs
        get() = navArgs

    /**
     * It is lateinit, so reading it before installScope assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: AccountDetailsViewModel

    override fun installScope() {
        // The lambda runs inside the installed scope and pulls the view model instance out of it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AccountDetailsViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // Only SuccessRenameEvent is handled here. Every other event falls through to
        // BaseFragment.
        when (event) {
            SuccessRenameEvent -> showMessage(R.string.account_rename_success)
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each observer is tied to viewLifecycleOwner, so rendering stops when the view is
        // destroyed, even if the fragment lives on.
        viewModel.run {
            bankProductDesign.observe(viewLifecycleOwner, ::renderDesign)
            actions.observe(viewLifecycleOwner, ::renderActions)
            title.observe(viewLifecycleOwner, ::renderTitle)
            renameLcenState.observe(viewLifecycleOwner, ::renderRenameState)
            enabledRenaming.observe(viewLifecycleOwner, ::setTitleEnabled)

            // One-off events from the view model's queue go to onEvent, not to a render method.
            observe(eventsQueue, ::onEvent)
        }

        initViews()
        setupListeners()
    }

    private fun initViews() {

        with(binding.toolbar) {
            init(getString(R.string.account_tariff_title))
            addTopSystemWindowInset()
        }

        // The toolbar takes the top system inset and the container takes the bottom one, so
        // content clears both system bars.
        binding.container.addBottomSystemWindowInset()
    }

    /**
     * A null design leaves the current background and tint untouched. requireNotNull is needed
     * because the property is read twice, and the second read is not smart-cast.
     */
    private fun renderDesign(design: BankProductDesign?) {
        if (design != null) {
            // An image resource takes precedence. Only without one is the background filled from
            // backgroundColor.
            if (design.backgroundImage != null) {
                binding.imageBackground.setImageResource(requireNotNull(design.backgroundImage))
            } else {
                binding.imageBackground.setImageDrawable(getDrawable(design.backgroundColor))
            }
            binding.toolbar.updateTint(getColor(design.textColor))
        }
    }

    private fun renderActions(actions: List<AccountDetailsActionUiEntity>) {
        with(binding.containerUsefulButtons) {
            // Old buttons are cleared first, so each new list replaces the previous one instead of
            // appending duplicates.
            removeAllViews()

            actions.forEach { message ->
                val action = when (message) {
                    Statement -> viewModel::onShowStatement
                    Requisites -> viewModel::onShowRequisites
                    About -> viewModel::onShowAboutProduct
                    Privacy -> viewModel::onShowPrivacy
                    Close -> viewModel::onShowClosingAccount
                }

                addActionButton(binding.containerUsefulButtons, message, action)
            }
        }
    }

    private fun addActionButton(
        root: ViewGroup,
        message: AccountDetailsActionUiEntity,
        action: () -> Unit
    ) {
        val context = root.context
        val inflater = LayoutInflater.from(context)
        // The last argument attaches the inflated view to root, so each call appends one more
        // button.
        val view = inflate(TextBankProductDetailsActionBinding::class, inflater, root, true)

        view.textAction.setOnSingleClickListener(action)

        // An iconRes of 0 means no icon. If the tint attribute does not resolve, the tint colour
        // falls back to 0.
        if (message.iconRes != 0) {
            val iconRes = message.iconRes
            val color = view.textAction.getColorResFromAttr(message.iconTintAttr) ?: 0
            view.textAction.setDrawables(view.textAction.requireDrawableWithTintRes(drawableRes = iconRes, tintColorRes = color))
        }

        // A textRes of 0 skips both the text and its colour. A textColorAttr of 0 keeps the
        // layout's default colour.
        if (message.textRes != 0) {
            view.textAction.setText(message.textRes)

            if (message.textColorAttr != 0) {
                view.textAction.setTextColor(view.textAction.requireColorFromAttr(colorAttr = message.textColorAttr))
            }
        }
    }

    private fun setTitleEnabled(enabled: Boolean) {
        // The title field and its edit icon are always enabled or disabled together.
        binding.textProductTitle.isEnabled = enabled
        binding.imageProductTitleEdit.isEnabled = enabled
    }

    private fun renderRenameState(state: LcenState<Unit>) {
        // Only Loading shows the modal progress. Any other state hides it.
        setShowModalProgress(state is LcenState.Loading)
    }

    private fun renderTitle(title: String?) {
        binding.textProductTitle.setText(title)

        // Moving the selection to the text length puts the cursor at the end. For example, the
        // title "Main" puts the cursor at index 4. A null title skips this step.
        title?.length?.let { length ->
            binding.textProductTitle.setSelection(length)
        }
    }

    private fun setupListeners() {
        binding.run {
            textProductTitle.setOnEditorActionListener(::onEditorAction)
            textProductTitle.setOnFocusChangeListener(::onTitleFocusChanged)
            imageProductTitleEdit.setOnSingleClickListener {
                // Tapping the edit icon only moves focus to the title field. Submitting still
                // happens through the keyboard's Done action.
                binding.textProductTitle.gainFocus()
            }
        }
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // On Done, the text is handed to the view model, the keyboard is hidden and focus is
        // cleared. Returning true consumes the action. Any other action returns false and keeps
        // the default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.onNewNameEntered(binding.textProductTitle.text.toString())
            requireActivity().hideKeyboard()
            binding.textProductTitle.clearFocus()
            true
        } else {
            false
        }
    }

    private fun onTitleFocusChanged(view: View, hasFocus: Boolean) {
        // The underline is brand blue while the title has focus and reverts to the divider
        // drawable when focus is lost.
        binding.titleUnderline.setBackgroundResource(if (hasFocus) R.color.brand_blue else R.drawable.divider_05_pt)
    }
}
