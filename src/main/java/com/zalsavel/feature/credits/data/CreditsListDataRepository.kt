/*
 * Loads the client's credits, enriches them and caches them for observers. On fetch, the full and
 * archived credit lists are zipped to flag archived credits. Insurance info is then attached to
 * open mortgages, and insurances whose hint the user closed are marked. The result is written to
 * the list storage and to the shared credits storage. The steps run in that order, and
 * `creditsLive` only sees a new list after the store step. Only `saveClosedInsurance` writes the
 * closed-hint records that `markClosedInsurances` reads.
 */
package com.zalsavel.feature.credits.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.credits.data.network.CreditsApi
import com.zalsavel.feature.credits.domain.CreditsListRepository
import com.zalsavel.feature.data.storage.credit.CreditsStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.legacy.model.app.bankproduct.CreditStatus
import com.zalsavel.legacy.model.app.bankproduct.CreditType
import com.zalsavel.library.extensions.contains

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import javax.inject.Inject

internal class CreditsListDataRepository @Inject constructor(
  private val api: Api,
  private val creditsApi: CreditsApi,
  private val storage: CreditsListStorage,
  private val creditsStorage: CreditsStorage,
  private val registrationFeature: RegistrationFeature,
  private val threadScheduler: ThreadScheduler,
  private val closedInsurancesStorage: ClosedInsurancePreferencesStorage
) : CreditsListRepository {

  /**
   * Emits what the list storage holds, so it changes only when `CreditsStoreAction` replaces the
   * list after a successful fetch.
   */
  override fun creditsLive(): Observable<List<Credit>> =
    storage.getAllLive()

  override fun fetchCredits(skipCache: Boolean): Completable =
    Completable.defer {
      // Runs inside `defer`, so emptiness is checked at subscription time; with `skipCache` false
      // and a filled cache, the Completable finishes without any network call.
      val isLoadNeeded = skipCache || storage.isEmpty()
      if (isLoadNeeded) {
        // Both requests must succeed; if either converted Single errors, `zip` errors and nothing
        // is stored.
        val creditsSource = Single.zip(
          api.getCredits().convert(),
          creditsApi.getArchivedCredits().convert()
        ) { allCredits: List<Credit>, archivedCredits: List<Credit> ->
          flagArchivedCredits(allCredits, archivedCredits)
        }
        // Insurances must be attached before closed hints are marked, because
        // `markClosedInsurances` reads `credit.insurances`; storing comes last so storage never
        // holds a half-built list.
        creditsSource
          .flatMap(InsuranceEnrichFunction(this))
          .flatMap(ClosedInsuranceMarkFunction(this))
          .flatMapCompletableAction(CreditsStoreAction(this))
      } else {
        Completable.complete()
      }
    }

  class InsuranceEnrichFunction(
    private val repository: CreditsListDataRepository
  ) : Function<List<Credit>, SingleSource<out List<Credit>>> {
    override fun apply(responseCredits: List<Credit>) =
      repository.enrichWithInsurances(responseCredits)
  }

  class ClosedInsuranceMarkFunction(
    private val repository: CreditsListDataRepository
  ) : Function<List<Credit>, SingleSource<out List<Credit>>> {
    override fun apply(responseCredits: List<Credit>) =
      repository.markClosedInsurances(responseCredits)
  }

  class CreditsStoreAction(
    private val repository: CreditsListDataRepository
  ) : (List<Credit>) -> Unit {
    override fun invoke(credits: List<Credit>) {
      // The list storage is replaced first, then the same list goes to the credits storage and its
      // two caches are cleared.
      repository.storage.setAll(credits)

      repository.creditsStorage.updateCredits(credits)
      repository.creditsStorage.clearRepaymentDatesCache()
      repository.creditsStorage.clearRepaymentInfoCache()
    }
  }

  /**
   * Marks credits that appear in the archived credits list as archived.
   */
  private fun flagArchivedCredits(
    allCredits: List<Credit>,
    archivedCredits: List<Credit>
  ): List<Credit> {
    // A set gives fast id lookup. For example, all [A, B, C] and archived [B] yield B with
    // `isArchived` true and A, C false. Archived entries missing from the full list are dropped,
    // and any earlier flag is overwritten.
    val archivedCreditIds = archivedCredits.map { it.bankProductId }.toSet()
    return allCredits.map { credit ->
      val isArchived = archivedCreditIds.contains(credit.bankProductId)
      credit.copy(isArchived = isArchived)
    }
  }

  override fun saveClosedInsurance(contractNum: String, endDate: String): Completable {
    // Saves immediately when called, not on subscription; the returned Completable is already
    // complete.
    closedInsurancesStorage.saveInsurance(contractNum, endDate)
    return Completable.complete()
  }

  private fun markClosedInsurances(credits: List<Credit>): Single<List<Credit>> {
    // Every insurance of every credit is passed in one call. Each insurance then gets
    // `isHintClosed` true only if its contract number is in the returned collection, and false
    // otherwise.
    val allInsurances = credits.flatMap { it.insurances }
    val insuranceNumbers =
      closedInsurancesStorage.getUpdatedClosedInsurancesContractNums(allInsurances)
    return Single.just(
      credits
        .map { credit ->
          credit.copy(
            insurances = credit.insurances.map {
              it.copy(isHintClosed = insuranceNumbers.contains(it.insuranceContractNum))
            }
          )
        }
    )
  }

  /**
   * Client info is read on the IO scheduler. One insurance request per open mortgage is built with
   * its id, the requests are zipped, and the results are attached back to the credits.
   */
  private fun enrichWithInsurances(credits: List<Credit>) =
    registrationFeature.getClientInfo()
      .scheduleToIo(threadScheduler)
      .map { clientInfo -> createInsuranceRequests(credits, this, clientInfo) }
      .flatMap(this::zipInsuranceRequests)
      .map { attachInsurancesToCredits(credits, it) }

  private fun createInsuranceRequests(
    credits: List<Credit>,
    repository: CreditsListDataRepository,
    clientInfo: ClientInfo
  ): List<Single<List<CreditInsurance>>> =
    credits
      .filter { it.type == CreditType.MORTGAGE && it.status != CreditStatus.CLOSED }
      .map { credit -> repository.fetchInsuranceInfo(credit, clientInfo.client3cId) }

  private fun zipInsuranceRequests(listOfSingles: List<Single<List<CreditInsurance>>>) = when {
    // No open mortgages means no sources, so an empty result is returned directly instead of
    // zipping nothing.
    listOfSingles.isEmpty() -> Single.just(emptyList<List<CreditInsurance>>())
    else -> Single.zip(listOfSingles) { it.collectInsuranceLists() }
  }

  /**
   * `zip` delivers results as `Array<Any>`; type erasure means the filter only checks for `List`,
   * not its element type.
   */
  private fun Array<Any>.collectInsuranceLists() =
    filterIsInstance<List<CreditInsurance>>()

  private fun attachInsurancesToCredits(
    credits: List<Credit>,
    arrayOfListsOfInsurances: List<List<CreditInsurance>>
  ) =
    credits.map { credit ->
      val relatedInsurancesList = arrayOfListsOfInsurances
        .firstOrNull { insurances ->
          insurances.contains { insurance: CreditInsurance -> insurance.parentProductId == credit.bankProductId }
        }
      relatedInsurancesList?.let { credit.copy(insurances = it) } ?: credit
    }

  private fun fetchInsuranceInfo(credit: Credit, client3cId: String?) =
    creditsApi.getInsuranceInfo(credit.bankProductId, client3cId)
      .convert()
      .onErrorReturn { emptyList() }
      .map { attachBankProductInsurances(credit, it) }

  /**
   * Stamping `parentProductId` is what lets `attachInsurancesToCredits` find the owning credit.
   */
  private fun attachBankProductInsurances(credit: Credit, it: List<CreditInsurance>) =
    it.map { insuranceInfo -> insuranceInfo.copy(parentProductId = credit.bankProductId) }
}
