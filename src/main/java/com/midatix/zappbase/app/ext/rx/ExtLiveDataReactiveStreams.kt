/*
 * Turns RxJava sources into LiveData. Observables pass through a Flowable using the chosen
 * backpressure strategy, and Publishers become either auto-resubscribing LiveData or
 * ManagedPublisherLiveData stopped at a lifecycle event. Single, Maybe and Completable become
 * one-shot SingleLiveEvent values.
 */
package com.midatix.zappbase.app.ext.rx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams

import com.midatix.zappbase.domain.model.ResultEvent

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import org.reactivestreams.Publisher

fun <T> Observable<T>.toLiveData(resubscribe: Boolean, stopOn: Lifecycle.Event = Lifecycle.Event.ON_DESTROY, backpressureStrategy: BackpressureStrategy = BackpressureStrategy.BUFFER) = this.toFlowable(backpressureStrategy).toLiveData(resubscribe, stopOn)

/**
 * With resubscribe true, the library LiveData subscribes again each time it becomes active;
 * otherwise stopOn is passed to ManagedPublisherLiveData.
 */
fun <T> Publisher<T>.toLiveData(resubscribe: Boolean, stopOn: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) : LiveData<T> = if(resubscribe) LiveDataReactiveStreams.fromPublisher(this) else ManagedPublisherLiveData(this, stopOn)

fun <T> Single<T>.toLiveData() : SingleLiveEvent<T> = SingleManagedPublisherLiveData(this.toFlowable())

fun <T> Maybe<T>.toLiveData() : SingleLiveEvent<T> = SingleManagedPublisherLiveData(this.toFlowable())

/**
 * Completion is mapped to ResultEvent.onSuccess(), so observers receive a value even though a
 * Completable emits none.
 */
fun Completable.toLiveData() : SingleLiveEvent<ResultEvent> = SingleManagedPublisherLiveData(this.toSingleDefault(ResultEvent.onSuccess()).toFlowable())
