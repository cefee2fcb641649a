/*
 * Keeps a per-session flag that says whether the intro was shown. The flag lives in SessionMemory
 * behind a delegated property that defaults to false. Reads and writes are wrapped in Rx types by
 * the single and completable helpers.
 */
package com.zalsavel.feature.intro.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.feature.intro.domain.IntroSessionStorage
import com.zalsavel.library.extensions.completable
import com.zalsavel.library.extensions.single
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class IntroSessionInMemoryStorage @Inject constructor(memory: SessionMemory) : IntroSessionStorage {

    // Stored in the session memory under the property name
    private var isIntroInSessionShown: Boolean by memory.withDefault { false }

    /**
     * Yields false until setIntroInSessionShown has stored true in this session memory.
     */
    override fun getIntroInSessionShown(): Single<Boolean> = single { isIntroInSessionShown }

    /**
     * The flag is only ever set to true here, and nothing in this class resets it.
     */
    override fun setIntroInSessionShown(): Completable = completable { isIntroInSessionShown = true }

}
