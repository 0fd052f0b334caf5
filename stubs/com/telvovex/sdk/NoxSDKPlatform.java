// Stand-in for the platform's sign-in SDK, which no registry serves: no server, network or dialogs.
// The session lives in memory; each new login session gets the next uid of a counter.
package com.telvovex.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.telvovex.sdk.export.entity.KSAppEntity;
import com.telvovex.sdk.export.entity.KSUserEntity;
import com.telvovex.sdk.export.listener.NoxEvent;
import com.telvovex.sdk.export.listener.OnBindTelListener;
import com.telvovex.sdk.export.listener.OnInitListener;
import com.telvovex.sdk.export.listener.OnLoginListener;
import com.telvovex.sdk.export.listener.OnLogoutListener;

/**
 * One shared instance keeps init status, user and logout listener in plain fields; each call with
 * a listener answers before returning, repeat logins return the same user, and noxDestroy clears
 * all three, so login answers NOT_INITIALISED until init runs again.
 */
public class NoxSDKPlatform {
    public static final int SUCCESS = 0;
    public static final int NOT_INITIALISED = 1003;
    public static final int INITIALISED = 1005;
    public static final int INIT_FAILED = 1006;
    /** Answered to logout and phone binding when nobody is logged in. */
    public static final int NOT_LOGGED_IN = 1101;

    private static final NoxSDKPlatform INSTANCE = new NoxSDKPlatform();

    private int initStatus = NOT_INITIALISED;
    private long lastUid;
    private KSUserEntity user;
    private OnLogoutListener logoutListener;

    public static NoxSDKPlatform getInstance() {
        return INSTANCE;
    }

    public static void init(KSAppEntity app, Context context, OnInitListener listener) {
        boolean valid = !TextUtils.isEmpty(app.getAppId()) && !TextUtils.isEmpty(app.getAppKey());
        INSTANCE.initStatus = valid ? INITIALISED : INIT_FAILED;
        listener.finish(new NoxEvent<KSAppEntity>(INSTANCE.initStatus, null, app));
    }

    public void registerLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public void noxLogin(OnLoginListener listener) {
        if (initStatus != INITIALISED) {
            listener.finish(new NoxEvent<KSUserEntity>(initStatus, null, null));
            return;
        }
        if (user == null) {
            user = new KSUserEntity(String.valueOf(++lastUid));
        }
        listener.finish(new NoxEvent<KSUserEntity>(SUCCESS, null, user));
    }

    public void noxLogout(OnLogoutListener listener) {
        NoxEvent<KSUserEntity> event = sessionEvent(null);
        user = null;
        listener.finish(event);
        if (event.getStatus() == SUCCESS && logoutListener != null) {
            logoutListener.finish(event);
        }
    }

    public void noxBindTel(String notice, OnBindTelListener listener) {
        listener.finish(sessionEvent(notice));
    }

    public void noxDestroy() {
        initStatus = NOT_INITIALISED;
        user = null;
        logoutListener = null;
    }

    private NoxEvent<KSUserEntity> sessionEvent(String message) {
        return new NoxEvent<KSUserEntity>(user == null ? NOT_LOGGED_IN : SUCCESS, message, user);
    }
}
