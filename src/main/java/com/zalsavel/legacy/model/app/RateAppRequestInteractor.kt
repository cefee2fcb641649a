package com.zalsavel.legacy.model.app

import com.zalsavel.legacy.data.repository.RateAppDataRepository
import com.zalsavel.legacy.domain.repository.RateAppRepository
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Every check reads the repository on each access, so results always follow the latest saved
 * values and the current time.
 */
object RateAppRequestInteractor {
    private val currentDate: DateTime
        get() = DateTime.now()

    private val scheduledDate: DateTime?
        get() = repository.getScheduledRateRequestDate()

    private val isTransactionCountEnough: Boolean
        get() {
            // Counts 0, 1 and 2 pass, then every fifth after them: 7, 12, 17 pass, while 3 to 6
            // and 8 to 11 fail.
            val successfulTransactionsCount = repository.getSuccessfulTransactionsCount()

            // первые два трансфера, затем каждый пятый после них
            return successfulTransactionsCount <= 2 || (successfulTransactionsCount - 2) % 5 == 0
        }

    private val isScheduledRateRequestExist: Boolean
        get() = scheduledDate != null

    private val isScheduledDateFuture: Boolean
        get() {
            val scheduledDate = scheduledDate

            // A negative compareTo means now is before the scheduled date. Both this and the next
            // check are false when no date is scheduled.
            return scheduledDate != null && currentDate.compareTo(scheduledDate) < 0
        }

    private val isScheduledDateNowOrInPast: Boolean
        get() {
            val scheduledDate = scheduledDate

            return scheduledDate != null && currentDate.compareTo(scheduledDate) >= 0
        }

    // Проверка что с момента установки приложения прошло нужное количество дней
    // и что пользователем было произведено определенное количество успешных трансферов/оплат
    private val isReadyForRateAppRequest: Boolean
        get() {
            val appInstallDate = repository.getAppInstallDate()

            // если из-за какой-то ошибки дата установки не сохранилась, то на оценку приложения не зовем
            if (appInstallDate == null) {
                return false
            }

            val currentDate = currentDate

            // Joda counts whole elapsed days, so an install at 10:00 and a check three calendar
            // days later at 09:00 gives 2, not 3.
            val daysPast = Days.daysBetween(appInstallDate, currentDate).days

            val successfulTransactionsCount = repository.getSuccessfulTransactionsCount()

            // Both thresholds must hold: at least 3 whole days since install and at least 2
            // successful transactions.
            return daysPast >= 3 && successfulTransactionsCount >= 2
        }

    private val isRequestTimeoutDone: Boolean
        get() {
            val rateRequestShowingDate = repository.getRateRequestShowingDate()

            // No showing date means the prompt was never shown, so there is no timeout to expire.
            if (rateRequestShowingDate == null) {
                return false
            }

            val currentDate = currentDate
            val daysPast = Days.daysBetween(rateRequestShowingDate, currentDate).days

            // This is strictly more than 14 days, so day 14 itself is still false.
            return daysPast > 14
        }

    private val repository: RateAppRepository = RateAppDataRepository()

    /**
     * В случае необходимости сохраняет текущую дату как дату установки приложения
     */
    fun trySaveAppInstallDateIfNotSavedYet() {
        // если дата установки приложения не сохранена
        if (repository.getAppInstallDate() == null) {
            // сохраняем текущую дату как дату установки
            val currentDate = currentDate
            repository.saveAppInstallDate(currentDate)
        }
    }

    /**
     * К моменту появления запроса будет проверено будет ли уместным вообще предлагать оценку
     * при условии что для перестраховки будут ещё раз проверены те же самые метрики, что исползуются для выноса решения
     *
     * @return нужно ли появиться запросу на оценку
     */
    fun isNeedShowRateAppOnTransactionScreen(): Boolean {
        // The timeout check comes first, so an expired prompt resets the data and schedules a new
        // date before the schedule checks run.
        return if (isRequestTimeoutDone) {
            // если был запрос и с момента запроса прошло более 14-ти дней
            // то очищаем все сохраненные данные и назначаем вывод запроса через полгода
            scheduleRequestShowingAfterHalfYear()
            false
        } else if (isScheduledDateFuture) {
            // если запрос запланирован на время, которое еще не наступило
            // то не показываем
            false
        } else if (isScheduledDateNowOrInPast) {
            // если запрос запланирован на время, которое уже наступило
            // то очищаем информацию о планируемой дате
            clearScheduledRequestDate()
            // проверяем, достаточно ли ещё прошло дней с момента установки
            // и достаточно ли было совершено успешных трансферов/оплат
            // и возвращаем результат
            isReadyForRateAppRequest && isTransactionCountEnough
        } else {
            // проверяем, достаточно ли ещё прошло дней с момента установки
            // и достаточно ли было совершено успешных трансферов/оплат
            // и возвращаем результат
            isReadyForRateAppRequest && isTransactionCountEnough
        }
    }

