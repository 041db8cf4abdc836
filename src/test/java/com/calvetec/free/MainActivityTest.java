package com.calvetec.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends MainActivity> main = Class.forName(launcher.getComponent().getClassName())
				.asSubclass(MainActivity.class);
		MainActivity activity = Robolectric.buildActivity(main, launcher).setup().get();
		Battery.idle();
		return activity;
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherShowsTabsStartsServiceAndReadsBattery() throws Exception {
		MainActivity activity = launch();

		ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.indicator)).getChildAt(0);
		assertEquals(2, tabs.getChildCount());
		assertEquals("Home", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("Battery Gallery", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals(MyService.class.getName(),
				shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertEquals("Ok", activity.getSharedPreferences("Firsttime", 0).getString("First", null));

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
}
