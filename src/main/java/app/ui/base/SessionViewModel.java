/*
 * Adds a string LiveData, returned by getTitle, that ToolbarActivity binds as its toolbar title.
 */
package app.ui.base;

import androidx.lifecycle.MutableLiveData;

public final class SessionViewModel extends TokenViewModel {

    public final MutableLiveData<String> deviceId = new MutableLiveData<>();

    public final MutableLiveData<String> getTitle() {
        return this.deviceId;
    }
}
