/*
 * Fetches the filter options, which hold the tag and category lists.
 */
package app.data.remote;

import app.content.model.FilterOptions;

import io.reactivex.Single;

public interface OptionsRepository {
   /**
    * Emits exactly one options object or an error, never an empty result.
    */
   Single<FilterOptions> getOptions();
}
