package com.zalsavel.feature.loyaltyintro.presentation

import android.widget.ProgressBar

import androidx.viewpager2.widget.ViewPager2

import com.zalsavel.feature.loyaltyintro.presentation.entity.LoyaltyIntroPage

internal class OnIntroPageChangeCallback(
    val getProgressCallback: (Int) -> ProgressBar?, // функция возвращающая ProgressBar
    val runTimerCallback: (ProgressBar, Int) -> Unit // рестарт таймера с передачей ProgressBar и позиции
) : ViewPager2.OnPageChangeCallback() {
    /**
     * The current page restarts its timer. The next bar is emptied and the previous bar is filled.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // запускаем таймер текущей страницы
        getProgressCallback(position)?.let { runTimerCallback(it, position) }

        // очищаем следующую страницу
        if (position < LoyaltyIntroPage.values().size - 1) {
            // The last page has no next bar to clear.
            getProgressCallback(position + 1)?.apply { progress = 0 }
        }

        // заполняем предыдущую страницу
        if (position > 0) {
            // The first page has no previous bar to fill.
            getProgressCallback(position - 1)?.apply { progress = max }
        }
    }
}
