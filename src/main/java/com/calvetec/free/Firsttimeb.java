/*
 * Shows an eleven-cell image grid where the user can pick at most one free item, opens a store
 * page for the other cells, and moves on through a NEXT menu action. ImageAdapter builds each cell
 * and puts that cell's CheckBox into the shared check_box array. It sets each box from the choice
 * saved in preferences. The item click listener in onCreate then toggles boxes through that array.
 * The choice is kept as a single string such as "ck6true" under one key, so at most one cell can
 * show as checked after a redraw. Every grid click also marks a second preferences file, and
 * pausing the activity finishes it.
 */
package com.calvetec.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

public class Firsttimeb extends SherlockActivity {
	public static int THEME = R.style.Theme_Sherlock;
	ArrayAdapter<String> ad;
	private View btns;
	CheckBox ck1, ck2, ck3, ck4, ck5, ck6, ck7, ck8, ck9, ck10, ck11;
	Context ctx;
	View gridView;
	SharedPreferences shared, shared1;
	private View v;
	private ViewGroup myViewGroup;
	ImageView setimage;
	/**
	 * Drawable for each grid position; its 11 entries match getCount, so getView can index it
	 * directly by position.
	 */
	int[] Icon_Grid = { R.drawable.grid2, R.drawable.grid1, R.drawable.grid3,
			R.drawable.grid4, R.drawable.grid5, R.drawable.grid6,
			R.drawable.grid7, R.drawable.grid8, R.drawable.grif9,
			R.drawable.grid10, R.drawable.grid11 };
	String[] Icon_Name = { "Anna", "ben", "carla", "daria",
			"emil", "fiona" };
	/**
	 * The ck fields are still null when this initializer runs, so the array starts as 11 null
	 * slots. getView fills slot p with the CheckBox of the cell it builds for position p, and a
	 * slot stays null until that cell has been drawn.
	 */
	CheckBox[] check_box = { ck1, ck2, ck3, ck4, ck5, ck6, ck7, ck8, ck9,
			ck10, ck11 };

	/**
	 * Preferences file and key holding the single saved choice, written by StoreString and read by
	 * GetStoredata.
	 */
	public String Filename = "GridClass";
	/**
	 * Second preferences file and key; each grid click stores "Check" there.
	 */
	public String Filename1 = "Service";
	public String Keyword = "CheckBox";
	public String Keyword1 = "Grid";

