/*
 * A home-screen widget provider that shows a stored battery percentage and temperature. onUpdate
 * reads both values from the preferences file named by MyService.Filename; when nothing is stored
 * they default to -1 and 0. For every widget id it builds a RemoteViews from widgetxml, sets the
 * two texts, and attaches a click intent that opens MyClass. onDeleted only shows a toast.
 */
package com.calvetec.free;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

public class Widget extends AppWidgetProvider{
	SharedPreferences Per,Tem;
	RemoteViews v;
	protected float temperature=0;
	protected int Currentpercentage=0;
	  @Override
	  public void onDeleted(Context context, int[] appWidgetIds) {
	  super.onDeleted(context, appWidgetIds);
	  Toast.makeText(context, "Your Favourite Widget Is Deleted",
	  Toast.LENGTH_LONG).show();
	  }
	  @Override
	  public void onUpdate(Context context, AppWidgetManager appWidgetManager,
	  int[] appWidgetIds) { 
	  super.onUpdate(context, appWidgetManager, appWidgetIds); 
	  Per=context.getSharedPreferences(MyService.Filename,Context.MODE_PRIVATE);
	   Currentpercentage=Per.getInt(MyService.Key, -1);
	   // Opens the same file as Per, so both values come from one preferences store.
	   Tem=context.getSharedPreferences(MyService.Filename,Context.MODE_PRIVATE);
	   temperature=Tem.getFloat(MyService.key1, 0);
	   Log.v("Ok",""+Currentpercentage+temperature);
	  // Every id gets an identical view, because the values are read once before the loop.
	  final int N = appWidgetIds.length;  
	  for (int i = 0; i < N; i++) { 
	  int awid = appWidgetIds[i]; 
	   v=new RemoteViews
	  (context.getPackageName(), R.layout.widgetxml);
	  v.setTextViewText(R.id.widget, String.valueOf(Currentpercentage));
	  v.setTextViewText(R.id.tem, String.valueOf(temperature));
	  Intent notificationIntent = new
	  Intent(context,MyClass.class); PendingIntent in =
	  PendingIntent.getActivity( context,0,notificationIntent,0);
	  v.setOnClickPendingIntent(R.id.linear, in); 
	               appWidgetManager.updateAppWidget(awid, v); 
	  } 
	  }
	  
	 
	  
	 }
