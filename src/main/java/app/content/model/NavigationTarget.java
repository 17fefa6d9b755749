/*
 * Describes where opening an item leads. Each subclass stores the model to open and turns it into
 * an Intent through an AppNavigator. The int type tags the kind: 1 for content, 2 for a trainer,
 * -1 for the empty target. Each subclass constructor fixes that value. Callers of toIntent must
 * handle a null Intent, which the empty target returns.
 */
package app.content.model;

import android.content.Intent;

import app.cast.AppNavigator;

import com.galsato.contono.domain.model.ContentModel;
import com.galsato.contono.domain.model.PersonalTrainerModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationTarget {
    /**
     * Each implementation shown checks the navigator for null before building the Intent.
     */
    public abstract Intent toIntent(AppNavigator navigator);

    public final int type;

    public NavigationTarget(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static final class ContentTarget extends NavigationTarget {
        public final ContentModel content;

        public ContentTarget(ContentModel contentModel) {
            super(1);
            Intrinsics.checkParameterIsNotNull(contentModel, "contentModel");
            this.content = contentModel;
        }

        @Override
        public Intent toIntent(AppNavigator appNavigator) {
            Intrinsics.checkParameterIsNotNull(appNavigator, "navigator");
            // The Intent comes entirely from the navigator; this class only supplies the stored
            // content.
            return appNavigator.getContentDetailIntent(this.content);
        }
    }

    public static final class TrainerTarget extends NavigationTarget {
        public final PersonalTrainerModel trainer;

        public TrainerTarget(PersonalTrainerModel personalTrainerModel) {
            super(2);
            Intrinsics.checkParameterIsNotNull(personalTrainerModel, "personalTrainerModel");
            this.trainer = personalTrainerModel;
        }

        @Override
        public Intent toIntent(AppNavigator appNavigator) {
            Intrinsics.checkParameterIsNotNull(appNavigator, "navigator");
            // The navigator builds the trainer detail Intent from the stored model.
            return appNavigator.getTrainerDetailIntent(this.trainer);
        }
    }

    // Target that leads nowhere; it yields no intent.
    public static final class EmptyTarget extends NavigationTarget {
        /**
         * Shared instance. The class carries no data, so one instance serves all uses, though the
         * public constructor still allows more.
         */
        public static final EmptyTarget INSTANCE = new EmptyTarget();

        public EmptyTarget() {
            super(-1);
        }

        @Override
        public Intent toIntent(AppNavigator appNavigator) {
            // The navigator is still null-checked even though it is not used, so passing null
            // throws here too.
            Intrinsics.checkParameterIsNotNull(appNavigator, "navigator");
            return null;
        }
    }
}
