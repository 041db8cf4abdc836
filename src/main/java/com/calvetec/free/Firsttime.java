/*
 * Preference screen loaded from R.xml.prefernce, with a NEXT action-bar item that opens
 * Firsttimeb.
 */
package com.calvetec.free;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class Firsttime extends SherlockPreferenceActivity {

	public static int THEME = R.style.Theme_Sherlock;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        addPreferencesFromResource(R.xml.prefernce);  //set preferences
	      PreferenceManager.getDefaultSharedPreferences(Firsttime.this);
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	        if (THEME == R.style.Theme_Sherlock_Light) {
	        }
	        
	        menu.add("NEXT").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
	        
	        return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// The selected item is not checked, so every selection, not only NEXT, opens Firsttimeb.
		Intent i=new Intent(Firsttime.this, Firsttimeb.class);
		startActivity(i);
		
		return true;
		}
	
	@Override
	protected void onPause() {
	    super.onPause();

	    // Finishing on pause closes this screen as soon as it leaves the foreground, for example
	    // when Firsttimeb starts, so Back does not return here.
	    finish();
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    
	    finish();
	}
	
	
}
