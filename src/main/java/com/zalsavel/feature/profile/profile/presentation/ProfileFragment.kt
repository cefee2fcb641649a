/*
 * Runs the profile screen. It shows the profile view model's live values in the views, passes
 * clicks and switch changes back to the view model, and turns view-model events into dialogs, a
 * browser prompt or avatar picking. Avatar picking goes through the permission-checked wrappers
 * that PermissionsDispatcher generates from the annotated methods. These start the gallery chooser
 * or the camera, and `onActivityResult` passes the image URI back to `viewModel.imageSelected`.
 * `avatarFile` is shared state: `capturePhoto` gives the camera this path to write to, and the
 * result handler reads the photo back from the same path. `viewModel` is set in `installScope` and
 * must be set before `onAttach` uses it.
 */
package com.zalsavel.feature.profile.profile.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.isAcceptableImageSize
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.extensions.startImageChooser
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringCameraPermission
import com.zalsavel.base.presentation.permissions.RequiringReadStoragePermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.clientinfo.ClientInfoOptions
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.presentation.background.BackgroundUiEntity
import com.zalsavel.feature.presentation.background.loadPreviewInto
import com.zalsavel.feature.profile.R
import com.zalsavel.feature.profile.databinding.FragmentProfileBinding
import com.zalsavel.feature.profile.profile.di.ProfileScope
import com.zalsavel.feature.profile.profile.domain.entity.ProfileClientInfo
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.redmadrobot.flipper.flipperPoint
import java.io.File
import javax.inject.Inject
import kotlin.io.resolve
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@Suppress("TooManyFunctions")
@RuntimePermissions
class ProfileFragment @Inject constructor(
    private val scope: ProfileScope,
    private val globalBuildConfig: GlobalBuildConfig
) : BaseFragment(R.layout.fragment_profile), RequiringCameraPermission, RequiringReadStoragePermission,
    AppbarListenerBehavior.Listener {

    override val navigationArguments: ProfileFragmentArgs by navArgs()
    /**
     * Built lazily on first use, so it is not created with the fragment but with `this` once the
     * fragment is in use.
     */
    override val permissionsManager: PermissionsManager by androidLazy { PermissionsManager(this) }

    private val binding: FragmentProfileBinding by viewBinding()

    /**
     * App-specific external pictures directory plus a fixed file name. The value is null when
     * `getExternalFilesDir` has no directory to return. Every camera capture writes to this same
     * file, so a new capture replaces the previous one.
     */
    private val avatarFile: File? by androidLazy {
        requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.resolve(AVATAR_IMAGE_FILE_NAME)
    }

    /**
     * Assigned only inside `installScope`. Any read before that, including in `onAttach`, throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var viewModel: ProfileViewModel

    override fun installScope() {
        scope.install(this) {
            // Resolves the view model from the profile scope with a null name qualifier.
            viewModel = getInstance(ProfileViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Client info is requested before the view exists. The result reaches the views only
        // through the `clientInfo` observer, which is registered in `onViewCreated`.
        viewModel.getClientInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Listeners are attached before the observers run, so the fingerprint observer can detach
        // and reattach `fingerprintSwitchListener` around its own state change.
        setupClickListeners()

        viewModel.isFingerprintSettingsEnabled().observe(viewLifecycleOwner) { fingerprintEnabled ->
            showFingerprintState(fingerprintEnabled)
        }
        viewModel.getShowCents().observe(viewLifecycleOwner) { showCents ->
            setCentsSwitchChecked(showCents)
        }
        viewModel.getAvatarPath().observe(viewLifecycleOwner) { avatarPath ->
            loadAvatar(avatarPath)
        }
        viewModel.getBackgrounds().observe(viewLifecycleOwner) { background ->
            showBackgroundPreview(background)
        }
        viewModel.clientInfo.observe(viewLifecycleOwner) { clientInfo ->
            showClientInfo(clientInfo)
        }
        // The emitted value means "hidden": true hides the premium badge.
        viewModel.getNewBadge().observe(viewLifecycleOwner) { isHidden ->
            setPremiumNewBadgeVisible(isHidden)
        }
        viewModel.getNewContractsCount().observe(viewLifecycleOwner) { newContractsCount ->
            showContractsCounter(newContractsCount)
        }
        viewModel.getContractIsVisible().observe(viewLifecycleOwner) { contractsVisible ->
            setContractsButtonVisible(contractsVisible)
        }
        viewModel.getBonusBalance().observe(viewLifecycleOwner) { bonusBalance ->
            showBonusBalance(bonusBalance)
        }
        viewModel.isTravelPrivilegesAvailable().observe(viewLifecycleOwner) { isVisible ->
            setTravelPrivilegesVisible(isVisible)
        }
        viewModel.getEnableGosuslugiRegistration().observe(viewLifecycleOwner) { show ->
            setGosuslugiRegistrationVisible(show)
        }

        @Suppress("UNCHECKED_CAST")
        observe(viewModel.eventsQueue, ::onEvent)
    }

    override fun onEvent(event: Event) {
        // Five event types are handled here. Any other event goes to `BaseFragment.onEvent`.
        when (event) {
            is ShowFingerprintActivationDialog -> showFingerprintActivationDialog(event.description)
            is ShowChangeAvatarDialog -> showChangeAvatarDialog(event.isDeletionNeeded)
            is OpenBrowserEvent -> showOpenBrowserDialog(event.url)
            is ChooseImageForAvatar -> chooseImageFromGalleryWithPermissionCheck()
            is CapturePhotoForAvatar -> capturePhotoWithPermissionCheck()
            else -> super.onEvent(event)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded so the view model can follow screen visibility.
        viewModel.pauseScreenRequested()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resumeScreenRequested()
    }

    override fun onAppbarChanged(collapsed: Boolean) {
        // A collapsed app bar gives black toolbar icons and an expanded one gives white icons.
        // This runs on every change reported by `AppbarListenerBehavior`.
        val iconsColorRes = if (collapsed) {
            R.color.black
        } else {
            R.color.white
        }
        val iconsColor = getColor(iconsColorRes)

        binding.toolbar.updateTint(iconsColor)
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun chooseImageFromGallery() {
        // The chosen image comes back in `onActivityResult` under `CHOOSE_IMAGE_CODE`.
        startImageChooser(CHOOSE_IMAGE_CODE)
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun capturePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no installed app can handle the capture intent, an error is shown and no request is
        // started.
        if (intent.resolveActivity(requireContext().packageManager) == null) {
            showError(R.string.profile_no_appropriate_apps)
            return
        }

        val file = avatarFile
        // Null here means `avatarFile` could not be built because the external files directory was
        // unavailable.
        if (file == null) {
            showError(R.string.error_common)
            return
        }

        // The authority is the application id plus the suffix. For an id `a.b`, it becomes
        // `a.b.profileprovider`. `FileProvider` only returns a URI if a provider with that exact
        // authority is declared.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            globalBuildConfig.applicationId + AUTHORITY_SUFFIX,
            file
        )
        // `EXTRA_OUTPUT` makes the camera app write the full image into `avatarFile`. For that
        // reason, the result handler reads the file and not the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

        startActivityForResult(intent, CAPTURE_PHOTO_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated extension matches the request code to a permission request. It then calls
        // the `@NeedsPermission` method or the denied or never-ask-again callback.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * These overrides only delegate to the interface defaults. They exist so the
     * PermissionsDispatcher annotations have methods to attach to.
     */
    @OnShowRationale(Manifest.permission.CAMERA)
    override fun onCameraShowRationale(request: PermissionRequest) {
        super.onCameraShowRationale(request)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    override fun onCameraPermissionDenied() {
        super.onCameraPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    override fun onCameraNeverAskAgain() {
        super.onCameraNeverAskAgain()
    }

    /**
     * Same delegation for the storage permission, used by the gallery chooser.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    override fun onStorageShowRationale(request: PermissionRequest) {
        super.onStorageShowRationale(request)
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    override fun onStoragePermissionDenied() {
        super.onStoragePermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    override fun onStorageNeverAskAgain() {
        super.onStorageNeverAskAgain()
    }

    @Suppress("ComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val imageChosen = requestCode == CHOOSE_IMAGE_CODE
        val photoCaptured = requestCode == CAPTURE_PHOTO_CODE
        // Any result other than OK is dropped here, including a cancel, before the request code is
        // checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // A gallery result carries its URI in `data`. A camera result gives the URI of
        // `avatarFile`. Any other request code ends the method without an error.
        val imageUri: Uri? = when {
            imageChosen -> data?.data
            photoCaptured -> avatarFile?.toUri()
            else -> return
        }

        // Null means the chooser returned no data, or the avatar file path could not be built.
        if (imageUri == null) {
            showError(R.string.error_common)
            return
        }

        // Only images that pass the size check reach the view model. `photoCaptured` tells it
        // whether the URI points at the camera file or at a gallery item.
        if (isAcceptableImageSize(imageUri)) {
            viewModel.imageSelected(imageUri.toString(), photoCaptured)
        }
    }

    private fun initViews() {
        binding.apply {
            // The top inset goes on the app bar and the bottom inset on the coordinator, so
            // content clears the system bars at both ends.
            appbar.addTopSystemWindowInset()
            coordinator.addBottomSystemWindowInset()
            viewAppbarListener.setAppbarListenerBehavior(this@ProfileFragment)
            // Each button is linked to its feature toggle through `flipperPoint`.
            buttonSbp.flipperPoint(Features.sbpSettingsFeature)
            buttonPrivacyProducts.flipperPoint(Features.productsPrivacyFeature)
            buttonNotifications.flipperPoint(Features.allCardsNotificationsFeature)
            buttonChangeBackground.flipperPoint(Features.changeBackgroundFeature)
            buttonTariffsAndConditions.flipperPoint(Features.tariffsAndConditionsFeature)
            buttonPhoneAndEmail.flipperPoint(Features.usersPhoneAndEmailFeature)
            buttonChangePin.flipperPoint(Features.changeCredentialsFeature)
            buttonStatements.flipperPoint(Features.statements)
            buttonTravelPrivileges.flipperPoint(Features.travelPrivileges)
            buttonGosuslugiRegistration.flipperPoint(Features.gosuslugiFeature)
            buttonMyFamily.flipperPoint(Features.myFamilyFromProfileFeature)
            // The block form runs the toolbar setup through `flipperPoint` for
            // `Features.unitedHistory`.
            flipperPoint(Features.unitedHistory) {
                toolbar.init(
                    title = getString(R.string.profile_title),
                    tintColor = requireColorFromAttr(R.attr.color_text_inverted)
                )
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {
            buttonLoyalty.setOnSingleClickListener(viewModel::loyaltyRequested)
            buttonMyFamily.setOnSingleClickListener { viewModel.myFamilyRequested() }
            buttonDiscounts.setOnSingleClickListener(viewModel::discountsRequested)
            buttonSbp.setOnSingleClickListener(viewModel::sbpRequested)
            buttonPrivacyProducts.setOnSingleClickListener(viewModel::privacyProductsRequested)
            buttonTariffsAndConditions.setOnSingleClickListener(viewModel::tariffsAndConditionsRequested)
            buttonNotifications.setOnSingleClickListener(viewModel::notificationsRequested)
            buttonPhoneAndEmail.setOnSingleClickListener(viewModel::phoneAndEmailRequested)
            buttonSubscriptions.setOnSingleClickListener(viewModel::subscriptionsRequested)
            buttonStatements.setOnSingleClickListener(viewModel::referencesRequested)
            buttonChangeAvatar.setOnSingleClickListener(viewModel::changeAvatarRequested)
            buttonChangeBackground.setOnSingleClickListener(
                viewModel::changeBackgroundRequested
            )
            buttonAboutApp.setOnSingleClickListener(viewModel::aboutAppRequested)
            buttonChangePin.setOnSingleClickListener(viewModel::changeCredentialsRequested)
            buttonContracts.setOnSingleClickListener(viewModel::contractsRequested)
            buttonExit.setOnSingleClickListener(viewModel::exitRequested)
            buttonTravelPrivileges.setOnSingleClickListener(viewModel::travelPrivilegesRequested)
            switchCents.setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeShowCentsRequested(isChecked)
            }
            // `fingerprintSwitchListener` is declared below, but it is a property initialized at
            // construction time, so it is ready when this runs.
            switchFingerprint.setOnCheckedChangeListener(fingerprintSwitchListener)
            buttonClientStatus.setOnSingleClickListener(viewModel::advantagesScreenRequested)
            buttonGosuslugiRegistration.setOnSingleClickListener(viewModel::gosuslugiRegistrationRequested)
        }
    }

    // Reverts the switch until the view model confirms the change
    private val fingerprintSwitchListener = { _: View, isChecked: Boolean ->
        binding.switchFingerprint.isChecked = !isChecked
        viewModel.changeFingerprintStatusRequested(isChecked)
    }

    private fun loadAvatar(avatarPath: String?) {
        // The same avatar is loaded twice. One copy goes into the preview with a brand-blue
        // placeholder and one into the header image with a white placeholder.
        loadImage(avatarPath)
            .circleCrop()
            .placeholder(getDrawableWithTintRes(R.drawable.icon_avatar, R.color.brand_blue))
            .into(binding.imageAvatarPreview)
        loadImage(avatarPath)
            .circleCrop()
            .placeholder(getDrawableWithTintRes(R.drawable.icon_avatar, R.color.white))
            .into(binding.imageAvatar)
    }

    private fun showBackgroundPreview(backgroundImage: BackgroundUiEntity?) {
        // A null background leaves the preview as it is.
        backgroundImage?.loadPreviewInto(binding.imageBackgroundPreview)
    }

    private fun showFingerprintState(isFingerprintEnabled: Boolean?) {
        // Null hides the fingerprint row. For a value, the listener is detached first. Otherwise
        // setting `isChecked` to true would fire `fingerprintSwitchListener`, flip the switch back
        // to false and send `changeFingerprintStatusRequested(true)` again.
        if (isFingerprintEnabled == null) {
            binding.containerFingerprint.isVisible = false
        } else {
            binding.switchFingerprint.setOnCheckedChangeListener(null)
            binding.switchFingerprint.isChecked = isFingerprintEnabled
            binding.switchFingerprint.setOnCheckedChangeListener(fingerprintSwitchListener)
        }
    }

    private fun setCentsSwitchChecked(showCent: Boolean) {
        binding.switchCents.isChecked = showCent
    }

    private fun showClientInfo(clientInfo: ProfileClientInfo?) {
        // A null value leaves all client views as they are.
        if (clientInfo != null) {
            binding.apply {
                textClientName.text = clientInfo.fullName
                textClientPhone.text = clientInfo.phone
                when (clientInfo.clientStatus.segment) {
                    // Private segments also show `groupClientStatus` and always use the
                    // private-client icon. Other segments get their icon from `setSegmentIcon`.
                    ClientInfoSegment.Type.PRIVATE, ClientInfoSegment.Type.LIGHT_PRIVATE -> {
                        textClientStatus.text = clientInfo.clientStatus.title
                        textAdvantageSegmentTitle.text = clientInfo.clientStatus.title
                        groupClientStatus.isVisible = true
                        layoutStatusContainer.isVisible = true
                        dividerClientStatus.isVisible = true
                        imageClientSegment.setImageResource(R.drawable.icon_private_client)
                        textAdvantageSegmentTitle.setDrawables(R.drawable.icon_private_client)
                    }
                    ClientInfoSegment.Type.PLUS -> {
                        textAdvantageSegmentTitle.text = clientInfo.clientStatus.title
                        textClientStatus.text = clientInfo.clientStatus.title
                        layoutStatusContainer.isVisible = true
                        dividerClientStatus.isVisible = true
                        setSegmentIcon(clientInfo.clientStatus.segment)
                    }
                    ClientInfoSegment.Type.LIGHT_PREMIUM,
                    ClientInfoSegment.Type.PREMIUM_UP,
                    ClientInfoSegment.Type.PREMIUM -> {
                        textAdvantageSegmentTitle.text = clientInfo.clientStatus.title
                        textClientStatus.text = clientInfo.clientStatus.title
                        layoutStatusContainer.isVisible = true
                        dividerClientStatus.isVisible = true
                        setSegmentIcon(clientInfo.clientStatus.segment)
                    }
                    else -> { /* no-op*/
                    }
                }
                // The button is enabled if the options contain `PREMIUM_PAGE` or the segment is
                // `PLUS`. Null options count as not containing it. For example, `PRIVATE` with
                // null options gives a disabled button.
                buttonClientStatus.isEnabled =
                    clientInfo.options?.contains(ClientInfoOptions.PREMIUM_PAGE) == true ||
                    clientInfo.clientStatus.segment == ClientInfoSegment.Type.PLUS
            }
        }
    }

    private fun setSegmentIcon(type: ClientInfoSegment.Type) {
        // `showClientInfo` calls this only for `PLUS` and the three premium segments, so the
        // `else` value is not reached from there.
        val iconDrawable = when (type) {
            ClientInfoSegment.Type.LIGHT_PREMIUM -> R.drawable.icon_premium_status_new
            ClientInfoSegment.Type.PREMIUM_UP -> R.drawable.icon_premium_status_new
            ClientInfoSegment.Type.PREMIUM -> R.drawable.icon_premium_status_new
            ClientInfoSegment.Type.PLUS -> R.drawable.icon_client_plus_40dp
            else -> Int.MAX_VALUE
        }
        // The icon is set only when `getDrawable` returns a non-null drawable.
        getDrawable(iconDrawable)
            ?.let { binding.textAdvantageSegmentTitle.setDrawables(it) }
    }

    private fun setPremiumNewBadgeVisible(isHidden: Boolean) {
        binding.textPremiumNewBadge.isGone = isHidden
    }

    private fun showContractsCounter(newContractsCount: Int?) {
        // Null hides the counter and clears its text. A value of 3 shows it with the text "3".
        binding.contractsCounterText.isVisible = newContractsCount != null
        binding.contractsCounterText.text = newContractsCount?.toString()
    }

    private fun setContractsButtonVisible(isContractVisible: Boolean) {
        binding.buttonContracts.isVisible = isContractVisible
    }

    private fun showBonusBalance(bonusBalance: String) {
        // A blank balance such as "" or "  " hides both the loyalty container and its divider. Any
        // other text shows them with the balance.
        val isVisible = bonusBalance.isNotBlank()
        binding.containerLoyalty.isVisible = isVisible
        binding.dividerLoyalty.isGone = !isVisible
        binding.textLoyaltyBalance.text = bonusBalance
    }

    private fun setTravelPrivilegesVisible(isVisible: Boolean) {
        binding.buttonTravelPrivileges.isVisible = isVisible
    }

    private fun setGosuslugiRegistrationVisible(isVisible: Boolean) {
        binding.buttonGosuslugiRegistration.isVisible = isVisible
    }

    private fun showChangeAvatarDialog(isDeletionNeeded: Boolean) {
        // The gallery and camera buttons are always shown. Delete appears only when
        // `isDeletionNeeded` is true. The final button has no action, so it only closes the sheet.
        // The string is the tag the dialog is shown under.
        show(
            createBottomSheetDialog {
                title(R.string.profile_avatar_dialog_title)
                positiveButton(
                    text = R.string.profile_avatar_dialog_choose_from_gallery,
                    icon = R.drawable.icon_image_from_galery,
                    action = viewModel::chooseAvatarFromGalleryRequested
                )
                positiveButton(
                    text = R.string.profile_avatar_dialog_capture_from_camera,
                    icon = R.drawable.icon_image_from_camera,
                    action = viewModel::chooseAvatarFromCameraRequested
                )
                if (isDeletionNeeded) {
                    negativeButton(
                        text = R.string.profile_avatar_dialog_delete,
                        icon = R.drawable.icon_delete_red,
                        action = viewModel::deleteAvatarRequested
                    )
                }
                positiveButton(
                    text = R.string.dialog_cancel,
                    icon = R.drawable.icon_close_blue_48dp
                )
            },
            "change_avatar_dialog"
        )
    }

    private fun showFingerprintActivationDialog(@StringRes description: Int) {
        // `description` comes from the event. "Not now" reports a cancel and "enter code" reports
        // acceptance to the view model.
        show(
            createDialog {
                title(R.string.profile_fingerprint_dialog_title)
                description(description)
                button(R.string.profile_fingerprint_dialog_not_now, action = viewModel::fingerprintActivationCanceled)
                button(R.string.profile_fingerprint_dialog_enter_code, action = viewModel::fingerprintActivationAccepted)
            },
            "fingerprint_activation_dialog"
        )
    }

    companion object {
        /**
         * One fixed name, so the capture target and the file read back in `onActivityResult` are
         * the same file.
         */
        private const val AVATAR_IMAGE_FILE_NAME = "avatar_captured_photo.png"
        /**
         * Appended to the application id to form the `FileProvider` authority used in
         * `capturePhoto`.
         */
        private const val AUTHORITY_SUFFIX = ".profileprovider"

        /**
         * These request codes tell the gallery result (7200) apart from the camera result (7201)
         * in `onActivityResult`.
         */
        private const val CHOOSE_IMAGE_CODE = 7200
        private const val CAPTURE_PHOTO_CODE = 7201
    }
}
