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

import g.x.d.u;

public final class AppNavigator extends ZappBaseNavigator {
    public AppNavigator(Context context) {
        super(context);
        u.e(context, "context");
    }

    public final Intent getAlertsIntent() {
        return AlertsActivity.Companion.getCallingIntent(getContext());
    }

    public final Intent getContentDetailIntent(ContentModel contentModel) {
        u.e(contentModel, "content");
        return ContentDetailActivity.Companion.getCallingIntent(getContext(), contentModel);
    }

    public final Intent getForgotPasswordIntent() {
        return ForgotPasswordActivity.Companion.getCallingIntent(getContext());
    }

    public final Intent getHelpIntent() {
        return HelpActivity.Companion.getCallingIntent(getContext());
    }

    /**
     * The existing task is cleared, so Back from home cannot return to the screens that led here.
     */
    public final Intent getHomeIntent() {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        Intent addFlags = MainActivity.Companion.getCallingIntent(getContext(), MainTab.HOME).addFlags(268468224);
        u.b(addFlags, "MainActivity.getCallingI…FLAG_ACTIVITY_CLEAR_TASK)");
        return addFlags;
    }

    public final Intent getMyAccountIntent() {
        return MyAccountActivity.Companion.getCallingIntent(getContext());
    }

    public final Intent getTrainerDetailIntent(PersonalTrainerModel personalTrainerModel) {
        u.e(personalTrainerModel, "trainer");
        return TrainerDetailActivity.Companion.getCallingIntent(getContext(), personalTrainerModel);
    }

    public final Intent getTrainersIntent() {
        return TrainersActivity.Companion.getCallingIntent(getContext());
    }

    @Override
    public Intent navigateToLogin() {
        return LoginActivity.Companion.getCallingIntent(getContext());
    }

    /**
     * The nullable Integer is passed on unchanged and may be null.
     */
    public final Intent getPlayerIntent(VideoPlayerStrategy videoPlayerStrategy, ContentModel contentModel, Integer num) {
        u.e(videoPlayerStrategy, "strategy");
        u.e(contentModel, "content");
        return PlayerActivity.Companion.getCallingIntent(getContext(), videoPlayerStrategy, contentModel, num);
    }

    public final Intent getTrainingDetailIntent(String categoryId, String itemId) {
        u.e(categoryId, "categoryId");
        return TrainingDetailActivity.Companion.getCallingIntent(getContext(), categoryId, itemId);
    }

    /**
     * Bit 2 of the mask means itemId was omitted, so it becomes null. categoryId has no default
     * and is always passed through.
     */
    public static Intent getTrainingDetailIntent$default(AppNavigator appNavigator, String categoryId, String itemId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            itemId = null;
        }
        return appNavigator.getTrainingDetailIntent(categoryId, itemId);
    }

    /**
     * Clears the task so the welcome screen becomes the only entry in the back stack.
     */
    public final Intent getWelcomeIntent() {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        Intent addFlags = WelcomeActivity.Companion.getCallingIntent(getContext()).addFlags(268468224);
        u.b(addFlags, "WelcomeActivity.getCalli…FLAG_ACTIVITY_CLEAR_TASK)");
        return addFlags;
    }
}
