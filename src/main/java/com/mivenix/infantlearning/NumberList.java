/*
 * Builds a list of ten rows, one for each digit. Each row is a map that binds a list image and the
 * digit's text to the img and title views of the vlist layout. A tap returns the row's position as
 * the DIGIT extra with RESULT_OK and closes the list, and the screen that opened it reads the
 * value in onActivityResult.
 */
package com.mivenix.infantlearning;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The number catalog: a row for each digit from 0 to 9, with its image and the digit. Tapping a
 * row sends that digit back to the learning screen that opened the catalog.
 */
public class NumberList extends ListActivity {
	/**
	 * Key shared with NumberLearning, which reads the extra under this name.
	 */
	static final String DIGIT = "digit";
	private static final int[] IMAGES = { R.drawable.zero_for_list, R.drawable.one_for_list,
			R.drawable.two_for_list, R.drawable.three_for_list, R.drawable.four_for_list, R.drawable.five_for_list,
			R.drawable.six_for_list, R.drawable.seven_for_list, R.drawable.eight_for_list,
			R.drawable.nine_for_list };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		// Row i holds IMAGES[i] and the text of i, so position and digit agree; row 7 shows the
		// seven image and the title "7".
		for (int i = 0; i < IMAGES.length; i++) {
			Map<String, Object> row = new HashMap<String, Object>();
			row.put("img", IMAGES[i]);
			row.put("title", String.valueOf(i));
			rows.add(row);
		}
		setListAdapter(new SimpleAdapter(this, rows, R.layout.vlist, new String[] { "img", "title" },
				new int[] { R.id.img, R.id.title }));
	}

	@Override
	protected void onListItemClick(ListView list, View row, int position, long id) {
		// The position stands for the digit only because rows are added in digit order starting at
		// 0.
		setResult(RESULT_OK, new Intent().putExtra(DIGIT, position));
		finish();
	}
}
