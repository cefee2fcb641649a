package com.zalsavel.feature.activity.result

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.zalsavel.feature.api.activityResult.IntentLauncherFeature
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Реализация функциональной возможности запускать Intent и обрабатывать результат
 *
 * @param activity текущая Activity
 */
class IntentLauncherFeatureImpl(private val activity: AppCompatActivity) :
    IntentLauncherFeature,
    IntentLauncherCallback {

    /**
     * Each launch takes the next counter value as its request code, starting at 1.
     */
    private val requestCodeCounter = AtomicInteger()
    /**
     * Pending launches keyed by request code; an entry is removed on result, cancellation or
     * launch failure.
     */
    private val continuations = SparseArray<CancellableContinuation<Pair<Int, Intent?>>>()

    /**
     * Results with an unknown request code, or for a launch that is no longer active, are ignored.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // пытаемся получить отложенный результат из массива, если не получилось, то обрываем выполнение
        val continuation = continuations[requestCode] ?: return
        // очищаем массив
        continuations.remove(requestCode)
        // проверяем, жив ли continuation
        if (continuation.isActive) {
            // возобновляем выполнение continuation с результатом Pair (код результата(resultCode) activity, Intent с данными)
            continuation.resume(Pair(resultCode, data))
        }
    }

    /**
     * Suspends until a result arrives; if no activity can handle the intent, it returns
     * RESULT_CANCELED with null data.
     */
    override suspend fun startForResult(intent: Intent): Pair<Int, Intent?> {
        // устанавливаем контекст корутины в вызывающей Activity
        return withContext(activity.lifecycleScope.coroutineContext) {
            suspendCancellableCoroutine { continuation ->
                // инкримируем счетчик для определения уникального requestCode
                val requestCodeCounterValue = requestCodeCounter.incrementAndGet()
                // помещаем continuation в массив относительно requestCode
                continuations.put(requestCodeCounterValue, continuation)
                // устанавливаем обработчик отмены continuation. очищаем массив по requestCode для исключения утечки памяти
                continuation.invokeOnCancellation { continuations.remove(requestCodeCounterValue) }
                try {
                    // запускаем Activity переданную в params с requestCode
                    // requestCode нужен, чтобы обработчик onActivityResult знать в ответ на какой Intent был получен результат
                    ActivityCompat.startActivityForResult(activity, intent, requestCodeCounterValue, null)
                } catch (exception: ActivityNotFoundException) {
                    // очищаем массив по requestCode
                    continuations.remove(requestCodeCounterValue)
                    // проверяем, жив ли continuation
                    if (continuation.isActive) {
                        // возобновляем выполнение continuation с результатом Pair (код результата(resultCode) activity, Intent с данными)
                        continuation.resume(Pair(Activity.RESULT_CANCELED, null))
                    }
                }
            }
        }
    }
}
