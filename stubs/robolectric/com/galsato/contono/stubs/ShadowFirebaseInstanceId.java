// Stand-in for Firebase's instance-id service (Google's servers, out of reach here): a Robolectric
// shadow that gives this device an id and a push token made on the spot.
package com.galsato.contono.stubs;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {
    private static final String ID = UUID.randomUUID().toString();

    @Implementation
    public Task<InstanceIdResult> getInstanceId() {
        // Completes at once with an id that is random for each run, while the real call may fetch
        // its token from Firebase servers.
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return ID;
            }

            @Override
            public String getToken() {
                return "push-" + ID;
            }
        });
    }
}
