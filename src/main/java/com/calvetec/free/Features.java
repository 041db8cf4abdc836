/*
 * Activity with a three-cell grid for Bluetooth, Wifi and GPS, each showing an on or off icon
 * taken from the device's current state. The adapter creates the Wifi, Gps, Bluetooth and Data
 * helpers in its constructor and stores each cell's icon view in feature1 to feature3, which the
 * grid's item-click handler later updates. Tapping a cell whose radio is on swaps its icon to off
 * and shows a toast, and switches the radio off only when the matching auto-off preference is set.
 * The close image finishes the activity.
 */
package com.calvetec.free;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Features extends Activity implements OnClickListener {

	GridView gd;
	Context c;
	View v;
	Gps gps;
	Wifi wifi;
	Bluetooth bt;
	Data data;
	ImageView feature1, feature2, feature3, close;
	TextView featuretext;
	SharedPreferences sharedPrefs;

	/**
	 * Index 0 is the on icon and index 3 the off icon, and those are the only two that getView and
	 * the click handler use.
	 */
	int Bluetooth_Icon[] = { R.drawable.bluetoothon2, R.drawable.bluetoothon1,
			R.drawable.bluetoothon0, R.drawable.bluetoothoff };
	/**
	 * Indexed by grid position, so the fourth name is never reached while getCount returns 3.
	 */
	String Feature_Name[] = { "Bluetooth", "Wifi", "Gps", "Packet Data" };

	int Feature_Icon[] = { R.drawable.bluetoothon2, R.drawable.wifi,
			R.drawable.gps, };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_show_features);

		c = this;
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		gd = (GridView) findViewById(R.id.gridV);
		// The adapter constructor creates wifi, gps, bt and data, which the item-click handler
		// below relies on.
		gd.setAdapter(new Feature_Support(this));
		close = (ImageView) findViewById(R.id.close);
		close.setOnClickListener(this);

		gd.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				if (position == 0) {
					// feature1 stays null until getView has built cell 0, and nothing happens when
					// Bluetooth is already off.
					if (feature1 != null && bt.getBluetoothState()) {

						boolean checkbox = sharedPrefs.getBoolean(
								"checkbox_AutoOffBluetooth", false);

						// The icon and the toast change whether or not this preference lets the
						// adapter be disabled.
						if (checkbox)// for turnning of bluetooth
						{
							bt.TurnoffBluetooth();
						}
						feature1.setImageResource(Bluetooth_Icon[3]);
						Toast.makeText(c, "Bluetooth Is Turned Off",
								Toast.LENGTH_LONG).show();
					}
				} else if (position == 1) {
					if (feature2 != null && wifi.getWifiState()) {
						boolean checkbox = sharedPrefs.getBoolean(
								"checkbox_AutoOffWifi", false);

						if (checkbox)// for turnning of wifi
						{
							wifi.setWifiState(false);
						}

						feature2.setImageResource(R.drawable.wioff);
						Toast.makeText(c, "Wifi Is Turned Off",
								Toast.LENGTH_LONG).show();
					}

				} else if (position == 2) {
					if (feature3 != null && gps.getGpsState()) {
						boolean checkbox = sharedPrefs.getBoolean(
								"checkbox_AutoOffGPS", false);

						if (checkbox)// for turnning of gps
						{
							gps.turnGPSOff();
						}

						// For GPS the gps drawable is the off icon, while getView uses gps1 when
						// GPS is on.
						feature3.setImageResource(R.drawable.gps);
						Toast.makeText(c, "GPS Is Turned Off",
								Toast.LENGTH_LONG).show();
					}

				}

			}
		});
	}

	/**
	 * Each getView call inflates a new cell, ignoring convertView, and overwrites the shared v and
	 * featuretext fields. Only positions 0 to 2 produce a view.
	 */
	public class Feature_Support extends BaseAdapter {

		Context ctx;
		FeatureClick click1, click2, click3, click4;

		public Feature_Support(Context c) {
			ctx = c;
			click1 = new FeatureClick(ctx);
			click2 = new FeatureClick(ctx);
			click3 = new FeatureClick(ctx);
			click4 = new FeatureClick(ctx);
			wifi = new Wifi(ctx);
			gps = new Gps(ctx);
			bt = new Bluetooth();
			data = new Data(ctx);

		}

		@Override
		public int getCount() {
			return 3;
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater la = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// All four states are queried on every call, but only index 2 is read below, and the
			// Bluetooth and Wifi cases query their helpers again.
			boolean Status[] = { bt.getBluetoothState(), wifi.getWifiState(),
					gps.getGpsState(), data.getDataState(), };

			switch (position) {
			case 0:

				// bluetooth
				v = la.inflate(R.layout.features_support, null);
				feature1 = (ImageView) v.findViewById(R.id.features_images);
				featuretext = (TextView) v.findViewById(R.id.features_text);

				if (bt.getBluetoothState())
					feature1.setImageResource(Bluetooth_Icon[0]);
				else
					feature1.setImageResource(Bluetooth_Icon[3]);

				featuretext.setText(Feature_Name[position]);

				break;
			case 1:
				// wifi
				v = la.inflate(R.layout.features_support, null);
				feature2 = (ImageView) v.findViewById(R.id.features_images);
				featuretext = (TextView) v.findViewById(R.id.features_text);

				if (wifi.getWifiState())
					feature2.setImageResource(R.drawable.wifi);
				else
					feature2.setImageResource(R.drawable.wioff);

				featuretext.setText(Feature_Name[position]);
				break;

			case 2:
				// gps
				v = la.inflate(R.layout.features_support, null);
				feature3 = (ImageView) v.findViewById(R.id.features_images);
				featuretext = (TextView) v.findViewById(R.id.features_text);

				if (Status[position])
					feature3.setImageResource(R.drawable.gps1);
				else
					feature3.setImageResource(R.drawable.gps);

				featuretext.setText(Feature_Name[position]);
				break;

			}
			return v;
		}
	}

	@Override
	public void onClick(View v) {
		finish();

	}

	/**
	 * Position is one-based (1 Bluetooth, 2 Wifi, 3 GPS), unlike the zero-based grid positions,
	 * and must be set through PutPosition before a click. Any other value does nothing. Unlike the
	 * grid handler, this listener switches the radio off without checking preferences.
	 */
	public class FeatureClick implements OnClickListener {

		int Position;
		Context ctx;

		public FeatureClick(Context c) {
			ctx = c;
		}

		void PutPosition(int pos) {
			Position = pos;
		}

		@Override
		public void onClick(View v) {

			boolean Status[] = { bt.getBluetoothState(), wifi.getWifiState(),
					gps.getGpsState(), data.getDataState(), };

			if (Position == 1) {
				if (feature1 != null && bt.getBluetoothState()) {

					bt.TurnoffBluetooth();
					feature1.setImageResource(R.drawable.close);
					Toast.makeText(ctx, "Bluetooth Is Turned Off",
							Toast.LENGTH_LONG).show();

				}
			} else if (Position == 2) {
				if (feature2 != null && wifi.getWifiState()) {
					wifi.setWifiState(false);
					feature2.setImageResource(R.drawable.wioff);
					Toast.makeText(ctx, "Wifi Is Turned Off", Toast.LENGTH_LONG)
							.show();

				}

			} else if (Position == 3) {
				if (feature3 != null && gps.getGpsState()) {
					gps.turnGPSOff();
					feature3.setImageResource(R.drawable.gps);
					Toast.makeText(ctx, "GPS Is Turned Off", Toast.LENGTH_LONG)
							.show();

				}
			}
		}
	}
}
