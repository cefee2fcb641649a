/*
 * Shows an offer contract as a PDF preview with sign, save and continue buttons, plus a terms
 * panel whose text has clickable links. The view model is resolved when the scope is installed;
 * its offerContract state drives the progress indicator, the PDF and the terms, while its event
 * queue goes to onEvent. onEvent switches to the terms panel, saves the file after a storage
 * permission check, shares it or closes the screen. Back presses, toolbar navigation and Continue
 * events all go through closeScreen, which first leaves the terms panel before handing back to the
 * view model.
 */
package com.zalsavel.feature.offers.contract.presentation

import toothpick.ktp.extension.getInstance
import com.zalsavel.library.presentation.extensions.setClickListener
import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.permissions.PermissionsManager
import com.zalsavel.base.presentation.permissions.RequiringWriteStoragePermission
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.contract.di.OfferContractScope
import com.zalsavel.feature.offers.contract.presentation.model.OfferStateUiEntity
import com.zalsavel.feature.offers.databinding.FragmentOfferContractBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.saveToDownloads
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.uicomponent.button.ActionButtonViewState
import java.io.File
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates saveToDownloadsWithPermissionCheck and the two-argument
 * onRequestPermissionsResult extension from the annotated methods below, so those annotated
 * methods must stay non-private.
 */
