/*
 * Tracks intro versions. lastVersion is a fixed string in code, while shownVersion is saved in the
 * app SharedPreferences under INTRO_VERSION_KEY through the string delegate.
 */
package com.zalsavel.feature.intro.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.string
import com.zalsavel.feature.intro.domain.IntroVersionStorage
import javax.inject.Inject
import javax.inject.Named

internal class IntroVersionPreferencesStorage @Inject constructor(
    @Named("app_preferences") preferences: SharedPreferences
) : IntroVersionStorage {

    override val lastVersion: String = "2.54"

    override var shownVersion: String by preferences.string(INTRO_VERSION_KEY)

    companion object {

        private const val INTRO_VERSION_KEY = "intro.version"
    }
}
