package retrofit2.adapter.rxjava2

/**
 * Marks a GET call whose answer CachingRxJava2CallAdapterFactory must not share between subscribers.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DisableRxCache
