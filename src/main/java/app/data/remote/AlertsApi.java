/*
 * Fetches alerts one page at a time, with the page given as an int.
 */
package app.data.remote;

import app.content.model.AlertModel;

import io.reactivex.Single;

import java.util.List;

public interface AlertsApi {
   /**
    * Each page request emits exactly one list or an error.
    */
   Single<List<AlertModel>> getAlerts(int page);
}
