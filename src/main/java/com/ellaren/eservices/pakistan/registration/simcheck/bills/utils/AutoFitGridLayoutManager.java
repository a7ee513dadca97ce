/*
 * Grid layout manager that lays out children exactly as GridLayoutManager does, configured for a
 * single horizontal span without reversed order.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		super.onLayoutChildren(recycler, state);
	}

	protected AutoFitGridLayoutManager() {
		// Arguments are context, span count 1, orientation 0 (horizontal) and reverseLayout false.
		super(null, 1, 0, false);
	}
}
