package com.melrilor.zcwl.yeshen;

import android.app.Activity;

/**
 * Base class of the app's screens.
 */
public class CommonActivity extends Activity {
}
