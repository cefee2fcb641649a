/*
 * Forwards theme reads and writes to AppThemeRepository, adding thread scheduling to the live
 * stream and a toggle built on get and set.
 */
package com.zalsavel.feature.domain.theme

import com.zalsavel.feature.domain.theme.entity.AppTheme
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

internal class AppThemeDomainModel @Inject constructor(
    private val repository: AppThemeRepository,
    private val threadScheduler: ThreadScheduler
) : AppThemeModel {

    override fun appThemeLive(): Observable<AppTheme> {
        return repository
            .appThemeLive()
            .scheduleIoToUi(threadScheduler)
    }

    override fun get() = repository.get()

    override fun set(theme: AppTheme) {
        repository.set(theme)
    }

    /**
     * Read and write are two separate repository calls. PREMIUM goes to LIGHT, so repeated toggles
     * from PREMIUM only alternate LIGHT and DARK.
     */
    override fun toggle() {
        val currentTheme = repository.get()
        when (currentTheme) {
            AppTheme.LIGHT -> repository.set(AppTheme.DARK)
            AppTheme.DARK -> repository.set(AppTheme.LIGHT)
            AppTheme.PREMIUM -> repository.set(AppTheme.LIGHT)
        }
    }
}
