/*
 * Turns the asynchronous Firebase instance-ID lookup into a Single of the token string. When the
 * task fails, the Single still succeeds, with the literal string "null" in place of a token, so
 * callers never see the lookup error.
 */
package app.content.trainer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class PushTokenSupplier<T> implements SingleOnSubscribe<String> {
    /**
     * Shared stateless instance; UserRepository.getPushToken passes its subscribe method to
     * Single.create.
     */
    public static final PushTokenSupplier INSTANCE = new PushTokenSupplier();

    public final void subscribe(SingleEmitter<String> it) {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();

        instance.getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public final void onSuccess(InstanceIdResult instanceIdResult) {
                        it.onSuccess(instanceIdResult.getToken());
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        // a failed lookup is reported as the string "null"
                        it.onSuccess("null");
                    }
                });

    }

}
