/*
 * Runs the card order screen, where the user enters a phone number and sends a request for the
 * promo card chosen earlier. installScope builds the view model through the DI scope with the
 * navigation arguments. onViewCreated then wires the views and subscribes to the view model.
 * Streams fill in the title, tariff styling and images, toggle modal progress and the send button,
 * and set the phone field state. User actions go to the view model or to dialogs. The online bank
 * call is gated behind the RECORD_AUDIO permission through PermissionsDispatcher.
 */
package com.zalsavel.feature.cardorderauth.presentation

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.dialog.showCallBankBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringAudioPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderauth.di.CardOrderAuthScope
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.feature.databinding.FragmentCardOrderAuthBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getDimension
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions
import javax.inject.Inject

/**
 * PermissionsDispatcher generates callBankOnlineWithPermissionCheck and the two-argument
 * onRequestPermissionsResult used below from the annotated methods in this class.
 */
@RuntimePermissions
internal class CardOrderAuthFragment @Inject constructor(
    private val scope: CardOrderAuthScope
) : BaseFragment(R.layout.fragment_card_order_auth), RequiringAudioPermission {

    /**
     * Resolves the binding from fragment.view, so it is only usable while the fragment's view
     * exists.
     */
    private val binding by ViewBindingDelegate(
        this,
        FragmentCardOrderAuthBinding::class,
        { fragment -> fragment.view }
    )

    /**
     * initViews and observeViewModel read this, so installScope must assign it before the view is
     * created.
     */
    private lateinit var viewModel: CardOrderAuthViewModel

    override val permissionsManager by androidLazy { PermissionsManager(this) }

    override val navigationArguments: CardOrderAuthFragmentArgs by navArgs()

    override fun installScope() {
        // Passing navigationArguments into the scope lets the view model built inside it receive
        // the screen's arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardOrderAuthViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
            toolbar.init(getString(R.string.card_order_check_fragment_title))

            initPhoneInput()

            containerAuthCardOrderBankCall.setOnSingleClickListener(::showCallBankDialog)

            containerAuthCardOrderTariffDetails.setOnSingleClickListener {
                showTariffInfo()
            }

            buttonAuthCardOrderSendRequest.setOnSingleClickListener {
                viewModel.cardOrderRequested()
            }
        }
    }

    private fun initPhoneInput() = with(binding) {
        // Every formatted change goes to the view model, and the keyboard closes once the input
        // reports it is finished.
        textInputPhone.formattedChangeListener = { text, finished ->
            viewModel.phoneEdited(text, finished)

            if (finished) {
                requireActivity().hideKeyboard()
            }
        }

        // Tapping the field's custom option only moves focus back into the field.
        textInputPhone.customOptionClickListener = {
            textInputPhone.requestFocus()
        }
        textInputPhone.setIconTintColorAttr(R.attr.color_bg_blue)
    }

    private fun loadCardImage(url: String) {
        // The dimension is truncated to whole pixels because the rounded-corners transformation
        // takes an Int radius.
        val radius = getDimension(R.dimen.corner_radius_card).toInt()
        // CenterCrop runs before rounding, so the corners are cut on the cropped image, with a
        // margin of 0.
        loadImage(url)
            .transform(CenterCrop(), RoundedCornersTransformation(radius, 0))
            .into(binding.imageAuthCardOrder)
    }

    private fun observeViewModel() = with(viewModel) {
        promoCard.observe(viewLifecycleOwner) {
            showPromoCard(it)
        }

        tariff.observe(viewLifecycleOwner) {
            showTariff(it)
        }

        orderCardState.observe(viewLifecycleOwner, ::handleOrderState)

        textInputPhoneViewState.observe(viewLifecycleOwner, binding.textInputPhone::setState)

        // The send button is enabled only while the view model reports the phone mask as filled.
        isPhoneMaskFilled.observe(viewLifecycleOwner, binding.buttonAuthCardOrderSendRequest::setEnabled)

        // One-off events are handled by onEvent instead of a LiveData observer.
        observe(eventsQueue, ::onEvent)
    }

    private fun handleOrderState(state: LcenState<Unit>) {
        // Progress shows only for Loading, and any other state, including an error or content,
        // hides it.
        setShowModalProgress(state is LcenState.Loading)
    }

    private fun showPromoCard(card: PromoCardUiEntity?) {
        // A null card clears the title to an empty string instead of keeping the old text.
        binding.textAuthCardOrderTitle.text = card?.title ?: ""
    }

    private fun showTariff(tariff: PromoCardTariffUiEntity?) {
        // A null tariff returns early and leaves the previously shown tariff views untouched.
        tariff ?: return

        val labelColor = tariff.textColor
        val backgroundColor = tariff.backgroundColor

        with(binding) {
            textAuthCardOrderTariffDescription.setNonNullOrHide(tariff.tariffText)

            toolbar.updateTint(labelColor)

            loadCardImage(tariff.cardImageUrl)
            showBackground(tariff.backgroundImageUrl, backgroundColor)
        }
    }

    private fun showBackground(imageUrl: String?, backgroundColor: Int) {
        // The background color is always applied. A null image URL leaves only that color, and
        // otherwise the image is loaded into the same view.
        binding.imageAuthCardOrderBackground.setBackgroundColor(backgroundColor)

        if (imageUrl != null) {
            val resourceView = binding.imageAuthCardOrderBackground
            loadImage(imageUrl)
                .into(resourceView)
        }
    }

    private fun showCallBankDialog() {
        showCallBankBottomSheetDialog {
            // The generated call checks RECORD_AUDIO first and only reaches callBankOnline once it
            // is granted.
            callBankOnlineWithPermissionCheck()
        }
    }

    /**
     * Reached only through the generated permission check, never called directly here.
     */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun callBankOnline() {
        viewModel.callBankOnlineRequested()
    }

    /**
     * The annotations on this method and the next two route the generated denial and rationale
     * callbacks to RequiringAudioPermission's default handling.
     */
    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    override fun onAudioNeverAskAgain() {
        super.onAudioNeverAskAgain()
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    override fun onAudioPermissionDenied() {
        super.onAudioPermissionDenied()
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    override fun onAudioShowRationale(request: PermissionRequest) {
        super.onAudioShowRationale(request)
    }

    private fun showTariffInfo() {
        // A tap before any tariff has been delivered is ignored.
        val tariff = viewModel.tariff.value ?: return

        showOpenBrowserDialog(tariff.infoUrl)
    }

    private fun showOrderCardError(error: String) {
        val dialog = createDialog {
            description(error)

            button(
                text = R.string.dialog_showcase_select_new_card,
                action = {
                    activity?.onBackPressed()
                }
            )
        }

        // The tag identifies this dialog among the fragment's shown dialogs.
        show(dialog, USER_HAVE_THIS_CARD_DIALOG_TAG)
    }

    override fun onEvent(event: Event) {
        // The base class handles shared events first. Events matching neither case below need no
        // further action here.
        super.onEvent(event)

        when (event) {
            is CardOrderAuthEvent.OrderCardError -> {
                showOrderCardError(event.message)
            }
            is CardOrderAuthEvent.UnknownError -> {
                showError(getErrorMessage(event.error))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // This forwards the result to the generated dispatcher, which then calls callBankOnline or
        // the denial handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    companion object {
        const val TAG = "CardOrderAuthFragment"
        private const val USER_HAVE_THIS_CARD_DIALOG_TAG = "user_have_this_card_dialog"
    }
}
