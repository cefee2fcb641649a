/*
 * Shows the screen confirming an additional card order, built from navigation arguments that carry
 * a title and a list of info messages. `installScope` installs the DI scope with those arguments
 * and obtains the view model. `onViewCreated` then fills the views and observes the view model's
 * event queue. The Epoxy list shows a "what to do next" header followed by numbered messages.
 * Tapping the button hands control to the view model.
 */
package com.zalsavel.feature.additionalcard.presentation.success

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.additionalcard.di.AdditionalCardOrderSuccessScope
import com.zalsavel.feature.databinding.FragmentAdditionalCardOrderSuccessBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.successscreen.SuccessInfoMessageViewModel_
import javax.inject.Inject

class AdditionalCardOrderSuccessFragment @Inject constructor(
    private val scope: AdditionalCardOrderSuccessScope
) : BaseFragment(R.layout.fragment_additional_card_order_success) {

    private val binding: FragmentAdditionalCardOrderSuccessBinding by ViewBindingDelegate(
        this,
        FragmentAdditionalCardOrderSuccessBinding::class
    ) { view }

    override val navigationArguments by navArgs<AdditionalCardOrderSuccessFragmentArgs>()

    /**
     * Assigned only inside `installScope`, so every use in `onViewCreated` and the click handler
     * relies on the scope having been installed first.
     */
    private lateinit var viewModel: AdditionalCardOrderSuccessViewModel

    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(AdditionalCardOrderSuccessViewModel::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        observe(
            viewModel.eventsQueue,
            ::onEvent
        )
    }

    private fun initViews() {
        binding.root.addTopSystemWindowInset()
        // The button has no logic of its own; the view model decides where to go next.
        binding.buttonUnderstood.setOnSingleClickListener {
            viewModel.onUnderstandClick()
        }

        binding.textTitle.text = navigationArguments.title
        // Order matters: the header rows are added before the messages, so they appear above them
        // in the list.
        binding.recyclerViewInfoMessages.withModels {
            addWhatToDoNext()
            addInfoMessages()
        }
    }

    private fun EpoxyController.addInfoMessages() {
        navigationArguments
            .infoMessages
            .forEachIndexed { index, infoMessage ->
                add(
                    SuccessInfoMessageViewModel_().apply {
                        // Ids come from the index, so they stay unique within the controller even
                        // when two messages have the same text. Numbering starts at 1: three
                        // messages show "1", "2" and "3".
                        id("info_message_$index")
                        number((index + 1).toString())
                        infoMessage(infoMessage)
                    }
                )

                // A divider inset 60 from the left goes between messages but not after the last
                // one. Three messages give dividers after indexes 0 and 1.
                if (index != navigationArguments.infoMessages.lastIndex) {
                    divider(
                        "exchange_rate_divider_$index",
                        ViewSpaces(
                            left = 60
                        )
                    )
                }
            }

        // A closing full divider is always added. It still appears when the array is empty and no
        // message rows are shown.
        divider("info_messages_divider")
    }

    private fun EpoxyController.addWhatToDoNext() {
        add(
            ExtendedTextViewModel_()
                .id("what_to_do_next")
                .title(R.string.activation_card_what_to_do_next)
                .titleAppearance(R.style.TextAppearance_Openbank_BodyN)
                .textColorRes(R.color.dark_gray)
                .padding(
                    ViewSpaces(
                        horizontal = 16,
                        vertical = 14
                    )
                )
        )

        divider("what_to_do_next_divider")
    }
}
