/*
 * Shows the battery level as an ongoing status-bar notification, with the icon style picked from a
 * choice stored in shared preferences. A caller builds the object with a Context, which fetches
 * the notification manager and a PendingIntent that opens MyClass. The caller then calls Icon_1
 * with the level, a status string and a temperature each time the battery changes. Icon_1 stores
 * these in fields and builds the body text. SetIconType then reads the saved style key, and one of
 * the DisplayIcon methods maps level and status to a drawable and posts it under the fixed id
 * HELLOID. Each post therefore replaces the last, and Cancelnoti removes it.
 */
package com.calvetec.free;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Keeps the latest level, status and body text in fields that every display method reads, so these
 * must be set by Icon_1 before any DisplayIcon method runs; none of those methods take parameters.
 */
public class Icon {
	
	
	/**
	 * Currentpercentage is used both as a direct array index and in range tests against 0 to 100,
	 * so callers are expected to pass a whole percent; temperature is stored by Icon_1 but no
	 * shown method puts it into the notification.
	 */
	int i = 0,Currentpercentage, temperature;
	SharedPreferences shared;
	/**
	 * One fixed notification id for every post: notify with the same id replaces the current entry
	 * instead of adding a new one, and Cancelnoti cancels by this same id.
	 */
	private int HELLOID = 2;
	/**
	 * icon and when are scratch values overwritten on every post, so a level that matches no band
	 * below keeps the icon chosen by the previous post.
	 */
	private int icon;
	private long when;
	/**
	 * Name of the preferences file read by GetStoredata; Keyword is the key inside it whose string
	 * value selects the icon style.
	 */
	public String Filename = "GridClass";
	/**
	 * Name of a second preferences file, which the constructor opens into sharedPrefsss.
	 */
	public String Filename1 = "Noti";
	public String Keyword = "CheckBox";
	/**
	 * Fetched once in the constructor and reused by every notify and cancel call.
	 */
	NotificationManager mNotificationManager;
	/**
	 * Built once in the constructor and attached to every posted notification, so tapping any
	 * version of the entry opens the same activity.
	 */
	PendingIntent contentIntent;
	
	/**
	 * Compared with the exact, case-sensitive strings "Discharging" and "Charging" by the display
	 * methods.
	 */
	String Status;
	String NotificationBody;
	/**
	 * The Context supplied at construction, used for the system service lookup, both preference
	 * files and setLatestEventInfo.
	 */
	Context Service;
	/**
	 * Replaced by a new Notification object on every post rather than updated in place.
	 */
	Notification notification;
	/**
	 * Passed as the ticker text argument of the Notification constructor, while the expanded view
	 * shows NotificationBody as both its title and its text.
	 */
	String Notificationtitle;
	String ns;
	SharedPreferences sharedPrefsss;

	/**
	 * 101 drawables, one per whole percent from 0 to 100, so Icon1[level] needs no band
	 * arithmetic; for example level 42 selects stat_sys_batte42.
	 */
	int Icon1[] = { R.drawable.stat_sys_batte0,R.drawable.stat_sys_batte1,R.drawable.stat_sys_batte2,R.drawable.stat_sys_batte3,R.drawable.stat_sys_batte4,
			R.drawable.stat_sys_batte5,R.drawable.stat_sys_batte6,R.drawable.stat_sys_batte7,R.drawable.stat_sys_batte8,R.drawable.stat_sys_batte9,
			R.drawable.stat_sys_batte10,R.drawable.stat_sys_batte11,R.drawable.stat_sys_batte12,R.drawable.stat_sys_batte13,R.drawable.stat_sys_batte14,
			R.drawable.stat_sys_batte15,R.drawable.stat_sys_batte16,R.drawable.stat_sys_batte17,R.drawable.stat_sys_batte18,R.drawable.stat_sys_batte19,
			R.drawable.stat_sys_batte20,R.drawable.stat_sys_batte21,R.drawable.stat_sys_batte22,R.drawable.stat_sys_batte23,R.drawable.stat_sys_batte24,
			R.drawable.stat_sys_batte25,R.drawable.stat_sys_batte26,R.drawable.stat_sys_batte27,R.drawable.stat_sys_batte28,R.drawable.stat_sys_batte29,
			R.drawable.stat_sys_batte30,R.drawable.stat_sys_batte31,R.drawable.stat_sys_batte32,R.drawable.stat_sys_batte33,R.drawable.stat_sys_batte34,
			R.drawable.stat_sys_batte35,R.drawable.stat_sys_batte36,R.drawable.stat_sys_batte37,R.drawable.stat_sys_batte38,R.drawable.stat_sys_batte39,
			R.drawable.stat_sys_batte40,R.drawable.stat_sys_batte41,R.drawable.stat_sys_batte42,R.drawable.stat_sys_batte43,R.drawable.stat_sys_batte44,
			R.drawable.stat_sys_batte45,R.drawable.stat_sys_batte46,R.drawable.stat_sys_batte47,R.drawable.stat_sys_batte48,R.drawable.stat_sys_batte49,
			R.drawable.stat_sys_batte50,R.drawable.stat_sys_batte51,R.drawable.stat_sys_batte52,R.drawable.stat_sys_batte53,R.drawable.stat_sys_batte54,
			R.drawable.stat_sys_batte55,R.drawable.stat_sys_batte56,R.drawable.stat_sys_batte57,R.drawable.stat_sys_batte58,R.drawable.stat_sys_batte59,
			R.drawable.stat_sys_batte60,R.drawable.stat_sys_batte61,R.drawable.stat_sys_batte62,R.drawable.stat_sys_batte63,R.drawable.stat_sys_batte64,
			R.drawable.stat_sys_batte65,R.drawable.stat_sys_batte66,R.drawable.stat_sys_batte67,R.drawable.stat_sys_batte68,R.drawable.stat_sys_batte69,
			R.drawable.stat_sys_batte70,R.drawable.stat_sys_batte71,R.drawable.stat_sys_batte72,R.drawable.stat_sys_batte73,R.drawable.stat_sys_batte74,
			R.drawable.stat_sys_batte75,R.drawable.stat_sys_batte76,R.drawable.stat_sys_batte77,R.drawable.stat_sys_batte78,R.drawable.stat_sys_batte79,
			R.drawable.stat_sys_batte80,R.drawable.stat_sys_batte81,R.drawable.stat_sys_batte82,R.drawable.stat_sys_batte83,R.drawable.stat_sys_batte84,
			R.drawable.stat_sys_batte85,R.drawable.stat_sys_batte86,R.drawable.stat_sys_batte87,R.drawable.stat_sys_batte88,R.drawable.stat_sys_batte89,
			R.drawable.stat_sys_batte90,R.drawable.stat_sys_batte91,R.drawable.stat_sys_batte92,R.drawable.stat_sys_batte93,R.drawable.stat_sys_batte94,
			R.drawable.stat_sys_batte95,R.drawable.stat_sys_batte96,R.drawable.stat_sys_batte97,R.drawable.stat_sys_batte98,R.drawable.stat_sys_batte99,
			R.drawable.stat_sys_batte100
	};
	
