/*
 * Runs in the background and handles each battery-changed broadcast. It stores the percentage and
 * whole-degree temperature in the "Widget" preferences file and maps the status to a label.
 * Depending on the default preferences, it shows or cancels a notification through Icon and opens
 * Features at a user-set low percentage. It opens BatteryFull at 100% and Warring at 5% while
 * discharging. It also listens to the "GridClass" preferences file and, on any change there,
 * applies the notification setting again using the values from the last broadcast.
 */
package com.calvetec.free;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

public class MyService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener
{

  SharedPreferences shared1;

  Context appContext;

  /**
   * temperature is an int here, so only whole degrees are kept.
   */
  int health, level, scale, plugged, status, temperature,voltage;
  String technology,Status,Charging_Type,Notificationtitle,NotificationBody;
  int Currentpercentage=1;
  SharedPreferences shared,sharedPrefs,Low;
  /**
   * Filename, Key and key1 are public static so MyClass writes the same file and keys.
   */
  public static String Filename="Widget";
  public static String Key="Per";
  public static String key1="Temp";
  SharedPreferences Percentage ;
  SharedPreferences Temperature ;
  int Flag=0;
  int shared5=0;
  long tempfirst ,templast ,Timeleft_Hour ,Timeleft_min ,Storedpercentage=0;
  protected static final String TAG = "BatteryManager";

  public String Filename1 = "Service";
  public String Keyword1 = "Grid";
  /**
   * count lets Storedpercentage be set only once; i alternates the 100% and 5% pop-ups.
   */
  int count=0 , i=0;
  Icon ic;
  SharedPreferences.OnSharedPreferenceChangeListener listene11;
  /**
   * count1 lets the low-percentage error toast show once until a valid value is read again.
   */
  protected int count1=1;
  public String Filename2 ="GridClass";



  BroadcastReceiver BatteryReceiver  = new BroadcastReceiver() {
    @Override	
    public void onReceive(Context context, Intent intent) {

      health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
      level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
      scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
      plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
      status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
      technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
      temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
      // The tenths value is scaled and then truncated, so 325 becomes 32.5 and then 32.
      temperature  = (int) (temperature / 10.0);
      voltage   = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
      Currentpercentage = level * 100 / scale;

      Percentage = getSharedPreferences(Filename, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor =Percentage.edit();
      editor.putInt(Key, Currentpercentage);
      editor.commit();
      Temperature = getSharedPreferences(Filename, Context.MODE_PRIVATE);
      SharedPreferences.Editor editor1 =Temperature.edit();
      // Stored as a float even though it is whole degrees, matching the float MyClass writes under
      // the same key.
      editor1.putFloat(key1, temperature);
      editor1.commit();


      if(status == BatteryManager.BATTERY_STATUS_CHARGING) {
        Status = "Charging";
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
          Charging_Type = "AC";
        } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
          Charging_Type = "USB";
        } 
      } else if(status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
        Status = "Discharging";
      } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
        Status = "Battery Full";
      }else if(status == BatteryManager.BATTERY_STATUS_NOT_CHARGING)
      {
        Status = "Not Charging";
      }
      else{
        Status = "Sorry";
      }
      Log.v(TAG, ""+Currentpercentage + status + temperature);
      // sharedPrefs holds the default preferences assigned in onCreate; the checkbox decides
      // between posting and cancelling the notification.
      if(sharedPrefs.getBoolean("checkbox_ShowNotification", false)==true)
      {          
        ic.Icon_1(Currentpercentage,Status,temperature);
      }
      else
      {
        ic.Cancelnoti(true);
      }
      // The "Error" default means a missing setting skips the low-percentage check entirely.
      String lowPercentageText = sharedPrefs.getString("checkbox_edit","Error");

