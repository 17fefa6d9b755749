/*
 * Immutable holder of three strings read from a JSON object, exposed both as public final fields
 * and through getters. equals, hashCode and toString each cover all three values in the order
 * policy, signature, keyPairId.
 */
package app.data.entity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds three values keyed by the CloudFront signed-cookie names. All three go through Intrinsics.checkNotNullParameter in the
 * constructor.
 */
public final class CookiesEntity {

    @SerializedName("CloudFront-Policy")
    public final String policy;

    @SerializedName("CloudFront-Signature")
    public final String signature;

    @SerializedName("CloudFront-Key-Pair-Id")
    public final String keyPairId;

    public CookiesEntity(String policy, String signature, String keyPairId) {
        Intrinsics.checkNotNullParameter(policy, "policy");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(keyPairId, "keyPairId");
        this.policy = policy;
        this.signature = signature;
        this.keyPairId = keyPairId;
    }

    public String getKeyPairId() {
        return keyPairId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof CookiesEntity && Intrinsics.areEqual(policy, ((CookiesEntity) obj).policy)
                    && Intrinsics.areEqual(signature, ((CookiesEntity) obj).signature)
                    && Intrinsics.areEqual(keyPairId, ((CookiesEntity) obj).keyPairId);
        } else
            return true;
    }

    /**
     * Order matters: with one-letter strings "a", "b" and "c" as policy, signature and keyPairId
     * the result is (97 * 31 + 98) * 31 + 99 = 96354. Swapping policy and signature to "b" and "a"
     * gives (98 * 31 + 97) * 31 + 99 = 97284.
     */
    @Override
    public int hashCode() {
        String value = policy;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = signature;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = keyPairId;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * Prints all three values in full, so any log of this object contains the policy and signature
     * text as it is.
     */
    @Override
    public String toString() {
        return "CookiesEntity(policy=" + policy + ", signature=" + signature
                + ", keyPairId=" + keyPairId + ")";
    }
}