	/**
	 * Opens the paid app's store page with an ACTION_VIEW intent; launching it pauses this
	 * activity, and onPause then finishes it.
	 */
	public void StartPlay() {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calvetec.paid"));
		startActivity(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_firsttimeb);

		GridView gd = (GridView) findViewById(R.id.first);
		gd.setAdapter(new ImageAdapter(Firsttimeb.this));
		// Positions 2, 3, 4, 9 and 10 are the pro-layout cells and only open the store page. The
		// others toggle their box and save the result. The saved value uses the position plus one,
		// so tapping an unchecked position 5 checks it alone and stores "ck6true".
		gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.v("Hi", "Position : " + position);
				if (position == 0) {
					if (check_box[0].isChecked()) {
						check_box[0].setChecked(false);
						StoreString("ck1false");
					} else {
						// InitialCheckClick checks this box and unchecks every other drawn box,
						// keeping a single selection on screen to match the single saved value.
						InitialCheckClick(0);
						StoreString("ck1true");
					}
				} else if (position == 1) {
					if (check_box[1].isChecked()) {
						check_box[1].setChecked(false);
						StoreString("ck2false");
					} else {
						InitialCheckClick(1);
						StoreString("ck2true");
					}
				} else if (position == 2) {
					StartPlay();
				} else if (position == 3) {
					StartPlay();
				} else if (position == 4) {
					StartPlay();
				} else if (position == 5) {
					if (check_box[5].isChecked()) {
						check_box[5].setChecked(false);
						StoreString("ck6false");
					} else {
						InitialCheckClick(5);
						StoreString("ck6true");
					}
				} else if (position == 6) {
					if (check_box[6].isChecked()) {
						check_box[6].setChecked(false);
						StoreString("ck7false");
					} else {
						InitialCheckClick(6);
						StoreString("ck7true");
					}
				} else if (position == 7) {
					if (check_box[7].isChecked()) {
						check_box[7].setChecked(false);
						StoreString("ck8false");
					} else {
						InitialCheckClick(7);
						StoreString("ck8true");
					}
				} else if (position == 8) {
					if (check_box[8].isChecked()) {
						check_box[8].setChecked(false);
						StoreString("ck9false");
					} else {
						InitialCheckClick(8);
						StoreString("ck9true");
					}
				} else if (position == 9) {
					StartPlay();
				} else if (position == 10) {
					StartPlay();
				} else if (position == 11) {
					if (check_box[11].isChecked()) {
						check_box[11].setChecked(false);
						StoreString("ck12false");
					} else {
						InitialCheckClick(11);
						StoreString("ck12true");
					}
				} else if (position == 12) {
					if (check_box[12].isChecked()) {
						check_box[12].setChecked(false);
						StoreString("ck13false");
					} else {
						InitialCheckClick(12);
						StoreString("ck13true");
					}
				}
				// Written after every click, including clicks on store-page cells, so this flag
				// only records that the grid was used.
				shared1 = getSharedPreferences(Filename1, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor1 = shared1.edit();
				editor1.putString(Keyword1, "Check");
				editor1.commit();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (THEME == R.style.Theme_Sherlock_Light) {

		}

		// The only menu item; onOptionsItemSelected does not check which item was chosen.
		menu.add("NEXT").setShowAsAction(
				MenuItem.SHOW_AS_ACTION_IF_ROOM
						| MenuItem.SHOW_AS_ACTION_WITH_TEXT);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any selected item opens MainActivity; this activity then pauses and finishes itself.
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);

		return true;
	}

