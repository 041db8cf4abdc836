/*
 * Shows a grid of image tiles in which some tiles can be selected and the rest open the paid app's
 * store listing. ImageAdapter builds each tile and stores its CheckBox in check_box, and the click
 * listener set up in onViewCreated reads and toggles those boxes. Only one selection is
 * remembered. StoreString writes a single "ckNtrue" or "ckNfalse" string to the "GridClass"
 * preferences file, and GetStoredata reads it back while tiles are drawn to restore the checked
 * state. Every click also writes "Check" under "Grid" in the "Service" preferences file.
 */
package com.calvetec.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class GridClass extends Fragment {
	private ViewGroup myViewGroup;
	View gridView;
	ImageView setimage;
	CheckBox ck1, ck2,ck3,ck4,ck5,ck6,ck7,ck8,ck9,ck10,ck11;
	private View btns,v;
	Context ctx;
	SharedPreferences shared,shared1;
	ArrayAdapter<String> ad;
	/**
	 * Tile images indexed by grid position. Position 0 shows grid2 and position 1 shows grid1. The
	 * array has 11 entries, and its length is the adapter's item count, so tiles run from position
	 * 0 to 10.
	 */
	int[] Icon_Grid = { R.drawable.grid2, R.drawable.grid1,
			R.drawable.grid3, R.drawable.grid4,
			R.drawable.grid5, R.drawable.grid6,
			R.drawable.grid7,
			R.drawable.grid8, R.drawable.grif9,
			R.drawable.grid10,R.drawable.grid11 };
	String[] Icon_Name = { "Arden", "belina", "corin", "dalia",
			"emeric", "fenna" };
	/**
	 * Built from the ck fields while they are still null, so every slot starts null. getView fills
	 * a slot when that tile is inflated, and InitialCheckClick skips slots that are still null.
	 */
	CheckBox check_box[]={ck1,ck2,ck3,ck4,ck5,ck6,ck7,ck8,ck9,ck10,ck11};
	/**
	 * Filename and Keyword hold the stored selection string; Filename1 and Keyword1 hold the
	 * "Check" flag written on every click.
	 */
	public String Filename="GridClass",Filename1="Service";
	public String Keyword="CheckBox",Keyword1="Grid";
	
	
	public static Fragment newInstance() {
		return new GridClass();
	}
	
	/**
	 * With no container there is no parent to show the view in, so null is returned. The layout is
	 * inflated with attachToRoot false because the fragment system adds it to the container
	 * itself.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ctx = getActivity();
		if (container == null) {
			return null;
		}
		myViewGroup = container;

		v = inflater.inflate(R.layout.test, container, false);

		return v;

	}
	/**
	 * Sends an ACTION_VIEW intent for the paid app's store listing; the system chooses which app
	 * handles the link.
	 */
	public void StartPlay(){
		Intent i=new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.calvetec.paid"));
		startActivity(i);
	}
	public void onViewCreated(View view, Bundle savedInstanceState) {
		btns = getActivity().getLayoutInflater().inflate(R.layout.test, null);
		// The grid is looked up through the activity rather than through the fragment's own view.
		GridView gd = (GridView) getActivity().findViewById(R.id.gridView1);
		gd.setAdapter(new ImageAdapter(getActivity()));
		// Free items toggle their selection, pro items open the store page
		gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.v("Hi", "Position : " + position);
				// Selectable tiles follow one pattern. If the box is checked, uncheck it and store
				// "ckNfalse". Otherwise InitialCheckClick checks only this tile and "ckNtrue" is
				// stored, where N is the position plus one; for example, position 5 stores
				// "ck6true".
				if (position == 0) {
					if (check_box[0].isChecked()) {
						check_box[0].setChecked(false);
						StoreString("ck1false");
					} else {
						InitialCheckClick(0);
						StoreString("ck1true");
					}

				}
				else if (position == 1) {
					if (check_box[1].isChecked()) {
						check_box[1].setChecked(false);
						StoreString("ck2false");
					} else {
						InitialCheckClick(1);
						StoreString("ck2true");
					}

				}
				else if (position == 2) {
					// Positions 2, 3, 4, 9 and 10 are the pro tiles inflated from R.layout.pro, so
					// tapping them opens the store.
					StartPlay();
				}
				else if (position == 3) {
					StartPlay();
				}
				else if (position == 4) {
					StartPlay();
				}
				else if (position == 5) {
					if (check_box[5].isChecked()) {
						check_box[5].setChecked(false);
						StoreString("ck6false");
					} else {
						InitialCheckClick(5);
						StoreString("ck6true");
					}

				}
				else if (position == 6) {
					if (check_box[6].isChecked()) {
						check_box[6].setChecked(false);
						StoreString("ck7false");
					} else {
						InitialCheckClick(6);
						StoreString("ck7true");
					}

				}
				else if (position == 7) {
					if (check_box[7].isChecked()) {
						check_box[7].setChecked(false);
						StoreString("ck8false");
					} else {
						InitialCheckClick(7);
						StoreString("ck8true");
					}

				}
				else if (position == 8) {
					if (check_box[8].isChecked()) {
						check_box[8].setChecked(false);
						StoreString("ck9false");
					} else {
						InitialCheckClick(8);
						StoreString("ck9true");
					}

				}
				else if (position == 9) {
					StartPlay();
				}
				else if (position == 10) {
					StartPlay();
				}
				else if (position == 11) {
					if (check_box[11].isChecked()) {
						check_box[11].setChecked(false);
						StoreString("ck12false");
					} else {
						InitialCheckClick(11);
						StoreString("ck12true");
					}

				}
				else if (position == 12) {
					if (check_box[12].isChecked()) {
						check_box[12].setChecked(false);
						StoreString("ck13false");
					} else {
						InitialCheckClick(12);
						StoreString("ck13true");
					}

				}
				
				// Runs after every branch, including store tiles. commit writes synchronously
				// before the listener returns.
				shared1=getActivity().getSharedPreferences(Filename1, Context.MODE_PRIVATE);
				SharedPreferences.Editor editor1=shared1.edit();
				editor1.putString(Keyword1, "Check");
				editor1.commit();
			}
		});
	}
	/**
	 * Overwrites the one Keyword entry, so saving one tile's state replaces whatever another tile
	 * stored. This is why only a single selection survives.
	 */
	void StoreString(String Data){
		shared=getActivity().getSharedPreferences(Filename, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor=shared.edit();
		editor.putString(Keyword, Data);
		editor.commit();
	}
	/**
	 * Returns "Error" when nothing has been stored yet; getView treats that as "leave the checkbox
	 * as inflated".
	 */
	String GetStoredata() {
		shared=getActivity().getSharedPreferences(Filename, Context.MODE_PRIVATE);
		return shared.getString(Keyword, "Error");
		
	}
	/**
	 * Builds a fresh tile view for each position. Pro positions use the pro layout and are never
	 * restored as checked.
	 */
	public class ImageAdapter extends BaseAdapter {
		Context context;
		int i;
		ImageView im;

		public ImageAdapter(Context c) {
			context = c;
		}

		public int getCount() {
			return Icon_Grid.length;
		}

		public Object getItem(int position) {

			// The grid works only with positions, so there is no item object to return.
			return null;

		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// Read once per tile; each case below compares it against its own "ckNtrue" string.
			String temp1=GetStoredata();
			// A default tile view. Every position from 0 to 10 has a case below that inflates its
			// own view and replaces this one.
			gridView = inflater.inflate(R.layout.gridsupport,null);
			im = (ImageView) gridView.findViewById(R.id.thumbImage);
			im.setImageResource(Icon_Grid[position]);
			
			switch (position) {

			case 0:
				gridView = inflater.inflate(R.layout.gridsupport,
						null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);

				// Keeping the CheckBox in check_box lets the click listener toggle it later.
				// Making it neither focusable nor clickable lets taps reach the grid's item click
				// listener instead of the box.
				check_box[0] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[0].setFocusable(false);
				check_box[0].setClickable(false);
				check_box[0].setPadding(10, 0, 0, 0);
				// "Error" leaves the box unchanged, and "ck1true" checks it. Any other stored
				// string unchecks it, including another tile's "ckNtrue"; with "ck6true" stored,
				// tile 0 is unchecked while tile 5 is checked.
				if(!temp1.equals("Error")){
					if(temp1.equals("ck1true")){
						if(!check_box[0].isChecked()){
							check_box[0].setChecked(true);
						}
					}
					else{
						if(check_box[0].isChecked()){
							check_box[0].setChecked(false);;
						}
						
					}
				}

				break;
			case 1:
				gridView = inflater.inflate(R.layout.gridsupport,
						null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);

				check_box[1] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[1].setFocusable(false);
				check_box[1].setClickable(false);
				check_box[1].setPadding(10, 0, 0, 0);
				if(!temp1.equals("Error")){
					if(temp1.equals("ck2true")){
						if(!check_box[1].isChecked()){
							Log.v("Hi", "ard");
							check_box[1].setChecked(true);
						}
					}
					else{
						if(check_box[1].isChecked()){
							check_box[1].setChecked(false);;
						}
						
					}
				}
				break;
			case 2:
				// The image drawn here is the drawable that Icon_Grid holds at position 2; no
				// stored state is applied to pro tiles.
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(R.drawable.grid3);
				check_box[2] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[2].setFocusable(false);
				check_box[2].setClickable(false);
				break;
			case 3:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(R.drawable.grid4);

				check_box[3] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[3].setFocusable(false);
				check_box[3].setClickable(false);
				break;
			case 4:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(R.drawable.grid5);

				check_box[4] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[4].setFocusable(false);
				check_box[4].setClickable(false);
				break;
			case 5:
				gridView = inflater.inflate(R.layout.gridsupport,
						null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);

				check_box[5] =  (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[5].setFocusable(false);
				check_box[5].setClickable(false);
				check_box[5].setPadding(10, 0, 0, 0);
				if(!temp1.equals("Error")){
					if(temp1.equals("ck6true")){
						if(!check_box[5].isChecked()){
							Log.v("Hi", "ard");
							check_box[5].setChecked(true);
						}
					}
					else{
						if(check_box[5].isChecked()){
							check_box[5].setChecked(false);;
						}
						
					}
				}
				
				break;
			case 6:
				gridView = inflater.inflate(R.layout.gridsupport,
						null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);

				check_box[6] =  (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[6].setFocusable(false);
				check_box[6].setClickable(false);
				check_box[6].setPadding(10, 0, 0, 0);
				if(!temp1.equals("Error")){
					if(temp1.equals("ck7true")){
						if(!check_box[6].isChecked()){
							Log.v("Hi", "ard");
							check_box[6].setChecked(true);
						}
					}
					else{
						if(check_box[6].isChecked()){
							check_box[6].setChecked(false);;
						}
						
					}
				}
				
				break;
			case 7:
				gridView = inflater.inflate(R.layout.gridsupport,
						null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);

				check_box[7] = (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[7].setFocusable(false);
				check_box[7].setClickable(false);
				check_box[7].setPadding(10, 0, 0, 0);
				if(!temp1.equals("Error")){
					if(temp1.equals("ck8true")){
						if(!check_box[7].isChecked()){
							Log.v("Hi", "ard");
							check_box[7].setChecked(true);
						}
					}
					else{
						if(check_box[7].isChecked()){
							check_box[7].setChecked(false);;
						}
						
					}
				}
				
				break;
			case 8:
				gridView = inflater.inflate(R.layout.gridsupport,
						null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(Icon_Grid[position]);

				check_box[8] =  (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[8].setFocusable(false);
				check_box[8].setClickable(false);
				check_box[8].setPadding(10, 0, 0, 0);
				if(!temp1.equals("Error")){
					if(temp1.equals("ck9true")){
						if(!check_box[8].isChecked()){
							Log.v("Hi", "ard");
							check_box[8].setChecked(true);
						}
					}
					else{
						if(check_box[8].isChecked()){
							check_box[8].setChecked(false);;
						}
						
					}
				}
				break;
			case 9:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(R.drawable.grid10);

				check_box[9] =  (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[9].setFocusable(false);
				check_box[9].setClickable(false);
				break;
			case 10:
				gridView = inflater.inflate(R.layout.pro, null);
				im = (ImageView) gridView.findViewById(R.id.thumbImage);
				im.setImageResource(R.drawable.grid11);
				check_box[10] =  (CheckBox) gridView
						.findViewById(R.id.itemCheckBox);
				check_box[10].setFocusable(false);
				check_box[10].setClickable(false);
				break;
			}
			// gridView is a shared field, so it holds the view built by the latest call.
			return gridView;
		}
	}
	
	public class CheckBoxClick implements View.OnClickListener{
		int Position;
		private void StorePosition(int pos){
			Position=pos;
		}

		@Override
		public void onClick(View v) {
		}
		
	}
	/**
	 * Checks slot i and unchecks every other slot that is non-null and checked, keeping at most
	 * one tile selected. For example, with i = 5, slot 5 becomes checked and any checked box at 0,
	 * 1, 6, 7 or 8 is cleared.
	 */
	private void InitialCheckClick(int i){
		
		for(int j=0;j<check_box.length;j++){
			if(j == i)
				check_box[i].setChecked(true);
			else{
				if(check_box[j] != null){
					if(check_box[j].isChecked()){
						check_box[j].setChecked(false);
					}
				}
			}
		}
	}

}
