/*
 * Passes theme reads, writes and the live theme stream straight to the injected AppThemeStorage,
 * so what each call sees and when observers hear of a change depend wholly on that storage.
 */
package com.zalsavel.feature.data.repository.theme

import com.zalsavel.feature.data.storage.theme.AppThemeStorage
import com.zalsavel.feature.domain.theme.AppThemeRepository
import com.zalsavel.feature.domain.theme.entity.AppTheme

import io.reactivex.Observable

import javax.inject.Inject

class AppThemeDataRepository
@Inject constructor(private val storage: AppThemeStorage) : AppThemeRepository {

    override fun appThemeLive(): Observable<AppTheme> = storage.live

    override fun get() = storage.get()

    override fun set(theme: AppTheme) {
        storage.set(theme)
    }
}
