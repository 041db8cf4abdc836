/*
 * Wraps the system WifiManager to read whether Wi-Fi is enabled and to switch it on or off.
 */
package com.calvetec.free;

import android.content.Context;
import android.net.wifi.WifiManager;

public class Wifi{
	
	 private WifiManager wifi;
	 Context ctx;
	 Wifi(Context c)
	 {ctx=c;
	 wifi=(WifiManager)ctx.getSystemService(c.WIFI_SERVICE);}
	 boolean getWifiState()
	 {return wifi.isWifiEnabled();}
	 void setWifiState(boolean state)
	 {wifi.setWifiEnabled(state);}
	
	}
