package app.session.store;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Lets saveSearch read the stored list back before appending. The type matches
 * StringListToken.
 */
public final class SearchListToken extends TypeToken<List<? extends String>> {
}