    /**
     * К моменту появления запроса на главном экране будет проверено
     * достаточно ли уже прошло дней с момента установки,
     * и просто будут проверены те же самые метрики, что исползуются для выноса решения
     *
     * @return нужно ли появиться запросу на оценку
     */
    fun isNeedShowRateAppSlideOnMainScreen(): Boolean {
        // Same flow as the transaction screen, but the transaction-count pattern is not checked
        // here.
        return if (isRequestTimeoutDone) {
            // если был запрос и с момента запроса прошло более 14-ти дней
            // то очищаем все сохраненные данные и назначаем вывод запроса через полгода
            scheduleRequestShowingAfterHalfYear()
            false
        } else if (isScheduledDateFuture) {
            // если запрос запланирован на время, которое еще не наступило
            // то не показываем
            false
        } else if (isScheduledDateNowOrInPast) {
            // если запрос запланирован на время, которое уже наступило
            // то очищаем информацию о планируемой дате
            clearScheduledRequestDate()
            // проверяем, достаточно ли ещё прошло дней с момента установки
            // и возвращаем результат
            isReadyForRateAppRequest
        } else {
            // проверяем, достаточно ли ещё прошло дней с момента установки
            // и возвращаем результат
            isReadyForRateAppRequest
        }
    }

    /**
     * Увеличивает счетчик успешных трансферов/оплат
     */
    fun incrementSuccessfulTransactionsCount() {
        // если запрос на оценку приложения не запланирован
        if (!isScheduledRateRequestExist) {
            // Counting stops while a scheduled date exists, so transactions made during the wait
            // do not add up.
            val count = repository.getSuccessfulTransactionsCount() + 1
            repository.saveSuccessfulTransactionsCount(count)
        }
    }

    fun isUserDismissRateRequestOnce(): Boolean {
        return repository.isUserDismissRateRequestOnce()
    }

    fun onShowRateRequest() {
        // Only the first showing is stored, so the 14-day timeout counts from the first time the
        // prompt appeared.
        if (repository.getRateRequestShowingDate() == null) {
            repository.saveRateRequestShowingDate(currentDate)
        }
    }

    /**
     * Очищает все сохраненные данные и назначает вывод запроса через полгода
     */
    fun scheduleRequestShowingAfterHalfYear() {
        // With the count at 0 and the showing date cleared, the timeout check stays false until
        // the prompt is shown again.
        repository.saveSuccessfulTransactionsCount(0)
        repository.setUserDismissRateRequestOnceToTrue()
        repository.saveRateRequestShowingDate(null)
        repository.resetUserDismissRequest()

        val currentDate = currentDate
        // Joda clamps to the month's length, so the 31st plus 6 months can land on the 28th, 29th
        // or 30th.
        val closestRateRequestShowingDate = currentDate.plusMonths(6)
        // сохраняем следующую желательную дату показа запроса на оценку после прошедшего
        repository.saveScheduledRateRequestDate(closestRateRequestShowingDate)
    }

    /**
     * Очищает все сохраненные данные
     */
    fun resetGoodExperienceData() {
        repository.saveSuccessfulTransactionsCount(0)
        repository.setUserDismissRateRequestOnceToTrue()
        val currentDate = currentDate
        // The 3-day wait restarts from now. Any scheduled date is left as is.
        repository.saveAppInstallDate(currentDate)
        repository.saveRateRequestShowingDate(null)
    }

    /**
     * Удаляет информацию о дате, которую ранее было назначено как следующую
     */
    private fun clearScheduledRequestDate() {
        repository.saveScheduledRateRequestDate(null)
    }
}
