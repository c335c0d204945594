/*
 * A hub with three buttons. Learning opens on top and leaves this screen on the stack, the
 * listening quiz takes its place, and return closes it.
 */
package com.mivenix.infantlearning;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The number screen, opened from the start menu and again by NumberTest's return. It finishes
 * when it opens NumberTest, since NumberTest starts a new one on its way back.
 */
public class NumberRecognization extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_recognization);

		// Number learning opens over this screen, which its return and back come back to.
		findViewById(R.id.number_learning_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(NumberRecognization.this, NumberLearning.class);
				// This screen is not finished here, so NumberLearning's finish brings the user
				// back to it.
				startActivity(intent);
			}
		});

		findViewById(R.id.find_number_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(NumberRecognization.this, NumberTest.class);
				startActivity(intent);
				// Finishing after the start takes this screen off the stack. Otherwise a second
				// copy would sit under the one the quiz opens when it leaves.
				finish();
			}
		});

		findViewById(R.id.return_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
}
