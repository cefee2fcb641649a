/*
 * Emits LcenState events for an employee code. It emits None for an empty code and Content for a
 * cached employee. Otherwise it waits one second and then fetches the employee through the
 * repository. A server not-found error becomes EmployeeNotFoundException, and the stream follows
 * ThreadScheduler's io-to-UI scheduling.
 */
package com.zalsavel.feature.thanks.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.thanks.domain.model.Employee
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Delay in milliseconds, so the fetch starts one second after subscription.
 */
private const val SEARCH_DELAY = 1_000L

internal class GetEmployeeInteractor @Inject constructor(
    private val employeeRepository: EmployeeRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(employeeCode: String): Observable<LcenState<Employee>> {
        // defer reads the cache at subscription time rather than when invoke is called.
        val cachedEmployeeEvents = Observable.defer { loadCachedEmployee(employeeCode) }
        // The timer fires once on the io scheduler, and disposing before it fires means no fetch
        // is made.
        val networkEmployeeEvents = Observable.timer(SEARCH_DELAY, TimeUnit.MILLISECONDS, threadScheduler.io())
            .flatMapSingle { fetchEmployeeOrFallback(employeeCode) }
            .toLcenEventObservable()

        // The delayed fetch is subscribed only if the cache source completes empty. For example,
        // "" gives None with no request, and a cached code gives Content at once.
        return cachedEmployeeEvents
            .switchIfEmpty(networkEmployeeEvents)
            .scheduleIoToUi(threadScheduler)
    }

    private fun fetchEmployeeOrFallback(employeeCode: String): Single<Employee> =
        employeeRepository.getEmployee(employeeCode)
            .onErrorResumeNext { throwable ->
                when {
                    // Only a ServerException with this exact code is remapped, and every other
                    // error passes through unchanged.
                    throwable is ServerException && throwable.code == ServerErrorCodes.EMPLOYEE_NOT_FOUND ->
                        Single.error<Employee>(EmployeeNotFoundException(throwable.code, throwable.message))
                    else -> Single.error<Employee>(throwable)
                }
            }

    // An empty code yields None; an uncached employee yields nothing, so the delayed load takes over.
    private fun loadCachedEmployee(employeeCode: String): Observable<LcenState<Employee>> {
        return when {
            employeeCode.isEmpty() -> Observable.just<LcenState<Employee>>(LcenState.None)
            else -> run {
                val cachedEmployee = employeeRepository.getEmployeeFromCache(employeeCode)
                if (cachedEmployee == null) Observable.empty<LcenState<Employee>>()
                else Observable.just<LcenState<Employee>>(LcenState.Content(cachedEmployee))
            }
        }
    }
}
