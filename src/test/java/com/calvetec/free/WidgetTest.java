/*
 * Tests the Widget provider: a bound widget id receives the update broadcast, and the view the
 * provider built shows the stored level and temperature from the Widget preferences. That view
 * opens MyClass when tapped, and deleting the widget shows a toast.
 */
package com.calvetec.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

	final Application app = RuntimeEnvironment.getApplication();
	final AppWidgetManager manager = AppWidgetManager.getInstance(app);

	/** Places a widget of the manifest's provider and sends it the update broadcast. */
	View place() {
		// Binds id 7 to the Widget provider so the update broadcast names a widget the manager
		// knows, then returns the view built for that id.
		shadowOf(manager).bindAppWidgetId(7, new ComponentName(app, Widget.class));
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { 7 });
		app.sendBroadcast(update);
		Battery.idle();
		return shadowOf(manager).getViewFor(7);
	}

	static String text(View widget, int id) {
		return ((TextView) widget.findViewById(id)).getText().toString();
	}

	@Test
	public void showsStoredReadingsAndOpensTheDetails() {
		// The provider reads Per and Temp, so 57 and 31.0 show as text.
		app.getSharedPreferences("Widget", 0).edit().putInt("Per", 57).putFloat("Temp", 31.0f).commit();
		View widget = place();
		assertEquals("57", text(widget, R.id.widget));
		assertEquals("31.0", text(widget, R.id.tem));

		widget.findViewById(R.id.linear).performClick();
		assertEquals(MyClass.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// Sends the delete broadcast to Widget explicitly, with the id that was bound.
		Intent deleted = new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, Widget.class);
		deleted.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
		app.sendBroadcast(deleted);
		Battery.idle();
		assertEquals("Your Favourite Widget Is Deleted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void showsDefaultsWhenNothingIsStored() {
		// With nothing stored, the widget shows -1 and 0.0, the defaults used when the values are
		// read.
		View widget = place();
		assertEquals("-1", text(widget, R.id.widget));
		assertEquals("0.0", text(widget, R.id.tem));
	}
}
