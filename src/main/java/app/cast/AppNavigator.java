/*
 * Builds the Intents that open each screen of the app, each from the Context held by the base
 * navigator. The methods only create Intents and start nothing, so the caller decides how to
 * launch them. Every method delegates to a factory on the target activity's companion or launcher,
 * passing along any model or id unchanged, so that factory decides what the Intent carries. The
 * home and welcome intents also add flags that make the target the root of a fresh task.
 */
package app.cast;

import android.content.Context;
import android.content.Intent;

import app.navigation.MainTab;
import com.galsato.contono.app.ui.alerts.AlertsActivity;
import com.galsato.contono.app.ui.detail.ContentDetailActivity;
import com.galsato.contono.app.ui.forgotpassword.ForgotPasswordActivity;
import com.galsato.contono.app.ui.help.HelpActivity;
import com.galsato.contono.app.ui.login.LoginActivity;
import com.galsato.contono.app.ui.main.MainActivity;
import com.galsato.contono.app.ui.myaccount.MyAccountActivity;
import com.galsato.contono.app.ui.train.detail.TrainingDetailActivity;
import com.galsato.contono.app.ui.trainerdetail.TrainerDetailActivity;
import com.galsato.contono.app.ui.trainers.TrainersActivity;
import com.galsato.contono.app.ui.video.PlayerActivity;
import com.galsato.contono.app.ui.video.VideoPlayerStrategy;
import com.galsato.contono.app.ui.welcome.WelcomeActivity;
import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;
import com.midatix.zappbase.app.ui.context.ZappBaseNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class AppNavigator extends ZappBaseNavigator {
    public AppNavigator(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final Intent getAlertsIntent() {
        return AlertsActivity.launcher.createIntent(getContext());
    }

    /**
     * The content model is handed unchanged to ContentDetailActivity's factory.
     */
    public final Intent getContentDetailIntent(ContentModel contentModel) {
        Intrinsics.checkNotNullParameter(contentModel, "content");
        return ContentDetailActivity.Companion.createIntent(getContext(), contentModel);
    }

    public final Intent getForgotPasswordIntent() {
        return ForgotPasswordActivity.Companion.createIntent(getContext());
    }

    public final Intent getHelpIntent() {
        return HelpActivity.Launcher.createIntent(getContext());
    }

    /**
     * Opening home this way clears the activities already in the task, so going back from home
     * does not return to the screens open before it.
     */
    public final Intent getHomeIntent() {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        Intent addFlags = MainActivity.Companion.createIntent(getContext(), MainTab.HOME).addFlags(268468224);
        Intrinsics.checkNotNullExpressionValue(addFlags, "MainActivity.getCallingI…FLAG_ACTIVITY_CLEAR_TASK)");
        return addFlags;
    }

    public final Intent getMyAccountIntent() {
        return MyAccountActivity.Companion.createIntent(getContext());
    }

    public final Intent getTrainerDetailIntent(PersonalTrainerModel personalTrainerModel) {
        Intrinsics.checkNotNullParameter(personalTrainerModel, "trainer");
        return TrainerDetailActivity.Companion.getCallingIntent(getContext(), personalTrainerModel);
    }

    public final Intent getTrainersIntent() {
        return TrainersActivity.Companion.newIntent(getContext());
    }

    @Override
    public Intent navigateToLogin() {
        return LoginActivity.Launcher.createIntent(getContext());
    }

    /**
     * num may be null; it is passed through as given, together with the playback strategy and the
     * content.
     */
    public final Intent getPlayerIntent(VideoPlayerStrategy videoPlayerStrategy, ContentModel contentModel, Integer num) {
        Intrinsics.checkNotNullParameter(videoPlayerStrategy, "strategy");
        Intrinsics.checkNotNullParameter(contentModel, "content");
        return PlayerActivity.Companion.getCallingIntent(getContext(), videoPlayerStrategy, contentModel, num);
    }

    /**
     * Only categoryId is null-checked; itemId may be null.
     */
    public final Intent getTrainingDetailIntent(String categoryId, String itemId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        return TrainingDetailActivity.Companion.getCallingIntent(getContext(), categoryId, itemId);
    }

    /**
     * Fills in the default for an omitted argument: when bit 2 is set in mask, itemId becomes
     * null. Example: mask 2 with itemId "x" still yields getTrainingDetailIntent(categoryId,
     * null).
     */
    public static Intent getTrainingDetailIntent$default(AppNavigator appNavigator, String categoryId, String itemId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            itemId = null;
        }
        return appNavigator.getTrainingDetailIntent(categoryId, itemId);
    }

    /**
     * Uses the same fresh-task flags as the home intent, so the welcome screen replaces every
     * activity left in the task.
     */
    public final Intent getWelcomeIntent() {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        Intent addFlags = WelcomeActivity.launcher.createIntent(getContext()).addFlags(268468224);
        Intrinsics.checkNotNullExpressionValue(addFlags, "WelcomeActivity.getCalli…FLAG_ACTIVITY_CLEAR_TASK)");
        return addFlags;
    }
}