	/**
	 * 21 charging frames, one per 5% band, which DisplayIcon_1 selects with explicit range tests
	 * equal to level / 5; for example level 37 falls in 35..39 and picks index 7.
	 */
	int Icon1_Charge[]={
			R.drawable.stat_sys_battery_charge_a0,R.drawable.stat_sys_battery_charge_a1,R.drawable.stat_sys_battery_charge_a2,R.drawable.stat_sys_battery_charge_a3,
			R.drawable.stat_sys_battery_charge_a4,R.drawable.stat_sys_battery_charge_a5,R.drawable.stat_sys_battery_charge_a6,R.drawable.stat_sys_battery_charge_a7,
			R.drawable.stat_sys_battery_charge_a8,R.drawable.stat_sys_battery_charge_a9,R.drawable.stat_sys_battery_charge_a10,R.drawable.stat_sys_battery_charge_a11,
			R.drawable.stat_sys_battery_charge_a12,R.drawable.stat_sys_battery_charge_a13,R.drawable.stat_sys_battery_charge_a14,R.drawable.stat_sys_battery_charge_a15,
			R.drawable.stat_sys_battery_charge_a16,R.drawable.stat_sys_battery_charge_a17,R.drawable.stat_sys_battery_charge_a18,	R.drawable.stat_sys_battery_charge_a19,
			R.drawable.stat_sys_battery_charge_a20
	};
	
	/**
	 * Holds 101 entries indexed directly by level in discharge, like Icon1.
	 */
	int Icon2_Discharge[] = { R.drawable.stat_sys_batter0,R.drawable.stat_sys_batter1,R.drawable.stat_sys_batter2,R.drawable.stat_sys_batter3,R.drawable.stat_sys_batter4,
			R.drawable.stat_sys_batter5,R.drawable.stat_sys_batter6,R.drawable.stat_sys_batter7,R.drawable.stat_sys_batter8,R.drawable.stat_sys_batter9,
			R.drawable.stat_sys_batter10,R.drawable.stat_sys_batter11,R.drawable.stat_sys_batter12,R.drawable.stat_sys_batter13,R.drawable.stat_sys_batter14,
			R.drawable.stat_sys_batter15,R.drawable.stat_sys_batter16,R.drawable.stat_sys_batter17,R.drawable.stat_sys_batter18,R.drawable.stat_sys_batter19,
			R.drawable.stat_sys_batter20,R.drawable.stat_sys_batter21,R.drawable.stat_sys_batter22,R.drawable.stat_sys_batter23,R.drawable.stat_sys_batter24,
			R.drawable.stat_sys_batter25,R.drawable.stat_sys_batter26,R.drawable.stat_sys_batter27,R.drawable.stat_sys_batter28,R.drawable.stat_sys_batter29,
			R.drawable.stat_sys_batter30,R.drawable.stat_sys_batter31,R.drawable.stat_sys_batter32,R.drawable.stat_sys_batter33,R.drawable.stat_sys_batter34,
			R.drawable.stat_sys_batter35,R.drawable.stat_sys_batter36,R.drawable.stat_sys_batter37,R.drawable.stat_sys_batter38,R.drawable.stat_sys_batter39,
			R.drawable.stat_sys_batter40,R.drawable.stat_sys_batter41,R.drawable.stat_sys_batter42,R.drawable.stat_sys_batter43,R.drawable.stat_sys_batter44,
			R.drawable.stat_sys_batter45,R.drawable.stat_sys_batter46,R.drawable.stat_sys_batter47,R.drawable.stat_sys_batter48,R.drawable.stat_sys_batter49,
			R.drawable.stat_sys_batter50,R.drawable.stat_sys_batter51,R.drawable.stat_sys_batter52,R.drawable.stat_sys_batter53,R.drawable.stat_sys_batter54,
			R.drawable.stat_sys_batter55,R.drawable.stat_sys_batter56,R.drawable.stat_sys_batter57,R.drawable.stat_sys_batter58,R.drawable.stat_sys_batter59,
			R.drawable.stat_sys_batter60,R.drawable.stat_sys_batter61,R.drawable.stat_sys_batter62,R.drawable.stat_sys_batter63,R.drawable.stat_sys_batter64,
			R.drawable.stat_sys_batter65,R.drawable.stat_sys_batter66,R.drawable.stat_sys_batter67,R.drawable.stat_sys_batter68,R.drawable.stat_sys_batter69,
			R.drawable.stat_sys_batter70,R.drawable.stat_sys_batter71,R.drawable.stat_sys_batter72,R.drawable.stat_sys_batter73,R.drawable.stat_sys_batter74,
			R.drawable.stat_sys_batter75,R.drawable.stat_sys_batter76,R.drawable.stat_sys_batter77,R.drawable.stat_sys_batter78,R.drawable.stat_sys_batter79,
			R.drawable.stat_sys_batter80,R.drawable.stat_sys_batter81,R.drawable.stat_sys_batter82,R.drawable.stat_sys_batter83,R.drawable.stat_sys_batter84,
			R.drawable.stat_sys_batter85,R.drawable.stat_sys_batter86,R.drawable.stat_sys_batter87,R.drawable.stat_sys_batter88,R.drawable.stat_sys_batter89,
			R.drawable.stat_sys_batter90,R.drawable.stat_sys_batter91,R.drawable.stat_sys_batter92,R.drawable.stat_sys_batter93,R.drawable.stat_sys_batter94,
			R.drawable.stat_sys_batter95,R.drawable.stat_sys_batter96,R.drawable.stat_sys_batter97,R.drawable.stat_sys_batter98,R.drawable.stat_sys_batter99,
			R.drawable.stat_sys_batter100
	 };
	
