package com.zalsavel.feature.presentation.autocomplete

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputMode
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Time in milliseconds to wait after the user types before performing a search.
 */
private const val QUERY_DEBOUNCE_TIME = 1000L

/**
 * The ViewModel responsible for retrieving and handling Autocomplete data for a given query
 * string.
 */
abstract class AutoCompleteViewModel<T>(
    protected val resourceReader: ResourceReader,
    private val parameters: Parameters,
    private val threadScheduler: ThreadScheduler,
    private val autoCompleteNavigator: LocalAutoCompleteNavigator,
) : BaseViewModel() {

    abstract val inputHint: String?

    abstract val optionsItemUiTransform: (options: List<T>) -> List<String>

    /**
     * Built while the base class is being constructed, so it reads parameters and inputHint at
     * that point.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    protected var state by stateLiveData.delegate()

    private val inputViewStateLiveData = stateLiveData
        .map { it.inputViewState }
        .distinctUntilChanged()

    val inputViewState: LiveData<TextInputViewState> get() = inputViewStateLiveData

    private val saveButtonEnabledLiveData = stateLiveData
        .map { it.saveButtonEnabled }
        .distinctUntilChanged()

    val saveButtonEnabled: LiveData<Boolean> get() = saveButtonEnabledLiveData

    private val optionsLiveData = stateLiveData
        .map { optionsItemUiTransform(it.options) }
        .distinctUntilChanged()

    val options: LiveData<List<String>> get() = optionsLiveData

    private val querySubject = PublishSubject.create<String>()

    /**
     * Must stay after querySubject is declared: properties initialise in order, and observeQueries
     * subscribes to it.
     */
    init {
        observeQueries()
    }

    private fun createInitialState(): AutoCompleteViewState<T> {
        // A null field value becomes empty text, so the input never holds null.
        val parameterFieldValue = parameters.fieldValue ?: ""

        val textInputState = TextInputViewState(
            title = parameters.fieldTitle,
            text = parameterFieldValue,
            hint = inputHint,
            style = TextInputStyle.Default,
            inputMode = TextInputMode.Multiline()
        )

        return AutoCompleteViewState(
            inputViewState = textInputState,
            saveButtonEnabled = false,
            options = emptyList(),
            selected = null
        )
    }

    @VisibleForTesting
    fun handleSearchResults(autoCompleteResult: LcenState<List<T>>) {
        // Loading and Error carry no content, so the list is cleared until a Content result
        // arrives.
        state = state.copy(options = autoCompleteResult.asContentOrNull() ?: emptyList())
        applySearchState(autoCompleteResult)
    }

    private fun applySearchState(searchState: LcenState<List<T>>) {
        // Loading style is set first; an Error then overrides it, while Content keeps the default
        // style and clears the hint.
        state = state.showLoading(show = searchState is LcenState.Loading)
        if (searchState is LcenState.Error) {
            state = state.showError(
                if (searchState.value is ServerException) {
                    searchState.value.message
                } else {
                    resourceReader.getString(R.string.credit_form_field_validation_error)
                }
            )
        } else if (searchState is LcenState.Content) {
            state = state.updateHint(hint = null)
        }
    }

    private fun observeQueries() {
        val querySubscription = querySubject
            .distinctUntilChanged()
            .debounce { query ->
                Observable.just(query).delay(
                    if (query.isNotBlank()) QUERY_DEBOUNCE_TIME else 0L,
                    TimeUnit.MILLISECONDS
                )
            }
            .scheduleIoToUi(threadScheduler)
            .switchMap {
                // Runs for every debounced query, including blank ones and those proceedSearch
                // rejects.
                updateButtonState(it)

                if (it.isNotBlank() && proceedSearch(query = it)) {
                    search(query = it)
                } else {
                    Observable.empty()
                }
            }
            .subscribe(
                { autoCompleteResult -> handleSearchResults(autoCompleteResult) },
                { throwable -> Timber.e(throwable) }
            )

        querySubscription.autoDispose()
    }

    /**
     * Handle the back navigation event from the user.
     */
    open fun navigateBackRequested() {
        autoCompleteNavigator.pop()
    }

    /**
     * Handle the select options event.
     *
     * @param position position of the value that was clicked
     */
    open fun selectedValueChanged(position: Int) {
        // position must index the current options; an out-of-range value throws.
        val selected = state.options[position]

        state = state.copy(selected = selected)
        // The subclass update runs before the hint is restored, so the hint reflects the state
        // after selection.
        updateStateAfterSelection(selected)
        state = state.updateHint(hint = inputHint)
    }

    /**
     * Handle the [query] that has been entered into the input field.
     *
     * @param query the text entered into the input field
     */
    fun queryStringChanged(query: String) {
        // Every call is pushed, and repeats are filtered downstream.
        querySubject.onNext(query)

        // Unchanged text leaves state alone, so re-sending the same text does not clear the
        // options.
        if (query != state.inputViewState.text) {
            state = state
                .updateQuery(newValue = query)
                .updateHint(hint = inputHint)
        }
    }

    /**
     * Handle the save result request from the user.
     */
    open fun saveResultRequested() {
        // selected is null if nothing was chosen, and saveResult still receives it before the
        // screen pops.
        saveResult(parameters.fieldId, state.selected)
        autoCompleteNavigator.pop()
    }

    /**
     * Performs updating after selected value changed.
     *
     * @param selected the newly selected value
     */
    abstract fun updateStateAfterSelection(selected: T)

    /**
     * Saves the selected result.
     *
     * @param fieldId field id
     * @param result the selected value
     */
    abstract fun saveResult(fieldId: Int, result: T?)

    /**
     * Retrieves autocomplete data.
     *
     * @param query the string to fetch autocomplete data for
     */
    abstract fun search(query: String): Observable<LcenState<List<T>>>

    /**
     * Called to check whether it makes sense to search for a given query. If it returns false,
     * no search is made.
     */
    abstract fun proceedSearch(query: String): Boolean

    abstract fun updateButtonState(query: String)

    @Parcelize
    data class Parameters(
        val fieldId: Int,
        val fieldTitle: String,
        val fieldValue: String?
    ) : Parcelable
}
