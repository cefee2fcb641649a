/*
 * Preference-backed storage for the viewed card action elements. The live stream and the
 * read/write property use the same key in the preferences injected under USER_PREFERENCES_NAME, so
 * assigning a different set to viewedCardActionElements reaches live subscribers.
 */
package com.zalsavel.feature.card.data

import android.content.SharedPreferences
import com.zalsavel.feature.card.domain.ViewedCardActionElementStorage
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

private const val USER_PREFERENCES_NAME = "user_preferences"
private const val KEY_VIEWED_CARD_ACTION_ELEMENTS = "viewed_card_action_elements_key"

class ViewedCardActionElementPreferenceStorage @Inject constructor(
    @Named(USER_PREFERENCES_NAME) preferences: SharedPreferences
) : ViewedCardActionElementStorage {

    /**
     * When nothing is stored yet, both the stream and the property read as an empty set.
     */
    private val actionElementsLive by EnumSetObservableDelegate(
        key = KEY_VIEWED_CARD_ACTION_ELEMENTS,
        preferences = preferences,
        defaultValue = emptySet()
    )

    override val live: Observable<Set<CardActionElementTypeUiEntity>>
        get() = actionElementsLive

    override var viewedCardActionElements: Set<CardActionElementTypeUiEntity> by EnumSetNotNullDelegate(
        preferences = preferences,
        defaultValue = emptySet(),
        key = KEY_VIEWED_CARD_ACTION_ELEMENTS
    )
}
