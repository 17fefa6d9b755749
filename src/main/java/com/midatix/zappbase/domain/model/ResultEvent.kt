/*
 * Sealed payload-free result; factories return the base type, success is one shared object, and
 * each error wraps its throwable.
 */
package com.midatix.zappbase.domain.model

/**
 * Outcome of a request that yields no value: success, or error with its throwable.
 */
sealed class ResultEvent {
    object SuccessEvent : ResultEvent()
    class ErrorEvent(val t: Throwable) : ResultEvent()

    companion object {
        fun onSuccess(): ResultEvent = SuccessEvent
        fun onError(t: Throwable): ResultEvent = ErrorEvent(t)
    }
}
