/*
 * Shows the device's battery state in text views. onCreate binds the views and registers a
 * receiver for battery-changed broadcasts. Each broadcast copies the battery extras into fields
 * and turns the status and health codes into labels. It then stores the percentage and temperature
 * in the preferences file named by MyService's constants and refreshes the views from those
 * fields. The receiver is unregistered in onDestroy.
 */
package com.calvetec.free;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class MyClass extends Activity {

  TextView perc;
  TextView hel;
  TextView tem;
  TextView cha_s;
  TextView tec;
  TextView vol;
  TextView plug;
  TextView plugsta;
  ImageView im;
  AppWidgetManager awm;
  int awid;

  /**
   * Hold the values from the latest broadcast; the receiver writes them and SetTextField reads
   * them.
   */
  protected int health,level,scale,status,plugged; 
  protected float temperature,voltage;
  protected String technology,Status ,HealthStatus ,Charging_Type ,plugstatus;
  protected int Currentpercentage;

  /**
   * Both point at the same MyService.Filename file, with the percentage under MyService.Key and
   * the temperature under MyService.key1, the keys MyService itself writes.
   */
  protected SharedPreferences Percentage ;
  protected SharedPreferences Temperature ;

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
      // The temperature extra is in tenths of a degree Celsius, so 325 becomes 32.5.
      temperature  = (float) (temperature / 10.0);
      voltage   = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
      // Multiplying before dividing keeps integer division from truncating the result to 0; for
      // example, level 120 of scale 200 gives 60.
      Currentpercentage = level * 100 / scale;

      // plugstatus is "False" only when discharging. An unlisted status, or charging on a plug
      // other than AC or USB, leaves plugstatus or Charging_Type as the previous broadcast set
      // them.
      if(status == BatteryManager.BATTERY_STATUS_CHARGING) {
        Status = "Charging";
        plugstatus = "True";
        if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
          Charging_Type = "AC";
        } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
          Charging_Type = "USB";
        } 
      } else if(status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
        Status = "Discharging";
        plugstatus = "False";
      } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
        Status = "Battery Full";
        plugstatus = "True";
      }else if(status == BatteryManager.BATTERY_STATUS_NOT_CHARGING)
      {
        Status = "Not Charging";
        plugstatus = "True";
      }
      else{
        Status = "Sorry";
      }



      // Every health code other than GOOD, including unknown ones, is shown as "Bad".
      if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
        HealthStatus = "Good";
      } else {
        HealthStatus = "Bad";
      }


      Percentage = MyClass.this.getSharedPreferences(MyService.Filename,Context.MODE_PRIVATE);
      SharedPreferences.Editor editor =Percentage.edit();
      editor.putInt(MyService.Key, Currentpercentage);
      // commit writes synchronously, so the stored value is on disk before the temperature is
      // written.
      editor.commit();	  


      

      
      Temperature =getSharedPreferences(MyService.Filename,Context.MODE_PRIVATE);
      SharedPreferences.Editor editor2 =Temperature.edit();
      editor2.putFloat(MyService.key1, temperature);
      editor2.commit();
      



      // Refreshes the views on every broadcast, after all fields above are set.
      SetTextField();

    }

  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_my_class);
    init();
    // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current state at once and
    // fills the views without waiting for a change.
    registerReceiver(this.BatteryReceiver,
    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
  }

  /**
   * Must run after setContentView, because findViewById looks in the layout set there.
   */
  private void init() {
    perc = (TextView) findViewById(R.id.percentag);
    hel = (TextView) findViewById(R.id.healt);
    tem = (TextView) findViewById(R.id.temperatur);
    cha_s = (TextView) findViewById(R.id.chargestatu);
    tec = (TextView) findViewById(R.id.technolog);
    vol = (TextView) findViewById(R.id.voltag);
    plug = (TextView) findViewById(R.id.pluge);
    plugsta = (TextView) findViewById(R.id.plugedstatu);
  }

  private void SetTextField() {
    perc.setText(String.valueOf(Currentpercentage)+"%");
    hel.setText(HealthStatus);
    tem.setText(String.valueOf(temperature)+" °C");
    // The charging type is shown only while Status is "Charging", and is otherwise replaced by
    // "--".
    if(Status.equals("Charging"))
    {
      cha_s.setText(Charging_Type);
    }
    else
    {
      cha_s.setText("--");
    }
    tec.setText(technology);
    // The voltage extra is in millivolts and is shown as a float, so 4200 displays as "4200.0 mv".
    vol.setText(String.valueOf(voltage)+" mv");
    plug.setText(Status);
    plugsta.setText(plugstatus);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Balances the registerReceiver call in onCreate.
    unregisterReceiver(BatteryReceiver);
  }

}
