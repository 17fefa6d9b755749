package app.data.mapper;

import android.content.Context;

import com.google.gson.JsonElement;
import com.galsato.contono.R;
import com.galsato.contono.data.exceptions.ErrorNotControlledException;
import com.galsato.contono.data.exceptions.ErrorTokenException;
import com.midatix.zappbase.data.exception.ShowMessageException;

public final class ErrorFactory {

    public final Context context;
    public final GenericMapper genericMapper;

    public ErrorFactory(Context context, GenericMapper genericMapper) {
        this.context = context;
        this.genericMapper = genericMapper;
    }

    public ErrorTokenException tokenError() {
        return new ErrorTokenException();
    }

    /**
     * Expects response.data to be an object with a "message" field. "title" is optional and stays
     * null when absent or null. The data member is looked up once for each field.
     */
    public ShowMessageException messageError(JsonElement response) {
        JsonElement messageElement = genericMapper.getData(response).getAsJsonObject().get("message");
        String message = messageElement.getAsString();
        JsonElement titleElement = genericMapper.getData(response).getAsJsonObject().get("title");
        String title = null;
        if (titleElement != null && !titleElement.isJsonNull()) {
            title = titleElement.getAsString();
        }
        return new ShowMessageException(message, title);
    }

    public ErrorNotControlledException unexpectedError() {
        // The text comes from a string resource, so it follows the device locale.
        String message = context.getString(R.string.unexpected_error);
        return new ErrorNotControlledException(message, null, 2, null);
    }
}