	/**
	 * Overwrites the one saved value, so a new choice replaces the previous one; commit writes
	 * synchronously before returning.
	 */
	void StoreString(String Data) {
		shared = getSharedPreferences(Filename, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		editor.putString(Keyword, Data);
		editor.commit();

	}

	/**
	 * Returns "Error" when nothing has been saved yet, and getView reads that as "leave the box as
	 * inflated".
	 */
	String GetStoredata() {
		shared = getSharedPreferences(Filename, Context.MODE_PRIVATE);
		return shared.getString(Keyword, "Error");
	}

	/**
	 * Checks box i and unchecks each other box that is non-null, so boxes for cells not yet drawn
	 * are skipped. Slot i is used without a null check, so its cell must already have been drawn;
	 * a tap on that cell meets this.
	 */
	private void InitialCheckClick(int i) {
		for (int j = 0; j < check_box.length; j++) {
			if (j == i) {
				check_box[i].setChecked(true);
			} else {
				if (check_box[j] != null) {
					if (check_box[j].isChecked()) {
						check_box[j].setChecked(false);
					}

				}
			}
		}
	}

	public class ImageAdapter extends BaseAdapter {
		Context context;
		ImageView im;
		int i;

		public ImageAdapter(Context c) {
			context = c;
		}

		@Override
		public int getCount() {
			// Fixed at 11, one for each Icon_Grid entry and check_box slot, so positions run from
			// 0 to 10.
			return 11;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Ignores convertView and inflates a fresh view on every call. It stores that view's
		 * CheckBox in check_box, so later clicks act on the view built most recently for that
		 * position. The saved string is read once per call. "Error" leaves the box unchanged; a
		 * match such as "ck2true" at position 1 checks it; any other value unchecks it.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			String temp1 = GetStoredata();

			// Each case below inflates its own view and replaces this one for positions 0 to 10.
			gridView = inflater.inflate(R.layout.gridsupport, null);
			im = (ImageView) gridView.findViewById(R.id.thumbImage);
			im.setImageResource(Icon_Grid[position]);
			switch (position) {

			case 0:
				gridView = inflater.inflate(R.layout.gridsupport, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[0] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				// Not focusable or clickable, so the tap reaches the grid's item click listener,
				// which does the toggling.
				check_box[0].setFocusable(false);
				check_box[0].setClickable(false);
				check_box[0].setPadding(10, 0, 0, 0);
				if (!temp1.equals("Error")) {

					if (temp1.equals("ck1true")) {
						if (!check_box[0].isChecked()) {
							check_box[0].setChecked(true);
						}

					} else {
						if (check_box[0].isChecked()) {
							check_box[0].setChecked(false);
						}
					}
				}

				break;
			case 1:
				gridView = inflater.inflate(R.layout.gridsupport, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[1] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[1].setFocusable(false);
				check_box[1].setClickable(false);
				check_box[1].setPadding(10, 0, 0, 0);
				if (!temp1.equals("Error")) {

					if (temp1.equals("ck2true")) {
						if (!check_box[1].isChecked()) {
							Log.v("Hi", "sha");
							check_box[1].setChecked(true);
						}

					} else {
						if (check_box[1].isChecked()) {
							check_box[1].setChecked(false);
						}
					}
				}
				break;
			case 2:
				// Pro cells use a different layout, and their boxes are never set from the saved
				// value.
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[2] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[2].setFocusable(false);
				check_box[2].setClickable(false);

				break;
			case 3:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[3] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[3].setFocusable(false);
				check_box[3].setClickable(false);
				break;
			case 4:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[4] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[4].setFocusable(false);
				check_box[4].setClickable(false);
				break;
			case 5:
				gridView = inflater.inflate(R.layout.gridsupport, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[5] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[5].setFocusable(false);
				check_box[5].setClickable(false);
				check_box[5].setPadding(10, 0, 0, 0);
				if (!temp1.equals("Error")) {
					if (temp1.equals("ck6true")) {
						if (!check_box[5].isChecked()) {
							Log.v("Hi", "sha");
							check_box[5].setChecked(true);
						}
					} else {
						if (check_box[5].isChecked()) {
							check_box[5].setChecked(false);
						}
					}
				}
				break;
			case 6:
				gridView = inflater.inflate(R.layout.gridsupport, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[6] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[6].setFocusable(false);
				check_box[6].setClickable(false);
				check_box[6].setPadding(10, 0, 0, 0);
				if (!temp1.equals("Error")) {
					if (temp1.equals("ck7true")) {
						if (!check_box[6].isChecked()) {
							Log.v("Hi", "sha");
							check_box[6].setChecked(true);
						}

					} else {
						if (check_box[6].isChecked()) {
							check_box[6].setChecked(false);
						}
					}
				}

				break;
			case 7:
				gridView = inflater.inflate(R.layout.gridsupport, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[7] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[7].setFocusable(false);
				check_box[7].setClickable(false);
				check_box[7].setPadding(10, 0, 0, 0);
				if (!temp1.equals("Error")) {
					if (temp1.equals("ck8true")) {
						if (!check_box[7].isChecked()) {
							Log.v("Hi", "sha");
							check_box[7].setChecked(true);
						}

					} else {
						if (check_box[7].isChecked()) {
							check_box[7].setChecked(false);
						}
					}

				}
				break;
			case 8:
				gridView = inflater.inflate(R.layout.gridsupport, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[8] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[8].setFocusable(false);
				check_box[8].setClickable(false);
				check_box[8].setPadding(10, 0, 0, 0);
				if (!temp1.equals("Error")) {
					if (temp1.equals("ck9true")) {
						if (!check_box[8].isChecked()) {
							Log.v("Hi", "sha");
							check_box[8].setChecked(true);
						}
					} else {
						if (check_box[8].isChecked()) {
							check_box[8].setChecked(false);
						}

					}

				}
				break;
			case 9:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[9] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[9].setFocusable(false);
				check_box[9].setClickable(false);

				break;
			case 10:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);
				check_box[10] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[10].setFocusable(false);
				check_box[10].setClickable(false);
				break;

			}

			return gridView;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause means leaving for the store page or MainActivity ends this screen
		// instead of keeping it on the back stack.
		finish();
	}

}
