/*
 * Starts MyService on each broadcast it receives, but only when the checkbox_AutoStart preference
 * is set. That preference defaults to false, so nothing starts until the user enables it.
 */
package com.calvetec.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class BootCompleteReceiver extends BroadcastReceiver {

	private static final String TAG = "MyService";

	@Override
	public void onReceive(Context context, Intent intent) {

		boolean checkbox = PreferenceManager.getDefaultSharedPreferences(
				context).getBoolean("checkbox_AutoStart", false);
		if (checkbox) {
			Intent startServiceIntent = new Intent(context, MyService.class);
			context.startService(startServiceIntent);
		}
	}

}
