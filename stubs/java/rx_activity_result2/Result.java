// Stand-in for the RxActivityResult library (not served).
package rx_activity_result2;

import android.content.Intent;

/** What an activity started for a result returned. {@code T} is the type of the starting screen. */
public class Result<T> {
    private final int resultCode;
    private final Intent data;

    /**
     * Has no targetUI(), which the library's Result offers.
     */
    Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /** Activity.RESULT_OK, RESULT_CANCELED or a custom code. */
    public int resultCode() {
        return resultCode;
    }

    /** The returned intent; an empty intent when the activity returned none. */
    public Intent data() {
        return data;
    }
}
