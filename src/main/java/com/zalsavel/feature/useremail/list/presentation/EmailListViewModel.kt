/*
 * Holds the email list screen state and turns user actions into interactor calls, navigation and
 * one-off events. A single EmailListViewState lives in mutableState, and every change replaces it
 * with a copy through the state delegate. The email rows come only from the interactor's live
 * stream. The fetch, edit and delete calls drive the loading, refresh and modal progress flags and
 * report messages through eventsQueue.
 */
package com.zalsavel.feature.useremail.list.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asErrorOrNull
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import com.zalsavel.feature.useremail.edit.domain.UserEmailInteractor
import com.zalsavel.feature.useremail.list.domain.UserEmailListInteractor
import com.zalsavel.feature.useremail.list.presentation.entity.UserEmailUiEntity
import com.zalsavel.feature.useremail.list.presentation.mappers.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class EmailListViewModel @Inject internal constructor(
  private val userEmailList: UserEmailListInteractor,
  private val userEmail: UserEmailInteractor,
  private val threadScheduler: ThreadScheduler,
  private val resourceReader: ResourceReader,
  private val navigator: EmailListLocalNavigator
) : BaseViewModel(), LifecycleObserver {

  private val mutableState = MutableLiveData(initialState())
  /**
   * Both exposed streams drop repeated values, so showModalProgress emits only when that flag
   * actually flips, even while the rest of the state changes.
   */
  val liveState = mutableState.map { it }.distinctUntilChanged()
  val showModalProgress = mutableState.map { it.showModalProgress }.distinctUntilChanged()

  /**
   * Reading and writing state goes straight to mutableState's value, so each assignment publishes
   * a new state to observers.
   */
  private var state by mutableState.delegate()

  init {
    val emails: Observable<List<UserEmailUiEntity>> = userEmailList.getLive()
        .map { emails ->
          emails.map { it.toUiEntity(resourceReader) }
        }
        .scheduleIoToUi(threadScheduler)

    // Every row list from the live stream replaces emails wholesale. Stream errors are only
    // logged, which ends that subscription.
    autoDispose(
        emails.subscribe(
            { state = state.copy(emails = it) },
            Timber::e
        )
    )
    // The live subscription is registered first, so rows produced by this initial fetch reach the
    // state through it.
    fetchEmails()
  }

  private fun initialState(): EmailListViewState = EmailListViewState(
      lcenState = LcenState.Loading,
      emails = emptyList(),
      showModalProgress = false,
      showRefreshing = false
  )

  /**
   * The fetch result itself is reduced to a state via mapContentUnit; it only sets lcenState and
   * the refresh flag, never the emails list.
   */
  private fun fetchEmails() {
    autoDispose(
        userEmailList.fetch()
            .toLcenEventObservable { data -> data }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                  // showRefreshing can stay true only if a refresh set it and the event is still
                  // loading. For example, refreshRequested sets true, a Loading event keeps true,
                  // and Content or an error clears it. Fetches from init, retry or resume never
                  // turn it on.
                  state = state.copy(
                      lcenState = it.mapContentUnit(),
                      showRefreshing = state.showRefreshing && it.isLoading
                  )
                },
                Timber::e
            )
    )
  }

  fun addEmailRequested() {
    navigator.pushUserEmailScreen()
  }

  /**
   * Re-submits the entry's own id and email, then opens validation in CONFIRM mode once that
   * succeeds.
   */
  fun confirmEmailRequested(data: UserEmailUiEntity) {
    autoDispose(
        userEmail.editUserEmail(data.id, data.email)
            .toLcenEventObservable { data -> data }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                  // The modal progress follows each event, so it clears on both success and error.
                  state = state.copy(showModalProgress = it.isLoading)
                  if (it.isContent)
                    navigator.pushValidateEmailScreen(data.email, EmailConfirmationMode.CONFIRM)
                  it.asErrorOrNull()?.let(::showError)
                },
                Timber::e
            )
    )
  }

  /**
   * Called after the user accepts the dialog sent by deleteEmailRequested. The row disappears
   * through the live stream, not here.
   */
  fun deleteEmailConfirmed(email: UserEmailUiEntity) {
    autoDispose(
        userEmailList.delete(email.id)
            .toLcenEventObservable { data -> data }
            .scheduleIoToUi(threadScheduler)
            .subscribe(
                {
                  state = state.copy(showModalProgress = it.isLoading)
                  // A success message is queued only for the content event, and any error becomes
                  // an error message.
                  if (it.isContent) eventsQueue.offer(SuccessMessageEvent(R.string.email_list_email_deleted))
                  it.asErrorOrNull()?.let(::showError)
                },
                Timber::e
            )
    )
  }

  /**
   * Does not delete anything; it queues a dialog whose text fills the template with the email
   * address.
   */
  fun deleteEmailRequested(data: UserEmailUiEntity) {
    eventsQueue.offer(
        EmailListEvent.ShowDeleteEmailConfirmationDialog(
            email = data,
            description = resourceReader.getString(
                R.string.email_list_delete_email_confirmation_dialog_description_template,
                data.email)
        )
    )
  }

  fun editEmailRequested(data: UserEmailUiEntity) {
    // Passing both values opens the same form as adding, in edit mode for this entry.
    navigator.pushUserEmailScreen(data.email, data.id)
  }

  fun emailOptionsRequested(email: UserEmailUiEntity) {
    eventsQueue.offer(EmailListEvent.ShowEditEmailDialog(email))
  }

  private fun showError(e: Throwable) {
    eventsQueue.offer(ErrorMessageEvent(e.getErrorMessage(resourceReader)))
  }

  /**
   * Runs only if this view model is registered as an observer of a lifecycle, and refetches just
   * when the interactor reports the list is stale.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    if (userEmailList.emailsUpdateNeeded()) {
      fetchEmails()
    }
  }

  fun refreshRequested() {
    // The flag is set before fetching so that the Loading events keep it on.
    state = state.copy(showRefreshing = true)
    fetchEmails()
  }

  fun retryRequested() {
    // A retry shows the regular loading state rather than the refresh indicator.
    fetchEmails()
  }
}
