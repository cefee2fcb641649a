/*
 * Loads four kinds of transfer scheme data through their interactors and keeps the latest of each
 * in one immutable State. Each public method wraps its arguments in a Request and schedules it.
 * createCommand then calls the matching interactor and turns its result into an Action, and
 * reduceState copies that Action into the State. The observer methods read stateChanges and pass
 * on only fields that are set. isFirstCompanySchemeLoad is the one piece of state that feeds back
 * into requests: reduceState sets it, and createCommand reads it to decide whether the company
 * scheme request keeps its sessionId.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain

import com.zalsavel.base.domain.interactor.SerialReactiveModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.CompanyRecipient
import com.zalsavel.domain.entity.transfers.requisites.CompanyScheme
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.ShortScheme
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanyRecipientParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanySchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetInitialSchemeParameters
import com.zalsavel.domain.entity.transfers.requisites.parameters.GetShortSchemeParameters
import com.zalsavel.feature.domain.transfers.requisites.InitialScheme
import com.zalsavel.feature.transfers.requisitestransfer.domain.budget.GetCompanySchemeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetCompanyRecipientInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetInitialSchemeInteractor
import com.zalsavel.feature.transfers.requisitestransfer.domain.common.GetShortSchemeInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class ChangeSchemeStepDomainModel @Inject constructor(
  private val initialSchemeInteractor: GetInitialSchemeInteractor,
  private val companySchemeInteractor: GetCompanySchemeInteractor,
  private val shortSchemeInteractor: GetShortSchemeInteractor,
  private val companyRecipientInteractor: GetCompanyRecipientInteractor,
  schedulers: ThreadScheduler
) : SerialReactiveModel<ChangeSchemeStepDomainModel.State, ChangeSchemeStepDomainModel.Request, ChangeSchemeStepDomainModel.Action>(
  ChangeSchemeStepDomainModel.State(),
  schedulers
) {

  /**
   * A null scheme field means it has not been loaded yet, or was cleared since. companyRecipient
   * is never null in this code, because both the default and ClearState use LcenState.None.
   */
  data class State(
    val initialScheme: InitialScheme? = null,
    val shortScheme: ShortScheme? = null,
    val companyRecipient: LcenState<CompanyRecipient>? = LcenState.None,
    val companyScheme: CompanyScheme? = null,
    val isFirstCompanySchemeLoad: Boolean = true
  )

  sealed class Action {
    data class UpdateCompanyScheme(val state: CompanyScheme) : Action()
    data class UpdateInitialScheme(val state: InitialScheme) : Action()
    data class UpdateShortScheme(val state: ShortScheme) : Action()
    data class UpdateCompanyRecipient(val state: LcenState<CompanyRecipient>) : Action()

    object ClearState : Action()
  }

  sealed class Request {
    data class GetCompanyScheme(
      val accountNumber: String,
      val kbk: String,
      val parameters: GetCompanySchemeParameters
    ) : Request()

    data class GetInitialScheme(
      val parameters: GetInitialSchemeParameters
    ) : Request()

    data class GetShortScheme(
      val accountNumber: String,
      val bic: String,
      val parameters: GetShortSchemeParameters
    ) : Request()

    data class GetCompanyRecipient(
      val inn: String,
      val recipientType: RecipientType,
      val parameters: GetCompanyRecipientParameters
    ) : Request()

    object ClearState : Request()
  }

  /**
   * Each Request maps to exactly one Action type. Errors are logged with Timber first. Where a
   * fallback item is given, the stream emits an update with that item instead of ending with the
   * error.
   */
  override fun createCommand(request: Request, state: State): Observable<Action> =
    when (request) {
      is Request.GetInitialScheme -> initialSchemeInteractor
        .invoke(request.parameters)
        .doOnError(Timber::e)
        .onErrorReturnItem(
          InitialScheme(
            LcenState.None,
            LcenState.None,
            null,
            false
          )
        )
        .map<Action> { Action.UpdateInitialScheme(it) }

      is Request.GetCompanyScheme -> companySchemeInteractor
        .invoke(
          accountNumber = request.accountNumber,
          kbk = request.kbk,
          // Only the first load after a reset sends the parameters unchanged
          parameters = if (state.isFirstCompanySchemeLoad) {
            request.parameters
          } else {
            // The flag comes from the state handed to createCommand. The first request after
            // construction or clear() sends its sessionId, and later requests send null. The flag
            // turns false once any UpdateCompanyScheme is reduced, including the all-None fallback
            // after an error.
            request.parameters.copy(sessionId = null)
          }
        )
        .doOnError(Timber::e)
        .onErrorReturnItem(CompanyScheme(LcenState.None, LcenState.None, LcenState.None))
        .map<Action> { Action.UpdateCompanyScheme(it) }

      is Request.GetShortScheme -> shortSchemeInteractor
        .invoke(
          accountNumber = request.accountNumber,
          bic = request.bic,
          parameters = request.parameters
        )
        .doOnError(Timber::e)
        .map<Action> { Action.UpdateShortScheme(it) }

      is Request.GetCompanyRecipient -> companyRecipientInteractor
        .invoke(
          inn = request.inn,
          recipientType = request.recipientType,
          parameters = request.parameters
        )
        .doOnError(Timber::e)
        .onErrorReturnItem(LcenState.None)
        .map<Action> { Action.UpdateCompanyRecipient(it) }

      // No interactor call is made here; the reset Action is emitted at once.
      Request.ClearState -> Observable.just<Action>(Action.ClearState)
    }

  /**
   * Pure function of the previous state and one Action. Each branch copies the state and changes
   * only its own field. ClearState puts every field back to the State() defaults, so the next
   * company scheme request sends its sessionId again.
   */
  override fun reduceState(
    previousState: State,
    action: Action
  ): State = when (action) {
    is Action.UpdateInitialScheme -> previousState.copy(
      initialScheme = action.state
    )
    is Action.UpdateCompanyScheme -> previousState.copy(
      companyScheme = action.state,
      isFirstCompanySchemeLoad = false
    )
    is Action.UpdateShortScheme -> previousState.copy(
      shortScheme = action.state
    )
    is Action.UpdateCompanyRecipient -> previousState.copy(
      companyRecipient = action.state
    )
    is Action.ClearState -> previousState.copy(
      initialScheme = null,
      shortScheme = null,
      companyRecipient = LcenState.None,
      companyScheme = null,
      isFirstCompanySchemeLoad = true
    )
  }

  /**
   * These methods only schedule work and return nothing. Results arrive through the observer
   * methods below.
   */
  fun getInitialScheme(parameters: GetInitialSchemeParameters) {
    scheduleRequest(Request.GetInitialScheme(parameters))
  }

  fun getCompanyScheme(accountNumber: String, kbk: String, parameters: GetCompanySchemeParameters) {
    scheduleRequest(Request.GetCompanyScheme(accountNumber, kbk, parameters))
  }

  fun getShortScheme(accountNumber: String, bic: String, parameters: GetShortSchemeParameters) {
    scheduleRequest(Request.GetShortScheme(accountNumber, bic, parameters))
  }

  fun getCompanyRecipient(
    inn: String,
    recipientType: RecipientType,
    parameters: GetCompanyRecipientParameters
  ) {
    scheduleRequest(Request.GetCompanyRecipient(inn, recipientType, parameters))
  }

  /**
   * Resets the State, but initialScheme(), companyScheme() and shortScheme() skip null values.
   * Their observers therefore get no emission for the reset and keep the last value they saw.
   */
  fun clear() {
    scheduleRequest(Request.ClearState)
  }

  /**
   * distinctUntilChanged drops a value equal to the previous one by equals. Updates to other State
   * fields, or an equal reload, do not re-emit here.
   */
  fun initialScheme(): Observable<InitialScheme> = stateChanges
    .filter { it.initialScheme != null }
    .map { requireNotNull(it.initialScheme) }
    .distinctUntilChanged()

  fun companyScheme(): Observable<CompanyScheme> = stateChanges
    .filter { it.companyScheme != null }
    .map { requireNotNull(it.companyScheme) }
    .distinctUntilChanged()

  fun shortScheme(): Observable<ShortScheme> = stateChanges
    .filter { it.shortScheme != null }
    .map { requireNotNull(it.shortScheme) }
    .distinctUntilChanged()

  /**
   * Unlike the three observers above, this one has no distinctUntilChanged. Every state change,
   * including updates to other fields, re-emits the current recipient state.
   */
  fun companyRecipient(): Observable<LcenState<CompanyRecipient>> = stateChanges
    .filter { it.companyRecipient != null }
    .map { requireNotNull(it.companyRecipient) }
}
