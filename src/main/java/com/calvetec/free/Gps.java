package com.calvetec.free;

import android.content.Context;
import android.location.LocationManager;
import android.os.Process;

/**
 * Reads whether the GPS location provider is on, and turns it off through the platform's location
 * switch (the per-provider secure setting no longer has any effect on current Android).
 */
public class Gps {

	private LocationManager location;

	Gps(Context c) {
		location = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
	}

	boolean getGpsState() {
		return location.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	void turnGPSOff() {
		location.setLocationEnabledForUser(false, Process.myUserHandle());
	}
}
