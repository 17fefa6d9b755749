/*
 * Immutable holder for three signed-cookie strings: a policy, a signature and a key pair id. The
 * constructor requires all three. equals, hashCode and toString use them in policy, signature,
 * keyPairId order. UserSession contains a Cookies, so this equality also feeds into session
 * equality.
 */
package app.content.model;

import kotlin.jvm.internal.Intrinsics;

public final class Cookies {

    public final String keyPairId;
    public final String policy;
    public final String signature;

    /**
     * Arguments come in policy, signature, keyPairId order, which differs from the field
     * declaration order. Positional calls must follow this parameter list, not the field list.
     */
    public Cookies(String policy, String signature, String keyPairId) {
        Intrinsics.checkParameterIsNotNull(policy, "policy");
        Intrinsics.checkParameterIsNotNull(signature, "signature");
        Intrinsics.checkParameterIsNotNull(keyPairId, "keyPairId");
        this.policy = policy;
        this.signature = signature;
        this.keyPairId = keyPairId;
    }

    public final String getKeyPairId() {
        return this.keyPairId;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Cookies) {
                Cookies cookies = (Cookies) obj;
                // All three strings must match exactly, and String.equals is case-sensitive.
                if (Intrinsics.areEqual(this.policy, cookies.policy) && Intrinsics.areEqual(this.signature, cookies.signature) && Intrinsics.areEqual(this.keyPairId, cookies.keyPairId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds policy, then signature, then keyPairId with multiplier 31, in the same order as
        // equals. The null branches count a null as 0, but the constructor already rejects null.
        String policy = this.policy;
        int keyPairIdHash = 0;
        int policyPart = (policy != null ? policy.hashCode() : 0) * 31;
        String signature = this.signature;
        int signaturePart = (policyPart + (signature != null ? signature.hashCode() : 0)) * 31;
        String keyPairId = this.keyPairId;
        if (keyPairId != null) {
            keyPairIdHash = keyPairId.hashCode();
        }
        return signaturePart + keyPairIdHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Writes all three values in full under the CookiesModel prefix.
        sb.append("CookiesModel(policy=");
        sb.append(this.policy);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", keyPairId=");
        sb.append(this.keyPairId);
        sb.append(")");
        return sb.toString();
    }
}
