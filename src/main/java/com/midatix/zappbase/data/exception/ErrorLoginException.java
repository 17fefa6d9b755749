package com.midatix.zappbase.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

/**
 * The session could not be renewed: the user has to log in again.
 */
public class ErrorLoginException extends BaseException {
}
