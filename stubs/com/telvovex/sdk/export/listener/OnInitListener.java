// Stand-in for the platform SDK's listener (a sign-in service no registry serves).
package com.telvovex.sdk.export.listener;

import com.telvovex.sdk.export.entity.KSAppEntity;

public interface OnInitListener {
    void finish(NoxEvent<KSAppEntity> event);
}
