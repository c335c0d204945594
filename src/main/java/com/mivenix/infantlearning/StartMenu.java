/*
 * Launcher menu. openOnClick wires four buttons to start their screens on top of the menu without
 * finishing it, so the menu stays beneath them. The instruction button shows the app-name and
 * instruction strings in a dialog with one closing button, and exit finishes the menu.
 */
package com.mivenix.infantlearning;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The launcher screen: one button opens each part of the app, one shows how to use it and one
 * leaves it. The quiz screens' return buttons only call finish, so this menu stays under them.
 */
public class StartMenu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_menu);

		// Each call pairs a button id with the class it starts; StartMenuTest checks these four
		// pairs.
		openOnClick(R.id.number_recognization_button, NumberRecognization.class);
		openOnClick(R.id.subtraction_button, SubtractionTest.class);
		openOnClick(R.id.addition_button, AdditionTest.class);
		openOnClick(R.id.synthetic_test_button, SyntheticTest.class);

		findViewById(R.id.instruction_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The positive button gets a null listener, so tapping it only closes the dialog.
				new AlertDialog.Builder(StartMenu.this)
						.setTitle(R.string.app_name)
						.setMessage(R.string.instruction)
						.setPositiveButton("确定", null)
						.show();
			}
		});

		findViewById(R.id.exit_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	// The button with the given id opens the given screen on top of this menu.
	private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
		findViewById(buttonId).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(StartMenu.this, screen);
				startActivity(intent);
			}
		});
	}
}
