/*
 * Persists the current background URL in app preferences and mirrors it into a session-scoped
 * BehaviorSubject, so live subscribers get the latest value. set writes the preference first and
 * then emits, with null sent as an empty Optional. clear removes only the stored key and emits
 * nothing to live subscribers.
 */
package com.zalsavel.feature.data.storage.background

import android.content.SharedPreferences
import androidx.core.content.edit
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.base.data.storage.extensions.stringNullable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Named

internal class CurrentBackgroundDataUrlStorage @Inject constructor(
    @Named("app_preferences") private val preferences: SharedPreferences,
    memory: SessionMemory
) : CurrentBackgroundUrlStorage {

    /**
     * Reading or assigning this property reads or writes the preference under
     * CURRENT_BACKGROUND_KEY.
     */
    private var currentBackgroundUrl by preferences.stringNullable(CURRENT_BACKGROUND_KEY)

    private val currentBackgroundUrlLive: BehaviorSubject<Optional<String>> by memory.behaviorSubject()

    /**
     * Pushes the persisted value into the subject, so getLive reflects it from construction rather
     * than only after the first set call.
     */
    init {
        set(currentBackgroundUrl)
    }

    override fun get(): String? {
        return currentBackgroundUrl
    }

    override fun getLive(): Observable<Optional<String>> {
        return currentBackgroundUrlLive
    }

    override fun set(url: String?) {
        currentBackgroundUrl = url
        currentBackgroundUrlLive.onNext(url.toOptional())
    }

    /**
     * Only the preference entry is removed, and the subject keeps its last emitted value.
     */
    override fun clear() {
        preferences.edit {
            remove(CURRENT_BACKGROUND_KEY)
        }
    }

    companion object {

        private const val CURRENT_BACKGROUND_KEY = "background.current"

    }
}
