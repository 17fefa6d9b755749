/*
 * Base class that builds, when it is constructed, the REST URLs and JSON field names used by the
 * data layer. The base endpoint and the organization name come from Android string resources. They
 * are reached through a Context that ContextFactory looks up in Koin, so Koin must already provide
 * a Context before any subclass is constructed. URL fields are fixed once built. The getters that
 * take an id only append path segments to those fields, so every URL shares the same base.
 */
package app.content.trainer;

import android.content.Context;

import com.galsato.contono.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

    public abstract class ApiEndpoints
            implements KoinComponent
    {
        /**
         * LazyThreadSafetyMode.NONE means the first access is not synchronized; the first read
         * asks Koin for the Context and caches it.
         */
        public final Lazy contextLazy;
        /**
         * Uses the default synchronized lazy; its value is the base_endpoint string resource, read
         * through contextLazy.
         */
        public final Lazy baseUrlLazy;
        public final String userBaseUrl;
        public final String refreshTokenUrl;
        public final String loginUrl;
        public final String recoverPasswordUrl;
        public final String passwordUrl;
        public final String logoutUrl;
        public final String homeUrl;
        public final String keepWatchingUrl;
        public final String viewsUrl;
        public final String contentUrl;
        public final String optionsUrl;
        public final String contactUrl;
        public final String notificationsUrl;
        public final String personalTrainersUrl;
        public final String organizationName;
        public final String refreshTokenKey;
        public final String emailKey;
        public final String passwordKey;
        public final String deviceIdKey;
        public final String deviceTypeKey;
        public final String deviceNameKey;
        public final String pushKey;
        public final String organizationKey;
        public final String commentKey;
        public final String pageKey;
        public final String sizeKey;
        public final String valueKey;
        public final String currentKey;
        public final String totalKey;
        public final String bitsKey;
        public final String itemsKey;
        public final String personalTrainerKey;
        public final String newPasswordKey;
        public final String oldPasswordKey;
        public final String textKey;

        static {
            new Companion();
        }

        public static final class Companion {
            public Companion() {}
        }

        /** Reads the base endpoint from the app resources. */
        public final class BaseUrlInitializer extends Lambda<String> implements Function0<String> {
            /**
             * Arity 0 matches Function0: invoke takes no arguments.
             */
            public BaseUrlInitializer() {
                super(0);
            }

            @Override
            public final String invoke() {
                return getAppContext().getString(R.string.base_endpoint);
            }
        }

        public ApiEndpoints() {
            // Both lazies must be assigned before the getBaseUrl calls below; otherwise
            // baseUrlLazy is still null and construction throws.
            this.contextLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContextFactory(this, null, null));
            this.baseUrlLazy = LazyKt.lazy(new BaseUrlInitializer());
            // This first getBaseUrl call forces both lazies, so the Koin lookup and the resource
            // read happen here, during construction. With base B this gives B/user, and loginUrl
            // becomes B/user/login.
            this.userBaseUrl = getBaseUrl() + "/user";
            this.refreshTokenUrl = this.userBaseUrl + "/refreshToken";
            this.loginUrl = this.userBaseUrl + "/login";
            // built but not stored
            String registerUrl = this.userBaseUrl + "/register";
            this.recoverPasswordUrl = this.userBaseUrl + "/recoverPassword";
            this.passwordUrl = this.userBaseUrl + "/password";
            this.logoutUrl = this.userBaseUrl + "/logout";
            this.homeUrl = getBaseUrl() + "/home";
            // Nested under homeUrl, giving B/home/keepWatching.
            this.keepWatchingUrl = this.homeUrl + "/keepWatching";
            this.viewsUrl = getBaseUrl() + "/views";
            this.contentUrl = getBaseUrl() + "/content";
            this.optionsUrl = getBaseUrl() + "/options";
            this.contactUrl = getBaseUrl() + "/contact";
            this.notificationsUrl = getBaseUrl() + "/notifications";
            this.personalTrainersUrl = getBaseUrl() + "/personalTrainers";
            // The organization name is read eagerly from resources, using the Context already
            // resolved for the base URL.
            String string = getAppContext().getString(R.string.organization);
            this.organizationName = string;
            // Field and parameter names used in requests and responses; getAlerts, for example,
            // sends pageKey and sizeKey and reads itemsKey.
            this.refreshTokenKey = "refreshToken";
            this.emailKey = "email";
            this.passwordKey = "password";
            this.deviceIdKey = "deviceId";
            this.deviceTypeKey = "deviceType";
            this.deviceNameKey = "deviceName";
            this.pushKey = "push";
            this.organizationKey = "organization";
            this.commentKey = "comment";
            this.pageKey = "page";
            this.sizeKey = "size";
            this.valueKey = "value";
            this.currentKey = "current";
            this.totalKey = "total";
            this.bitsKey = "bits";
            this.itemsKey = "items";
            this.personalTrainerKey = "personalTrainer";
            this.newPasswordKey = "newPassword";
            this.oldPasswordKey = "oldPassword";
            this.textKey = "text";
        }

        /**
         * Resolved through contextLazy, so every call after the first reuses the same Context.
         */
        private final Context getAppContext()
        {
            return (Context) this.contextLazy.getValue();
        }

        /**
         * contentId is concatenated as given with no encoding; "42" gives B/content/42/rate, and a
         * null id becomes the text null.
         */
        public final String getRateUrl(String contentId)
        {
            return this.contentUrl + "/" + contentId + "/rate";
        }

        public final String getContentUrl() {
            return this.contentUrl;
        }

        public final String getPersonalTrainersUrl() {
            return this.personalTrainersUrl;
        }

        public final String getNotificationsUrl() {
            return this.notificationsUrl;
        }

        public final String getLoginUrl() {
            return this.loginUrl;
        }

        public final String getLogoutUrl() {
            return this.logoutUrl;
        }

        public final String getPasswordUrl() {
            return this.passwordUrl;
        }

        public final String getRecoverPasswordUrl() {
            return this.recoverPasswordUrl;
        }

        public final String getRefreshTokenUrl() {
            return this.refreshTokenUrl;
        }

        public final String getOrganizationName() {
            return this.organizationName;
        }

        public final String getBitsKey() {
            return this.bitsKey;
        }

        public final String getCommentKey() {
            return this.commentKey;
        }

        public final String getCurrentKey() {
            return this.currentKey;
        }

        public final String getDeviceIdKey() {
            return this.deviceIdKey;
        }

        public final String getDeviceNameKey() {
            return this.deviceNameKey;
        }

        public final String getDeviceTypeKey() {
            return this.deviceTypeKey;
        }

        public final String getEmailKey() {
            return this.emailKey;
        }

        public final String getItemsKey() {
            return this.itemsKey;
        }

        public final String getNewPasswordKey() {
            return this.newPasswordKey;
        }

        public final String getOldPasswordKey() {
            return this.oldPasswordKey;
        }

        public final String getOrganizationKey() {
            return this.organizationKey;
        }

        public final String getPageKey() {
            return this.pageKey;
        }

        public final String getPasswordKey() {
            return this.passwordKey;
        }

        public final String getPersonalTrainerKey() {
            return this.personalTrainerKey;
        }

        public final String getPushKey() {
            return this.pushKey;
        }

        public final String getRefreshTokenKey() {
            return this.refreshTokenKey;
        }

        public final String getSizeKey() {
            return this.sizeKey;
        }

        public final String getTextKey() {
            return this.textKey;
        }

        public final String getTotalKey() {
            return this.totalKey;
        }

        public final String getValueKey() {
            return this.valueKey;
        }

        /**
         * "42" gives B/content/42.
         */
        public final String getContentItemUrl(String contentId)
        {
            return this.contentUrl + "/" + contentId;
        }

        /**
         * "42" gives B/content/42/related.
         */
        public final String getRelatedUrl(String contentId)
        {
            return this.contentUrl + "/" + contentId + "/related";
        }

        public final String getKeepWatchingUrl() {
            return this.keepWatchingUrl;
        }

        public final String getHomeUrl() {
            return this.homeUrl;
        }

        /**
         * Keyed by content id under the views path: "42" gives B/views/42.
         */
        public final String getViewsUrl(String contentId)
        {
            return this.viewsUrl + "/" + contentId;
        }

        /**
         * trainerId "7" gives B/personalTrainers/7/follow; getUnfollowUrl differs only in the last
         * segment.
         */
        public final String getFollowUrl(String trainerId)
        {
            return this.personalTrainersUrl + "/" + trainerId + "/follow";
        }

        public final String getUnfollowUrl(String trainerId)
        {
            return this.personalTrainersUrl + "/" + trainerId + "/unfollow";
        }

        public final String getOptionsUrl() {
            return this.optionsUrl;
        }

        public final String getContactUrl() {
            return this.contactUrl;
        }

        @Override
        public Koin getKoin() {
            // ContextFactory calls this to reach the root scope that supplies the Context.
            return KoinComponent.DefaultImpls.getKoin(this);
        }

        /**
         * The first call reads the resource and later calls return the cached string; the
         * constructor depends on this to build every URL.
         */
        public final String getBaseUrl() {
            return (String) this.baseUrlLazy.getValue();
        }
    }