	/**
	 * Charging frames for the style drawn by DisplayIcon_2, with the same 21-entry 5% banding as
	 * Icon1_Charge.
	 */
	int Icon2_Charge[]={
			R.drawable.stat_sys_battery_charge_an0,R.drawable.stat_sys_battery_charge_an1,R.drawable.stat_sys_battery_charge_an2,R.drawable.stat_sys_battery_charge_an3,
			R.drawable.stat_sys_battery_charge_an4,R.drawable.stat_sys_battery_charge_an5,R.drawable.stat_sys_battery_charge_an6,R.drawable.stat_sys_battery_charge_an7,
			R.drawable.stat_sys_battery_charge_an8,R.drawable.stat_sys_battery_charge_an9,R.drawable.stat_sys_battery_charge_an10,R.drawable.stat_sys_battery_charge_an11,
			R.drawable.stat_sys_battery_charge_an12,R.drawable.stat_sys_battery_charge_an13,R.drawable.stat_sys_battery_charge_an14,R.drawable.stat_sys_battery_charge_an15,
			R.drawable.stat_sys_battery_charge_an16,R.drawable.stat_sys_battery_charge_an17,R.drawable.stat_sys_battery_charge_an18,R.drawable.stat_sys_battery_charge_an19,
			R.drawable.stat_sys_battery_charge_an20			

	};
	
	
   /**
    * Leaves Service, the manager and the PendingIntent unset, so Icon_1 and Cancelnoti need an
    * instance built with Icon(Context).
    */
   Icon(){	}
	
	/**
	 * Does all the one-time setup that later posts rely on: it resolves the NotificationManager
	 * and builds the tap intent. It also fixes the ticker title and opens the Noti preferences.
	 */
	Icon(Context c) {

		this.Service = c;
		this.ns = Context.NOTIFICATION_SERVICE;
		this.mNotificationManager = (NotificationManager) Service.getSystemService(ns);
		Intent notificationIntent = new Intent(Service, MyClass.class);
		// Wraps an explicit Intent for MyClass as an activity launch with request code 0 and no
		// flags.
		this.contentIntent = PendingIntent.getActivity(Service, 0,notificationIntent, 0);
		this.Notificationtitle = "Battery Notifier";
		sharedPrefsss = Service.getSharedPreferences(Filename1, Context.MODE_PRIVATE);
	}
	
	/**
	 * Entry point for each battery update. It records the inputs first, because the display
	 * methods read the fields rather than arguments. It then formats the body; for example Current
	 * 62 with Stat "Charging" gives "Level:62", a newline, then "Status:Charging". Last,
	 * SetIconType chooses which style posts it.
	 */
	void Icon_1(int Current, String Stat, int temp) {

		this.Currentpercentage = Current;
		this.Status = Stat;
		this.temperature = temp;
		this.NotificationBody = "Level:" + Currentpercentage + "\n"+ "Status:" + Status ;
		SetIconType();
		
	}
	
	/**
	 * Removes the HELLOID notification only when the argument is true; passing false leaves the
	 * current entry showing.
	 */
	public void Cancelnoti(boolean i) {

		if (i == true) {
			mNotificationManager.cancel(HELLOID);
		}

	}
	