@RuntimePermissions
class OfferContractFragment @Inject constructor(
    private val scope: OfferContractScope,
    private val globalBuildConfig: GlobalBuildConfig
) : BaseFragment(R.layout.fragment_offer_contract), RequiringWriteStoragePermission {
    private val binding by viewBinding<FragmentOfferContractBinding>()
    override val navigationArguments: OfferContractFragmentArgs by navArgs()

    override val permissionsManager by androidLazy { PermissionsManager(this) }

    /**
     * Assigned only in installScope; initViews and onViewCreated read it, so a read before
     * installScope runs throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OfferContractViewModel

    /**
     * Set in initViews; the fallback branch of onEvent and renderState depend on it, which is why
     * initViews runs before anything is observed.
     */
    private lateinit var stateDelegate: ViewStateDelegate

    override fun installScope() {
        // The navigation arguments are passed into the scope, and the view model is taken from
        // that scope inside the block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance()
        }
    }

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
            configureToolbar(true)
            // showContent reveals the PDF preview and the button container, and showError swaps
            // both for errorView.
            stateDelegate = ViewStateDelegate.invoke(
                contentViews = listOf(documentPreview, containerButtons),
                errorViews = listOf(errorView)
            )
            // Initial label only; setupTerms replaces this state with a label chosen by whether a
            // declaration URL exists.
            val state = ActionButtonViewState(
                getString(R.string.offer_contract_terms_button),
                isEnabled = true,
                margins = ActionButtonViewState.Margins()
            )
            buttonGetMoney.setState(state)
            buttonGetMoney.setClickListener { viewModel.onContractSign() }
            errorView.setErrorButtonListener { viewModel.onRetryClick() }
            buttonSave.setOnSingleClickListener(viewModel::onSaveClicked)
            buttonContinue.setOnSingleClickListener(viewModel::onContinueClicked)
        }
    }

    // Makes the part of the text that matches linkRes clickable
    private fun addSpan(
        spannable: Spannable,
        text: String,
        @StringRes linkRes: Int,
        function: () -> Unit
    ): Spannable {
        // Only the first occurrence of the link text inside text becomes clickable, so the link
        // string must appear in text. Example: text "Read tariffs here" with link "tariffs" gives
        // start 5 and end 12. The passed spannable is changed in place and returned.
        val firstString = getString(linkRes)
        val firstIcon = text.indexOf(firstString)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(v: View) {
                    function()
                }

                // The default ClickableSpan drawing, including its underline, is not applied;
                // links are only coloured brand blue.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColor(R.color.brand_blue)
                }
            }, firstIcon, firstIcon + firstString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Registered in onAttach, so every back press goes through closeScreen rather than popping the
     * fragment directly.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach, so every back press goes through closeScreen rather than
        // popping the fragment directly.
        addOnBackPressedCallback {
            closeScreen()
        }
    }

    fun closeScreen() {
        with(binding) {
            // isShown is true only when the panel and all its ancestors are visible. With the
            // terms open, one back step returns to the contract screen; otherwise the view model
            // decides what closing means.
            if (containerTerms.isShown) {
                configureToolbar(firstScreen = true)
                containerButtons.isVisible = true
                containerTerms.isVisible = false
            } else {
                viewModel.onBackPressed()
            }
        }
    }

    /**
     * Branch order matters: the four known events are handled first; any other event reaches the
     * base handler only while the terms panel is visible, and otherwise replaces the content with
     * the error view.
     */
    override fun onEvent(event: Event) = when {
        event is HideContract -> showTerms()
        event is SaveDocument -> saveWithPermission(event.file)
        event is SendDocument -> shareDocument(event.file)
        // Continue reuses the back logic, so it hides the terms panel if open and otherwise calls
        // onBackPressed.
        event is Continue -> closeScreen()
        binding.containerTerms.isShown -> super.onEvent(event)
        else -> stateDelegate.showError()
    }

    private fun showTerms() {
        with(binding) {
            containerButtons.isVisible = false
            containerTerms.isVisible = true
        }
        configureToolbar(firstScreen = false)
    }

    /**
     * Runs on every offer state, rebuilding the button label and the whole link text. A null
     * declarationUrl selects the virtual variant with two links: tariff and a closing link.
     * Otherwise three links are set: tariff, closing and declaration.
     */
    private fun setupTerms(tariffUrl: String?, declarationUrl: String?) {
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        binding.textDialogText.movementMethod = LinkMovementMethod.getInstance()
        val stateButton = ActionButtonViewState(
            if (declarationUrl == null) {
                getString(R.string.offer_contract_terms_virtual_button)
            } else {
                getString(R.string.offer_contract_terms_button)
            },
            isEnabled = true,
            margins = ActionButtonViewState.Margins()
        )
        binding.buttonGetMoney.setState(stateButton)
        val text = if (declarationUrl == null) {
            getString(R.string.offer_contract_terms_virtual_text)
        } else {
            getString(R.string.offer_contract_terms_text)
        }
        var spannable = Spannable.Factory.getInstance().newSpannable(text)
        spannable = addSpan(spannable, text, R.string.offer_contract_terms_first_link) {
            openLink(tariffUrl)
        }
        // In the three-link branch the value of the second addSpan is discarded, but both spans
        // land on the same spannable object, which the last call returns.
        spannable = if (declarationUrl == null) {
            addSpan(spannable, text, R.string.offer_contract_terms_second_virtual_link) {
                closeScreen()
            }
        } else {
            addSpan(spannable, text, R.string.offer_contract_terms_second_link) {
                closeScreen()
            }
            addSpan(spannable, text, R.string.offer_contract_terms_three_link) {
                openLink(declarationUrl)
            }
        }
        binding.textDialogText.text = spannable
    }

    /**
     * A missing URL shows an error message instead of the browser dialog.
     */
    private fun openLink(link: String?) {
        when (link) {
            null -> showError(R.string.offer_contract_url_incorrect)
            else -> showOpenBrowserDialog(link)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the state delegate are set up before observing, so the first state or event
        // already finds them.
        initViews()
        viewModel.offerContract.observe(viewLifecycleOwner) {
            renderState(it)
        }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun renderOfferState(state: OfferStateUiEntity) {

        setupTerms(
            tariffUrl = state.tariffUrl,
            declarationUrl = state.declarationUrl
        )
        // Continue stays disabled until the contract is saved, is hidden once the offer state is
        // done, and its label drops "save and" once saved.
        binding.buttonContinue.isEnabled = state.isContractSaved
        binding.buttonContinue.isVisible = !state.isOfferStateDone
        binding.buttonContinue.text = if (state.isContractSaved) {
            getString(R.string.offer_contract_continue_button)
        } else {
            getString(R.string.offer_contract_save_and_continue_button)
        }
    }

    private fun renderState(state: OfferContractViewState) {
        setShowModalProgress(state.showModalProgress)
        // The content views are shown only when a file exists; a null file leaves the views as
        // they were. The PDF reloads from page 0 on every state that carries a file.
        if (state.file != null) {
            stateDelegate.showContent()
            binding.documentPreview.fromFile(state.file)
                .enableSwipe(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .defaultPage(0)
                .spacing(4)
                .load()
        }
        // The offer part renders independently of the file, so terms can update while the PDF is
        // absent.
        state.offer?.let { renderOfferState(it) }
    }

    /**
     * Reached only once the write permission is granted, through the generated check. The share
     * dialog is shown first; the saved file name and the Downloads directory fill the confirmation
     * message, and then the view model is told the contract was saved.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun saveToDownloads(file: File) {
        showShareDialog()
        val fileName = file.saveToDownloads(requireContext())
        val message = getString(
            R.string.export_document_saved,
            fileName,
            Environment.DIRECTORY_DOWNLOADS
        )
        showMessage(message)
        viewModel.contractSaved()
    }

    private fun saveWithPermission(file: File) {
        saveToDownloadsWithPermissionCheck(file)
    }

    private fun shareDocument(file: File) {
        // This authority must match a FileProvider declared for the application id; otherwise
        // getUriForFile throws IllegalArgumentException.
        val authority = globalBuildConfig.applicationId + ".documents"
        val uri = FileProvider.getUriForFile(requireContext(), authority, file)
        val subject = getString(R.string.offer_contract_title)
        val content = getString(R.string.offer_contract_title)
        // A single URI is sent through the multiple-send action; the read grant lets the chosen
        // app open the file, and the subject and text both use the contract title.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            type = "application/pdf"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, content)
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(uri))
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.export_document_send_via)))
    }

    /**
     * Both variants send navigation clicks to closeScreen; the terms variant also uses the ic_esc
     * icon and the terms title.
     */
    private fun configureToolbar(firstScreen: Boolean) {
        if (firstScreen) {
            binding.toolbar.init(
                title = getString(R.string.offer_contract_title),
                titleColor = getColorFromAttr(R.attr.color_text_primary),
                onNavigationClick = { closeScreen() },
            )
        } else {
            binding.toolbar.init(
                title = getString(R.string.offer_contract_terms_title),
                iconRes = R.drawable.ic_esc,
                titleColor = getColorFromAttr(R.attr.color_text_primary),
                onNavigationClick = { closeScreen() },
            )
        }
    }

    /**
     * The qualified super call selects the interface's default handler; the annotation lets the
     * generated code invoke it.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageShowRationale(request: PermissionRequest) {
        super<RequiringWriteStoragePermission>.onStorageShowRationale(request)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStoragePermissionDenied() {
        super<RequiringWriteStoragePermission>.onStoragePermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onStorageNeverAskAgain() {
        super<RequiringWriteStoragePermission>.onStorageNeverAskAgain()
    }

    /**
     * The base result is handled first; the generated two-argument overload then routes the grant
     * result to saveToDownloads or to the denied or never-ask handlers.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * The dialog is cancelable; "not now" only closes it, the share button calls onSendClicked,
     * and the tag names this dialog for show.
     */
    private fun showShareDialog() {
        show(
            createDialog {
                cancelable()
                title(R.string.offer_contract_share_title)
                description(description = R.string.offer_contract_share_text)
                button(R.string.permission_not_now)
                button(R.string.offer_contract_share_button) { viewModel.onSendClicked() }
            },
            "send_contract_dialog_tag"
        )
    }
}
