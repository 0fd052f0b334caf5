/*
 * Demo screen that initializes the Nox SDK platform with an app id and key, then drives its login,
 * logout and phone-binding calls from three buttons, showing each result's status in a toast.
 * onCreate requests init before the layout and click handlers are set up. Every SDK result arrives
 * through a listener's finish method as a NoxEvent carrying a status code and, for user events, a
 * KSUserEntity. onDestroy releases the platform through noxDestroy.
 */
package com.melrilor.zcwl.yeshen;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.telvovex.sdk.NoxSDKPlatform;
import com.telvovex.sdk.export.entity.KSAppEntity;
import com.telvovex.sdk.export.entity.KSUserEntity;
import com.telvovex.sdk.export.listener.NoxEvent;
import com.telvovex.sdk.export.listener.OnBindTelListener;
import com.telvovex.sdk.export.listener.OnInitListener;
import com.telvovex.sdk.export.listener.OnLoginListener;
import com.telvovex.sdk.export.listener.OnLogoutListener;

public class MainTestActivity extends CommonActivity implements View.OnClickListener {
	/**
	 * Fully qualified class name, used as the tag for the onCreate and onDestroy log lines.
	 */
	private static final String TAG = MainTestActivity.class.getName();
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        initSdk();
        setContentView(R.layout.activity_main);
        // Runs after setContentView because findViewById can only find the buttons once the layout
        // is inflated.
        initEvent();
    }

    /**
     * 初始化点击事件
     */
	private void initEvent() {
		Button loginBtn=findViewById(R.id.button_login);
		loginBtn.setOnClickListener(this);
		
		Button logoutBtn=findViewById(R.id.button_logout);
		logoutBtn.setOnClickListener(this);
		
		Button bindBtn=findViewById(R.id.button_bind);
		bindBtn.setOnClickListener(this);
	}
    
    /**
     * 初始化SDK，状态为1005时注册注销监听
     */
	private void initSdk() {
        KSAppEntity appInfo = new KSAppEntity();
        appInfo.setAppId("YOUR_APP_ID");
        appInfo.setAppKey("YOUR_APP_KEY");
        // The activity is the context for init, and the finish callback reports the init status.
        NoxSDKPlatform.init(appInfo, this, new OnInitListener() {
            
            @Override
            public void finish(NoxEvent<KSAppEntity> event) {
                Toast.makeText(MainTestActivity.this, "初始化完成，状态：" + event.getStatus(), Toast.LENGTH_LONG).show();
                
                switch (event.getStatus()) {
                // Only status 1005 registers the logout listener; any other status just shows the
                // toast, so no logout listener is registered in that case.
                case 1005:
                    NoxSDKPlatform.getInstance().registerLogoutListener(new OnLogoutListener() {
                        
                        @Override
                        public void finish(NoxEvent<KSUserEntity> event) {
                            Intent intent = new Intent();
                            // With CLEAR_TOP and this same class, activities above an existing
                            // instance are cleared; in the default launch mode that instance is
                            // itself finished and recreated, running onDestroy and then onCreate
                            // and init again.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.setClass(MainTestActivity.this, MainTestActivity.class);
                            startActivity(intent);
                            Toast.makeText(MainTestActivity.this, "用户注销，注销状态：" + event.getStatus(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;

                default:
                    break;
                }
            }
        });
    }
	
	/**
	 * 按钮点击事件：登陆、注销、绑定
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_login:
			NoxSDKPlatform.getInstance().noxLogin(new OnLoginListener() {
				
				@Override
				public void finish(NoxEvent<KSUserEntity> event) {
					KSUserEntity user = event.getObject();
					// Status 0 shows the uid; four specific codes each get their own labelled
					// message; any other code falls to the last branch, which also shows
					// getMessage().
					if (event.getStatus() == 0) {
						Toast.makeText(MainTestActivity.this, "登录成功,uid：" + user.getUid(), Toast.LENGTH_SHORT).show();
					} else if (event.getStatus() == 1116) {
						// The non-zero branches check user for null before printing it, printing
						// an empty string instead.
						Toast.makeText(MainTestActivity.this, "登录取消," + "状态码：" + event.getStatus() + "," + (user == null ? "" : user.toString()), Toast.LENGTH_SHORT).show();
					} else if (event.getStatus() == 1003) {
						Toast.makeText(MainTestActivity.this, "未初始化," + "状态码：" + event.getStatus() + "," + (user == null ? "" : user.toString()), Toast.LENGTH_SHORT).show();
					} else if (event.getStatus() == 1004) {
						Toast.makeText(MainTestActivity.this, "正在初始化中," + "状态码：" + event.getStatus() + "," + (user == null ? "" : user.toString()), Toast.LENGTH_SHORT).show();
					} else if (event.getStatus() == 1006) {
						Toast.makeText(MainTestActivity.this, "初始化失败," + "状态码：" + event.getStatus() + "," + (user == null ? "" : user.toString()), Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(MainTestActivity.this, "状态码：" + event.getStatus() + ",msg:" + event.getMessage() + ",obj:" + (user == null ? "" : user.toString()), Toast.LENGTH_SHORT).show();
					}
				}
			});
			break;
		case R.id.button_logout:
			NoxSDKPlatform.getInstance().noxLogout(new OnLogoutListener() {
				
				@Override
				public void finish(NoxEvent<KSUserEntity> event) {
					Toast.makeText(MainTestActivity.this, "已经注销注销,状态码：" + event.getStatus(), Toast.LENGTH_SHORT).show();
				}
			});
			break;
		case R.id.button_bind:
			// The text is passed as the message of the binding request, together with the listener
			// that toasts the resulting status.
			NoxSDKPlatform.getInstance().noxBindTel("游戏上线后，我们将以短信方式通知你", new OnBindTelListener() {

				@Override
				public void finish(NoxEvent<KSUserEntity> event) {
					Toast.makeText(MainTestActivity.this, "绑定状态码：" + event.getStatus(), Toast.LENGTH_SHORT).show();
				}
			});
			break;
		default:
			break;
		}
		
	}
    
    @Override
    protected void onDestroy() {
    	Log.d(TAG, "onDestroy");
        // Releases the platform on every destroy, including the recreation after a logout, so the
        // next onCreate must initialize it again.
        NoxSDKPlatform.getInstance().noxDestroy();
    	super.onDestroy();
    }
}
