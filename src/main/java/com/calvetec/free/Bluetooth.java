/*
 * Wraps the default Bluetooth adapter: getBluetoothState is true only when an adapter exists and
 * is fully on, and TurnoffBluetooth asks it to disable.
 */
package com.calvetec.free;

import android.bluetooth.BluetoothAdapter;

public class Bluetooth {

	BluetoothAdapter blue = BluetoothAdapter.getDefaultAdapter();

	boolean getBluetoothState() {
		boolean flag = false;
		if (blue != null) {

			if (blue.getState() == BluetoothAdapter.STATE_ON) {
				flag = true;
			} else if (blue.getState() == BluetoothAdapter.STATE_OFF) {
				flag = false;
			}
		}

		return flag;

	}

	boolean TurnoffBluetooth() {
		return blue.disable();
	}
}
