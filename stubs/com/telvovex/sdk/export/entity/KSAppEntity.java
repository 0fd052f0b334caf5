// Stand-in for the platform SDK's app entity (a sign-in service no registry serves).
package com.telvovex.sdk.export.entity;

public class KSAppEntity {
    private String appId;
    private String appKey;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