	/**
	 * Dispatches on the stored style string. The key ck1true selects DisplayIcon_2 and ck2true
	 * selects DisplayIcon_1, while ck6true to ck9true map to the methods with the same number. Any
	 * other value falls through without posting, so the previous notification, if any, stays as it
	 * was.
	 */
	private void SetIconType() {

		String temp = GetStoredata();
		
		// "Error" is the default GetStoredata returns when the key is absent, that is, before any
		// style has been saved; in that case nothing is logged or posted.
		if (temp.equals("Error") == false) {
		
		// Logs the stored style key at verbose level under the tag "Hi" before dispatching.
		Log.v("Hi",temp);
			
		if (temp.equals("ck1true")==true) {
			
			DisplayIcon_2();
			
		}
		else if (temp.equals("ck2true")==true) {
			
			DisplayIcon_1();
			
		}
		
		else if (temp.equals("ck3true")==true) {
			 
			
		}
		
		else if (temp.equals("ck4true")==true) {

			
		}
		
		else if (temp.equals("ck5true")==true) {
			
			
		}
		
		else if (temp.equals("ck6true")==true) {
			
			DisplayIcon_6();
		}
		else if (temp.equals("ck7true")==true) {
			
			DisplayIcon_7();
		}
		else if (temp.equals("ck8true")==true) {
			
			DisplayIcon_8();
		}
		else if (temp.equals("ck9true")==true) {
			
			DisplayIcon_9();
		}
		else if (temp.equals("ck10true")==true) {
			
			
		}
		else if (temp.equals("ck11true")==true) {
		}
	}
		
	}
	
	/**
	 * Opens the GridClass preferences again on every call, so a style saved elsewhere takes effect
	 * on the next battery update without rebuilding this object.
	 */
	String GetStoredata() {

		shared = Service.getSharedPreferences(Filename,Context.MODE_PRIVATE);
		return shared.getString(Keyword, "Error");

	}

