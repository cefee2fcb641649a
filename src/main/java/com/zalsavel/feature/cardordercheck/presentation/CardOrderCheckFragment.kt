/*
 * Shows a card order summary built from three view model LiveData streams: the promo card title,
 * the tariff with its card image and background, and the user's name, masked phone and email.
 * viewModel is lateinit and only assigned in installScope, so any earlier access throws. Clicks
 * either forward to the view model (send request, call bank) or open dialogs. View model events
 * arrive through onEvent and become error dialogs. The bank call goes through the
 * PermissionsDispatcher-generated callBankOnlineWithPermissionCheck, which reaches callBankOnline
 * only once RECORD_AUDIO is granted.
 */
package com.zalsavel.feature.cardordercheck.presentation

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zalsavel.base.presentation.dialog.showCallBankBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringAudioPermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.cardordercheck.di.CardOrderCheckScope
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardUiEntity
import com.zalsavel.feature.databinding.FragmentCardOrderCheckBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.phone.formatHiddenPhone
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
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
 * Экран проверки заявки на карту.
 */
@RuntimePermissions
class CardOrderCheckFragment @Inject internal constructor(
    private val scope: CardOrderCheckScope
) : BaseFragment(R.layout.fragment_card_order_check), RequiringAudioPermission {

    /** Для коммуникации с представлением. */
    private lateinit var viewModel: CardOrderCheckViewModel

    /**
     * Created on first access and bound to this fragment, so the audio permission handlers
     * inherited from RequiringAudioPermission work against this screen.
     */
    override val permissionsManager by androidLazy { PermissionsManager(this) }

    override var isDarkStatusBarIcons: Boolean = true

    private val binding by ViewBindingDelegate(this, FragmentCardOrderCheckBinding::class) { view }

    override val navigationArguments: CardOrderCheckFragmentArgs by navArgs()


    /**
     * Every method that reads viewModel relies on this assignment having run first.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardOrderCheckViewModel::class.java, null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This is the generated PermissionsDispatcher overload. It matches requestCode and then
        // calls callBankOnline, onAudioPermissionDenied or onAudioNeverAskAgain. Without it the
        // permission result would never reach those handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)

        // There is no else branch, so event types other than these two get only the base class
        // handling.
        when (event) {
            is CardOrderCheckEvent.OrderCardError -> showOrderCardError(event.message)
            is CardOrderCheckEvent.UnknownError -> showError(getErrorMessage(event.error))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.addTopSystemWindowInset()
        binding.toolbar.init(getString(R.string.card_order_check_fragment_title))

        binding.containerCardOrderCheckBankCall.setOnSingleClickListener(::showCallBankDialog)
        binding.containerCardOrderCheckTariffDetails.setOnSingleClickListener { showTariffDetails() }
        binding.buttonCardOrderCheckSendRequest.setOnSingleClickListener { viewModel.cardOrderRequested() }
    }

    private fun observeViewModel() {
        viewModel.getPromoCard().observe(viewLifecycleOwner, ::showPromoCard)
        viewModel.getTariff().observe(viewLifecycleOwner, ::showTariff)
        // showUserCardOrder takes a non-null entity, unlike the other two observers.
        viewModel.getUserCardOrder().observe(viewLifecycleOwner, ::showUserCardOrder)

        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun showPromoCard(entity: PromoCardUiEntity?) {
        // A null entity or title clears the text instead of leaving the previous title.
        binding.textCardOrderCheckTitle.text = entity?.title.orEmpty()
    }

    private fun showTariff(entity: PromoCardTariffUiEntity?) {
        binding.textCardOrderCheckTariffDescription.setNonNullOrHide(entity?.tariffText)

        // Tint and images change only for a non-null tariff, so a later null keeps the old tint,
        // card image and background.
        if (entity != null) {
            binding.toolbar.updateTint(entity.textColor)

            loadCardImage(entity.cardImageUrl)
            setBackground(entity.backgroundImageUrl, entity.backgroundColor)
        }
    }

    private fun showUserCardOrder(entity: UserCardOrderUiEntity) {
        // Name and surname are joined with one space, for example "A" and "B" become "A B".
        binding.editCardOrderCheckName.text = "${entity.name} ${entity.surname}"
        // With no phone, the field gets null text rather than a masked number.
        binding.editCardOrderCheckPhone.text = entity.phone?.formatHiddenPhone()
        binding.editCardOrderCheckEmail.text = entity.email
    }

    private fun loadCardImage(url: String) {
        // The dimension is truncated to whole pixels, for example 12.7 becomes 12.
        val radius = getDimension(R.dimen.corner_radius_card).toInt()

        // CenterCrop runs before rounding, so the corners are cut on the already cropped bitmap,
        // with a margin of 0.
        loadImage(url)
            .transform(CenterCrop(), RoundedCornersTransformation(radius, 0))
            .into(binding.imageCardReissueAcceptedCardImage)
    }

    private fun setBackground(url: String?, color: Int) {
        // The color is set before loading, so it shows while the image loads and stays as the only
        // background when url is null.
        binding.imageCardOrderCheckBackground.setBackgroundColor(color)

        if (url != null) {
            loadImage(url).into(binding.imageCardOrderCheckBackground)
        }
    }

    private fun showCallBankDialog() {
        // The generated wrapper requests RECORD_AUDIO if needed and calls callBankOnline once it
        // is granted.
        showCallBankBottomSheetDialog { callBankOnlineWithPermissionCheck() }
    }

    /** Втыкается в рантайм-разрешения. */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun callBankOnline() {
        viewModel.callBankOnlineRequested()
    }

    /**
     * Each annotation ties one PermissionsDispatcher outcome to the shared handling in
     * RequiringAudioPermission.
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

    private fun showTariffDetails() {
        // This reads the current LiveData value, so a tap before the tariff arrives does nothing.
        val tariff = viewModel.getTariff().value
        if (tariff != null) {
            showOpenBrowserDialog(tariff.infoUrl)
        }
    }

    private fun showOrderCardError(message: String) {
        show(
            createDialog {
                description(message)
                button(R.string.dialog_showcase_select_new_card) {
                    // Choosing another card leaves this screen by back navigation. Nothing happens
                    // if the fragment is already detached.
                    activity?.onBackPressed()
                }
            },
            "user_have_this_card_dialog"
        )
    }

    companion object {
        /**
         * Fixed string name for this fragment.
         */
        const val TAG = "CardOrderCheckFragment"
    }
}
