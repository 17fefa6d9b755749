package app.data.entity;

import com.google.gson.annotations.SerializedName;

import g.x.d.u;

/**
 * Holds three values keyed by the CloudFront signed-cookie names. All three go through u.e in the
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
        u.e(policy, "policy");
        u.e(signature, "signature");
        u.e(keyPairId, "keyPairId");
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
            return obj instanceof CookiesEntity && u.a(policy, ((CookiesEntity) obj).policy)
                    && u.a(signature, ((CookiesEntity) obj).signature)
                    && u.a(keyPairId, ((CookiesEntity) obj).keyPairId);
        } else
            return true;
    }

    @Override
    public int hashCode() {
        String value = policy;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = signature;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = keyPairId;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CookiesEntity(policy=" + policy + ", signature=" + signature
                + ", keyPairId=" + keyPairId + ")";
    }
}
