/*
 * Builds a settings screen as an expandable list of six groups whose child rows each show a title
 * and a checkbox, and saves each box as the string "True" or "False" under the row's title.
 * onCreateView inflates the layout and opens the preference store, then onViewCreated attaches the
 * Expandable adapter to the root view. For each child row the adapter inflates a new view, keeps
 * its checkbox in one of the shared ck fields and gives it its own checkListener holding the row
 * position. It then calls InitShared to set the box from the stored value or write a default. A
 * tap runs that listener, which toggles the box and saves the new state, so binding the row again
 * reads the same value back.
 */
package com.calvetec.free;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

public class SettingsClass extends Fragment {

	/**
	 * v holds the root inflated in onCreateView, later cast to ExpandableListView; listview1 and
	 * listview2 hold the child row and group header built most recently by getChildView and
	 * getGroupView.
	 */
	View v, listview1, listview2, listview3,listview4, listview5, listview6,	listview7,listview8;
	/**
	 * ck2 to ck8 each belong to one child row, while ck11 holds the checkbox of whichever row in
	 * groups 0, 1, 3 or 5 was bound or tapped most recently. Each field is null until its row has
	 * been bound.
	 */
	CheckBox ck11, ck2, ck3, ck4, ck5, ck6, ck7, ck8;
	/**
	 * Created only in onCreateView and used by InitShared and checkListener, so rows can be bound
	 * or tapped only after onCreateView ran with a non-null container.
	 */
	SharedPreferenceClass sharedstore;
	/**
	 * Row titles indexed as child[group][child]; each title is also the preference key, so
	 * renaming one leaves any value saved under the old title unread and the row falls back to its
	 * default. Each row's length must equal the count getChildrenCount gives for that group.
	 */
	private String[][] child = { { "Auto Start" },
			{ "Show Notification" },
			{ "Alert Low Battery", "Set Alert Percentage",
					"Pop Up Battery Low Image" },
			{ "Pop Up Battery Full Image" },
			{ "Set Battery Low Percentage For Following's", "Auto Off Wifi",
					"Auto Off GPS", "Auto Off Network Data" },
			{ "Set Battery Percentage" } };

	int fla1 = 0, fla2 = 0, fla3 = 0, fla4 = 0, fla5 = 0, fla6 = 0, fla7 = 0,
			fla8 = 0, fla9 = 0, fla10 = 0, fla11 = 0;
/**
 * Name of the preference file that SharedPreferenceClass opens on every read and write.
 */
final String Filename="Storage";
int temp4=0;
	/**
	 * Takes no arguments, so each call yields a fragment with default field values.
	 */
	public static SettingsClass newInstance() {
		return new SettingsClass();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// With no parent container nothing is inflated and sharedstore stays null; Android then
		// skips onViewCreated because no view was returned.
		if (container == null) {
			return null;
		} else {
			// Inflated without attaching, since the fragment manager adds the returned view to
			// container itself.
			v = inflater.inflate(R.layout.settings, container, false);
			sharedstore=new SharedPreferenceClass(getActivity(),Filename);
			return v;
		}
	}

