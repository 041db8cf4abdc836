/*
 * Tests for the secondary screens and for the fragments MainActivity hosts. host adds fragments to
 * the content view of a launched MainActivity. Views are found in three ways: find walks the view
 * tree, box matches row titles, and shown reads the resource id a tile's image came from. Battery
 * readings reach the screens through Battery.send, which idles the looper before the assertions
 * run.
 */
package com.calvetec.free;

import static com.calvetec.free.MainActivityTest.tap;
import static com.calvetec.free.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** The first view under root of the given type and, when text is not null, with that text. */
	static View find(View root, Class<?> type, String text) {
		// Searches depth-first, root first; when text is given, the match is cast to TextView, so
		// the type passed must be TextView or a subclass.
		if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = find(((ViewGroup) root).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Marks the first run done so no Firsttime screen is started, adds the fragment to
	 * android.R.id.content, and idles so the commit runs before its view is read.
	 */
	static View host(Fragment fragment) throws Exception {
		MainActivityTest.notFirstRun();
		MainActivity activity = MainActivityTest.launch();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		Battery.idle();
		return fragment.getView();
	}

	/** The box of the settings list's child row with the given title. */
	static CheckBox box(ExpandableListView list, String title) {
		// Scans only the rows the list currently has as children, so the row's group must be
		// expanded and laid out; returns null otherwise.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView label = (TextView) list.getChildAt(i).findViewById(R.id.textView1);
			if (label != null && title.equals(label.getText().toString())) {
				return (CheckBox) list.getChildAt(i).findViewById(R.id.checkBox1);
			}
		}
		return null;
	}

	static int shown(View tile) {
		ImageView image = (ImageView) tile.findViewById(R.id.features_images);
		// Returns the resource id the tile's image was loaded from, so tests compare ids rather
		// than drawables.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void featuresTurnOffWhatIsOnAsTheAutoOffSettingsSay() {
		Context app = RuntimeEnvironment.getApplication();
		BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
		bluetooth.enable();
		WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
		wifi.setWifiEnabled(true);
		LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		// Auto-off is enabled for Wifi and GPS, while Bluetooth, Wifi and GPS all start on.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("checkbox_AutoOffWifi", true)
				.putBoolean("checkbox_AutoOffGPS", true).commit();

		Features features = Robolectric.buildActivity(Features.class).setup().get();
		Battery.idle();
		GridView grid = (GridView) features.findViewById(R.id.gridV);
		String[] names = { "Bluetooth", "Wifi", "Gps" };
		int[] on = { R.drawable.bluetoothon2, R.drawable.wifi, R.drawable.gps1 };
		// Cells 0, 1 and 2 are Bluetooth, Wifi and Gps, and each first shows its on icon.
		for (int i = 0; i < 3; i++) {
			assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.features_text)).getText());
			assertEquals(on[i], shown(grid.getChildAt(i)));
		}

		// Tapping Wifi turns it off, switches the tile to wioff and shows a toast.
		tap(grid, 1);
		assertFalse(wifi.isWifiEnabled());
		assertEquals(R.drawable.wioff, shown(grid.getChildAt(1)));
		assertEquals("Wifi Is Turned Off", ShadowToast.getTextOfLatestToast());

		tap(grid, 0);
		assertTrue(bluetooth.isEnabled());
		assertEquals(R.drawable.bluetoothoff, shown(grid.getChildAt(0)));
		assertEquals("Bluetooth Is Turned Off", ShadowToast.getTextOfLatestToast());

		// Tapping Gps turns the GPS provider off and switches the tile to the gps icon.
		tap(grid, 2);
		assertFalse(location.isProviderEnabled(LocationManager.GPS_PROVIDER));
		assertEquals(R.drawable.gps, shown(grid.getChildAt(2)));
		assertEquals("GPS Is Turned Off", ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		// Wifi is already off, so a second tap shows no toast.
		tap(grid, 1);
		assertNull(ShadowToast.getLatestToast());

		// The close button finishes the screen.
		features.findViewById(R.id.close).performClick();
		assertTrue(features.isFinishing());
	}

	@Test
	public void batteryDetailsShowAndStoreTheReadings() {
		MyClass details = Robolectric.buildActivity(MyClass.class).setup().get();

		// Level 120 of scale 200 gives 60%; overheat health shows Bad, and USB shows as the charge
		// type.
		Battery.send(120, 200, Battery.CHARGING, BatteryManager.BATTERY_PLUGGED_USB,
				BatteryManager.BATTERY_HEALTH_OVERHEAT, 312, 4100);

		assertEquals("60%", text(details, R.id.percentag));
		assertEquals("Charging", text(details, R.id.pluge));
		assertEquals("USB", text(details, R.id.chargestatu));
		assertEquals("Bad", text(details, R.id.healt));
		assertEquals("31.2 °C", text(details, R.id.temperatur));
		SharedPreferences widget = details.getSharedPreferences("Widget", 0);
		assertEquals(60, widget.getInt("Per", -1));
		// MyClass stores the percentage, and 31.2 for a temperature of 312.
		assertEquals(31.2f, widget.getFloat("Temp", 0), 0.001f);
	}

	@Test
	public void widgetScreenShowsItsLayout() {
		WidgetUpdate screen = Robolectric.buildActivity(WidgetUpdate.class).setup().get();
		// The first child of the content view is the root of the layout the screen set.
		View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof LinearLayout);
	}

	@Test
	public void batteryTableFillsFromTheBroadcastUntilItsViewIsGone() throws Exception {
		Fragment fragment = TestFragment.newInstance();
		View table = host(fragment);
		assertTrue(find(table, TextView.class, "Battery Imformation").isShown());

		// Level 45 of 50 gives 90%; this table shows the temperature as 31°C, with no decimal.
		Battery.send(45, 50, Battery.DISCHARGING, 0, Battery.GOOD, 312, 4100);

		TableRow level = (TableRow) find(table, TextView.class, "Level").getParent();
		assertEquals("90%", ((TextView) level.getChildAt(1)).getText().toString());
		TableRow temperature = (TableRow) find(table, TextView.class, "Battery Temperature").getParent();
		assertEquals("31°C", ((TextView) temperature.getChildAt(1)).getText().toString());

		// Once the fragment is removed, a broadcast of level 10 must leave the old 90% in place.
		fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
		Battery.idle();
		Battery.send(10, 50, Battery.DISCHARGING, 0, Battery.GOOD, 312, 4100);
		assertEquals("90%", ((TextView) level.getChildAt(1)).getText().toString());
	}

	@Test
	public void settingsListShowsGroupsAndTogglesARow() throws Exception {
		View settings = host(SettingsClass.newInstance());
		ExpandableListView list = (ExpandableListView) find(settings, ExpandableListView.class, null);
		// While collapsed, the list has one child view per group, so the six titles must match the
		// children in order.
		String[] groups = { "Auto Start", "Show Notification", "Alert Low Battery",
				"Pop Up Battery Full Image", "Battery Low Settings", "Auto Switch Off" };
		assertEquals(groups.length, list.getChildCount());
		for (int i = 0; i < groups.length; i++) {
			assertEquals(groups[i], ((TextView) list.getChildAt(i)).getText().toString());
		}

		// Expands Battery Low Settings and selects it, so that its four rows are laid out and
		// shown.
		list.expandGroup(4);
		list.setSelectedGroup(4);
		Battery.idle();
		for (String row : new String[] { "Set Battery Low Percentage For Following's", "Auto Off Wifi",
				"Auto Off GPS", "Auto Off Network Data" }) {
			assertTrue(row, find(list, TextView.class, row).isShown());
		}
		CheckBox box = box(list, "Auto Off Wifi");
		View wifiRow = (View) box.getParent();
		assertFalse(box.isChecked());
		// Clicking the row, not the box, flips the box each time.
		wifiRow.performClick();
		assertTrue(box.isChecked());
		wifiRow.performClick();
		assertFalse(box.isChecked());
	}

	@Test
	public void aTappedSettingsRowTogglesItsOwnBoxAndKeepsItInStorage() throws Exception {
		View settings = host(SettingsClass.newInstance());
		ExpandableListView list = (ExpandableListView) find(settings, ExpandableListView.class, null);
		list.expandGroup(0);
		list.expandGroup(1);
		Battery.idle();
		CheckBox autoStart = box(list, "Auto Start");
		CheckBox notification = box(list, "Show Notification");
		// Records the initial states, so the test holds whatever default the storage gives.
		boolean wasOn = autoStart.isChecked(), notificationOn = notification.isChecked();

		((View) autoStart.getParent()).performClick();
		assertEquals(!wasOn, autoStart.isChecked());
		assertEquals(notificationOn, notification.isChecked());
		// The new state is kept in the Storage preferences as the string True or False, under the
		// row title.
		assertEquals(wasOn ? "False" : "True", settings.getContext().getSharedPreferences("Storage", 0)
				.getString("Auto Start", null));

		// Collapsing and expanding rebuilds the rows, and the new box must show the stored state.
		list.collapseGroup(0);
		list.expandGroup(0);
		Battery.idle();
		assertEquals(!wasOn, box(list, "Auto Start").isChecked());
	}
}
