/*
 * Wraps the Firebase instance-ID lookup as an RxJava Single source. subscribe starts the
 * asynchronous getInstanceId task and emits its token on success. A failed lookup does not error
 * the Single; it emits the literal string "null", so downstream code gets a value either way.
 */
package app.content.trainer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FirebaseTokenSupplier<T> implements SingleOnSubscribe<String>{

    /**
     * Shared stateless instance; SessionRepository.fetchPushToken passes its subscribe method to
     * Single.create.
     */
    public static final FirebaseTokenSupplier INSTANCE = new FirebaseTokenSupplier();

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
