/*
 * Checks the style grid on the main screen: free cells act as one exclusive choice, stored as "ck"
 * plus the one-based cell number and true or false; pro cells start a store page instead; and a
 * relaunched activity restores the stored choice.
 */
package com.calvetec.free;

import static com.calvetec.free.MainActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridClassTest {

	/**
	 * Expects 11 cells with only the given one checked; pass -1 to expect none checked.
	 */
	static void assertOnlyChecked(GridView grid, int checked) {
		assertEquals(11, grid.getChildCount());
		for (int i = 0; i < grid.getChildCount(); i++) {
			CheckBox box = (CheckBox) grid.getChildAt(i).findViewById(R.id.itemCheckBox);
			assertEquals("cell " + i, i == checked, box.isChecked());
		}
	}

	@Test
	public void freeCellsToggleExclusivelyAndProCellsOpenTheStore() throws Exception {
		MainActivityTest.notFirstRun();
		MainActivity activity = MainActivityTest.launch();
		GridView grid = (GridView) activity.findViewById(R.id.gridView1);
		SharedPreferences style = activity.getSharedPreferences("GridClass", 0);

		tap(grid, 5);
		assertOnlyChecked(grid, 5);
		assertEquals("ck6true", style.getString("CheckBox", null));
		assertEquals("Check", activity.getSharedPreferences("Service", 0).getString("Grid", null));

		// Tapping the checked cell again clears it and stores false for the same cell, so cell 5
		// gives ck6false.
		tap(grid, 5);
		assertOnlyChecked(grid, -1);
		assertEquals("ck6false", style.getString("CheckBox", null));

		tap(grid, 5);
		tap(grid, 0);
		assertOnlyChecked(grid, 0);
		assertEquals("ck1true", style.getString("CheckBox", null));

		// Cell 3 is a pro style: it starts a view intent for the paid package and leaves both the
		// stored choice and its own box unchanged.
		tap(grid, 3);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().endsWith("details?id=com.calvetec.paid"));
		assertEquals("ck1true", style.getString("CheckBox", null));
		assertFalse(((CheckBox) grid.getChildAt(3).findViewById(R.id.itemCheckBox)).isChecked());

		GridView rebuilt = (GridView) MainActivityTest.launch().findViewById(R.id.gridView1);
		assertOnlyChecked(rebuilt, 0);
	}
}
