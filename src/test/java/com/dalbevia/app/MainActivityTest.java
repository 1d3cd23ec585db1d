/*
 * Checks under Robolectric that the package's launcher intent targets MainActivity, that the
 * activity starts with the splash theme, and that create() switches it to AppTheme with the app's
 * title.
 */
package com.dalbevia.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherIntentStartsMainActivityUnderSplashThenAppTheme() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalbevia.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch);
    // Read before create(), so this is the theme the activity was built with, not the one onCreate
    // sets.
    assertEquals(R.style.Theme_App_SplashScreen, controller.get().getThemeResId());
    MainActivity activity = controller.create().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals("Dalbevia", activity.getTitle().toString());
  }
}
