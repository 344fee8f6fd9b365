// Stand-in for paging-rxjava2's RxPagedListBuilder (androidx.paging:paging-rxjava2): an Observable of PagedLists, a new one each time the data source is invalidated.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

/**
 * Unlike paging-rxjava2's RxPagedListBuilder, this stub has no setInitialLoadKey,
 * setFetchScheduler, setNotifyScheduler or buildFlowable. As a result, the first list always
 * starts from a null key, and all work runs on the IO and main-thread executors.
 */
public final class RxPagedListBuilder<Key, Value> {

    private final DataSource.Factory<Key, Value> dataSourceFactory;
    private final PagedList.Config config;
    private PagedList.BoundaryCallback<Value> boundaryCallback;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config) {
        this.dataSourceFactory = dataSourceFactory;
        this.config = config;
    }

    public RxPagedListBuilder<Key, Value> setBoundaryCallback(PagedList.BoundaryCallback<Value> boundaryCallback) {
        this.boundaryCallback = boundaryCallback;
        return this;
    }

    /** Lists are built on the IO executor (their first page loads there) and delivered on the main thread. */
    public Observable<PagedList<Value>> buildObservable() {
        Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        Executor fetchExecutor = ArchTaskExecutor.getIOThreadExecutor();
        Scheduler fetchScheduler = Schedulers.from(fetchExecutor);
        return Observable.create(new PagedListSource<>(dataSourceFactory, config, boundaryCallback,
                        notifyExecutor, fetchExecutor))
                .subscribeOn(fetchScheduler)
                .observeOn(Schedulers.from(notifyExecutor));
    }

    private static final class PagedListSource<Key, Value> implements ObservableOnSubscribe<PagedList<Value>>,
            DataSource.InvalidatedCallback, Cancellable, Runnable {

        private final DataSource.Factory<Key, Value> dataSourceFactory;
        private final PagedList.Config config;
        private final PagedList.BoundaryCallback<Value> boundaryCallback;
        private final Executor notifyExecutor;
        private final Executor fetchExecutor;
        private ObservableEmitter<PagedList<Value>> emitter;
        private DataSource<Key, Value> dataSource;
        private PagedList<Value> list;

        PagedListSource(DataSource.Factory<Key, Value> dataSourceFactory, PagedList.Config config,
                        PagedList.BoundaryCallback<Value> boundaryCallback, Executor notifyExecutor,
                        Executor fetchExecutor) {
            this.dataSourceFactory = dataSourceFactory;
            this.config = config;
            this.boundaryCallback = boundaryCallback;
            this.notifyExecutor = notifyExecutor;
            this.fetchExecutor = fetchExecutor;
        }

        @Override
        public void subscribe(ObservableEmitter<PagedList<Value>> emitter) {
            this.emitter = emitter;
            emitter.setCancellable(this);
            run();
        }

        /** Builds a list from a new data source (starting where the last list was) and emits it. */
        @Override
        public synchronized void run() {
            if (emitter.isDisposed()) {
                return;
            }
            @SuppressWarnings("unchecked")
            Key initialKey = list == null ? null : (Key) list.getLastKey();
            do {
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
                dataSource = dataSourceFactory.create();
                dataSource.addInvalidatedCallback(this);
                list = new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .setBoundaryCallback(boundaryCallback)
                        .setInitialKey(initialKey)
                        .build();
            } while (list.isDetached());
            emitter.onNext(list);
        }

        @Override
        public void onInvalidated() {
            if (!emitter.isDisposed()) {
                fetchExecutor.execute(this);
            }
        }

        @Override
        public synchronized void cancel() {
            if (dataSource != null) {
                dataSource.removeInvalidatedCallback(this);
            }
        }
    }
}
