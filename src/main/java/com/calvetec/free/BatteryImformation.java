/*
 * Fragment that shows live battery details. onCreateView inflates the layout and registers a
 * receiver for battery-changed broadcasts, and onViewCreated then looks up eight TextViews. Each
 * broadcast overwrites the shared fields, maps status and health codes to display strings and
 * pushes everything to the TextViews through SetTextField. The receiver is unregistered in
 * onDestroy.
 */
package com.calvetec.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

public class BatteryImformation extends Fragment {

	/**
	 * Each broadcast overwrites these, so a branch that skips a field keeps its earlier value.
	 */
	protected int level, plugged, status, health, scale;
	protected String plugstatus, Status, HealthStatus, Charging_Type,
			technology;
	protected float voltage, temperature;
	protected int Currentpercentage;

	TextView perc, hel, tem, cha_s, tec, vol, plug, plugsta;

	View v;

	private View btns;
	private TableRow vis;

	static Fragment newInstance() {
		return new BatteryImformation();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreateView, which sets group only when it registers.
		if (group != null)
			getActivity().unregisterReceiver(BatteryReceiver);
	}

	BroadcastReceiver BatteryReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
			level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
			plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			Bundle extras = intent.getExtras();
			technology = extras.getString(BatteryManager.EXTRA_TECHNOLOGY);
			// The extra is an int stored in a float field, and the next statement scales it, so
			// 315 becomes 31.5.
			temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE,
					0);

			// reported in tenths of a degree
			temperature = (float) (temperature / 10.0);
			voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

			// Integer percentage, truncated: level 45 of scale 100 gives 45, and level 1 of scale
			// 3 gives 33.
			Currentpercentage = level * 100 / scale;

			if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
				Status = "Charging";
				plugstatus = "True";
				// Only AC and USB set Charging_Type, so any other plug source keeps the value from
				// an earlier broadcast, or null before the first.
				if (plugged == BatteryManager.BATTERY_PLUGGED_AC)
					Charging_Type = "AC";
				else if (plugged == BatteryManager.BATTERY_PLUGGED_USB)
					Charging_Type = "USB";

			} else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
				Status = "Discharging";
				plugstatus = "False";
			} else if (status == BatteryManager.BATTERY_STATUS_FULL) {
				Status = "Battery Full";
				plugstatus = "True";
			} else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
				Status = "Not Charging";
				plugstatus = "True";

			} else {
				Status = "Sorry";
			}

			// Every health code other than good, overheat and unknown included, is shown as Bad.
			if (health == BatteryManager.BATTERY_HEALTH_GOOD)
				HealthStatus = "Good";
			else {
				HealthStatus = "Bad";
			}

			Log.v("Ok", "Ok");

			SetTextField();

		}
	};

	private void SetTextField() {
		perc.setText(String.valueOf(Currentpercentage).concat("%"));
		hel.setText(HealthStatus);
		tem.setText(String.valueOf(temperature).concat(" °C"));
		if (Status.equals("Charging"))
			cha_s.setText(Charging_Type);
		else
			cha_s.setText("--");

		tec.setText(technology);
		vol.setText(String.valueOf(voltage).concat(" mv"));
		plug.setText(Status);
		plugsta.setText(plugstatus);
	}

	ViewGroup group;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Context ctx = getActivity();

		// A null container means there is nothing to attach to, so the method returns early and
		// never registers the receiver.
		if (container == null) {
			return null;
		}
		group = container;

		View view = inflater.inflate(R.layout.batteryimformation, container,
				false);

		// Battery-changed is a sticky broadcast, so the receiver also gets the current state soon
		// after it registers, without waiting for a change.
		ctx.registerReceiver(this.BatteryReceiver, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));

		return view;
	}

	private void init() {

		// These are looked up through the activity rather than the inflated view, so they resolve
		// only once the fragment's layout is attached, and SetTextField needs all eight.
		perc = (TextView) getActivity().findViewById(R.id.percentage);
		hel = (TextView) getActivity().findViewById(R.id.health);
		tem = (TextView) getActivity().findViewById(R.id.temperature);
		cha_s = (TextView) getActivity().findViewById(R.id.chargestatus);
		tec = (TextView) getActivity().findViewById(R.id.technology);
		vol = (TextView) getActivity().findViewById(R.id.voltage);
		plug = (TextView) getActivity().findViewById(R.id.pluged);
		plugsta = (TextView) getActivity().findViewById(R.id.plugedstatus);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		btns = getActivity().getLayoutInflater().inflate(
				R.layout.batteryimformation, null);
		init();
	}
}
