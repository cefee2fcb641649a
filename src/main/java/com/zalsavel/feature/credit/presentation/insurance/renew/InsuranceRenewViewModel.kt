/*
 * Drives the insurance renewal form with three document slots: receipt, insurance and schedule.
 * Each slot moves from Empty to Waiting while a chooser is open, then to File once a picked path
 * passes the extension and size checks. All screen state lives in one InsuranceRenewViewState in
 * stateLiveData, and the getters expose per-field LiveData. A picked file, a photo or a cancel
 * always resolves the first Waiting slot, in the order receipt, insurance, schedule. Sending
 * uploads the attached paths, then shows the result screen and reports analytics using the credit
 * loaded at construction.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.LcenState.Content
import com.zalsavel.domain.entity.lcen.LcenState.Loading
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.analytics.insurance.InsuranceAnalyticsHandler
import com.zalsavel.feature.credit.domain.GetCreditLiveInteractor
import com.zalsavel.feature.credit.domain.InsuranceRenewalInteractor
import com.zalsavel.feature.credit.presentation.InsuranceNavigator
import com.zalsavel.feature.credit.presentation.insurance.renew.DocState.Empty
import com.zalsavel.feature.credit.presentation.insurance.renew.DocState.Waiting
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState.IconColorMode.Solid
import com.zalsavel.uicomponent.textlabel.TextLabelViewState.Style
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Compared with the lowercased text after the last dot of the file name; a name with no dot gives
 * an empty extension and is rejected.
 */
internal val allowedExtensions: List<String> = listOf("doc", "docx", "jpg", "jpeg", "png", "pdf")

