/*
 * An activity that only shows the activity_widget_update layout and holds no state.
 */
package com.calvetec.free;

import android.app.Activity;
import android.os.Bundle;

public class WidgetUpdate extends Activity {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_widget_update);
	}
	}
