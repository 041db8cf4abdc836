/*
 * Wraps one private SharedPreferences file named at construction, storing and reading string
 * values by key; a missing key reads as "Error", and StoreString commits synchronously before
 * returning.
 */
package com.calvetec.free;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceClass {
	SharedPreferences shared;

	String Filename;
	Context c;

	public SharedPreferenceClass(Context c, String Filename) {
		this.c = c;
		this.Filename = Filename;
	}

	void StoreString(String Keyword, String Data) {
		shared = c.getSharedPreferences(Filename, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putString(Keyword, Data);
		editor.commit();
	}

	String GetStoredata(String Keyword) {
		shared = c.getSharedPreferences(Filename, Context.MODE_PRIVATE);

		return shared.getString(Keyword, "Error");
	}

}
