package com.midatix.zappbase.app.ext;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.midatix.zappbase.app.di.scheduler.BaseSchedulerProvider;

import com.patloew.rxlocation.RxLocation;
import com.securepreferences.SecurePreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Clase para utilizar la ubicación del dispositivo de forma más sencilla
 */
public final class ZappLocation {

    /**
     * Timeout in seconds for both one-shot fix requests.
     */
    public static final long TIMEOUT_LOCATION = 10L; //Segundos que tardo en timeoutear la petición de ubicación actual

    /**
     * Coordinates are stored as decimal strings under two separate keys. A stored value that does
     * not parse makes getCachedLocation fail with NumberFormatException.
     */
    public static final String CACHE_KEY_LAT = "location_cache_lat";

    public static final String CACHE_KEY_LON = "location_cache_lon";

    public final Context context;
    public final LocationRequest locationRequest;
    public final RxLocation rxLocation;
    public final BaseSchedulerProvider schedulers;

    private final Lazy<LocationRequest> instantLocationRequest;

    private final Lazy<SecurePreferences> preferences;

    public ZappLocation(Context context, LocationRequest locationRequest, RxLocation rxLocation,
            BaseSchedulerProvider schedulers) {
        this.context = context;
        this.locationRequest = locationRequest;
        this.rxLocation = rxLocation;
        this.schedulers = schedulers;
        // The 1 ms interval asks for fixes as fast as the provider allows. Callers take only the
        // first fix.
        instantLocationRequest = LazyKt.lazy(() -> {
            LocationRequest lr = LocationRequest.create();
            lr.setInterval(1L);
            lr.setFastestInterval(1L);
            lr.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            return lr;
        });
        preferences = LazyKt.lazy(() -> new SecurePreferences(this.context));
    }

    private LocationRequest getInstantLocationRequest() {
        return instantLocationRequest.getValue();
    }

    private SecurePreferences getPreferences() {
        return preferences.getValue();
    }

    /**
     * Este método comprueba los ajustes de ubiación y si todo está correcto permite devolver un
     * {@link Completable#complete()} para continuar el flujo de ejecución.
     *
     * @return Un objeto {@link Completable} que al suscribirse se realiza el check de los settings
     */
    private Completable checkLocationPermission() {
        // A false result ends the chain with SettingsPermissionException, so the location source
        // chained after andThen is never subscribed.
        return new RxLocation(context).settings().checkAndHandleResolution(locationRequest)
                .flatMapCompletable(it ->
                        it ? Completable.complete() : Completable.error(new SettingsPermissionException()));
    }

    /**
     * Checkea si los ajustes de GPS están bien configurados.
     *
     * @return Instancia de {@link Completable} que comprueba la configuración de ajustes
     */
    public final Completable checkSettings() {
        return rxLocation.settings().checkAndHandleResolutionCompletable(locationRequest);
    }

    /**
     * Obtiene la ubicación guardada en caché; en caso de no tener registros en caché
     * finaliza el flujo con un onComplete.
     *
     * @return Una instancia de Maybe con la ubicación cacheada.
     */
    public final Maybe<Location> getCachedLocation() {
        return Maybe.create(emitter -> {
            // Both keys must be present. If either is missing, the Maybe completes empty.
            String lat = getPreferences().getString(CACHE_KEY_LAT, null);
            Double latitude = lat != null ? Double.parseDouble(lat) : null;
            String lon = getPreferences().getString(CACHE_KEY_LON, null);
            Double longitude = lon != null ? Double.parseDouble(lon) : null;
            if (latitude == null || longitude == null) {
                emitter.onComplete();
            } else {
                // The provider name is empty, and only latitude and longitude are set; time and
                // accuracy are not.
                Location location = new Location("");
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                emitter.onSuccess(location);
            }
        });
    }

    /**
     *     Cachea la última ubicación que se ha obtenido.
     *     La longitud y la latitud se cachean cada una en un key de preferencia.
     */
    private Completable cacheLocation(final Location location) {
        // The write happens on subscription. Callers chain it before emitting, so the cache is
        // updated before the location reaches downstream.
        return Completable.fromAction(() -> {
            SecurePreferences.Editor editor = getPreferences().edit();
            editor.putString(CACHE_KEY_LAT, String.valueOf(location.getLatitude()));
            editor.putString(CACHE_KEY_LON, String.valueOf(location.getLongitude())).apply();
        });
    }