	/**
	 * Casts the root kept in v to ExpandableListView, so the settings layout must have that widget
	 * as its root or this throws ClassCastException.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		this.getActivity().getLayoutInflater().inflate(R.layout.settings, null);

		((ExpandableListView) v).setAdapter(new Expandable(getActivity()));

	}

	/**
	 * Separate preference activity that builds its screen from the XML resource rather than from
	 * the adapter below.
	 */
	public static class Prefernce extends SherlockPreferenceActivity {

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			addPreferencesFromResource(R.xml.prefernce);

		}

	}

	/**
	 * Supplies six group headers and their child rows to the ExpandableListView; positions double
	 * as ids, and each bind builds a new view instead of reusing convertView.
	 */
	public class Expandable extends BaseExpandableListAdapter {
		Context context;
		TextView tx,larg1,small1;

		private String[] groups = { "Auto Start",
				"Show Notification",
				"Alert Low Battery", "Pop Up Battery Full Image",
				"Battery Low Settings", "Auto Switch Off" };
		/**
		 * Only each string's length matters: 1, 1, 3, 1, 4 and 1 children, matching the row
		 * lengths of child; a longer string would make getChild and InitShared index past the end
		 * of a child row.
		 */
		private String[] children = {"a","a","aaa","a","aaaa","a"};
		int flag=0;
		/**
		 * Replaced on every getChildView call, so this field names only the listener of the row
		 * bound last; each row view keeps its own instance.
		 */
		checkListener checkL;;
		
		public Object getChild(int groupPosition, int childPosition) {

		return child[groupPosition][childPosition];
		}

		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}
		
		public Expandable(Context activity) {
			super();
			context = activity;

		}

		
		public int getChildrenCount(int groupPosition) {
			// the length of each placeholder string is the group's child count
			return children[groupPosition].length();
		}

		
		public Object getGroup(int groupPosition) {

			return groups[groupPosition];
		}

		public int getGroupCount() {
			return groups.length;
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		
		/**
		 * Every case does the same thing: inflate a new expa header and label it with
		 * groups[groupPosition], kept in the shared listview2 field before being returned.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {

			LayoutInflater li = (LayoutInflater) context
					.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			switch (groupPosition) {
			case 0:
				listview2 = li.inflate(R.layout.expa, null);
				tx = (TextView) listview2.findViewById(R.id.text);
				tx.setText(groups[groupPosition]);
			
				break;
			case 1:
				listview2 = li.inflate(R.layout.expa, null);
				tx = (TextView) listview2.findViewById(R.id.text);
				tx.setText(groups[groupPosition]);
			
				break;
			case 2:
				listview2 = li.inflate(R.layout.expa, null);
				tx = (TextView) listview2.findViewById(R.id.text);
				tx.setText(groups[groupPosition]);
				break;
			case 3:
				listview2 = li.inflate(R.layout.expa, null);
				tx = (TextView) listview2.findViewById(R.id.text);
				tx.setText(groups[groupPosition]);
			
				break;
			case 4:
				listview2 = li.inflate(R.layout.expa, null);
				tx = (TextView) listview2.findViewById(R.id.text);
				tx.setText(groups[groupPosition]);
				break;
			case 5:
				listview2 = li.inflate(R.layout.expa, null);
				tx = (TextView) listview2.findViewById(R.id.text);
				tx.setText(groups[groupPosition]);
				break;

			}

			return listview2;
		}
		

		/**
		 * Holds because ids are plain positions and the group and child lists never change at
		 * runtime.
		 */
		public boolean hasStableIds() {
			return true;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		
		/**
		 * Builds one child row: the switch inflates a listsupport view, sets its title, stores its
		 * checkbox in a ck field and points a new listener at this position, then InitShared syncs
		 * that box with storage. For group 2 child 0, ck2 becomes the new box and InitShared reads
		 * the key "Alert Low Battery".
		 */
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			
			
			// A new listener per row, because putposition stores a single position and each row
			// must remember its own.
			checkL=new checkListener();
		
			LayoutInflater li = (LayoutInflater) context
					.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			switch (groupPosition) {

			case 0:
				
				// Groups 0, 1, 3 and 5 have one child, so only position 0 occurs; their box goes
				// into ck11, which InitShared then syncs.
				if (childPosition == 0) {
					listview1 = li.inflate(R.layout.listsupport, null);
					larg1=(TextView) listview1. findViewById(R.id.textView1);
					ck11 = (CheckBox) listview1.findViewById(R.id.checkBox1);
					small1=(TextView) listview1. findViewById(R.id.textView2);
					listview1.setOnClickListener(checkL);
					checkL.putposition(groupPosition,childPosition);
					listview1.setOnClickListener(checkL);
					larg1.setText("Auto Start");
					small1.setText("");
				}

				break;
			case 1:
				fla2 = 1;
				
				if (childPosition == 0) {
					
					listview1 = li.inflate(R.layout.listsupport, null);
					larg1=(TextView) listview1. findViewById(R.id.textView1);
					ck11 = (CheckBox) listview1.findViewById(R.id.checkBox1);
					small1=(TextView) listview1. findViewById(R.id.textView2);
					listview1.setOnClickListener(checkL);
					checkL.putposition(groupPosition,childPosition);
					listview1.setOnClickListener(checkL);
					larg1.setText("Show Notification");
					small1.setText("");
					
				}
				break;

			case 2:
				
				// Groups 2 and 4 inflate before branching so every child gets the same setup; each
				// branch then sets the title and its own ck field.
				listview1 = li.inflate(R.layout.listsupport, null);
				larg1=(TextView) listview1. findViewById(R.id.textView1);
				small1=(TextView) listview1. findViewById(R.id.textView2);
				listview1.setOnClickListener(checkL);
				
				if (childPosition == 0) {
					
					fla3 = 1;
					larg1.setText("Alert Low Battery");
					small1.setText("");
					ck2 = (CheckBox) listview1.findViewById(R.id.checkBox1);
					checkL.putposition(groupPosition,childPosition);
					InitOnClick(groupPosition,childPosition);
				} 
				else if (childPosition == 1){
					
					
						fla5 = 1;
						larg1.setText("Set Alert Percentage");
						small1.setText("");
						ck3 = (CheckBox) listview1.findViewById(R.id.checkBox1);
						checkL.putposition(groupPosition,childPosition);
						InitOnClick(groupPosition,childPosition);
					
				}
					else if (childPosition == 2){
											
							fla11 = 1;
							larg1.setText("Pop Up Battery Low Image");
							small1.setText("");
							ck4 = (CheckBox) listview1.findViewById(R.id.checkBox1);
							checkL.putposition(groupPosition,childPosition);
							InitOnClick(groupPosition,childPosition);
						
					}
				
				break;
			case 3:
				fla4 = 1;
				listview1 = li.inflate(R.layout.listsupport, null);
				larg1=(TextView) listview1. findViewById(R.id.textView1);
				ck11 = (CheckBox) listview1.findViewById(R.id.checkBox1);
				small1=(TextView) listview1. findViewById(R.id.textView2);
				checkL.putposition(groupPosition,childPosition);
				listview1.setOnClickListener(checkL);
				
				if (childPosition == 0) {
					
					larg1.setText("Pop Up Battery Full Image");
					small1.setText("");
				}
			
				break;

			case 4:
				// Taps on these rows reach the named-box branches of checkListener, which use the
				// ck5 to ck8 fields set here.
				listview1 = li.inflate(R.layout.listsupport, null);
				larg1=(TextView) listview1. findViewById(R.id.textView1);
				small1=(TextView) listview1. findViewById(R.id.textView2);
				listview1.setOnClickListener(checkL);
				
				if (childPosition == 0) {
					
					
					larg1.setText("Set Battery Low Percentage For Following's");
					small1.setText("");
					ck5 = (CheckBox) listview1.findViewById(R.id.checkBox1);
					checkL.putposition(groupPosition,childPosition);
				} else if (childPosition == 1) {
					
					larg1.setText("Auto Off Wifi");
					small1.setText("");
					ck6 = (CheckBox) listview1.findViewById(R.id.checkBox1);
					checkL.putposition(groupPosition,childPosition);
				} else if (childPosition == 2) {
					
					larg1.setText("Auto Off GPS");
					small1.setText("");
					ck7 = (CheckBox) listview1.findViewById(R.id.checkBox1);
					checkL.putposition(groupPosition,childPosition);
				} else if (childPosition == 3) {
					
					larg1.setText("Auto Off Network Data");
					small1.setText("");
					ck8 = (CheckBox) listview1.findViewById(R.id.checkBox1);
					checkL.putposition(groupPosition,childPosition);
				

				}
				break;

			case 5:
				listview1 = li.inflate(R.layout.listsupport, null);
				larg1=(TextView) listview1. findViewById(R.id.textView1);
				ck11 = (CheckBox) listview1.findViewById(R.id.checkBox1);
				small1=(TextView) listview1. findViewById(R.id.textView2);
				checkL.putposition(groupPosition,childPosition);
				listview1.setOnClickListener(checkL);
			
				if (childPosition == 0) {
					
					larg1.setText("Set Battery Percentage");
					small1.setText("");
				}
					break;

			}
			// Must run after the switch, because it reads the ck field the switch just set; run
			// earlier, it would apply this row's stored value to the box of the row bound before.
			InitShared(groupPosition,childPosition);
						return listview1;

		}
		private void  InitOnClick(int groupPosition,int childPosition)
		{
			
				
			
		}
		/**
		 * Reads the row's stored string once; the store returns "Error" when the key was never
		 * written. In that case it saves a default and matches the box: "True" for Auto Start,
		 * Show Notification, Alert Low Battery and both Pop Up image rows, "False" for the three
		 * Auto Off rows, while the three percentage rows get nothing written and keep the box as
		 * inflated. Otherwise a box is checked only for the exact string "True".
		 */
		private void InitShared(int groupPosition,int childPosition){
			String stored=sharedstore.GetStoredata(child[groupPosition][childPosition]);
			if (stored.equals("Error")) {
				Log.v("Hi","Erroe");
				if(child[groupPosition][childPosition].equals("Auto Start") )
				{
					sharedstore.StoreString(child[groupPosition][childPosition], "True");
					// ck11 here is the box just assigned in getChildView for group 0, 1 or 3.
					if (!ck11.isChecked()) {
						ck11.setChecked(true);						
					}
				}
				else if(child[groupPosition][childPosition].equals("Show Notification") ){
					sharedstore.StoreString(child[groupPosition][childPosition], "True");
					if (!ck11.isChecked()) {
						ck11.setChecked(true);						
					}
				}
				else if(child[groupPosition][childPosition].equals("Alert Low Battery") ){
					sharedstore.StoreString(child[groupPosition][childPosition], "True");
				
					if (!ck2.isChecked()) {
						ck2.setChecked(true);	
					}
					}
				
				else if(child[groupPosition][childPosition].equals("Pop Up Battery Low Image") ){
					sharedstore.StoreString(child[groupPosition][childPosition], "True");
					if (!ck4.isChecked()) {
						ck4.setChecked(true);						
					}
				}
				
				else if(child[groupPosition][childPosition].equals("Pop Up Battery Full Image") ){
					sharedstore.StoreString(child[groupPosition][childPosition], "True");
					if (!ck11.isChecked()) {
						ck11.setChecked(true);						
					}
				}
				else if(child[groupPosition][childPosition].equals("Auto Off Wifi"))
				  {
					sharedstore.StoreString(child[groupPosition][childPosition], "False");
					if (ck6.isChecked()) {						
						ck6.setChecked(false);						
					}
					
				  }
				else if(child[groupPosition][childPosition].equals("Auto Off GPS"))
				  {
					sharedstore.StoreString(child[groupPosition][childPosition], "False");
					if (ck7.isChecked()) {
						ck7.setChecked(false);
					}
					
				  }
				else if(child[groupPosition][childPosition].equals("Auto Off Network Data"))
				  {
					sharedstore.StoreString(child[groupPosition][childPosition], "False");
					if (ck8.isChecked()) {
						ck8.setChecked(false);
						
					}
					
					
				  }
				
			} else {
				if(child[groupPosition][childPosition].equals("Auto Start") )
				{
					if (sharedstore.GetStoredata(child[groupPosition][childPosition]).equals("True")) {
						if (!ck11.isChecked()) {
							ck11.setChecked(true);						
						}	
					} else {
						if(ck11.isChecked()){
							ck11.setChecked(false);
						}
					}
				}
				else if(child[groupPosition][childPosition].equals("Show Notification") ){
					
					if (sharedstore.GetStoredata(child[groupPosition][childPosition]).equals("True")) {
						if (!ck11.isChecked()) {
							ck11.setChecked(true);						
						}	
					} else {
						if(ck11.isChecked()){
							ck11.setChecked(false);
						}
					}
				}
				else if(child[groupPosition][childPosition].equals("Alert Low Battery") ){
					
					String dat=sharedstore.GetStoredata(child[groupPosition][childPosition]);
					
					Log.v("Hi","Alert Low Battery"+dat);
					if (dat.equals("True")) {
						if (!ck2.isChecked()) {
							ck2.setChecked(true);	
						}	
					} else {
						if(ck2.isChecked()){
							ck2.setChecked(false);
						}
					}
				}
				else if(child[groupPosition][childPosition].equals("Pop Up Battery Low Image") ){
					
					
					if (sharedstore.GetStoredata(child[groupPosition][childPosition]).equals("True")) {
						if (!ck4.isChecked()) {
							ck4.setChecked(true);						
						}	
					} else {
						if(ck4.isChecked()){
							ck4.setChecked(false);
						}
					}
				}
				
				else if(child[groupPosition][childPosition].equals("Pop Up Battery Full Image") ){
					
					
					if (sharedstore.GetStoredata(child[groupPosition][childPosition]).equals("True")) {
						if (!ck11.isChecked()) {
							ck11.setChecked(true);						
						}	
					} else {
						if(ck11.isChecked()){
							ck11.setChecked(false);
						}
					}
				}
				else if(child[groupPosition][childPosition].equals("Auto Off Wifi"))
				  {
					
					if (sharedstore.GetStoredata(child[groupPosition][childPosition]).equals("True")) {
						if (!ck6.isChecked()) {
							ck6.setChecked(true);																				
						}	
					} else {
						if(ck6.isChecked()){
							ck6.setChecked(false);
						}
					}  
				  }
				else if(child[groupPosition][childPosition].equals("Auto Off GPS"))
				  {
					
					if (sharedstore.GetStoredata(child[groupPosition][childPosition]).equals("True")) {
						if (!ck7.isChecked()) {
							ck7.setChecked(true);																				
						}	
					} else {
						if(ck7.isChecked()){
							ck7.setChecked(false);
						}
					}   
				  }
				else if(child[groupPosition][childPosition].equals("Auto Off Network Data"))
				  {
					
					if (sharedstore.GetStoredata(child[groupPosition][childPosition]).equals("True")) {
					if (!ck8.isChecked()) {
						ck8.setChecked(true);																				
					}	
				} else {
					if(ck8.isChecked()){
						ck8.setChecked(false);
					}
				}
					
				  }
				
				
				  
				
			}
			
		}			
		  
		

	}
