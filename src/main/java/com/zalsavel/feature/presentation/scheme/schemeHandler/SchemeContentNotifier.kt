/*
 * Read-only contract for scheme content: a current snapshot, RxJava streams of state changes and
 * refresh requests, and checks for whether a field needs a scheme refresh.
 */
package com.zalsavel.feature.presentation.scheme.schemeHandler

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity

import io.reactivex.Observable

interface SchemeContentNotifier {

    /**
     * Readable synchronously, without subscribing to stateChanges.
     */
    val lastState: SchemeContentUiEntity

    val stateChanges: Observable<SchemeContentUiEntity>

    val refreshRequiredEvents: Observable<Unit>

    fun isSchemeRefreshNeeded(field: SchemeFieldUiEntity.Sendable.Refreshable): Boolean

    fun isSchemeRefreshNeededOnFocusChange(unfocusedField: SchemeFieldUiEntity.Sendable.Refreshable.Text): Boolean
}