    /**
     * Obtiene la última ubicación que ha sido obtenida por el GPS del dispositivo.
     * Si el flujo emite 0 items, entonces se realiza un nueva petición de ubicación que timeoutea en 10s,
     * si ésta también falla entonces se emite un error con una excepción {@link LocationNotAvailableException}, y permite controlar si se recibe una ubicación válida.
     *
     * @return Una instancia de {@link Single} que envía `onSuccess(Location)` al recibir la última ubicación.
     * Si falla al obtener la última ubicación emite `onError` con una excepción {@link LocationNotAvailableException}
     */
    public final Single<Location> getLastLocation() {
        // An empty last-known result falls back to a fresh fix, which runs the settings check
        // again. A failed first check surfaces as SettingsPermissionException.
        return checkLocationPermission()
                .andThen(rxLocation.location().lastLocation())
                .switchIfEmpty(getOneUpdateOrError());
    }

    /**
     * Obtiene la última ubicación que el GPS registró, si no se puede obtener emite una ubicación con latitud y longitud en 0
     *
     * @return Una instancia de {@link Maybe} con la última ubicación que el GPS obtuvo, o con latitud y longitud en 0.0
     */
    public final Maybe<Location> getLastLocationOrEmpty() {
        // (0, 0) is a real coordinate, so callers must treat this value as "no location".
        Location empty = new Location("");
        empty.setLatitude(0.0);
        empty.setLongitude(0.0);
        return checkLocationPermission()
                .andThen(rxLocation.location().lastLocation())
                .defaultIfEmpty(empty);
    }

    /**
     * @return Una instancia de {@link Single} con la última ubicación obtenida o con un {@code onError} y la excepción
     * {@link LocationNotAvailableException}
     */
    public final Single<Location> getOneUpdateOrError() {
        // Every error, including the timeout and SettingsPermissionException, becomes
        // LocationNotAvailableException, and the cause is only printed. The timeout covers the
        // first fix and the cache write. Downstream runs on the io scheduler.
        return checkLocationPermission()
                .andThen(rxLocation.location()
                        .updates(getInstantLocationRequest())
                        .firstElement()
                        .flatMapSingle(it -> cacheLocation(it).toSingleDefault(it))
                        .timeout(TIMEOUT_LOCATION, TimeUnit.SECONDS))
                .onErrorResumeNext(it -> {
                    it.printStackTrace();
                    return Single.error(new LocationNotAvailableException());
                }).observeOn(schedulers.io());
    }

    /**
     * Obtiene una ubicación nueva y, si no se recibe ninguna, la ubicación
     * guardada en caché.
     *
     * @return Instancia de {@link Maybe} emite un {@code onSuccess}
     * al primer ítem en cache o en cuanto recibe la primera ubicación.
     */
    public final Maybe<Location> getOneUpdate() {
        // The cache is used when the fix source completes without an item or gives none within
        // the timeout.
        return checkLocationPermission()
                .andThen(rxLocation.location()
                        .updates(getInstantLocationRequest())
                        .firstElement()
                        .flatMap(it -> cacheLocation(it).toSingleDefault(it).toMaybe())
                        .timeout(TIMEOUT_LOCATION, TimeUnit.SECONDS, getCachedLocation()))
                .switchIfEmpty(getCachedLocation()).observeOn(schedulers.io());
    }

    /**
     * Obtiene todas las actualizaciones de ubicación desde que se subscribe al observable
     *
     * @return Instancia de {@link Observable}
     */
    public final Observable<Location> getUpdates() {
        // This uses the injected request rather than the instant one and has no timeout. Every
        // update is cached before it is emitted, until the subscriber disposes.
        return checkLocationPermission().andThen(rxLocation.location().updates(locationRequest)
                .flatMap(it -> cacheLocation(it).toSingleDefault(it).toObservable()));
    }

    /**
     * La ubicación convertida en un {@link Maybe} que devuelve una lista de direcciones,
     * en el primer elemento se obtiene la dirección.
     *
     * @param location Ubicación de la que se debe obtener una dirección.
     *
     * @return La dirección de la ubicación que se pasa por parámetro.
     */
    public final Maybe<Address> getAddress(final Location location) {
        // Geocoder blocks on the subscribing thread, and at most one result is requested. An empty
        // list returns null, which completes the Maybe without a value.
        return Maybe.fromCallable(() -> {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return !addresses.isEmpty() ? addresses.get(0) : null;
        });
    }

    /**
     * Obtiene una ubicación en base a un query que se pasa como parámetro.
     *
     * @param location Ubicación que se está buscando.
     *
     * @return La ubicación buscada.
     */
    public final Maybe<Address> getSearchLocation(String location) {
        return rxLocation.geocoding().fromLocationName(location);
    }

    /**
     * Error a lanzar si no se tiene ningún permiso o los permisos no son suficientes.
     */
    public static final class SettingsPermissionException extends Exception {}

    /**
     * Error a lanzar si al hacer un `getLastLocation` ó un `getOneUpdate` no se puede obtener
     * ninguna ubicación válida.
     */
    public static final class LocationNotAvailableException extends Exception {}
}
