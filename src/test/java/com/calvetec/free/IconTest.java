/*
 * Drives Icon_1 directly with a stored style, a level and a status string, then reads back the
 * notification it posts. Each style has its own icon set, chosen by level and by charging versus
 * discharging. Pro styles, unchecked styles and other statuses post nothing, and the
 * notification's tap target opens MyClass.
 */
package com.calvetec.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconTest {

	static final String D = "Discharging", C = "Charging";

	/** The icon that Icon_1 posts for the stored style, level and status; 0 when nothing is posted. */
	static int icon(String style, int level, String status) {
		// Stores the style first, because the posted icon depends on it; the third argument is 31
		// in every case.
		MyServiceTest.style(style);
		new Icon(RuntimeEnvironment.getApplication()).Icon_1(level, status, 31);
		Notification shown = MyServiceTest.shown();
		return shown == null ? 0 : shown.icon;
	}

	/**
	 * Puts style, level and status in the failure message so that a mismatch names its case.
	 */
	static void assertIcon(int expected, String style, int level, String status) {
		assertEquals(style + " " + level + " " + status, expected, icon(style, level, status));
	}

	@Test
	public void eachStylePicksItsIconByLevelAndStatus() {
		assertIcon(R.drawable.stat_sys_batte57, "ck2true", 57, D);
		assertIcon(R.drawable.stat_sys_batter57, "ck1true", 57, D);
		assertIcon(R.drawable.stat_sys_batter6, "ck1true", 6, D);
		assertIcon(R.drawable.stat_sys_batter51, "ck1true", 51, D);
		assertIcon(R.drawable.stat_sys_battery_charge_a11, "ck2true", 57, C);
		assertIcon(R.drawable.stat_sys_battery_charge_an11, "ck1true", 57, C);
		assertIcon(R.drawable.stat_sys_battery_charge_afull, "ck2true", 100, C);
		assertIcon(R.drawable.stat_sys_battery_charge_anfull, "ck1true", 100, C);

		// Style ck6 changes icon between 95 and 96, and these two cases pin that boundary.
		assertIcon(R.drawable.icon_6_6, "ck6true", 57, D);
		assertIcon(R.drawable.icon_6_10, "ck6true", 95, D);
		assertIcon(R.drawable.icon_6_11, "ck6true", 96, D);
		assertIcon(R.drawable.icon_6_c_4, "ck6true", 45, C);
		assertIcon(R.drawable.icon_6_c_7, "ck6true", 100, C);

		// Style ck7 uses the same icon at 50 whether charging or discharging.
		assertIcon(R.drawable.icon_7_4, "ck7true", 50, D);
		assertIcon(R.drawable.icon_7_4, "ck7true", 50, C);
		assertIcon(R.drawable.icon_7_7, "ck7true", 100, C);

		assertIcon(R.drawable.icon_8_4, "ck8true", 35, D);
		assertIcon(R.drawable.icon_8_10, "ck8true", 100, D);
		assertIcon(R.drawable.icon_8_c_6, "ck8true", 80, C);
		assertIcon(R.drawable.icon_8_c_7, "ck8true", 100, C);

		assertIcon(R.drawable.icon_9_10, "ck9true", 95, D);
		assertIcon(R.drawable.icon_9_11, "ck9true", 100, D);
		assertIcon(R.drawable.icon_9_c_6, "ck9true", 75, C);
		assertIcon(R.drawable.icon_9_c_7, "ck9true", 100, C);
	}

	@Test
	public void proStylesNoStyleAndOtherStatusesPostNothing() {
		// No style has been stored in this test's fresh application, so nothing is posted.
		new Icon(RuntimeEnvironment.getApplication()).Icon_1(57, D, 31);
		assertNull(MyServiceTest.shown());
		assertIcon(0, "ck3true", 57, D);
		assertIcon(0, "ck6false", 57, D);
		assertIcon(0, "ck2true", 57, "Battery Full");
	}

	@Test
	public void tappingTheNotificationOpensTheBatteryDetails() throws Exception {
		icon("ck2true", 57, D);
		// Fires the notification's content intent, which is expected to start MyClass.
		MyServiceTest.shown().contentIntent.send();
		Application app = RuntimeEnvironment.getApplication();
		assertEquals(MyClass.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
