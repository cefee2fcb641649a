/*
 * Shows the virtual card order success screen: a title and a numbered list of info messages taken
 * from the navigation arguments, rendered with Epoxy. installScope installs the DI scope and sets
 * viewModel inside its block. onViewCreated then builds the views and observes the view model's
 * event queue. Pressing the button stores a result for productsFragment and asks the view model to
 * navigate back.
 */
package com.zalsavel.feature.cardorderv2.virtualcardordersuccess.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.setNavigationResultWithId
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.virtualcardordersuccess.di.VirtualCardOrderSuccessScope
import com.zalsavel.feature.databinding.FragmentVirtualCardOrderSuccessBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.successscreen.SuccessInfoMessageViewModel_
import javax.inject.Inject

internal class VirtualCardOrderSuccessFragment @Inject constructor(
    private val scope: VirtualCardOrderSuccessScope
) : BaseFragment(R.layout.fragment_virtual_card_order_success) {

    /**
     * Set only in installScope's block; reading it in onViewCreated before that block has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: VirtualCardOrderSuccessViewModel

    /**
     * Used both when installing the scope and for the title and messages shown on screen.
     */
    override val navigationArguments: VirtualCardOrderSuccessFragmentArgs by navArgs()

    /**
     * The lambda supplies the fragment's root view for the binding to wrap.
     */
    private val bindingDelegate = ViewBindingDelegate(
        fragment = this, viewBindingClass = FragmentVirtualCardOrderSuccessBinding::class
    ) { view }

    private val binding: FragmentVirtualCardOrderSuccessBinding by bindingDelegate

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(VirtualCardOrderSuccessViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() = with(binding) {
        root.addTopSystemWindowInset()

        buttonUnderstood.setOnSingleClickListener {
            // The result is written for productsFragment before asking the view model to navigate
            // back, so it is already set when that screen is shown again.
            findNavController().setNavigationResultWithId(
                destinationId = R.id.productsFragment,
                result = "VIRTUAL_CARD_SUCCESS_RESULT"
            )
            viewModel.navigateBackRequested()
        }

        textTitle.setText(navigationArguments.title)

        // withModels adds the header row first, then the messages, and the list renders in that
        // order.
        recyclerViewInfoMessages.withModels {
            addWhatToDoNext()
            addInfoMessages()
        }
    }

    private fun EpoxyController.addInfoMessages() {
        // Example: three messages give rows numbered 1, 2 and 3 with ids info_message_0 to
        // info_message_2. Dividers follow rows 0 and 1 only, then one closing divider. An empty
        // list yields just the closing divider.
        navigationArguments.infoMessages.forEachIndexed { index, rowValue ->
            add(SuccessInfoMessageViewModel_().apply {
                id("info_message_$index")
                number("${index + 1}")
                infoMessage(rowValue)
            })
            // The last row gets no inner divider, so it is not doubled with the closing divider
            // below.
            if (index != navigationArguments.infoMessages.lastIndex) {
                divider(
                    "exchange_rate_divider_$index",
                    ViewSpaces(60)
                )
            }
        }
        divider("info_messages_divider")
    }

    /**
     * Adds the "what to do next" header text, padded and styled, followed by its own divider.
     */
    private fun EpoxyController.addWhatToDoNext() {
        add(ExtendedTextViewModel_().apply {
            id("what_to_do_next")
            title(R.string.activation_card_what_to_do_next)
            titleAppearance(R.style.TextAppearance_Openbank_BodyN)
            textColorRes(R.color.dark_gray)
            padding(
                ViewSpaces(
                    16,
                    14
                )
            )
        })

        divider("what_to_do_next_divider")
    }
}
