/*
 * Builds a two-column Android TableLayout of battery details and keeps its value cells current
 * from battery-changed broadcasts. TakeTable creates every TextView and styles the label and value
 * cells. It then registers BatteryReceiver for ACTION_BATTERY_CHANGED and assembles a title row
 * plus eight label/value rows. On each broadcast the receiver copies the battery extras into the
 * protected fields, turns the status and health codes into display strings, and calls SetTextField
 * to write them into the value cells. Unregistering BatteryReceiver is left to the caller.
 */
package com.calvetec.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class Table {
	/**
	 * Used both to create the views and to register the receiver; set once in the constructor.
	 */
	Context ctx;
	/**
	 * title fills a single-cell heading row; each other pair below is a label cell and the value
	 * cell beside it in one row.
	 */
	TextView title,pername,perval;//textview-textview(2 columns)
	TextView plugedname,plugedval;
	/**
	 * pplugval displays the charging-state string Status, while plugedval displays plugstatus.
	 */
	TextView plugname,pplugval;
	TextView battemp1,battempval;
	TextView tecname,tecval;
	TextView volname,volval;
	TextView healthname,healthval;
	TextView chastaname,chastaval;
	
	
	/**
	 * Raw level and scale from the broadcast; Currentpercentage is derived from them in onReceive.
	 */
	protected int level,scale,Currentpercentage;
	protected String HealthStatus; 
	protected int health,plugged,status,temperature;
	protected float voltage;
	/**
	 * Charging_Type stays null until a charging broadcast from AC or USB arrives, and plugstatus
	 * stays null until a recognised status arrives.
	 */
	protected String technology,plugstatus,Charging_Type,Status;
	/**
	 * The cells are redrawn from these fields right after each broadcast has been copied in, so
	 * they show the latest state the receiver has parsed.
	 */
	BroadcastReceiver BatteryReceiver =new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			health=intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
			level=intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			scale=intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
			plugged=intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
			status=intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
			technology=intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
			temperature=intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
			// The extra is in tenths of a degree Celsius, and integer division drops the
			// remainder, so 315 becomes 31.
			temperature=temperature/10;
			// Millivolts, widened to float.
			voltage=intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
			
			// Integer percentage: level 45 with scale 100 gives 4500/100 = 45, and level 7 with
			// scale 8 gives 700/8 = 87. A scale of 0, the default when the extra is absent, makes
			// this division throw ArithmeticException.
			Currentpercentage=(level*100)/scale;
			// Each recognised status sets both Status and plugstatus, and FULL and NOT_CHARGING
			// both count as plugged.
			if(status==BatteryManager.BATTERY_STATUS_CHARGING) 
				{	Status="Charging";
				plugstatus="True";
				// Any plug source other than AC or USB leaves Charging_Type as it was before.
				if(plugged==BatteryManager.BATTERY_PLUGGED_AC)
					Charging_Type="AC";
				else if(plugged==BatteryManager.BATTERY_PLUGGED_USB)
					Charging_Type="USB";
				
				}
			else if(status==BatteryManager.BATTERY_STATUS_DISCHARGING)
			{Status="Discharging";
			plugstatus="False";}
			else if(status==BatteryManager.BATTERY_STATUS_FULL)
			{Status="Battery Full";
			plugstatus="True";}
			else if(status==BatteryManager.BATTERY_STATUS_NOT_CHARGING)
			{Status="Not Charging";
			plugstatus="True";}
			else Status="Sorry";
			// Any code other than GOOD, including unknown, is shown as Bad.
			if(health==BatteryManager.BATTERY_HEALTH_GOOD)
			{HealthStatus="Good";}
			else HealthStatus="Bad";
			
			Log.v("Ok","Ok");
		// The receiver is registered without a handler, so this runs on the main thread and may
		// update the views directly.
		SetTextField();
		
		}
	};
	/**
	 * Only stores the context; no views exist until TakeTable runs, so SetTextField must not be
	 * reached before then.
	 */
	public Table(Context c)
	{
		ctx=c;
	}
	/**
	 * Creates and styles the views before registering, so the sticky battery state delivered after
	 * registration finds every value cell in place. Each call builds a new table and registers the
	 * receiver again.
	 */
	TableLayout TakeTable()
	{
		InitTextView();
		SetTextVal();
		ctx.registerReceiver(BatteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		TableLayout t1=new TableLayout(ctx);
		// Stretching and shrinking all columns lets the label and value columns share the full
		// width without overflowing.
		t1.setStretchAllColumns(true);
		t1.setShrinkAllColumns(true);
		t1.setLayoutParams(new LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		TableRow r0=new TableRow(ctx);
		r0.setGravity(Gravity.CENTER);
		r0.setPadding(5, 10, 5, 0);
		// One params object is reused for every cell.
		TableRow.LayoutParams params = new TableRow.LayoutParams();
		r0.addView(title,params);
		
		TableRow per=new TableRow(ctx);
		per.setPadding(5, 30, 5, 0);
		per.addView(pername,params);
		per.addView(perval,params);
		per.setWeightSum(100);
		TableRow plugsta=new TableRow(ctx);
		plugsta.setPadding(5, 20, 5, 0);
		plugsta.addView(plugedname,params);
		plugsta.addView(plugedval,params);
		per.setWeightSum(100);
		TableRow plug=new TableRow(ctx);
		plug.setPadding(5, 20, 5, 0);
		plug.addView(plugname,params);
		plug.addView(pplugval,params);
		per.setWeightSum(100);
		TableRow battemp=new TableRow(ctx);
		battemp.setPadding(5, 20, 5, 0);
		battemp.addView(battemp1,params);
		battemp.addView(battempval,params);
		per.setWeightSum(100);
		TableRow tec=new TableRow(ctx);
		tec.setPadding(5, 20, 5, 0);
		tec.addView(tecname,params);
		tec.addView(tecval,params);
		per.setWeightSum(100);
		TableRow vol=new TableRow(ctx);
		vol.setPadding(5, 20, 5, 0);
		vol.addView(volname,params);
		vol.addView(volval,params);
		per.setWeightSum(100);
		TableRow hel=new TableRow(ctx);
		hel.setPadding(5, 20, 5, 0);
		hel.addView(healthname,params);
		hel.addView(healthval,params);
		per.setWeightSum(100);
		TableRow charsta=new TableRow(ctx);
		charsta.setPadding(5, 20, 5, 10);
		charsta.addView(chastaname,params);
		charsta.addView(chastaval,params);
		per.setWeightSum(100);
		
		
		
		// Rows appear top to bottom in this insertion order.
		t1.addView(r0);
		t1.addView(per);
		t1.addView(plugsta);
		t1.addView(plug);
		t1.addView(battemp);
		t1.addView(tec);
		t1.addView(vol);
		t1.addView(hel);
		t1.addView(charsta);
		return t1;
	}
		/**
		 * Called from onReceive after every field is set, so Status is never null here. The source
		 * cell shows Charging_Type only while charging and shows -- otherwise; a source other than
		 * AC or USB shows the last AC/USB value, or nothing if none has been seen.
		 */
		protected void SetTextField()
		{
			perval.setText(""+Currentpercentage+"%");
			pplugval.setText(Status);
			// For example "31°C".
			battempval.setText(""+temperature+"°C");
			tecval.setText(technology);
			// For example, a voltage of 4123 shows as 4123.0mv.
			volval.setText(""+voltage+"mv");
			healthval.setText(HealthStatus);
			plugedval.setText(plugstatus);
			if(Status.equals("Charging"))
			chastaval.setText(Charging_Type);
			else chastaval.setText("--");
		}
		/**
		 * Labels get their text at 16dip, left-aligned; value cells get empty text at 20dip,
		 * centred. All cells are bold serif. This must run after InitTextView.
		 */
		private void SetTextVal() {
			title.setText("Battery Imformation");
			title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
			title.setGravity(Gravity.CENTER);
			title.setTypeface(Typeface.SERIF, Typeface.BOLD);
			title.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			
			pername.setText("Level");
			pername.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			pername.setGravity(Gravity.LEFT);
			pername.setTypeface(Typeface.SERIF, Typeface.BOLD);
			pername.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,50));
			
			plugname.setText("Plugged");
			plugname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			plugname.setGravity(Gravity.LEFT);
			plugname.setTypeface(Typeface.SERIF, Typeface.BOLD);
			plugname.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			battemp1.setText("Battery Temperature");
			battemp1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			battemp1.setGravity(Gravity.LEFT);
			battemp1.setTypeface(Typeface.SERIF, Typeface.BOLD);
			battemp1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			tecname.setText("Technology");
			tecname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			tecname.setGravity(Gravity.LEFT);
			tecname.setTypeface(Typeface.SERIF, Typeface.BOLD);
			tecname.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			volname.setText("Voltage");
			volname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			volname.setGravity(Gravity.LEFT);
			volname.setTypeface(Typeface.SERIF, Typeface.BOLD);
			volname.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			healthname.setText("Health");
			healthname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			healthname.setGravity(Gravity.LEFT);
			healthname.setTypeface(Typeface.SERIF, Typeface.BOLD);
			healthname.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			plugedname.setText("Plugged Status");
			plugedname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			plugedname.setGravity(Gravity.LEFT);
			plugedname.setTypeface(Typeface.SERIF, Typeface.BOLD);
			plugedname.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			chastaname.setText("Charging Through");
			chastaname.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
			chastaname.setGravity(Gravity.LEFT);
			chastaname.setTypeface(Typeface.SERIF, Typeface.BOLD);
			chastaname.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			
			
			// Value cells stay empty until the first broadcast fills them.
			perval.setText("");
			perval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			perval.setGravity(Gravity.CENTER_HORIZONTAL);
			perval.setTypeface(Typeface.SERIF, Typeface.BOLD);
			
			pplugval.setText("");
			pplugval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			pplugval.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
			pplugval.setGravity(Gravity.CENTER_HORIZONTAL);
			pplugval.setTypeface(Typeface.SERIF, Typeface.BOLD);
			
			battempval.setText("");
			battempval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			battempval.setGravity(Gravity.CENTER_HORIZONTAL);
			battempval.setTypeface(Typeface.SERIF, Typeface.BOLD);
			
			tecval.setText("");
			tecval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			tecval.setGravity(Gravity.CENTER_HORIZONTAL);
			tecval.setTypeface(Typeface.SERIF, Typeface.BOLD);
			
			volval.setText("");
			volval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			volval.setGravity(Gravity.CENTER_HORIZONTAL);
			volval.setTypeface(Typeface.SERIF, Typeface.BOLD);
			
			healthval.setText("");
			healthval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			healthval.setGravity(Gravity.CENTER_HORIZONTAL);
			healthval.setTypeface(Typeface.SERIF, Typeface.BOLD);
			
			plugedval.setText("");
			plugedval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			plugedval.setGravity(Gravity.CENTER_HORIZONTAL);
			plugedval.setTypeface(Typeface.SERIF, Typeface.BOLD);
			
			chastaval.setText("");
			chastaval.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			chastaval.setGravity(Gravity.CENTER_HORIZONTAL);
			chastaval.setTypeface(Typeface.SERIF, Typeface.BOLD);
	}
		/**
		 * Each call replaces the previous set of seventeen TextViews, so only the latest set
		 * receives updates.
		 */
		private void InitTextView() {
			title=new TextView(ctx);
			pername=new TextView(ctx);
			perval=new TextView(ctx);
			plugedname=new TextView(ctx);
			plugedval=new TextView(ctx);
			battemp1=new TextView(ctx);
			battempval=new TextView(ctx);
			tecname=new TextView(ctx);
			tecval=new TextView(ctx);
			volname=new TextView(ctx);
			volval=new TextView(ctx);
			healthname=new TextView(ctx);
			healthval=new TextView(ctx);
			chastaname=new TextView(ctx);
			chastaval=new TextView(ctx);
			plugname=new TextView(ctx);
			pplugval=new TextView(ctx);
	}
	
	
}
