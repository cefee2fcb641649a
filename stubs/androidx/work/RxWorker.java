// Stand-in for androidx.work:work-rxjava2's RxWorker (work-rxjava2 is not served, see
// DEPENDENCIES.md): a worker whose work is an RxJava 2 Single, run on the worker's background
// executor; its result or error completes the work, and stopping the worker disposes it.
package androidx.work;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    private Disposable disposable;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    public abstract Single<Result> createWork();

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        ResolvableFuture<Result> future = ResolvableFuture.create();
        disposable = createWork()
            .subscribeOn(Schedulers.from(getBackgroundExecutor()))
            .subscribe(future::set, future::setException);
        return future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (disposable != null) disposable.dispose();
    }
}
