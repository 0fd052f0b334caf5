/*
 * Robolectric tests that drive MainTestActivity only through its buttons, then read the result
 * from the latest toast or the next started activity. JUnit makes a new test object for each test
 * method, so each test builds and starts its own activity. The SDK singleton is shared by all
 * tests, so tearDown resets it after each one. The tap helper clicks a view and returns the newest
 * toast; the label helper reads a button's text.
 */
package com.melrilor.zcwl.yeshen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.telvovex.sdk.NoxSDKPlatform;
import com.telvovex.sdk.export.entity.KSAppEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTestActivityTest {
    /**
     * setup() takes the activity through create, start and resume, so whatever it does on launch,
     * such as the initialisation toast checked below, has already happened when a test body runs.
     */
    private final ActivityController<MainTestActivity> controller =
            Robolectric.buildActivity(MainTestActivity.class).setup();
    private final MainTestActivity activity = controller.get();

    @After
    public void tearDown() {
        // Returns the singleton to not initialised, with no user and no logout listener; the uid
        // counter is not reset, so uids keep rising from test to test.
        NoxSDKPlatform.getInstance().noxDestroy();
    }

    private String tap(int id) {
        activity.findViewById(id).performClick();
        // Gives the newest toast of the test so far, which is not the click's own if the click
        // showed none, or null if no toast was shown at all.
        return ShadowToast.getTextOfLatestToast();
    }

    private String label(int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launchInitialisesSdkAndShowsLabelledButtons() {
        assertTrue(ShadowToast.showedToast("初始化完成，状态：1005"));
        assertEquals("登录", label(R.id.button_login));
        assertEquals("注销", label(R.id.button_logout));
        assertEquals("绑定手机", label(R.id.button_bind));
    }

    @Test
    public void loginShowsUidAndANewSessionGetsAnotherUid() {
        String first = tap(R.id.button_login);
        assertTrue(first, first.matches("登录成功,uid：\\S+"));
        tap(R.id.button_logout);
        String second = tap(R.id.button_login);
        assertTrue(second, second.startsWith("登录成功,uid："));
        // Logout clears the stub's user, and the next login makes a new user from the incremented
        // counter, for example uid 1 and then uid 2, so the two toasts differ.
        assertNotEquals(first, second);
    }

    @Test
    public void loginAfterFailedInitShowsInitFailed() {
        // An entity whose app id and key were never set fails the empty check, so the stub stores
        // INIT_FAILED and reports it to later logins instead of logging in.
        NoxSDKPlatform.init(new KSAppEntity(), activity, event -> { });
        assertEquals("初始化失败,状态码：1006,", tap(R.id.button_login));
    }

    @Test
    public void logoutAfterLoginShowsZero() {
        tap(R.id.button_login);
        tap(R.id.button_logout);
        assertTrue(ShadowToast.showedToast("已经注销注销,状态码：0"));
    }

    @Test
    public void bindAfterLoginShowsZero() {
        tap(R.id.button_login);
        assertEquals("绑定状态码：0", tap(R.id.button_bind));
    }

    @Test
    public void logoutAndBindWithNobodyLoggedInShowNonZeroCodes() {
        String logout = tap(R.id.button_logout);
        assertTrue(logout, logout.matches("已经注销注销,状态码：[1-9]\\d*"));
        String bind = tap(R.id.button_bind);
        assertTrue(bind, bind.matches("绑定状态码：[1-9]\\d*"));
        // With no session, logout answers NOT_LOGGED_IN, so the stub skips the registered logout
        // listener and no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sdkSideLogoutRestartsScreenOnTop() {
        tap(R.id.button_login);
        tap(R.id.button_logout);
        // The stub calls the registered logout listener only after a logout that succeeds; the
        // test expects that listener to start this intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainTestActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
        assertTrue(ShadowToast.showedToast("用户注销，注销状态：0"));
    }

    @Test
    public void closeTearsSdkDownUntilInitRunsAgain() {
        // The test expects destroying the activity to reset the SDK, so a click on the old
        // activity is answered with NOT_INITIALISED until a newly built activity initialises it
        // again.
        controller.destroy();
        assertEquals("未初始化,状态码：1003,", tap(R.id.button_login));
        MainTestActivity again = Robolectric.buildActivity(MainTestActivity.class).setup().get();
        again.findViewById(R.id.button_login).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("登录成功,uid："));
    }
}
