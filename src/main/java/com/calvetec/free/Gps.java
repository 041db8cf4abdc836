package com.calvetec.free;

import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads whether the GPS location provider is on, and turns it off through the platform's
 * secure settings call.
 */
public class Gps {

	private Context ctx;
	private LocationManager location;

	Gps(Context c) {
		ctx = c;
		location = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
	}

	boolean getGpsState() {
		return location.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	void turnGPSOff() {
		Settings.Secure.setLocationProviderEnabled(ctx.getContentResolver(),
				LocationManager.GPS_PROVIDER, false);
	}
}
