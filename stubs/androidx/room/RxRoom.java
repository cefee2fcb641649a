// Stand-in for androidx.room:room-rxjava2, which no registry here serves: Room queries as Rx streams.
package androidx.room;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.Set;
import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * Runs the query when subscribed and again each time one of the tables changes, until the
     * subscriber disposes.
     */
    public static <T> Observable<T> createObservable(
            final RoomDatabase database,
            final boolean inTransaction,
            final String[] tableNames,
            final Callable<T> callable) {
        // Queries run on the subscribing thread and on the invalidation thread, and a null result
        // errors the stream; Room runs them on its query executor and skips nulls.
        return Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isDisposed()) {
                        try {
                            emitter.onNext(query(database, inTransaction, callable));
                        } catch (Exception e) {
                            emitter.tryOnError(e);
                        }
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(query(database, inTransaction, callable));
        });
    }

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    private static <T> T query(RoomDatabase database, boolean inTransaction, Callable<T> callable) throws Exception {
        return inTransaction ? database.runInTransaction(callable) : callable.call();
    }
}
