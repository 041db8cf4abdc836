/*
 * Robolectric tests for the launcher screen, plus helpers shared by the other tests. launch
 * resolves the real launcher activity from the manifest, sets it up and idles the main looper;
 * start does the same for an intent another screen started, after checking its target. The
 * first-run flag in the Firsttime preferences decides whether MainActivity opens Firsttime, so
 * tests that are not about that path call notFirstRun before launching.
 */
package com.calvetec.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Launches whatever class the manifest marks as launcher, failing with ClassCastException if
	 * it is not a MainActivity, and returns it after setup and any pending main-looper work have
	 * run.
	 */
	static MainActivity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends MainActivity> main = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(MainActivity.class);
		MainActivity activity = Robolectric.buildActivity(main, launcher).setup().get();
		Battery.idle();
		return activity;
	}

	/** Marks the first run as done, so that MainActivity opens no Firsttime. */
	static void notFirstRun() {
		RuntimeEnvironment.getApplication().getSharedPreferences("Firsttime", 0).edit()
				.putString("First", "Ok").commit();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Checks that the intent targets the expected class, then builds that activity from the intent
	 * so its extras reach it, and idles.
	 */
	static <T extends Activity> T start(Intent started, Class<T> expected) {
		assertEquals(expected.getName(), started.getComponent().getClassName());
		T activity = Robolectric.buildActivity(expected, started).setup().get();
		Battery.idle();
		return activity;
	}

	/**
	 * Clicks a grid cell, passing the position as both the position and the row id.
	 */
	static void tap(GridView grid, int position) {
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	@Test
	public void launcherShowsTabsStartsServiceAndReadsBattery() throws Exception {
		MainActivity activity = launch();

		// The indicator's first child holds the tab views, so its two children are the Home and
		// Battery Gallery tabs.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
		assertEquals(2, tabs.getChildCount());
		assertEquals("Home", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("Battery Gallery", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals(MyService.class.getName(),
				shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertEquals("Ok", activity.getSharedPreferences("Firsttime", 0).getString("First", null));

		// Level 45 of scale 50 reads as 90%, temperature 312 as 31.2 °C and voltage 4100 as 4100.0
		// mv; with nothing plugged, charge type shows -- and plugged shows False.
		Battery.send(45, 50, Battery.DISCHARGING, 0, Battery.GOOD, 312, 4100);

		assertEquals("90%", text(activity, R.id.percentage));
		assertEquals("Discharging", text(activity, R.id.pluged));
		assertEquals("31.2 °C", text(activity, R.id.temperature));
		assertEquals("Good", text(activity, R.id.health));
		assertEquals("Li-ion", text(activity, R.id.technology));
		assertEquals("4100.0 mv", text(activity, R.id.voltage));
		assertEquals("--", text(activity, R.id.chargestatus));
		assertEquals("False", text(activity, R.id.plugedstatus));
	}

	@Test
	public void homeFragmentAddedWithoutAContainerIsRemovedCleanly() throws Exception {
		notFirstRun();
		FragmentManager fragments = launch().getSupportFragmentManager();
		// Adds the home fragment with a tag but no container, so it has no place in the layout;
		// removing it must still leave no fragment under that tag.
		fragments.beginTransaction().add(BatteryImformation.newInstance(), "home").commit();
		Battery.idle();

		fragments.beginTransaction().remove(fragments.findFragmentByTag("home")).commit();
		Battery.idle();
		assertNull(fragments.findFragmentByTag("home"));
	}

	@Test
	public void homeTabShowsChargingTypeUnknownStatusAndBadHealth() throws Exception {
		MainActivity activity = launch();

		Battery.send(50, 100, Battery.CHARGING, BatteryManager.BATTERY_PLUGGED_AC, Battery.GOOD, 300, 4000);
		assertEquals("Charging", text(activity, R.id.pluged));
		assertEquals("AC", text(activity, R.id.chargestatus));
		assertEquals("True", text(activity, R.id.plugedstatus));

		// An unknown status shows Sorry, and overheat health shows Bad.
		Battery.send(50, 100, BatteryManager.BATTERY_STATUS_UNKNOWN, 0,
				BatteryManager.BATTERY_HEALTH_OVERHEAT, 300, 4000);
		assertEquals("Sorry", text(activity, R.id.pluged));
		assertEquals("--", text(activity, R.id.chargestatus));
		assertEquals("Bad", text(activity, R.id.health));
	}

	@Test
	public void settingsMenuOpensPreferencesThatStoreTheNotificationBox() throws Exception {
		notFirstRun();
		MainActivity activity = launch();

		// Menu item 0 opens the settings screen.
		shadowOf(activity).clickMenuItem(0);
		SettingsClass.Prefernce settings = start(shadowOf(activity).getNextStartedActivity(),
				SettingsClass.Prefernce.class);

		ListView list = settings.getListView();
		// Finds the ShowNotification preference by its key rather than by a fixed row index.
		int position = 0;
		while (!"checkbox_ShowNotification".equals(
				((android.preference.Preference) list.getItemAtPosition(position)).getKey())) {
			position++;
		}
		// Clicking the row toggles the preference, so its default false becomes true.
		list.performItemClick(list.getChildAt(position), position, position);

		assertTrue(PreferenceManager.getDefaultSharedPreferences(settings)
				.getBoolean("checkbox_ShowNotification", false));
	}

	@Test
	public void firstRunGoesThroughSettingsAndStyleGridBackToMain() throws Exception {
		// No first-run flag is stored yet, so launching opens Firsttime.
		MainActivity activity = launch();

		Firsttime first = start(shadowOf(activity).getNextStartedActivity(), Firsttime.class);
		shadowOf(first).clickMenuItem(0);
		Firsttimeb grid = start(shadowOf(first).getNextStartedActivity(), Firsttimeb.class);
		// Cell 1 stores ck2true, using the one-based cell number.
		tap((GridView) grid.findViewById(R.id.first), 1);
		assertEquals("ck2true", grid.getSharedPreferences("GridClass", 0).getString("CheckBox", null));
		shadowOf(grid).clickMenuItem(0);
		assertEquals(MainActivity.class.getName(),
				shadowOf(grid).getNextStartedActivity().getComponent().getClassName());

		// The first launch already stored the first-run flag, so a second launch opens no screen.
		assertNull(shadowOf(launch()).getNextStartedActivity());
	}
}
