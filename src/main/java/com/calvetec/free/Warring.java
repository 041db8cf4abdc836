package com.calvetec.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

/**
 * Full-screen low-battery notice, the counterpart of BatteryFull: tapping the image closes it.
 */
public class Warring extends Activity implements OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_warring);
		findViewById(R.id.warring).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
