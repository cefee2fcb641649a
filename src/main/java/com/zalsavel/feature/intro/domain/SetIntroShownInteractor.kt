/*
 * Marks the intro shown by copying lastVersion into shownVersion, which makes
 * IsShowRootIntroInteractor's comparison match, then sets the session flag.
 */
package com.zalsavel.feature.intro.domain

import io.reactivex.Completable

import javax.inject.Inject

class SetIntroShownInteractor @Inject constructor(

    private val versionStorage: IntroVersionStorage,
    private val sessionStorage: IntroSessionStorage
) {

    private fun markVersionShown() {
        with(versionStorage) { shownVersion = lastVersion }
    }

    /**
     * fromAction defers the version write until subscription; the session Completable is
     * subscribed only after that write completes without error.
     */
    operator fun invoke(): Completable =
        Completable.fromAction(::markVersionShown).andThen(sessionStorage.setIntroInSessionShown())
}
