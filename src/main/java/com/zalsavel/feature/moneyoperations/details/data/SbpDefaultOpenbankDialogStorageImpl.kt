/*
 * Keeps a flag for whether to show the SBP dialog in money operations, persisted in user
 * preferences with false as the default, and lets callers observe it. put writes the preference
 * and then pushes the value to a subject, while getLive starts each subscription with the stored
 * value followed by later puts.
 */
package com.zalsavel.feature.moneyoperations.details.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.extensions.boolean_
import com.zalsavel.base.data.storage.publishSubject
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

private const val KEY_SHOW_SBP_DIALOG_IN_MONEY_OPERATIONS = "show_sbp_dialog_in_money_operations"

class SbpDefaultOpenbankDialogStorageImpl @Inject constructor(
    @Named("user_preferences") preferences: SharedPreferences,
    sessionMemory: SessionMemory
) : SbpDefaultOpenbankDialogStorage {

    private var showSbpDialogInMoneyOperationsCache: Boolean by preferences.boolean_(KEY_SHOW_SBP_DIALOG_IN_MONEY_OPERATIONS, false)

    private val showSbpDialogInMoneyOperationsLive by publishSubject<Boolean>(sessionMemory)

    init {
        /**
         * initialize [showSbpDialogInMoneyOperationsLive] with cached value
         * */
        showSbpDialogInMoneyOperationsLive.onNext(showSbpDialogInMoneyOperationsCache)
    }

    /**
     * defer reads the preference at each subscription, so a new subscriber first gets the current
     * value.
     */
    override fun getLive(): Observable<Boolean> =
        Observable.defer { showSbpDialogInMoneyOperationsLive.startWith(showSbpDialogInMoneyOperationsCache) }

    override fun put(showSbpDialogInMoneyOperations: Boolean) {
        this.showSbpDialogInMoneyOperationsCache = showSbpDialogInMoneyOperations
        showSbpDialogInMoneyOperationsLive.onNext(showSbpDialogInMoneyOperations)
    }
}
