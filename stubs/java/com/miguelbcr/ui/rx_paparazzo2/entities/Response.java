// Stand-in for the RxPaparazzo library (not served).
package com.miguelbcr.ui.rx_paparazzo2.entities;

/**
 * Outcome of one pick for the screen type {@code T}: the activity result code and, for
 * RESULT_OK, the picked data (null otherwise).
 */
public class Response<T, D> {
    private final int resultCode;
    private final D data;

    /**
     * No targetUI() screen here, unlike the library's Response.
     */
    public Response(int resultCode, D data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int resultCode() {
        return resultCode;
    }

    public D data() {
        return data;
    }
}
