/*
 * Drives a screen that either creates a subscription to a document, or renames or deletes an
 * existing one, chosen by args.mode. At construction it loads the document and, outside create
 * mode, the subscription, then builds one ManageSubscriptionsViewState held in mutableState. Input
 * callbacks replace that state to store field text and decide whether the save button is enabled.
 * continueRequested and deleteSubscriptionRequested call an interactor, store its LcenState in
 * actionState, and then let handleActionResult post a message event. On success it also leaves the
 * screen; on failure it posts an error. Every change goes through reduceState, which requires the
 * state to already hold a value.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.invoices.R
import com.zalsavel.feature.invoices.adddocuments.presentation.model.getSubscriptionName
import com.zalsavel.feature.invoices.managesubscriptions.domain.CreateSubscriptionInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.DeleteSubscriptionInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.GetDocumentInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.GetSubscriptionInteractor
import com.zalsavel.feature.invoices.managesubscriptions.domain.UpdateSubscriptionNameInteractor
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.model.app.smev.Subscription
import com.zalsavel.library.extensions.replaceDefaultMaskSymbols
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.library.text.satisfiesRegexp
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.utils.extractText
import javax.inject.Inject
import timber.log.Timber

internal class ManageSubscriptionsViewModel @Inject constructor(
    private val args: ManageSubscriptionsFragmentArgs,
    private val createSubscription: CreateSubscriptionInteractor,
    private val updateSubscriptionName: UpdateSubscriptionNameInteractor,
    private val deleteSubscription: DeleteSubscriptionInteractor,
    private val navigator: LocalManageSubscriptionsNavigator,
    private val resourceReader: ResourceReader,
    getSubscription: GetSubscriptionInteractor,
    getDocument: GetDocumentInteractor
): BaseViewModel() {

    /**
     * The lookup result is forced non-null, so construction throws a NullPointerException when no
     * document matches args.documentTypeCode.
     */
    private val document: Document = getDocument(args.documentTypeCode)!!

    /**
     * In create mode nothing is loaded, so both input fields start empty.
     */
    private val subscription: Subscription? = when (args.mode) {
        EditMode.CREATE_SUBSCRIPTION -> null
        else -> getSubscription(args.subscriptionId)
    }

    /**
     * Edit mode compares each typed name against this to decide whether saving is allowed.
     */
    private val originalSubscriptionName = subscription?.name

    /**
     * Must stay below document, subscription and originalSubscriptionName: properties initialize
     * top to bottom, and createInitialState reads them.
     */
    private val mutableState = MutableLiveData(createInitialState())

    val state: LiveData<ManageSubscriptionsViewState>
        get() = mutableState

    /**
     * Shared by create, update and delete; each of those callers passes its own error and success
     * texts, so the defaults are unused here.
     */
    private fun handleActionResult(
        result: LcenState<Unit>,
        @StringRes errorRes: Int = R.string.something_wrong,
        @StringRes successRes: Int = R.string.documents_change_success
    ) = when (result) {

        is LcenState.Content -> {
            // A success message is queued before popping, so the event is emitted even though the
            // screen closes.
            eventsQueue.offer(MessageEvent(resourceReader.getString(successRes)))
            navigator.pop()
        }

        is LcenState.Error -> {
            // The interactor's own error message wins; the resource text is only a fallback when
            // none is present.
            val message = result.asErrorOrNull()?.message ?: resourceReader.getString(errorRes)

            eventsQueue.offer(ErrorMessageEvent(message))
        }

        else -> {
        }
    }

    private fun createInitialState(): ManageSubscriptionsViewState {

        // Editing only changes the name, so the document number cannot be altered there.
        val documentInputState = createDocumentInputState(
            isLocked = args.mode == EditMode.EDIT_SUBSCRIPTION
        )

        val subscriptionInputState = createSubscriptionInputState()

        // Save starts disabled; only the two update callbacks can enable it.
        val actionButtonState = createSaveButtonState()

        return ManageSubscriptionsViewState(
            actionState = LcenState.None,
            documentInputState = documentInputState,
            subscriptionInputState = subscriptionInputState,
            actionButtonState = actionButtonState
        )
    }

    private fun submitNewSubscription() {

        val state = mutableState.requireValue()

        // A blank name falls back to a generated one built from the document type and the
        // extracted document number.
        val subscriptionName =
            if (state.subscriptionInputState.text.isNotBlank())
                state.subscriptionInputState.extractedText
            else
                getSubscriptionName(
                    resourceReader = resourceReader,
                    documentTypeCode = args.documentTypeCode,
                    documentNumber = state.documentInputState.extractedText
                )

        // The result is stored in actionState before handleActionResult runs, so the view sees the
        // same LcenState that produced the message.
        createSubscription(
            documentTypeCode = args.documentTypeCode,
            documentNumber = state.documentInputState.extractedText,
            subscriptionName = subscriptionName
        )
            .subscribe(
                { result ->
                    reduceState { copy(actionState = result) }

                    handleActionResult(
                        result = result,
                        errorRes = R.string.add_documents_save_went_wrong,
                        successRes = R.string.add_documents_save_single_success
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    private fun createSaveButtonState(): ActionButtonViewState =

        ActionButtonViewState(
            text = resourceReader.getString(R.string.save),
            isEnabled = false
        )

    private fun createDocumentInputState(isLocked: Boolean): TextInputViewState {

        // Locked style matches edit mode, where the number is fixed.
        val style = if (isLocked) TextInputStyle.Locked() else TextInputStyle.Default

        val mask = document.mask

        // A mask without any '_' gets the digit keyboard; a null mask, or one containing '_', gets
        // the full keyboard.
        val field = TextInputViewState(
            title = document.name.orEmpty(),
            text = subscription?.documentNumber.orEmpty(),
            style = style,
            properties = TextInputProperties(
                keyboard = if (mask != null && !mask.contains('_'))
                    TextInputKeyboard.Digits()
                else
                    TextInputKeyboard.All(),
                mask = mask?.let { TextInputMask.Custom(it.replaceDefaultMaskSymbols()) }
            )
        )

        return field
    }

    private fun createSubscriptionInputState(): TextInputViewState =
        TextInputViewState(
            title = resourceReader.getString(R.string.documents_field_name),
            text = subscription?.name.orEmpty()
        )

    /**
     * With setValue true the value is assigned immediately through value; with false, postValue
     * schedules it on the main thread. Every caller here uses the default.
     */
    private fun reduceState(
        setValue: Boolean = true,
        reducer: ManageSubscriptionsViewState.() -> ManageSubscriptionsViewState
    ) {
        when (setValue) {
            true -> mutableState.value = reducer(mutableState.requireValue())
            else -> mutableState.postValue(reducer(mutableState.requireValue()))
        }
    }

    private fun updateSubscription() {

        val subId = args.subscriptionId

        // Unlike creation, the raw field text is sent rather than extractedText, and a blank name
        // is not replaced.
        val name = mutableState.requireValue().subscriptionInputState.text

        updateSubscriptionName(subId, name)
            .subscribe(
                { result ->
                    reduceState { copy(actionState = result) }

                    handleActionResult(
                        result = result,
                        errorRes = R.string.add_documents_change_went_wrong,
                        successRes = R.string.documents_change_success
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    fun continueRequested() {
        // Any mode other than CREATE_SUBSCRIPTION is treated as an update of args.subscriptionId.
        when (args.mode) {
            EditMode.CREATE_SUBSCRIPTION -> submitNewSubscription()
            else -> updateSubscription()
        }
    }

    fun deleteSubscriptionRequested() {
        // The stored subscription id is used as is, whatever the mode.
        deleteSubscription(args.subscriptionId)
            .subscribe(
                { result ->
                    reduceState { copy(actionState = result) }

                    handleActionResult(
                        result = result,
                        errorRes = R.string.document_subscriptions_delete_error_message,
                        successRes = R.string.documents_delete_success
                    )
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Save is enabled only when the input reports isFullyFinished and the unmasked number matches
     * document.regExp. The stored text keeps the raw masked input.
     */
    fun updateDocumentNumberRequested(documentNumber: String, isFullyFinished: Boolean) {

        // With no mask the entered number is checked against the regexp as it is.
        val extractedText =
                state.requireValue().documentInputState.properties.mask?.extractText(documentNumber)
                        ?: documentNumber

        val matchesRegExp = extractedText.orEmpty().satisfiesRegexp(document.regExp)

        // Inside the reducer, state.requireValue() is the same object that reduceState passes as
        // the receiver.
        reduceState {
            copy(
                    documentInputState = state.requireValue().documentInputState.copy(text = documentNumber),
                    actionButtonState = state.requireValue().actionButtonState.copy(
                            isEnabled = isFullyFinished && matchesRegExp
                    )
            )
        }
    }

    fun updateSubscriptionNameRequested(subscriptionName: String) {

        val isEditing = args.mode == EditMode.EDIT_SUBSCRIPTION

        reduceState {
            // In edit mode saving depends only on the name differing from the original, e.g.
            // original Car, typing Car again disables it. In create mode the name leaves the
            // enabled flag set by the number check untouched.
            val isEnabled =
                if (isEditing)
                    subscriptionName != originalSubscriptionName
                else
                    state.requireValue().actionButtonState.isEnabled

            copy(
                subscriptionInputState = state.requireValue().subscriptionInputState.copy(text = subscriptionName),
                actionButtonState = state.requireValue().actionButtonState.copy(isEnabled = isEnabled)
            )
        }
    }
}
