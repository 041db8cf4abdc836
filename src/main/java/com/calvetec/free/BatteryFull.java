/*
 * Full-screen activity with no title bar that shows the activity_battery_full layout and closes
 * when its image is tapped.
 */
package com.calvetec.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class BatteryFull extends Activity implements OnClickListener {

	ImageView im;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_battery_full);

		im = (ImageView) findViewById(R.id.imageVie);
		// onClick ignores which view was clicked, so any view given this listener finishes the
		// activity.
		im.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

}
