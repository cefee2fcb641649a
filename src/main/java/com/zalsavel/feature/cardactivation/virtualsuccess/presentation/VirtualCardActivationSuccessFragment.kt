/*
 * Shows the screen that follows a virtual card's activation. It has a title and an Epoxy list with
 * a "what to do next" header, then one row per action, with dividers between the rows. The view
 * model is assigned from the DI scope in installScope. Row clicks, the understood button and the
 * back press are all forwarded to it. Its data stream drives renderSuccess, and its events queue
 * is passed to onEvent.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.R
import com.zalsavel.feature.cardactivation.pin.presentation.entity.ActivationSuccessActionsUiEntity
import com.zalsavel.feature.cardactivation.virtualsuccess.di.VirtualCardActivationSuccessScope
import com.zalsavel.feature.cardactivation.virtualsuccess.presentation.view.ActivationSuccessActionViewModel_
import com.zalsavel.feature.databinding.FragmentVirtualCardActivationSuccessBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import javax.inject.Inject

class VirtualCardActivationSuccessFragment @Inject constructor(
    private val scope: VirtualCardActivationSuccessScope
) : BaseFragment(R.layout.fragment_virtual_card_activation_success) {

    /**
     * This is assigned only inside installScope, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VirtualCardActivationSuccessViewModel

    private val navArgs by navArgs<VirtualCardActivationSuccessFragmentArgs>()

    private val binding by ViewBindingDelegate(this, FragmentVirtualCardActivationSuccessBinding::class) { view }

    /**
     * The delegate builds the args from the fragment's arguments Bundle on first access, so a
     * missing bankProductId fails here.
     */
    override val navigationArguments: VirtualCardActivationSuccessFragmentArgs
        get() = navArgs

    /**
     * The understood button and the system back press (see onAttach) both end in the same
     * navigateBackRequested call.
     */
    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()
        buttonUnderstood.setOnSingleClickListener {
            viewModel.navigateBackRequested()
        }
    }

    // region Render

    private fun addActionItems(
        controller: EpoxyController,
        actions: List<ActivationSuccessActionsUiEntity.ActionUiEntity>?
    ) {
        // A null list adds no rows, but the closing divider below is still added. Row ids come
        // from the position, so ids follow the order and not the action.
        actions?.forEachIndexed { index, action ->
            ActivationSuccessActionViewModel_()
                .id("info_message_${index}")
                .data(action)
                .showArrowIcon(action.showArrowIcon)
                .apply {
                    // Unknown actions get no click listener, so a tap does nothing, though the
                    // arrow may still show.
                    when (action) {
                        is ActivationSuccessActionsUiEntity.ActionUiEntity.Refill ->
                            clickListener {
                                viewModel.refillRequested()
                            }
                        is ActivationSuccessActionsUiEntity.ActionUiEntity.Requisites ->
                            clickListener {
                                viewModel.requisitesRequested()
                            }
                        is ActivationSuccessActionsUiEntity.ActionUiEntity.Unknown -> {
                        }
                    }
                }
                .addTo(controller)

            // Dividers go only between rows and are indented 60 on the left. For example, three
            // actions get dividers after index 0 and index 1, and the full-width divider follows
            // at the end.
            if (index != actions.lastIndex) {
                controller.divider(
                    "exchange_rate_divider_$index",
                    ViewSpaces(left = 60)
                )
            }
        }
        // This closing divider is added even when the list is null or empty.
        controller.divider("info_messages_divider")
    }

    private fun addWhatToDoNextSection(controller: EpoxyController) {
        ExtendedTextViewModel_()
            .id("what_to_do_next")
            .title(R.string.activation_card_what_to_do_next)
            .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            .textColorRes(R.color.dark_gray)
            .padding(ViewSpaces(16, 14))
            .addTo(controller)
        controller.divider("what_to_do_next_divider")
    }

    private fun renderSuccess(actionsEntity: ActivationSuccessActionsUiEntity) = with(binding) {
        textTitle.text = actionsEntity.title
        // withModels rebuilds the whole list on every render, so the header always comes first and
        // the action rows follow it.
        recyclerViewInfoMessages.withModels {
            addWhatToDoNextSection(this)
            addActionItems(this, actionsEntity.actions)
        }
    }

    // endregion

    // region Lifecycle methods

    override fun installScope() {
        scope.install(this, navigationArguments) {
            // viewModel is set here; the back callback and the observers read it later.
            viewModel = getInstance(VirtualCardActivationSuccessViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back press is taken over and routed to the view model instead of the default pop.
        addOnBackPressedCallback {
            viewModel.navigateBackRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        viewModel.activationSuccessActions.observe(viewLifecycleOwner) {
            // A null value is skipped, so the screen keeps its last render rather than being
            // cleared.
            renderSuccess(it ?: return@observe)
        }
        // One-off events from the view model's queue are handed to onEvent.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    // endregion
}