class InsuranceRenewViewModel @Inject constructor(
    private val args: InsuranceRenewFragmentArgs,
    private val navigator: InsuranceNavigator,
    private val interactor: InsuranceRenewalInteractor,
    private val resourceReader: ResourceReader,
    private val analytics: InsuranceAnalyticsHandler,
    getCredit: GetCreditLiveInteractor
) : BaseViewModel() {

    // Reads and writes of state go through delegate on stateLiveData, so the mapped LiveData below
    // follow every copy assigned to state.
    private val stateLiveData = MutableLiveData(initialState())
    private var state by delegate(stateLiveData)
    // Set when the fragment creates the camera target file and read later by handlePhotoTook.
    private var photoFile: File? = null
    // Latest credit for args.accNum. It stays null until init's subscription delivers content, and
    // until then the analytics calls are skipped.
    private var credit: Credit? = null

    // distinctUntilChanged stops each view from redrawing when only an unrelated field of the
    // state changes.
    private val lcenStateLive: LiveData<LcenState<Unit>> =
        stateLiveData.map { it.lcenState }.distinctUntilChanged()
    private val withDocsChangeLive: LiveData<Boolean> =
        stateLiveData.map { it.withDocsChange }.distinctUntilChanged()
    private val sendButtonLive: LiveData<ActionButtonViewState> =
        stateLiveData.map { it.sendButtonState }.distinctUntilChanged()
    private val docReceiptLive: LiveData<TextLabelViewState> =
        stateLiveData.map { it.docReceiptTextLabelState }.distinctUntilChanged()
    private val docInsuranceLive: LiveData<TextLabelViewState> =
        stateLiveData.map { it.docInsuranceTextLabelState }.distinctUntilChanged()
    private val docScheduleLive: LiveData<TextLabelViewState> =
        stateLiveData.map { it.docScheduleTextLabelState }.distinctUntilChanged()

    fun getLcenState() = lcenStateLive

    fun getWithDocsChange() = withDocsChangeLive

    fun getSendButton() = sendButtonLive

    fun getDocReceipt() = docReceiptLive

    fun getDocInsurance() = docInsuranceLive

    fun getDocSchedule() = docScheduleLive

    init {
        // Only content results replace credit; other results keep the previous value, and stream
        // errors are only logged.
        autoDispose(getCredit(args.accNum).subscribe({ result ->
            result.asContentOrNull()?.let { credit = it }
        }, { Timber.e(it) }))
    }

    // Starts with no loading, every slot Empty and the send button disabled; withDocsChange comes
    // from the navigation arguments and decides how many documents the button needs.
    private fun initialState() = InsuranceRenewViewState(
        lcenState = Content(Unit),
        withDocsChange = args.withDocsChange,
        sendButtonState = ActionButtonViewState(
            text = resourceReader.getString(R.string.credit_insurance_renew_button_send),
            isEnabled = false
        ),
        docReceiptTextLabelState = TextLabelViewState(
            title = resourceReader.getString(R.string.credit_insurance_renew_doc_receipt),
            iconRes = R.drawable.icon_insurance_attach_24dp,
            iconColorMode = Solid(R.attr.color_bg_blue)
        ),
        docInsuranceTextLabelState = TextLabelViewState(
            title = resourceReader.getString(R.string.credit_insurance_renew_doc_insurance),
            iconRes = R.drawable.icon_insurance_attach_24dp,
            iconColorMode = Solid(R.attr.color_bg_blue)
        ),
        docScheduleTextLabelState = TextLabelViewState(
            title = resourceReader.getString(R.string.credit_insurance_renew_doc_schedule),
            iconRes = R.drawable.icon_insurance_attach_24dp,
            iconColorMode = Solid(R.attr.color_bg_blue)
        ),
        receiptDoc = Empty(null),
        insuranceDoc = Empty(null),
        scheduleDoc = Empty(null)
    )

    fun handleFilePicked(filePath: String?) {
        // A null path, for example when nothing was picked, does nothing, and the slot stays
        // Waiting.
        filePath?.let { handleFile(it) }
    }

    fun handlePhotoFileCreated(file: File) {
        this.photoFile = file
    }

    // Does nothing unless handlePhotoFileCreated ran first; the photo goes through the same
    // extension and size checks as a picked file.
    fun handlePhotoTook() {
        photoFile?.let { handleFile(it.absolutePath) }
    }

    // Resetting the style first clears any error left by an earlier rejected file. A slot that
    // holds a file is detached and returned to Empty; an Empty or Waiting slot becomes Waiting,
    // and the view is asked to open the chooser dialog.
    fun handleReceiptDocClick() {
        state = state.copy(
            docReceiptTextLabelState = state.docReceiptTextLabelState.copy(
                style = Style.Default(hasDivider = false)
            )
        )

        if (state.receiptDoc !is Empty && state.receiptDoc !is Waiting) {
            state = state.copy(
                docReceiptTextLabelState = state.docReceiptTextLabelState.copy(
                    description = null,
                    iconRes = R.drawable.icon_insurance_attach_24dp
                ),
                receiptDoc = Empty(null)
            )
            updateSendButton()
        } else {
            state = state.copy(receiptDoc = Waiting(null))
            showDialog()
        }
    }

    // Same flow as the receipt click, applied to the insurance slot.
    fun handleInsuranceDocClick() {
        state = state.copy(
            docInsuranceTextLabelState = state.docInsuranceTextLabelState.copy(
                style = Style.Default(hasDivider = false)
            )
        )

        if (state.insuranceDoc !is Empty && state.insuranceDoc !is Waiting) {
            state = state.copy(
                docInsuranceTextLabelState = state.docInsuranceTextLabelState.copy(
                    description = null,
                    iconRes = R.drawable.icon_insurance_attach_24dp
                ),
                insuranceDoc = Empty(null)
            )
            updateSendButton()
        } else {
            state = state.copy(insuranceDoc = Waiting(null))
            showDialog()
        }
    }

    // Same flow as the receipt click, applied to the schedule slot.
    fun handleScheduleDocClick() {
        state = state.copy(
            docScheduleTextLabelState = state.docScheduleTextLabelState.copy(
                style = Style.Default(hasDivider = false)
            )
        )

        if (state.scheduleDoc !is Empty && state.scheduleDoc !is Waiting) {
            state = state.copy(
                docScheduleTextLabelState = state.docScheduleTextLabelState.copy(
                    description = null,
                    iconRes = R.drawable.icon_insurance_attach_24dp
                ),
                scheduleDoc = Empty(null)
            )
            updateSendButton()
        } else {
            state = state.copy(scheduleDoc = Waiting(null))
            showDialog()
        }
    }

    // Both the error path and the attach path target the first Waiting slot, so the order of the
    // when branches in showDocError and attachDoc decides which slot gets the result.
    private fun handleFile(path: String) {
        when {
            // The extension is checked before the size. The match ignores the case of the
            // extension.
            !isExtensionAllowed(path) ->
                showDocError(resourceReader.getString(R.string.credit_insurance_file_error_extension))
            !isSizeAllowed(path) ->
                showDocError(resourceReader.getString(R.string.credit_insurance_file_error_size))
            else -> attachDoc(path)
        }
    }

    private fun isExtensionAllowed(path: String) = allowedExtensions.contains(File(path).extension.lowercase())

    // Adds the sizes of the files already attached to the size of the new file; Empty and Waiting
    // slots count as 0. With 8 MB and 7 MB attached, a 6 MB file makes 21 MB, which is over the 20
    // MB limit, so it is rejected. File.length returns 0 for a path that does not exist.
    private fun isSizeAllowed(path: String) =
        state.receiptDoc.getSize() + state.insuranceDoc.getSize() +
            state.scheduleDoc.getSize() + File(path).length() <= allowedSize

    // The rejected slot shows the message as an error style and goes back to Empty, so the next
    // click opens the chooser again.
    private fun showDocError(message: String) {
        when {
            state.receiptDoc is Waiting -> state = state.copy(
                docReceiptTextLabelState = state.docReceiptTextLabelState.copy(
                    style = Style.Error(message)
                ),
                receiptDoc = Empty(null)
            )
            state.insuranceDoc is Waiting -> state = state.copy(
                docInsuranceTextLabelState = state.docInsuranceTextLabelState.copy(
                    style = Style.Error(message)
                ),
                insuranceDoc = Empty(null)
            )
            state.scheduleDoc is Waiting -> state = state.copy(
                docScheduleTextLabelState = state.docScheduleTextLabelState.copy(
                    style = Style.Error(message)
                ),
                scheduleDoc = Empty(null)
            )
        }
    }

    // The label shows the file name and the detach icon, which matches the click handlers that
    // detach a slot holding a file.
    private fun attachDoc(path: String) {
        when {
            state.receiptDoc is Waiting -> state = state.copy(
                docReceiptTextLabelState = state.docReceiptTextLabelState.copy(
                    description = File(path).name,
                    iconRes = R.drawable.icon_insurance_detach_24dp
                ),
                receiptDoc = DocState.File(path)
            )
            state.insuranceDoc is Waiting -> state = state.copy(
                docInsuranceTextLabelState = state.docInsuranceTextLabelState.copy(
                    description = File(path).name,
                    iconRes = R.drawable.icon_insurance_detach_24dp
                ),
                insuranceDoc = DocState.File(path)
            )
            state.scheduleDoc is Waiting -> state = state.copy(
                docScheduleTextLabelState = state.docScheduleTextLabelState.copy(
                    description = File(path).name,
                    iconRes = R.drawable.icon_insurance_detach_24dp
                ),
                scheduleDoc = DocState.File(path)
            )
        }
        updateSendButton()
    }

    // Slots built with a null path (Empty and Waiting) are dropped by listOfNotNull, so only
    // attached files are sent. Success and failure both push the result screen with their outcome
    // and return to Content.
    fun handleSendButtonClick() {
        state = state.copy(lcenState = Loading)
        val files = listOfNotNull(
            state.receiptDoc.path,
            state.insuranceDoc.path,
            state.scheduleDoc.path
        )
        autoDispose(interactor(args.insuranceContractNum, args.accNum, files)
            .subscribe({
                navigator.pushRenewResultScreen(success = true)
                state = state.copy(lcenState = Content(Unit))
                reportDocsSentAnalytics()
            }, { e ->
                Timber.e(e)
                navigator.pushRenewResultScreen(success = false)
                state = state.copy(lcenState = Content(Unit))
                reportDocsSentAnalytics(e)
            }))

        // The click event is reported right after the upload starts, without waiting for its
        // result, and only when the credit and an insurance with this contract number are known.
        val accountCredit = credit ?: return
        val insurance = accountCredit.insurances.find { it.insuranceContractNum == args.insuranceContractNum } ?: return
        analytics.onSendDocsButtonClick(types = insurance.contractType, withChange = state.withDocsChange)
    }

    private fun showDialog() {
        eventsQueue.offer(ShowDialogEvent())
    }

    // With withDocsChange, all three slots must hold a file; without it only the receipt is
    // required, and the other two are sent only if present.
    private fun updateSendButton() {
        if (state.withDocsChange) {
            val isEnabled = state.receiptDoc is DocState.File &&
                state.insuranceDoc is DocState.File &&
                state.scheduleDoc is DocState.File
            state = state.copy(sendButtonState = state.sendButtonState.copy(isEnabled = isEnabled))
        } else {
            state = state.copy(sendButtonState = state.sendButtonState.copy(isEnabled = state.receiptDoc is DocState.File))
        }
    }

    // Reads the file's length on disk on every check, so a file that changes after it was attached
    // changes the sum.
    private fun DocState.getSize(): Long {
        return if (this is DocState.File) File(path).length() else 0
    }

    // Only the first Waiting slot, in receipt, insurance, schedule order, goes back to Empty, and
    // its label style is left as it is.
    fun handleUserActionCancelled() {
        when {
            state.receiptDoc is Waiting -> state = state.copy(receiptDoc = Empty(null))
            state.insuranceDoc is Waiting -> state = state.copy(insuranceDoc = Empty(null))
            state.scheduleDoc is Waiting -> state = state.copy(scheduleDoc = Empty(null))
        }
    }

    // Skipped without a report when credit is not loaded or has no insurance with
    // args.insuranceContractNum; a non-null error selects the failure event.
    private fun reportDocsSentAnalytics(e: Throwable? = null) {
        val accountCredit = credit ?: return
        val insurance = accountCredit.insurances.find { it.insuranceContractNum == args.insuranceContractNum } ?: return

        if (e == null) {
            analytics.onDocsSentSuccessfully(
                title = accountCredit.programTitle,
                types = insurance.contractType,
                company = insurance.insuranceCompany
            )
        } else {
            analytics.onDocsSentError(
                error = e,
                title = accountCredit.programTitle,
                types = insurance.contractType,
                company = insurance.insuranceCompany
            )
        }
    }

    companion object {

        /**
         * 20 * 1024 * 1024 = 20,971,520 bytes, the limit on the combined size of all three
         * attachments.
         */
        private const val allowedSize = 20 * 1024 * 1024 // 20 MB
    }
}
