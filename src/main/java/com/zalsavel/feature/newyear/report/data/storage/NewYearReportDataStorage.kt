/*
 * Holds the report and its visibility flags. The report and the temporary hide flag live in
 * SessionMemory reactive caches, the permanent hide flag lives in user SharedPreferences, and the
 * slider flag lives in a session map. isHidden combines both hide flags, and isHiddenLive
 * re-evaluates it whenever either source changes.
 */
package com.zalsavel.feature.newyear.report.data.storage

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.newyear.report.domain.entity.NewYearReport
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class NewYearReportDataStorage @Inject constructor(
    @Named("user_preferences") private val preferences: SharedPreferences,
    memory: SessionMemory
) : NewYearReportStorage {

    private var newYearReportCache: ReactiveCache<NewYearReport> by memory.reactiveCache<NewYearReport>()

    /**
     * Written to SharedPreferences rather than session memory, so a permanent hide is kept outside
     * the session.
     */
    private var isHiddenReportConstantly: Boolean by preferences.boolean(NEW_YEAR_REPORT_HIDDEN_KEY)
    private var isHiddenReportTemporally: ReactiveCache<Boolean> by memory.reactiveCache<Boolean>()

    private val sliderShownMap: MutableMap<String, Any> = memory.withDefaultMutable<Any> { false }

    // Stored in the session memory under the property name, false by default
    private var isSliderWasShown: Boolean by sliderShownMap

    override fun get(): NewYearReport? = newYearReportCache.get(NEW_YEAR_REPORT_VALUE_KEY)

    override fun getLive(): Observable<NewYearReport> = newYearReportCache.getLive(NEW_YEAR_REPORT_VALUE_KEY)

    override fun isEmpty(): Boolean = newYearReportCache.get(NEW_YEAR_REPORT_VALUE_KEY) == null

    /**
     * True if either flag is set. A missing temporary value reads as null, which counts as not
     * hidden.
     */
    override fun isHidden(): Boolean = isHiddenReportConstantly ||
        isHiddenReportTemporally.get(NEW_YEAR_REPORT_HIDDEN_KEY) == true

    /**
     * Each emission recomputes the combined flag, so values can repeat. For example, a temporary
     * hide while already hidden permanently emits true again.
     */
    override fun isHiddenLive(): Observable<Boolean> = Observable.create { emitter ->
        val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == NEW_YEAR_REPORT_HIDDEN_KEY) {
                emitter.onNext(isHidden())
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)

        val cacheSubscription = isHiddenReportTemporally.getLive(NEW_YEAR_REPORT_HIDDEN_KEY)
            .subscribe { emitter.onNext(isHidden()) }

        // Disposing the subscriber unregisters the listener and disposes the cache subscription,
        // so neither source keeps emitting into a dead emitter.
        emitter.setCancellable {
            preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
            cacheSubscription.dispose()
        }

        // The initial value is emitted after both sources are wired up, so a subscriber gets the
        // current state even if neither source changes.
        emitter.onNext(isHidden())
    }

    override fun isSliderShownInSession(): Boolean = isSliderWasShown

    override fun markAsHidden(isTemporally: Boolean) {
        // A temporary hide goes only into session memory. A permanent one goes to preferences
        // under the key that isHiddenLive's listener watches.
        if (isTemporally) isHiddenReportTemporally.set(NEW_YEAR_REPORT_HIDDEN_KEY, true)
        else isHiddenReportConstantly = true
    }

    override fun set(report: NewYearReport) {
        newYearReportCache.set(NEW_YEAR_REPORT_VALUE_KEY, report)
    }

    override fun setSliderShownInSession() {
        isSliderWasShown = true
    }

    /**
     * The same hidden key names both the preference entry and the temporary cache entry.
     */
    private companion object {
        const val NEW_YEAR_REPORT_VALUE_KEY = "new_year_report_2021"
        const val NEW_YEAR_REPORT_HIDDEN_KEY = "new_year_report.hidden_2021"
    }
}
