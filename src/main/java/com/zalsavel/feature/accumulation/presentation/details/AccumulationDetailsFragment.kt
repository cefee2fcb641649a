/*
 * Shows the details screen of an accumulation product and lets the user rename it. installScope
 * obtains the view model through the injected scope, and onViewCreated then subscribes to its
 * streams for design, action list, title, rename state, rename availability, closing-info loading
 * and one-off events. Action buttons are inflated into a container and bound to view model
 * methods. The title field sends a new name to the view model when the keyboard's Done action is
 * pressed. viewModel is lateinit and is assigned only inside the installScope callback, so that
 * callback must have run before onViewCreated reads it.
 */
package com.zalsavel.feature.accumulation.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.account.databinding.FragmentAccountDetailsBinding
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.di.AccumulationDetailsScope
import com.zalsavel.feature.accumulation.presentation.details.entitiy.AccumulationDetailsActionUiEntity
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getColorResFromAttr
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireDrawableWithTintRes
import com.zalsavel.uicomponent.databinding.TextBankProductDetailsActionBinding
import javax.inject.Inject

@Suppress("TooManyFunctions")
class AccumulationDetailsFragment @Inject constructor(
    private val scope: AccumulationDetailsScope
) : BaseFragment(R.layout.fragment_account_details) {

    private lateinit var viewModel: AccumulationDetailsViewModel

    override val navigationArguments by navArgs<AccumulationDetailsFragmentArgs>()
    private val binding by viewBinding<FragmentAccountDetailsBinding>()

    override fun installScope() {
        // The scope receives this fragment and its navigation arguments, and the view model is
        // fetched inside the install lambda.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AccumulationDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bankProductDesign.observe(viewLifecycleOwner) {
            applyDesign(it)
        }
        viewModel.actions.observe(viewLifecycleOwner) {
            renderActions(it)
        }
        viewModel.title.observe(viewLifecycleOwner) {
            showTitle(it)
        }
        viewModel.renameLcenState.observe(viewLifecycleOwner) {
            handleRenameState(it)
        }
        viewModel.enabledRenaming.observe(viewLifecycleOwner) {
            setRenameEnabled(it)
        }
        viewModel.closingInfoLoading.observe(viewLifecycleOwner) {
            showProgress(it)
        }
        // Every subscription is registered before initViews and setupListeners run.
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
        setupListeners()
    }

    private fun initViews(): Unit = binding.run {
        toolbar.init(
            getString(R.string.accumulation_tariff_title)
        )
        toolbar.addTopSystemWindowInset()
        container.addBottomSystemWindowInset()
    }

    private fun showProgress(show: Boolean) {
        // The same modal progress is also driven by handleRenameState, so whichever of the two
        // calls it last decides whether it is visible.
        setShowModalProgress(show)
    }

    private fun addActionButton(
        container: ViewGroup,
        action: AccumulationDetailsActionUiEntity,
        clickAction: () -> Unit
    ) {
        val context = container.context
        val inflater = LayoutInflater.from(context)
        // The third argument attaches the inflated view to the container at once, so the binding
        // is only used to configure the new button.
        val actionViewBinding = TextBankProductDetailsActionBinding::class.inflate(
            inflater,
            container,
            true
        )
        actionViewBinding.textAction.setOnSingleClickListener(clickAction)
        // An iconRes of 0 means no icon. The tint comes from a theme attribute and falls back to 0
        // when that attribute resolves to null.
        if (action.iconRes != 0) {
            val drawableId = action.iconRes
            val tintColorId = actionViewBinding.textAction.getColorResFromAttr(action.iconTintAttr)
            actionViewBinding.textAction.setDrawables(
                actionViewBinding.textAction.requireDrawableWithTintRes(drawableId, tintColorId ?: 0)
            )
        }
        // A text colour is applied only when there is text and textColorAttr is non-zero, so 0
        // keeps the layout's default colour.
        if (action.textRes != 0) {
            actionViewBinding.textAction.setText(action.textRes)
            if (action.textColorAttr != 0) {
                actionViewBinding.textAction.setTextColor(
                    actionViewBinding.textAction.requireColorFromAttr(action.textColorAttr)
                )
            }
        }
    }

    private fun renderActions(actions: List<AccumulationDetailsActionUiEntity>) {
        // The container is cleared first so that each new list replaces the earlier buttons
        // instead of adding to them.
        binding.containerUsefulButtons.removeAllViews()
        actions.forEach {
            val clickAction = when (it) {
                AccumulationDetailsActionUiEntity.About -> viewModel::onShowAboutProduct
                AccumulationDetailsActionUiEntity.Privacy -> viewModel::showPrivacyRequested
                AccumulationDetailsActionUiEntity.Requisites -> viewModel::onShowRequisites
                AccumulationDetailsActionUiEntity.References -> viewModel::showReferenceRequested
                AccumulationDetailsActionUiEntity.IncreaseRate -> viewModel::onShowIncreaseRate
                AccumulationDetailsActionUiEntity.Close -> viewModel::onShowClosingAccumulation
                // Rename and OperationHistory get no button here, because return@forEach skips to
                // the next item. For example, [About, Rename, Close] yields two buttons.
                AccumulationDetailsActionUiEntity.Rename -> return@forEach
                AccumulationDetailsActionUiEntity.OperationHistory -> return@forEach
            }
            addActionButton(binding.containerUsefulButtons, it, clickAction)
        }
    }

    private fun applyDesign(bankProductDesign: BankProductDesign?) {
        // A null design leaves the current background and toolbar tint unchanged.
        bankProductDesign ?: return
        // A background image takes precedence, and backgroundColor is drawn through getDrawable
        // only when there is no image.
        if (bankProductDesign.backgroundImage != null) {
            binding.imageBackground.setImageResource(requireNotNull(bankProductDesign.backgroundImage))
        } else {
            binding.imageBackground.setImageDrawable(getDrawable(bankProductDesign.backgroundColor))
        }
        binding.toolbar.updateTint(getColor(bankProductDesign.textColor))
    }

    private fun setRenameEnabled(enabled: Boolean) {
        // The text field and the edit icon are enabled or disabled together.
        binding.textProductTitle.isEnabled = enabled
        binding.imageProductTitleEdit.isEnabled = enabled
    }

    private fun handleRenameState(state: LcenState<Unit>) {
        // Progress is visible only while the state is Loading, and every other state hides it. The
        // success message appears only for Content, and an error adds nothing here.
        setShowModalProgress(state is LcenState.Loading)
        if (state is LcenState.Content) {
            showMessage(R.string.accumulation_rename_success)
        }
    }

    private fun showTitle(title: String?) {
        // After the text is set, the cursor moves to its end. For example, a seven-character title
        // gets selection 7, and a null title skips that step.
        binding.textProductTitle.setText(title)
        title?.let {
            binding.textProductTitle.setSelection(it.length)
        }
    }

    private fun setupListeners() {
        // Only IME_ACTION_DONE is consumed (true is returned), and other actions return false so
        // they keep their default handling.
        binding.textProductTitle.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // The entered name is sent first. The keyboard is then hidden and focus
                    // cleared, and clearing focus also resets the underline through the focus
                    // listener.
                    viewModel.onNewNameEntered(binding.textProductTitle.text.toString())
                    requireActivity().hideKeyboard()
                    binding.textProductTitle.clearFocus()
                    true
                }
                else -> false
            }
        }
        // The underline uses the brand colour while the field is focused and the divider drawable
        // otherwise.
        binding.textProductTitle.setOnFocusChangeListener { _, hasFocus ->
            binding.titleUnderline.setBackgroundResource(
                if (hasFocus) R.color.brand_blue else R.drawable.divider_05_pt
            )
        }
        binding.imageProductTitleEdit.setOnSingleClickListener {
            // Tapping the edit icon moves focus to the title field so the user can type a new
            // name.
            binding.textProductTitle.gainFocus()
        }
    }
}