/**
 * Toggles the checkbox of the row recorded by putposition and stores its new state under the row's
 * title, which InitShared reads back when the row is bound again.
 */
public class checkListener implements View.OnClickListener{
	/**
	 * Set by putposition when the row is bound; both start at 0, which addresses the Auto Start
	 * row.
	 */
	int child_pos, group_pos;
	String tempcheck;

	void putposition(int group, int child) {
		this.group_pos = group;
		this.child_pos = child;
	}
	@Override
	public void onClick(View arg0) {

		// Dispatch is by title string. "Auto Start", "Show Notification", "Pop Up Battery Full
		// Image" and "Set Battery Percentage" have no branch of their own and fall to the final
		// else, which points ck11 at the tapped row's box and toggles it.
		Log.v("Hi",child[group_pos][child_pos]);
		// arg0 is the whole row registered in getChildView, so findViewById finds that row's own
		// checkbox.
		CheckBox tapped = (CheckBox) arg0.findViewById(R.id.checkBox1);


			// Each named branch toggles the ck field for that title, which getChildView set to the
			// box of the row bound most recently at that position.
			if (child[group_pos][child_pos].equals("Alert Low Battery")) {
				if (ck2.isChecked()) {
					ck2.setChecked(false);
				} else {
					ck2.setChecked(true);
				}
			} else if (child[group_pos][child_pos].equals("Set Alert Percentage")) {
				if (ck3.isChecked()) {
					ck3.setChecked(false);
				} else {
					ck3.setChecked(true);
				}
			} else if (child[group_pos][child_pos].equals("Pop Up Battery Low Image")) {
				if (ck4.isChecked()) {
					ck4.setChecked(false);
				} else {
					ck4.setChecked(true);
				}
			}

			else if (child[group_pos][child_pos].equals("Set Battery Low Percentage For Following's")) {
				if (ck5.isChecked()) {
					ck5.setChecked(false);
				} else {
					ck5.setChecked(true);
				}
			} else if (child[group_pos][child_pos].equals("Auto Off Wifi")) {
				if (ck6.isChecked()) {
					ck6.setChecked(false);
				} else {
					ck6.setChecked(true);
				}
			} else if (child[group_pos][child_pos].equals("Auto Off GPS")) {
				if (ck7.isChecked()) {
					ck7.setChecked(false);
				} else {
					ck7.setChecked(true);
				}
			} else if (child[group_pos][child_pos].equals("Auto Off Network Data")) {
				if (ck8.isChecked()) {
					ck8.setChecked(false);
				} else {
					ck8.setChecked(true);
				}
			}
				else
			{		
				ck11 = tapped;
				if (ck11.isChecked()) {
					ck11.setChecked(false);
				} else {
					ck11.setChecked(true);
				}

			}
			// Saves the state of the tapped row's box after the toggle; tapping a checked Auto
			// Start row points ck11 at its box, unchecks it and writes "False" under "Auto Start".
			sharedstore.StoreString(child[group_pos][child_pos], tapped.isChecked() ? "True" : "False");
				
			

		
	}
}

}
