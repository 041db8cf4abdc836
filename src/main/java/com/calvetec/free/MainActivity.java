/*
 * Hosts two tabbed pages in a ViewPager under an ActionBarSherlock activity: BatteryImformation on
 * page 0 and the GridClass grid on page 1. On create it opens Firsttime when the "Firsttime"
 * preferences have no "First" value, then stores "Ok" so later launches skip that screen, and it
 * starts MyService. A Settings menu item opens SettingsClass.Prefernce.
 */
package com.calvetec.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.viewpagerindicator.IconPagerAdapter;
import com.viewpagerindicator.TabPageIndicator;

public class MainActivity extends SherlockFragmentActivity{

	private static final String[] CONTENT = new String[] { "Home",
			"Battery Gallery" };
	private static final int[] ICONS = new int[] {R.drawable.ic_menu_home,
			R.drawable.ic_menu_gallery };

	public static int THEME = R.style.Theme_Sherlock;
	private String Filename="Firsttime";
	private String Filename1="Noti";

	public boolean onCreateOptionsMenu(Menu menu) {
		if (THEME == R.style.Theme_Sherlock_Light) {
		}
		// Settings is the only item added here, so onOptionsItemSelected opens the settings screen
		// for any selection without checking which item was chosen.
		menu.add("Settings")
				.setIcon(R.drawable.ic_menu_manage)
				.setTitle("Settings")
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
						| MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		Log.v("Hi", item.toString());
		Intent i=new Intent(this, SettingsClass.Prefernce.class);
		startActivity(i);
		return true;
	}

	SharedPreferences sharedPrefsss;
	SharedPreferences sharedpref;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		 sharedpref=getSharedPreferences(Filename,Context.MODE_PRIVATE);
		// The flag is written right after startActivity returns rather than when Firsttime
		// finishes, so the first-time screen is shown on at most one launch.
		if(sharedpref.getString("First", "Error").equals("Error")){
			Intent i=new Intent(this, Firsttime.class);
			startActivity(i);
		}
		sharedpref=getSharedPreferences(Filename,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=sharedpref.edit();
		editor.putString("First", "Ok");
		editor.commit();
		
		  startService(new Intent(this, MyService.class));
		
	
		FragmentPagerAdapter adapter = new GoogleMusicAdapter(
				getSupportFragmentManager());

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(adapter);

		TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
		indicator.setViewPager(pager);
	}
	
	protected void onPause() {
		super.onPause();

	}
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	class GoogleMusicAdapter extends FragmentPagerAdapter implements
			IconPagerAdapter {
		public GoogleMusicAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Position 0 gives the battery page and any other position gives the grid; getCount
			// limits positions to 0 and 1.
			return (position == 0) ? BatteryImformation.newInstance()
					: GridClass.newInstance();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the title index inside CONTENT for any position.
			return CONTENT[position % CONTENT.length];
		}

		@Override
		public int getIconResId(int index) {
			// ICONS runs parallel to CONTENT, so each tab's icon sits at the same index as its
			// title.
			return ICONS[index];
		}

		@Override
		public int getCount() {
			return CONTENT.length;
		}
	}

}
