/*
 * Shows one of ten digit images at a time and plays that digit's sound on request. Every change to
 * the shown digit goes through show, which keeps digit and the image in step: last and next move
 * by one within 0 to 9, and the catalog's result jumps straight to a digit. At most one
 * MediaPlayer is held. Play releases the previous player before it creates a new one, and leave
 * releases the player before finishing, whether the user taps return or presses back.
 */
package com.mivenix.infantlearning;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

/**
 * Number learning: shows one digit from 0 to 9 at a time and plays its sound. Last and next step
 * through the digits, and the catalog picks one to show. Return and back go to the number screen,
 * which stays under this one.
 */
public class NumberLearning extends Activity {
	/**
	 * IMAGES and SOUNDS are indexed by the same digit, so both must list ten entries in the same
	 * order. Next takes its upper bound from IMAGES.length, so SOUNDS must be at least as long, or
	 * play would index past its end.
	 */
	private static final int[] IMAGES = { R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three,
			R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine };
	private static final int[] SOUNDS = { R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five,
			R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine };
	/**
	 * Index of the shown digit. It starts at 0 to match the show(0) call in onCreate.
	 */
	private int digit = 0;
	private ImageView learningImage = null;
	/**
	 * Stays null until play is first tapped, which is why both release sites check it.
	 */
	private MediaPlayer learningPlayer = null;

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of a back press runs leave. Repeats from a held key have a
		// repeat count above 0, so they do not release the player again.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			leave();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.number_learning);

		learningImage = (ImageView) findViewById(R.id.number_learning_image);
		// Must come after learningImage is found, because show sets that view's background.
		show(0);

		findViewById(R.id.number_learning_last).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// At digit 0, last does nothing; tapping it on 0 keeps 0.
				if (digit > 0) {
					show(digit - 1);
				}
			}
		});

		findViewById(R.id.number_learning_next).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// With ten images the bound is 9, so next on 9 does nothing.
				if (digit < IMAGES.length - 1) {
					show(digit + 1);
				}
			}
		});

		// A new player for the shown digit, as NumberTest makes one for each round.
		findViewById(R.id.number_learning_play).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Releasing the old player first stops its sound and keeps only one player alive;
				// playing 2 and then 3 leaves just the player for 3.
				if (learningPlayer != null) {
					learningPlayer.release();
				}
				// Picks the sound of the image now shown; after three taps of next from 0, this
				// plays R.raw.three.
				learningPlayer = MediaPlayer.create(NumberLearning.this, SOUNDS[digit]);
				learningPlayer.start();
			}
		});

		// The catalog sends back the digit that was tapped, to onActivityResult.
		findViewById(R.id.number_learning_catelog_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(NumberLearning.this, NumberList.class);
				// onActivityResult never checks request code 0, so any RESULT_OK result is taken
				// as a digit.
				startActivityForResult(intent, 0);
			}
		});

		findViewById(R.id.number_learning_return_button).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				leave();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A catalog closed with back gives RESULT_CANCELED, which leaves the shown digit as it
		// was.
		if (resultCode == RESULT_OK) {
			// If the extra is missing, the current digit is used and the image stays put; tapping
			// row 7 sends 7 and shows seven.
			show(data.getIntExtra(NumberList.DIGIT, digit));
		}
	}

	/**
	 * The one place that changes digit. It does no range check, so callers must pass 0 to 9.
	 */
	private void show(int shownDigit) {
		digit = shownDigit;
		learningImage.setBackgroundResource(IMAGES[digit]);
	}

	/**
	 * Releases the player before finishing, so a sound that is still playing stops with the
	 * screen.
	 */
	private void leave() {
		if (learningPlayer != null) {
			learningPlayer.release();
		}
		finish();
	}
}