	/**
	 * Style using Icon1 for discharge, a separate full icon at 100% while charging, and
	 * Icon1_Charge bands below 100% while charging. Any status other than "Discharging" or
	 * "Charging" posts nothing.
	 */
	void DisplayIcon_1() {
		
		 // The discharge path indexes Icon1 by the raw level, so it relies on the level lying in
		 // 0..100, the array's 101 slots.
		 if(Status.equals("Discharging")){
			 
             icon = Icon1[Currentpercentage];
             // A fresh timestamp per post makes the entry show the time of the latest update.
             when = System.currentTimeMillis();
             notification = new Notification(icon, Notificationtitle, when);
             // FLAG_ONGOING_EVENT marks the entry as ongoing, so it stays in the ongoing section
             // and is not removed by the user's clear-all.
             notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;
        	 mNotificationManager.notify(HELLOID, notification);
        	 notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        	 mNotificationManager.notify(HELLOID, notification);
		 }
          else if(Status.equals("Charging")){
        	  
        // A full charge uses the dedicated afull drawable instead of one of the band frames.
        if(Currentpercentage==100) {
        	icon =R.drawable.stat_sys_battery_charge_afull;
        	when = System.currentTimeMillis();
        	notification = new Notification(icon, Notificationtitle, when);
        	notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        	notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;
        	mNotificationManager.notify(HELLOID, notification);
        }
        else{
        	
        	 // Below 100 the level maps to a 5% band equal to level / 5: levels 0..4 give index 0,
        	 // 62 gives 12 and 99 gives 19; a level outside 0..99 matches no branch and keeps the
        	 // previous icon value.
        	 if(Currentpercentage>=0 && Currentpercentage<5){
        		 
        	     icon = Icon1_Charge[0];
        	     
        	 }
        	 
             else if(Currentpercentage>=5 && Currentpercentage<10){
        		 
        	     icon = Icon1_Charge[1];
        	     
        	 }
        	 
             else if(Currentpercentage>=10 && Currentpercentage<15){
        		 
        	     icon = Icon1_Charge[2];
        	     
        	 }
             else if(Currentpercentage>=15 && Currentpercentage<20){
            	 
     			 icon = Icon1_Charge[3];
     			 
     		}
    		 else if(Currentpercentage>=20 && Currentpercentage<25){
     		 
     			 icon = Icon1_Charge[4];
     		 
     		}
     		 else if(Currentpercentage>=25 && Currentpercentage<30){
             
     			 icon = Icon1_Charge[5];
    	 
     		}
     		 else if(Currentpercentage>=30 && Currentpercentage<35){
     		 
     			 icon = Icon1_Charge[6];
     		  
     		}
     		 else if(Currentpercentage>=35 && Currentpercentage<40){
     		 
     			 icon = Icon1_Charge[7];
             
     		}
     		 else if(Currentpercentage>=40 && Currentpercentage<45){
     		
     			 icon = Icon1_Charge[8];
     		
     		}
     		 else if(Currentpercentage>=45 && Currentpercentage<50){
     		
     			 icon = Icon1_Charge[9];
     	  
            }
     		 else if(Currentpercentage>=50 && Currentpercentage<55){
            
     			 icon = Icon1_Charge[10];
    	     
     		}
     		 else if(Currentpercentage>=55 && Currentpercentage<60){
     		
     			 icon = Icon1_Charge[11];
     		 
     		}
     		else if(Currentpercentage>=60 && Currentpercentage<65){
     		
     			 icon = Icon1_Charge[12];
     
             }
     		 else if(Currentpercentage>=65 && Currentpercentage<70){
     		
     			 icon = Icon1_Charge[13];
     		 
     		}
     		 else if(Currentpercentage>=70 && Currentpercentage<75){
     		
     			 icon = Icon1_Charge[14];
     		 
     		}
     		 else if(Currentpercentage>=75 && Currentpercentage<80){
     		
     			 icon = Icon1_Charge[15];
     	 
     		}
     		 else if(Currentpercentage>=80 && Currentpercentage<85){
     		
     			 icon = Icon1_Charge[16];
     	  
     		}
     		 else if(Currentpercentage>=85 && Currentpercentage<90){
     		 
     			 icon = Icon1_Charge[17];
     	 
     		}
     		 else if(Currentpercentage>=90 && Currentpercentage<95){
     		 
     			 icon = Icon1_Charge[18];
     	  
     		}
     		 else if(Currentpercentage>=95 && Currentpercentage<100){
     	     
     			 icon = Icon1_Charge[19];
     	   
     		}
     		 else if(Currentpercentage==100){
     		 
     			 icon = Icon1_Charge[20];
     	
     		}
        	 
        	 // Every charging band shares this posting sequence: new timestamp, new Notification
        	 // with the chosen icon, content info, flags, then notify under HELLOID.
        	 when = System.currentTimeMillis();
             notification = new Notification(icon, Notificationtitle, when);
             notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
             notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;
        	 mNotificationManager.notify(HELLOID, notification);
        }  

    }
	}
	
	
	/**
	 * Style selected by ck1true. It has the same structure as DisplayIcon_1 but draws from
	 * Icon2_Discharge, Icon2_Charge and the anfull drawable. Any status other than "Discharging"
	 * or "Charging" posts nothing. Each path here sets the content info before its single notify
	 * call.
	 */
	void DisplayIcon_2() {
		
		if(Status.equals("Discharging")){
			 
    	 	// Direct index by level, as with Icon1, so the level must be within 0..100.
    	 	icon = Icon2_Discharge[Currentpercentage];
    	 	when = System.currentTimeMillis();
    	 	notification = new Notification(icon, Notificationtitle, when);
    	 	notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
    	 	notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;
    	 	mNotificationManager.notify(HELLOID, notification);
    	 	
		 }
    	 else if(Status.equals("Charging")){
        	  
        // A full charge uses the anfull drawable, not a band frame of Icon2_Charge.
        if(Currentpercentage==100) {
         	 		icon =R.drawable.stat_sys_battery_charge_anfull;
        	 		when = System.currentTimeMillis();
        	 		notification = new Notification(icon, Notificationtitle, when);
        	 		notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        	 		notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;
        	 		mNotificationManager.notify(HELLOID, notification);
         	 }
          else{
        	// Same 5% bands as DisplayIcon_1, taken from Icon2_Charge: level 62 gives index 12.
        	if(Currentpercentage>=0 && Currentpercentage<5){
        		 
    		icon = Icon2_Charge[0];
    		 
    	     }
        	 else if(Currentpercentage>=5 && Currentpercentage<10){
        		 
        		 icon = Icon2_Charge[1];
        		 
        	 }
        	 else if(Currentpercentage>=10 && Currentpercentage<15){
        		 
        		 icon = Icon2_Charge[2];
        		 
        	 }
        	 else if(Currentpercentage>=15 && Currentpercentage<20){
        		 
        		 icon = Icon2_Charge[3];
        		 
        	 }
        	 else if(Currentpercentage>=20 && Currentpercentage<25){
        		 
        		 icon = Icon2_Charge[4];
        		 
        	 }
        	 else if(Currentpercentage>=25 && Currentpercentage<30){
        		 
        		 icon = Icon2_Charge[5];
        		 
        	 }
        	 else if(Currentpercentage>=30 && Currentpercentage<35){
        		 
        		 icon = Icon2_Charge[6];
        		 
        	 }
        	 else if(Currentpercentage>=35 && Currentpercentage<40){
        		 
        		 icon = Icon2_Charge[7];
        		 
        	 }
        	 else if(Currentpercentage>=40 && Currentpercentage<45){
        		 
        		 icon = Icon2_Charge[8];
        		 
        	 }
        	 else if(Currentpercentage>=45 && Currentpercentage<50){
        		 
        		 icon = Icon2_Charge[9];
        		 
        	 }
        	 else if(Currentpercentage>=50 && Currentpercentage<55){
        		 
        		 icon = Icon2_Charge[10];
        		 
        	 }
        	 else if(Currentpercentage>=55 && Currentpercentage<60){
        		 
        		 icon = Icon2_Charge[11];
        		 
        	 }
        	 else if(Currentpercentage>=60 && Currentpercentage<65){
        		 
        		 icon = Icon2_Charge[12];
        		 
        	 }
        	 else if(Currentpercentage>=65 && Currentpercentage<70){
        		 
        		 icon = Icon2_Charge[13];
        		 
        	 }
        	 else if(Currentpercentage>=70 && Currentpercentage<75){
        		 
        		 icon = Icon2_Charge[14];
        		 
        	 }
        	 else if(Currentpercentage>=75 && Currentpercentage<80){
        		 
        		 icon = Icon2_Charge[15];
        		 
        	 }
        	 else if(Currentpercentage>=80 && Currentpercentage<85){
        		 
        		 icon = Icon2_Charge[16];
        		 
        	 }
        	 else if(Currentpercentage>=85 && Currentpercentage<90){
        		 
        		 icon = Icon2_Charge[17];
        		 
        	 }
        	 else if(Currentpercentage>=90 && Currentpercentage<95){
        		 
        		 icon = Icon2_Charge[18];
        		 
        	 }
        	 else if(Currentpercentage>=95 && Currentpercentage<100){
        		 
        		 icon = Icon2_Charge[19];
        		 
        	 }
        	 else if(Currentpercentage==100){
        		 
        		 icon = Icon2_Charge[20];
        		 
        	 }
        	
        	 // Posts the banded charging icon with the same title, body, intent and flags as the
        	 // other paths.
        	 when = System.currentTimeMillis();
        	 notification = new Notification(icon, Notificationtitle, when);
        	 notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        	 notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;
        	 mNotificationManager.notify(HELLOID, notification);
        	 
         }
          }

	}
	
	
	/**
	 * Style selected by ck6true, using its own drawables with coarser bands: eleven discharge
	 * steps, mostly 10% wide, and seven 15% charge steps. Unlike styles 1 and 2, any status other
	 * than "Discharging" takes the charge branch, including "Charging" and any unexpected string.
	 */
	void DisplayIcon_6() {

		if(Status.equals("Discharging")){
			 
        	 // Discharge bands are 10 wide, for example 0..9 gives icon_6_1 and 47 gives icon_6_5.
        	 // The last two tests share the value 95, and because the first match wins, 95 gets
        	 // icon_6_10 and only 96..100 get icon_6_11.
        	 if(Currentpercentage>=0 && Currentpercentage<10){
        		 
        	     icon = R.drawable.icon_6_1;
        		 
        	 }
        	 
        	 else if(Currentpercentage>=10 && Currentpercentage<20){
        		 
        	     icon = R.drawable.icon_6_2;
        		 
        	 }
        	 
        	 else if(Currentpercentage>=20 && Currentpercentage<30){
        		 
        	     icon = R.drawable.icon_6_3;
        		 
        	 }
        	 
        	 else if(Currentpercentage>=30 && Currentpercentage<40){
        		 
        	     icon = R.drawable.icon_6_4;
        	     
        	 }
        	 
        	 else if(Currentpercentage>=40 && Currentpercentage<50){
        		 
        	     icon = R.drawable.icon_6_5;
        		 
        	 }
        	 
        	 else if(Currentpercentage>=50 && Currentpercentage<60){
        		 
        	     icon = R.drawable.icon_6_6;
        		 
        	 }
        	 
        	 else if(Currentpercentage>=60 && Currentpercentage<70){
        		 
        	     icon = R.drawable.icon_6_7;
        	     
        	 }
        	 
        	 else if(Currentpercentage>=70 && Currentpercentage<80){
        		 
        	     icon = R.drawable.icon_6_8;
        	     
        	 }
        	 
        	 else if(Currentpercentage>=80 && Currentpercentage<90){
        		 
        	     icon = R.drawable.icon_6_9;
        		 
        	 }
        	 
        	 else if(Currentpercentage>=90 && Currentpercentage<=95){
        		 
        	     icon = R.drawable.icon_6_10;
        		 
        	 }
        	 
        	 else if(Currentpercentage>=95 && Currentpercentage<=100){
        		 
        	     icon = R.drawable.icon_6_11;
        		 
        	 }
        	 // Each discharge band leads here, so the chosen icon is posted with the ongoing flags
        	 // under HELLOID.
        	 when = System.currentTimeMillis();
        	 notification = new Notification(icon, Notificationtitle, when);
        	 notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
             mNotificationManager.notify(HELLOID, notification);
        	 notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
             mNotificationManager.notify(HELLOID, notification);
		       }
         else{
   
        	    // Charge bands are 15 wide: 0..14 gives icon_6_c_1, 50 falls in 45..59 and gives
        	    // icon_6_c_4, and the final band 90..100 gives icon_6_c_7, so a full charge has no
        	    // separate drawable in this style.
        	    if(Currentpercentage>=0 && Currentpercentage<15){
        		 
    	            icon = R.drawable.icon_6_c_1;
        		 
    	        }
                else if(Currentpercentage>=15 && Currentpercentage<30){
        		 
                   icon = R.drawable.icon_6_c_2;
        		 
    	        }
                else if(Currentpercentage>=30 && Currentpercentage<45){
        		 
                   icon = R.drawable.icon_6_c_3;
        		 
                 }
                else if(Currentpercentage>=45 && Currentpercentage<60){
        		 
                   icon = R.drawable.icon_6_c_4;
        		 
                 }
                else if(Currentpercentage>=60 && Currentpercentage<75){
        		 
                  icon = R.drawable.icon_6_c_5;
        		 
                }
                else if(Currentpercentage>=75 && Currentpercentage<90){
        		 
                   icon = R.drawable.icon_6_c_6;
        		 
                 }
                else if(Currentpercentage>=90 && Currentpercentage<=100){
        		 
                    icon = R.drawable.icon_6_c_7;
        		 
                 }
        	   
            // Same post as the other styles: the content info and the ongoing flags go on a new
            // Notification sent under HELLOID.
            when = System.currentTimeMillis();
        	notification = new Notification(icon, Notificationtitle, when);
        	notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        	notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
        	mNotificationManager.notify(HELLOID, notification);
            }

		
	}

/**
 * Style selected by ck7true. Both branches use the same seven icon_7 drawables in 15% bands, so
 * the icon itself does not show whether the battery is charging; only the Status line in the body
 * tells them apart.
 */
void DisplayIcon_7() {

	if(Status.equals("Discharging")){
		 
   	 // 15% bands with the last one widened to 90..100; for example level 80 lies in 75..89 and
   	 // selects icon_7_6, and level 14 still selects icon_7_1.
   	 if(Currentpercentage>=0 && Currentpercentage<15){
   		 
    	     icon = R.drawable.icon_7_1;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=15 && Currentpercentage<30){
   		 
    	     icon = R.drawable.icon_7_2;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=30 && Currentpercentage<45){
   		 
    	     icon = R.drawable.icon_7_3;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=45 && Currentpercentage<60){
   		 
    	     icon = R.drawable.icon_7_4;
    	     
   	 }
   	 
   	 else if(Currentpercentage>=60 && Currentpercentage<75){
   		 
    	     icon = R.drawable.icon_7_5;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=75 && Currentpercentage<90){
   		 
    	     icon = R.drawable.icon_7_6;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=90 && Currentpercentage<=100){
   		 
    	     icon = R.drawable.icon_7_7;
   		 
   	 }
   	 when = System.currentTimeMillis();
   	 notification = new Notification(icon, Notificationtitle, when);
   	 notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
        mNotificationManager.notify(HELLOID, notification);
   	 notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        mNotificationManager.notify(HELLOID, notification);
		       }
    else{
   		    // Repeats the discharge bands exactly, so any status other than "Discharging" maps
   		    // each level to the same drawable as above.
   		    if(Currentpercentage>=0 && Currentpercentage<15){
   			 
   			 icon = R.drawable.icon_7_1;
   			 
   		    }
   		    
   		    else if(Currentpercentage>=15 && Currentpercentage<30){
   			 
   			 icon = R.drawable.icon_7_2;
   			 
   		    }
   		    
   		    else if(Currentpercentage>=30 && Currentpercentage<45){
   			 
   			 icon = R.drawable.icon_7_3;
   			 
   		    }
   		    
   		    else if(Currentpercentage>=45 && Currentpercentage<60){
   			 
   			 icon = R.drawable.icon_7_4;
   			 
   		    }
   		    
   		    else if(Currentpercentage>=60 && Currentpercentage<75){
   			 
   			 icon = R.drawable.icon_7_5;
   			 
   		    }
   		    
   		    else if(Currentpercentage>=75 && Currentpercentage<90){
   			 
   			 icon = R.drawable.icon_7_6;
   			 
   		    }
   		    
   		    else if(Currentpercentage>=90 && Currentpercentage<=100){
   			 
   			 icon = R.drawable.icon_7_7;
   			 
   		    }
   		    
            // Posts the shared drawable with body, intent and ongoing flags under HELLOID.
            when = System.currentTimeMillis();
        	notification = new Notification(icon, Notificationtitle, when);
        	notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        	notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
        	mNotificationManager.notify(HELLOID, notification);
    
    }

	
}

/**
 * Style selected by ck8true, with ten 10% discharge bands and seven 15% charge bands drawn with
 * icon_8_c drawables. As in DisplayIcon_6, every status other than "Discharging" uses the charge
 * branch.
 */
void DisplayIcon_8() {

	if(Status.equals("Discharging")){
		 
	    // 10% bands whose last band covers 90..100, so level 35 picks icon_8_4 and level 100 picks
	    // icon_8_10, with no overlap between bands.
	    if(Currentpercentage>=0 && Currentpercentage<10){
		 
    	 icon = R.drawable.icon_8_1;
		 
	    }
	    
	    else if(Currentpercentage>=10 && Currentpercentage<20){
		 
    	 icon = R.drawable.icon_8_2;
		 
	    }
	    
	    else if(Currentpercentage>=20 && Currentpercentage<30){
		 
    	 icon = R.drawable.icon_8_3;
		 
	    }
	    
	    else if(Currentpercentage>=30 && Currentpercentage<40){
		 
    	 icon = R.drawable.icon_8_4;
		 
	    }
	    
	    else if(Currentpercentage>=40 && Currentpercentage<50){
		 
    	 icon = R.drawable.icon_8_5;
		 
	    }
	    
	    else if(Currentpercentage>=50 && Currentpercentage<60){
		 
    	 icon = R.drawable.icon_8_6;
		 
	    }
	    
	    else if(Currentpercentage>=60 && Currentpercentage<70){
		 
    	 icon = R.drawable.icon_8_7;
    	 
	    }
	    
	    else if(Currentpercentage>=70 && Currentpercentage<80){
		 
    	 icon = R.drawable.icon_8_8;
	     
	    }
	    
	    else if(Currentpercentage>=80 && Currentpercentage<90){
		 
    	 icon = R.drawable.icon_8_9;
		 
	    }
	    
	    else if(Currentpercentage>=90 && Currentpercentage<=100){
		 
    	 icon = R.drawable.icon_8_10;
		 
	    }
	    
	    // Posts the discharge icon with the ongoing flags under the shared id.
	    when = System.currentTimeMillis();
     	notification = new Notification(icon, Notificationtitle, when);
     	notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
        mNotificationManager.notify(HELLOID, notification);
     	notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        mNotificationManager.notify(HELLOID, notification);
		       }
else{
	
	// 15% charge bands; for example level 20 falls in 15..29 and picks icon_8_c_2, and level 100
	// picks icon_8_c_7.
	if(Currentpercentage>=0 && Currentpercentage<15){
		 
	     icon = R.drawable.icon_8_c_1;
		 
    }
    else if(Currentpercentage>=15 && Currentpercentage<30){
		 
	     icon = R.drawable.icon_8_c_2;
		 
	}
	   else if(Currentpercentage>=30 && Currentpercentage<45){
		 
		     icon = R.drawable.icon_8_c_3;
			 
		}
		 else if(Currentpercentage>=45 && Currentpercentage<60){
		 
			     icon = R.drawable.icon_8_c_4;
				 
			}
		    else if(Currentpercentage>=60 && Currentpercentage<75){
			 
			     icon = R.drawable.icon_8_c_5;
				 
			}
			else if(Currentpercentage>=75 && Currentpercentage<90){
			 
			     icon = R.drawable.icon_8_c_6;
				 
			}
			else if(Currentpercentage>=90 && Currentpercentage<=100){
			 
			     icon = R.drawable.icon_8_c_7;
				 
			}
	
	// Posts the charge icon with body, intent and flags under HELLOID.
	when = System.currentTimeMillis();
	notification = new Notification(icon, Notificationtitle, when);
	notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
	notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
	mNotificationManager.notify(HELLOID, notification);
}
	
}

/**
 * Style selected by ck9true. It follows DisplayIcon_6's banding with icon_9 drawables: eleven
 * discharge steps and seven 15% charge steps, and any status other than "Discharging" takes the
 * charge branch.
 */
void DisplayIcon_9() {

	if(Status.equals("Discharging")){
		 
   	 // 10% discharge bands. The last two tests both accept 95, and because the first match wins,
   	 // 95 picks icon_9_10 and only 96..100 reach icon_9_11.
   	 if(Currentpercentage>=0 && Currentpercentage<10){
   		 
    	     icon = R.drawable.icon_9_1;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=10 && Currentpercentage<20){
   		 
    	     icon = R.drawable.icon_9_2;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=20 && Currentpercentage<30){
   		 
    	     icon = R.drawable.icon_9_3;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=30 && Currentpercentage<40){
   		 
    	     icon = R.drawable.icon_9_4;
    	     
   	 }
   	 
   	 else if(Currentpercentage>=40 && Currentpercentage<50){
   		 
    	     icon = R.drawable.icon_9_5;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=50 && Currentpercentage<60){
   		 
    	     icon = R.drawable.icon_9_6;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=60 && Currentpercentage<70){
   		 
    	     icon = R.drawable.icon_9_7;
    	     
   	 }
   	 
   	 else if(Currentpercentage>=70 && Currentpercentage<80){
   		 
    	     icon = R.drawable.icon_9_8;
    	     
   	 }
   	 
   	 else if(Currentpercentage>=80 && Currentpercentage<90){
   		 
    	     icon = R.drawable.icon_9_9;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=90 && Currentpercentage<=95){
   		 
    	     icon = R.drawable.icon_9_10;
   		 
   	 }
   	 
   	 else if(Currentpercentage>=95 && Currentpercentage<=100){
   		 
    	     icon = R.drawable.icon_9_11;
   		 
   	 }
   	 // Posts the discharge icon under HELLOID, replacing whatever style was shown before.
   	 when = System.currentTimeMillis();
   	 notification = new Notification(icon, Notificationtitle, when);
   	 notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
        mNotificationManager.notify(HELLOID, notification);
   	 notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
        mNotificationManager.notify(HELLOID, notification);
		       }
   else{
  
	    // 15% charge bands ending with 90..100; for example level 65 falls in 60..74 and picks
	    // icon_9_c_5.
	    if(Currentpercentage>=0 && Currentpercentage<15){
   		 
   	        icon = R.drawable.icon_9_c_1;
   		 
   	    }
   	    else if(Currentpercentage>=15 && Currentpercentage<30){
   		 
   		 icon = R.drawable.icon_9_c_2;
   		 
   	     }
   	     else if(Currentpercentage>=30 && Currentpercentage<45){
   		 
   		 icon = R.drawable.icon_9_c_3;
   		 
   	     }
   	     else if(Currentpercentage>=45 && Currentpercentage<60){
   		 
   		 icon = R.drawable.icon_9_c_4;
   		 
   	     }
   	     else if(Currentpercentage>=60 && Currentpercentage<75){
   		 
   		 icon = R.drawable.icon_9_c_5;
   		 
   	     }
   	     else if(Currentpercentage>=75 && Currentpercentage<90){
   		 
   		 icon = R.drawable.icon_9_c_6;
   		 
   	     }
   	     else if(Currentpercentage>=90 && Currentpercentage<=100){
   		 
   		 icon = R.drawable.icon_9_c_7;
   		 
   	     }
   	     
        // Posts the charge icon with the same title, body, intent and ongoing flags as every other
        // path.
        when = System.currentTimeMillis();
    	notification = new Notification(icon, Notificationtitle, when);
    	notification.setLatestEventInfo(Service, NotificationBody, NotificationBody, contentIntent);
    	notification.flags |= Notification.FLAG_HIGH_PRIORITY | Notification.FLAG_ONGOING_EVENT;     
    	mNotificationManager.notify(HELLOID, notification);
   
   }
	
}



}
