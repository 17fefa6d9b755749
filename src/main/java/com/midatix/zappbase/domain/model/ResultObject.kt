/*
 * Generic sealed result whose factories return the base type, so T is inferred from the call site;
 * the empty case is a generic class, so onEmpty builds a new instance on each call.
 */
package com.midatix.zappbase.domain.model

/**
 * Outcome of a request that yields a value: success with data, error with its throwable, or empty.
 */
sealed class ResultObject<T> {
    class SuccessObject<T>(val data: T) : ResultObject<T>()
    class ErrorObject<T>(val t: Throwable) : ResultObject<T>()
    class EmptyObject<T> : ResultObject<T>()

    companion object {
        fun <T> onSuccess(data: T): ResultObject<T> = SuccessObject(data)
        fun <T> onError(t: Throwable): ResultObject<T> = ErrorObject(t)
        fun <T> onEmpty(): ResultObject<T> = EmptyObject()
    }
}
