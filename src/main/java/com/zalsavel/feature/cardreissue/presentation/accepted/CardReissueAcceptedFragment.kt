/*
 * Shows the accepted card reissue screen: it loads the card image from the view model's URL
 * LiveData, forwards continue and dialog button clicks to the view model, and opens the block card
 * suggestion dialog when a ShowBlockCardDialog event arrives from the events queue. The view model
 * is created in installScope from the installed scope with the navigation arguments, and every
 * later step reads it, so installScope has to run before onViewCreated.
 */
package com.zalsavel.feature.cardreissue.presentation.accepted

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.databinding.FragmentCardReissueAcceptedBinding
import com.zalsavel.feature.cardreissue.di.CardReissueAcceptedScope
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import javax.inject.Inject
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

internal class CardReissueAcceptedFragment @Inject constructor(

    private val scope: CardReissueAcceptedScope

) : BaseFragment(R.layout.fragment_card_reissue_accepted) {

    // ===========================================================================================
    // Properties

    private val navArgsLazy by navArgs<CardReissueAcceptedFragmentArgs>()

    private val bindingDelegate = viewBinding<FragmentCardReissueAcceptedBinding>()

    private val binding by bindingDelegate

    /**
     * Assigned only inside installScope; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CardReissueAcceptedViewModel

    override var isDarkStatusBarIcons = true

    // ===========================================================================================
    // Methods

    private fun loadCardImage(imageUrl: String?) {
        // The fallback logo shows whenever there is no URL; for a null or blank URL no request is
        // made, so the logo stays visible.
        binding.imageOpenLogo.isVisible = imageUrl.isNullOrBlank()

        if (imageUrl.isNullOrBlank()) return

        loadImage(imageUrl)
            .addListener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load brings the logo back; returning false lets Glide continue its
                    // own failure handling.
                    binding.imageOpenLogo.isVisible = true
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Hides the logo once the image is ready; returning false lets Glide set the
                    // drawable into imageCard.
                    binding.imageOpenLogo.isGone = true
                    return false
                }
            })
            .placeholder(R.drawable.card_reissue_rectangle_brand_blue_background_top_corners_10dp)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    10,
                    0
                )
            )
            .into(binding.imageCard)
    }

    private fun setupContinueButton() {
        // Clicks only notify the view model; what continuing does is decided there.
        binding.buttonContinue.setOnSingleClickListener { viewModel.continueRequested() }
    }

    private fun showBlockCardDialog(title: String) {
        show(createDialog {
            title(title)
            description(R.string.card_reissue_block_suggest_dialog_text)

            button(
                text = R.string.card_reissue_block_suggest_dialog_block,
                textColorRes = R.color.red
            ) {
                // Each button only reports the choice to the view model; this fragment takes no
                // further action itself.
                viewModel.blockCardRequested()
            }

            button(text = R.string.card_reissue_block_suggest_dialog_continue_using) {
                viewModel.blockCardCancelled()
            }

            verticalButtonsOrientation()
        }, TAG_BLOCK_CARD_DIALOG)
    }

    // ===========================================================================================
    // Base methods

    override val navigationArguments: CardReissueAcceptedFragmentArgs
        get() = navArgsLazy

    override fun installScope() {
        // Installs the scope for this fragment with its arguments and takes the view model from
        // it, so the instance comes from the injector rather than being built here.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardReissueAcceptedViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after installScope has set viewModel; the image observer is tied to
        // viewLifecycleOwner so it stops with the view, while events from eventsQueue are routed
        // to onEvent.
        super.onViewCreated(view, savedInstanceState)

        // Observe cardBackgroundImage
        viewModel.cardBackgroundImageUrlLive.observe(viewLifecycleOwner) { cardBackgroundImageUrl ->
            loadCardImage(cardBackgroundImageUrl)
        }

        // Observe events
        observe(viewModel.eventsQueue, ::onEvent)

        // Patch paddings and handle insets
        binding.root.addVerticalSystemWindowInsets()

        // Support continue button on screen
        setupContinueButton()
    }

    override fun onEvent(event: Event) {
        // The base class handles shared events first; this fragment adds only ShowBlockCardDialog,
        // and any other event type matches no branch here.
        super.onEvent(event)

        when (event) {

            // This event is intended for current fragment
            is CardReissueAcceptedEvent.ShowBlockCardDialog -> {
                // The title comes from the event, so the view model chooses the dialog heading.
                showBlockCardDialog(event.title)
            }
        }
    }

    // ===========================================================================================
    // Companion

    companion object {

        // Tags for attached dialogs
        private const val TAG_BLOCK_CARD_DIALOG = "suggest_block_card_dialog"
    }
}
