/*
 * Test helper that fakes the platform's battery broadcast with every extra set, then drains the
 * main looper so receivers have run before a test asserts.
 */
package com.calvetec.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/** Sends an ACTION_BATTERY_CHANGED broadcast the way the device does, and runs the main looper. */
final class Battery {

	static final int CHARGING = BatteryManager.BATTERY_STATUS_CHARGING;
	static final int DISCHARGING = BatteryManager.BATTERY_STATUS_DISCHARGING;
	static final int GOOD = BatteryManager.BATTERY_HEALTH_GOOD;

	/**
	 * Sends the broadcast and idles; temperature is in tenths of a degree, so 312 shows as 31.2 °C
	 * on the detail screens.
	 */
	static void send(int level, int scale, int status, int plugged, int health, int temperature, int voltage) {
		Intent i = new Intent(Intent.ACTION_BATTERY_CHANGED);
		i.putExtra(BatteryManager.EXTRA_LEVEL, level);
		i.putExtra(BatteryManager.EXTRA_SCALE, scale);
		i.putExtra(BatteryManager.EXTRA_STATUS, status);
		i.putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
		i.putExtra(BatteryManager.EXTRA_HEALTH, health);
		i.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
		i.putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature);
		i.putExtra(BatteryManager.EXTRA_VOLTAGE, voltage);
		RuntimeEnvironment.getApplication().sendBroadcast(i);
		idle();
	}

	/**
	 * Short form with scale 100, so level equals the percentage, plus good health, temperature 312
	 * and voltage 4100.
	 */
	static void send(int level, int status, int plugged) {
		send(level, 100, status, plugged, GOOD, 312, 4100);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
