/*
 * Tests MyService through battery and boot broadcasts. Each test creates the service, sends
 * readings through Battery, then checks what the service stored in the Widget preferences, the
 * notification posted under id 2, the screens it started and its toasts. Settings come from the
 * default shared preferences and the style from the GridClass preferences, and each is written
 * before the broadcast that should use it.
 */
package com.calvetec.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);

	/**
	 * Writes the stored style; IconTest uses this helper too.
	 */
	static void style(String stored) {
		RuntimeEnvironment.getApplication().getSharedPreferences("GridClass", 0).edit()
				.putString("CheckBox", stored).commit();
	}

	/**
	 * Returns the notification posted under id 2, or null when none is showing.
	 */
	static Notification shown() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getNotification(2);
	}

	void startService() {
		// Runs only the create step; the tests then rely on broadcasts reaching the service.
		Robolectric.buildService(MyService.class).create();
	}

	String nextStarted() {
		Intent next = shadowOf(app).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void storesReadingsAndKeepsTheNotificationInStepWithSettings() {
		settings.edit().putBoolean("checkbox_ShowNotification", true).commit();
		style("ck2true");
		startService();

		Battery.send(57, Battery.CHARGING, BatteryManager.BATTERY_PLUGGED_USB);

		SharedPreferences widget = app.getSharedPreferences("Widget", 0);
		assertEquals(57, widget.getInt("Per", -1));
		// The service stores 31.0 for a temperature of 312.
		assertEquals(31.0f, widget.getFloat("Temp", 0), 0.001f);
		Notification notification = shown();
		assertEquals(R.drawable.stat_sys_battery_charge_a11, notification.icon);
		assertEquals("Level:57\nStatus:Charging",
				notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// Changing only the stored style is expected to swap the icon without another broadcast.
		style("ck1true");
		assertEquals(R.drawable.stat_sys_battery_charge_an11, shown().icon);

		// With notifications turned off, the next broadcast removes the notification.
		settings.edit().putBoolean("checkbox_ShowNotification", false).commit();
		Battery.send(57, Battery.CHARGING, BatteryManager.BATTERY_PLUGGED_USB);
		assertNull(shown());
	}

	@Test
	public void bootStartsTheServiceOnlyWhenAutoStartIsOn() {
		// With no AutoStart value stored, boot starts nothing, the same as with false.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Battery.idle();
		assertNull(shadowOf(app).getNextStartedService());

		settings.edit().putBoolean("checkbox_AutoStart", false).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Battery.idle();
		assertNull(shadowOf(app).getNextStartedService());

		settings.edit().putBoolean("checkbox_AutoStart", true).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Battery.idle();
		assertEquals(MyService.class.getName(),
				shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	<T extends Activity> void assertOpensOnceAndItsImageCloses(int level, int status, int plugged,
			Class<T> screen, int image) {
		// Shared check: the first broadcast opens the screen and an identical second one opens
		// nothing. The captured intent is then started as the given screen, and clicking its image
		// must finish it.
		startService();

		Battery.send(level, status, plugged);
		Intent opened = shadowOf(app).getNextStartedActivity();
		Battery.send(level, status, plugged);
		assertNull(nextStarted());

		T shown = MainActivityTest.start(opened, screen);
		shown.findViewById(image).performClick();
		assertTrue(shown.isFinishing());
	}

	@Test
	public void fullBatteryOpensItsScreenOnceAndItsImageClosesIt() {
		// Level 100 while charging on AC opens BatteryFull.
		assertOpensOnceAndItsImageCloses(100, Battery.CHARGING, BatteryManager.BATTERY_PLUGGED_AC,
				BatteryFull.class, R.id.imageVie);
	}

	@Test
	public void lowBatteryOpensWarringOnceAndItsImageClosesIt() {
		// Level 5 while discharging opens Warring.
		assertOpensOnceAndItsImageCloses(5, Battery.DISCHARGING, 0, Warring.class, R.id.warring);
	}

	@Test
	public void lowPercentageSettingOpensFeaturesWhileDischargingAndRejectsBadValuesOnce() {
		settings.edit().putString("checkbox_edit", "20").commit();
		startService();

		// With the threshold at 20, charging at 20 and discharging at 21 open nothing; only
		// discharging at 20 opens Features.
		Battery.send(20, Battery.CHARGING, BatteryManager.BATTERY_PLUGGED_AC);
		assertNull(nextStarted());
		Battery.send(21, Battery.DISCHARGING, 0);
		assertNull(nextStarted());
		Battery.send(20, Battery.DISCHARGING, 0);
		assertEquals(Features.class.getName(), nextStarted());
		assertNull(ShadowToast.getLatestToast());

		// An empty threshold and then 150 are both invalid, yet only one error toast appears
		// across these three broadcasts.
		settings.edit().putString("checkbox_edit", "").commit();
		Battery.send(20, Battery.DISCHARGING, 0);
		assertEquals(1, ShadowToast.shownToastCount());
		settings.edit().putString("checkbox_edit", "150").commit();
		Battery.send(20, Battery.DISCHARGING, 0);
		Battery.send(20, Battery.DISCHARGING, 0);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("Sorry Error In Low Percentage Settings", ShadowToast.getTextOfLatestToast());
	}
}
