/*
 * Drives the app through Robolectric as a user would. Each test starts the launcher activity named
 * in the manifest, which must be com.mibeza.wallpaperdesign.Main, then presses buttons, picks menu
 * items by their visible titles and checks toasts, dialogs, the wallpaper and process state.
 * launch resets the shared Var fields before every start. The helpers shown, choose and click turn
 * resource ids into what the screen displays or does. Pictures are told apart by drawable entry
 * name, so a0 through a77 stand for positions 0 through 77.
 */
package com.mibeza.japanlovely;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.guohead.sdk.GuoheAdManager;
import com.mibeza.wallpaperdesign.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, from Main as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	ActivityController<? extends Activity> controller;
	Main main;

	@Before
	public void launch() throws Exception {
		// Var.ps and Var.appContent are state the app keeps outside any activity; clearing them
		// first makes each test begin on a0 with an empty list, whatever an earlier test left.
		Var.ps = 0;
		Var.appContent.clear();
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launcher through the package manager tests the activity Android would
		// really start; asSubclass throws ClassCastException if that class is not an Activity.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() carries the activity through create, start and resume and makes it visible.
		controller = Robolectric.buildActivity(start, launcher).setup();
		// Runs work posted to the main looper during start-up, such as the ad banner's failure
		// callback, before any test looks at the screen.
		shadowOf(Looper.getMainLooper()).idle();
		main = (Main) controller.get();
	}

	/** The name of the drawable that an image view shows. */
	String shown(int id) {
		ImageView view = main.findViewById(id);
		// Robolectric's shadow remembers which resource id the drawable was loaded from, and the
		// entry name turns that id into a0, a1 and so on.
		return main.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	String shown() {
		return shown(R.id.imgView);
	}

	void choose(int title) {
		// A fresh menu that the activity fills itself, so the test sees the same titles and ids
		// the user would.
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
		{
			// Items are matched by title text; a title that matches nothing selects nothing, and
			// the test then fails only at its later assertions.
			if (menu.getItem(i).getTitle().toString().equals(main.getString(title)))
			{
				main.onOptionsItemSelected(menu.getItem(i));
			}
		}
	}

	void click(int id) {
		main.findViewById(id).performClick();
	}

	/** The start command: prints what the screen shows. */
	@Test
	public void start() {
		System.out.println("title: " + main.getTitle() + "; wallpaper: " + shown()
				+ "; buttons: " + shown(R.id.igbPre) + ", " + shown(R.id.next)
				+ "; ad banner in adLayout: " + (main.ad.getParent() == main.findViewById(R.id.adLayout)));
		assertEquals("失败", main.getTitle().toString());
		// The ad SDK class here keeps whatever key init received, so this checks the key the
		// launched activity passes.
		assertEquals("YOUR_GUOHE_APP_KEY", GuoheAdManager.getAppKey());
		assertSame(main.findViewById(R.id.adLayout), main.ad.getParent());
		assertEquals("a0", shown());
	}

	@Test
	public void browseStopsAtBothEnds() {
		click(R.id.igbPre);
		assertEquals(main.getString(R.string.at_first), ShadowToast.getTextOfLatestToast());
		assertEquals("a0", shown());
		click(R.id.next);
		assertEquals("a1", shown());
		click(R.id.igbPre);
		assertEquals("a0", shown());
		// From a0, 77 clicks reach a77, the last of the 78 pictures; one more click must leave it
		// there and show the at_last toast.
		for (int i = 0; i < 77; i++)
		{
			click(R.id.next);
		}
		assertEquals("a77", shown());
		click(R.id.next);
		assertEquals(main.getString(R.string.at_last), ShadowToast.getTextOfLatestToast());
		assertEquals("a77", shown());
	}

	@Test
	public void setWallpaperUsesShownPicture() {
		click(R.id.next);
		choose(R.string.setWallpaper);
		// One next click moved the index from a0, so the wallpaper must come from a1; this shows
		// that the menu reads the shown index.
		assertTrue(WallpaperManager.getInstance(main).hasResourceWallpaper(R.drawable.a1));
		assertEquals(main.getString(R.string.confirm_cussess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsAppName() {
		choose(R.string.about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.about), shadowOf(dialog).getTitle().toString());
		assertEquals(main.getString(R.string.app_name), shadowOf(dialog).getMessage().toString());
		assertEquals(main.getString(R.string.confirm), dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void quitCancelKeepsScreenConfirmKillsProcess() {
		choose(R.string.exit);
		// Cancelling must leave the activity running and the process alive.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

		choose(R.string.exit);
		SecurityManager before = System.getSecurityManager();
		// checkExit throws, so a System.exit on the confirm path cannot end the test JVM; the
		// empty checkPermission lets every other check pass, including restoring the previous
		// manager below.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try
		{
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		finally
		{
			// Restored in finally, so later tests get the normal manager back even if the click
			// throws.
			System.setSecurityManager(before);
		}
		assertTrue(main.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void storeImageToFileReportsSuccessOrFailure() {
		Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		java.io.File sdcard = new java.io.File("/sdcard");
		// mkdir returns false when /sdcard already exists; made records whether this test created
		// it, so cleanup removes only what the test added.
		boolean made = sdcard.mkdir();
		try
		{
			// The method reports by string: success: plus the full path, or fail: plus the
			// exception; a missing subdirectory gives FileNotFoundException.
			assertEquals("success:/sdcard/main-test.jpg", main.storeImageToFile("main-test.jpg", bitmap));
			assertTrue(new java.io.File(sdcard, "main-test.jpg").length() > 0);
			assertTrue(main.storeImageToFile("no-such-dir/a.jpg", bitmap).startsWith("fail:java.io.FileNotFoundException"));
		}
		finally
		{
			new java.io.File(sdcard, "main-test.jpg").delete();
			if (made)
			{
				sdcard.delete();
			}
		}
	}

	@Test
	public void closeReleasesBannerAndQuitList() {
		// A second resume must not add the activity to the quit list again, so the list holds
		// exactly one entry.
		controller.pause().resume();
		assertEquals(1, Var.appContent.size());
		// Destroying must detach the banner from its layout and drop this activity from the quit
		// list.
		controller.pause().stop().destroy();
		assertNull(main.ad.getParent());
		assertFalse(Var.appContent.contains(main));
	}
}
