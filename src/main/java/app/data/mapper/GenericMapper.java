/*
 * Returns the "data" member of a JSON object response, or null when absent.
 */
package app.data.mapper;

import com.google.gson.JsonElement;

public final class GenericMapper {

    public JsonElement getData(JsonElement response) {
        JsonElement data = response.getAsJsonObject().get("data");
        return data;
    }
}