      if(!lowPercentageText.equals("Error"))
      {
        // A value that is not a number is as invalid as one outside 0..100.
        int lowPercentage = -1;
        try {
          lowPercentage = Integer.parseInt(lowPercentageText);
        } catch (NumberFormatException e) {
        }
        Log.v(TAG, ""+lowPercentage);
        // With a setting of "20", Features opens on each broadcast that reads exactly 20% while
        // discharging, because this branch has no toggle.
        if(lowPercentage >=0 && lowPercentage <=100)
        {
          // Resetting to 1 after a valid value lets a later invalid value show the toast again.
          count1=1;
          if(Currentpercentage ==lowPercentage)
          {
            if(Status.equals("Discharging"))
            {
              Intent dialogIntent = new Intent(getBaseContext(), Features.class);
              dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
              getApplication().startActivity(dialogIntent);
            }
          }
        }
        else
        {
          // A setting of "abc" parses to -1, shows the toast once and sets count1 to 0, so later
          // broadcasts stay silent.
          if(count1==1)
          {
            Toast.makeText(appContext,"Sorry Error In Low Percentage Settings" , Toast.LENGTH_LONG).show();
            count1=0;
          }
        }
      }
      if(Currentpercentage==100)
      {
        // At 100% with status "Battery Full" or "Not Charging", no pop-up opens.
        if(Status.equals("Discharging") || Status.equals("Charging"))
        {
          // i alternates: the first broadcast at 100% opens BatteryFull, the next only resets i,
          // and the third opens it again.
          if (i == 0) {
            Intent dialogIntent = new Intent(getBaseContext(), BatteryFull.class);
            dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
            getApplication().startActivity(dialogIntent);
            i = 1;
          } else{
            i = 0;
          }


        }
      } 
      else if(Currentpercentage == 5 && Status.equals("Discharging") ) { 

        // i is shared with the 100% branch and toggles the same way, so Warring is not opened
        // again on the very next broadcast.
        if (i == 0) {
          Intent dialogIntent = new Intent(getBaseContext(), Warring.class); 
          dialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
          getApplication().startActivity(dialogIntent);
          i = 1;
        }else{
          i = 0;
        }
      }
      // The first reading that differs from 0 sets Storedpercentage to that reading plus 5, so 60
      // gives 65. count then stays 1, so Storedpercentage is never changed again.
      if(Currentpercentage!=Storedpercentage) {
        if(count==0)
        {
          Storedpercentage=Currentpercentage+5;
          count=1;
        }

      }
      else
      {
        Log.v(TAG, "");
      }
    }


  };
  @Override
  public IBinder onBind(Intent arg0) {
    // Returns null, so the service can only be started, not bound.
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unregisterReceiver(this.BatteryReceiver); 
  }


  @Override
  public void onCreate() {
    super.onCreate();
    appContext = this.getApplicationContext();
    // The sticky broadcast delivers the current battery state soon after registration.
    registerReceiver(this.BatteryReceiver,
    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    ic =new Icon(appContext);
    Log.v(TAG, "Ok");

    // Percentage and Temperature both refer to the same "Widget" file.
    Percentage =getSharedPreferences(Filename, Context.MODE_PRIVATE);
    Temperature =getSharedPreferences(Filename, Context.MODE_PRIVATE);
    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

    // Low and sharedPrefs both refer to the default preferences.
    Low =PreferenceManager.getDefaultSharedPreferences(this);

    shared=getSharedPreferences(Filename2, Context.MODE_PRIVATE);
    // Only changes to the "GridClass" file call onSharedPreferenceChanged; changes to the default
    // preferences do not.
    shared.registerOnSharedPreferenceChangeListener(this);

  }

  /**
   * Ignores which file and key changed. It reads the checkbox and posts the last values from the
   * receiver, or cancels the notification.
   */
  public void onSharedPreferenceChanged(SharedPreferences sharedPref, String key) {
    Log.v(TAG, "OKKKKKKKKKKKK");

    if(sharedPrefs.getBoolean("checkbox_ShowNotification", false)==true)
    {
      Log.v(TAG, ""+Currentpercentage + temperature);
      ic.Icon_1(Currentpercentage,Status,temperature);
    }
    else
    {
      ic.Cancelnoti(true);	
    }



  }



}
