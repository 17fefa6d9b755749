/*
 * A BaseException subtype with no members of its own, recognised only by its type.
 */
package com.galsato.contono.data.exceptions;

import com.midatix.zappwebservices.exception.BaseException;

public final class CookiesNotFoundException extends BaseException {
}
