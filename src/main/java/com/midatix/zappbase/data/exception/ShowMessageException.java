package com.midatix.zappbase.data.exception;

import com.midatix.zappwebservices.exception.BaseException;

/**
 * Use this exception in order to show a message in the ui
 */
public class ShowMessageException extends BaseException {
    /** Text to show */
    public final String text;
    /** Title in case necessary, may be null */
    public final String title;

    public ShowMessageException(String text, String title) {
        super();
        this.text = text;
        this.title = title;
    }

    public ShowMessageException(String text) {
        // Title stays null here, so callers of getTitle must handle a missing title.
        this(text, null);
    }

    /**
     * Final, so subclasses cannot return anything other than the field.
     */
    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }
}
