/*
 * Shows the battery table in a fragment. onCreateView builds a new Table from the activity and
 * wraps its TableLayout in a vertical LinearLayout inside a ScrollView, so the rows can scroll on
 * short screens. onDestroyView unregisters the receiver that TakeTable registered, and the tab
 * field carries the Table between those two callbacks.
 */
package com.calvetec.free;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

public final class TestFragment extends Fragment {

	Table tab;

    /**
     * The factory takes no arguments and sets no Bundle.
     */
    public static TestFragment newInstance() {
        return new TestFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	Context c=getActivity();
    	tab=new Table(c);
    	TableLayout tb=tab.TakeTable();
    	
    	LinearLayout l1=new LinearLayout(c);
    	l1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
    	l1.setOrientation(LinearLayout.VERTICAL);
    	l1.addView(tb);
    	 ScrollView sc=new ScrollView(c);
    	sc.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
    	sc.addView(l1);
       return sc;
    	
    }

    @Override
    public void onDestroyView() {
    	super.onDestroyView();
    	// Pairs with the registration that TakeTable makes in onCreateView.
    	getActivity().unregisterReceiver(tab.BatteryReceiver);
    }
}
