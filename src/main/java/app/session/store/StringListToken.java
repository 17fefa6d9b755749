/*
 * Gson type token for a list of strings, used by getSearches to decode SEARCHS_KEY.
 */
package app.session.store;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
