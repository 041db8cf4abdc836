/*
 * Reports whether the mobile-data network is connected, using the ConnectivityManager obtained
 * once in the constructor.
 */
package com.calvetec.free;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads whether mobile data is connected, through ConnectivityManager.
 */
public class Data {

	private ConnectivityManager connectivity;

	Data(Context c) {
		connectivity = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	boolean getDataState() {
		NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// A device with no mobile network returns null here, which reads as not connected.
		return mobile != null && mobile.isConnected();
	}
}
