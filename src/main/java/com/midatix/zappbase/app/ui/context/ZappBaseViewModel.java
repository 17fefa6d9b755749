/*
 * Base ViewModel that resolves its scheduler provider and logger lazily from Koin and owns one
 * CompositeDisposable for its subscriptions. Subclasses register each subscription through
 * addDisposable, and onCleared disposes them all when the ViewModel is destroyed. getImage turns a
 * stream of files into a one-shot event carrying the first file's absolute path.
 */
package com.midatix.zappbase.app.ui.context;

import androidx.lifecycle.ViewModel;

import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider;
import com.midatix.zappbase.app.ext.rx.ExtLiveDataReactiveStreamsKt;
import com.midatix.zappbase.app.ext.rx.SingleLiveEvent;
import com.midatix.zappbase.app.ui.logger.ZappBaseLogger;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public abstract class ZappBaseViewModel extends ViewModel implements KoinComponent
{
    // Dependencies are resolved from the Koin root scope on first access.
    public final Lazy<BaseSchedulerProvider> schedulerProviderDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new SchedulerProviderInjector(this, null, null));
    /**
     * NONE mode takes no lock, so the first access is expected from a single thread; concurrent
     * first calls could resolve the logger twice.
     */
    public final Lazy<ZappBaseLogger> loggerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new LoggerInjector(this, null, null));
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final boolean addDisposable(Disposable disposable)
    {
        // Once the composite has been disposed in onCleared, RxJava disposes any newly added
        // disposable at once and this returns false.
        return compositeDisposable.add(disposable);
    }

    public final SingleLiveEvent<String> getImage(Observable<File> observable)
    {
        // Only the first emitted file is used; if the observable completes without emitting, the
        // Maybe completes empty and no path is produced.
        Maybe<String> maybe = observable.firstElement().map(AbsolutePathMapper.INSTANCE);
        return ExtLiveDataReactiveStreamsKt.toLiveData(maybe);
    }

    @Override
    public Koin getKoin()
    {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public void onCleared()
    {
        super.onCleared();
        // The guard avoids a second dispose; after disposal the composite rejects all later
        // additions.
        if (!compositeDisposable.isDisposed())
        {
            compositeDisposable.dispose();
        }
    }

    public final ZappBaseLogger getLogger()
    {
        return loggerDelegate.getValue();
    }

    public final BaseSchedulerProvider getSchedulerProvider()
    {
        return schedulerProviderDelegate.getValue();
    }
}
