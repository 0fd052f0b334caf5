// Stand-in for the platform SDK's user entity (a sign-in service no registry serves).
package com.telvovex.sdk.export.entity;

public class KSUserEntity {
    private final String uid;

    public KSUserEntity(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "KSUserEntity{uid=" + uid + "}";
    }
}
