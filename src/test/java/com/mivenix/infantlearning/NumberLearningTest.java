/*
 * Tests NumberLearning and its NumberList catalog, started as a user would: launcher, number
 * screen, then the learning button. open keeps the number screen in a field so tests can check
 * that it stays alive under learning. Players are recorded on creation as in
 * ListenAndFindQuizTest. The shown digit is read from the resource name of the learning image's
 * background.
 */
package com.mivenix.infantlearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Number learning and its catalog, opened from the start menu through the number screen. */
@RunWith(RobolectricTestRunner.class)
public class NumberLearningTest {
	private final List<MediaPlayer> players = new ArrayList<>();
	/**
	 * Set by open to the most recently opened number screen.
	 */
	private Activity numbers;

	@Before
	public void watchPlayers() {
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private Activity open() throws Exception {
		numbers = Screens.open(R.id.number_recognization_button);
		numbers.findViewById(R.id.number_learning_button).performClick();
		return Screens.next(numbers);
	}

	private static int shownDigit(Activity learning) {
		// Relies on the learning images being named zero to nine, which Screens.numberOf maps to
		// digits.
		return Screens.number(learning, R.id.number_learning_image);
	}

	private static void tap(Activity screen, int button, int times) {
		for (int i = 0; i < times; i++) {
			screen.findViewById(button).performClick();
		}
	}

	@Test
	public void learningStartsAtZeroAndStepsToTheNextAndLastDigit() throws Exception {
		Activity learning = open();
		assertEquals(0, shownDigit(learning));
		tap(learning, R.id.number_learning_next, 2);
		assertEquals(2, shownDigit(learning));
		tap(learning, R.id.number_learning_last, 1);
		assertEquals(1, shownDigit(learning));
	}

	@Test
	public void lastStopsAtZeroAndNextStopsAtNine() throws Exception {
		Activity learning = open();
		// Last on 0 stays at 0, and twelve taps of next from 0 stop at 9 rather than 12.
		tap(learning, R.id.number_learning_last, 1);
		assertEquals(0, shownDigit(learning));
		tap(learning, R.id.number_learning_next, 12);
		assertEquals(9, shownDigit(learning));
	}

	@Test
	public void playPlaysTheShownDigitsSoundInPlaceOfTheLastOne() throws Exception {
		Activity learning = open();
		tap(learning, R.id.number_learning_play, 1);
		tap(learning, R.id.number_learning_next, 3);
		tap(learning, R.id.number_learning_play, 1);
		// Two taps of play make two players. The first must be released (END), and the second must
		// play digit 3, reached by three taps of next.
		assertEquals(2, players.size());
		assertEquals(State.END, shadowOf(players.get(0)).getState());
		assertTrue(players.get(1).isPlaying());
		assertEquals(R.raw.three, shadowOf(players.get(1)).getSourceResId());
	}

	@Test
	public void returnAndBackGoBackToTheNumberScreenReleasingThePlayer() throws Exception {
		Activity learning = open();
		tap(learning, R.id.number_learning_play, 1);
		tap(learning, R.id.number_learning_return_button, 1);
		assertTrue(learning.isFinishing());
		assertEquals(State.END, shadowOf(players.get(0)).getState());
		// The number screen is not finishing, so closing learning returns to it.
		assertFalse(numbers.isFinishing());

		learning = open();
		tap(learning, R.id.number_learning_play, 1);
		learning.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(learning.isFinishing());
		// players.get(1) is the player made after the second open; get(0) belonged to the first
		// learning screen.
		assertEquals(State.END, shadowOf(players.get(1)).getState());
	}

	@Test
	public void catalogListsTheTenDigitsAndTheTappedOneIsShown() throws Exception {
		Activity learning = open();
		learning.findViewById(R.id.number_learning_catelog_button).performClick();
		// Peeking leaves the intent queued for Screens.next; the same request is later passed to
		// receiveResult to deliver the catalog's answer.
		Intent request = shadowOf(learning).peekNextStartedActivity();
		NumberList catalog = Screens.next(learning);
		ListView list = catalog.getListView();
		ListAdapter rows = list.getAdapter();
		assertEquals(10, rows.getCount());
		View row = null;
		for (int digit = 0; digit < 10; digit++) {
			row = rows.getView(digit, null, list);
			ImageView image = (ImageView) row.findViewById(R.id.img);
			// Each row's image must show its own digit, read through its _for_list name.
			assertEquals(digit, Screens.numberOf(shadowOf(image.getDrawable()).getCreatedFromResId()));
			assertEquals(String.valueOf(digit), ((TextView) row.findViewById(R.id.title)).getText().toString());
		}

		row = rows.getView(7, null, list);
		// performItemClick reaches onListItemClick with position 7.
		list.performItemClick(row, 7, rows.getItemId(7));
		assertTrue(catalog.isFinishing());
		// The catalog's result code and intent are delivered to learning by hand, through its
		// shadow, with the request they answer.
		shadowOf(learning).receiveResult(request, shadowOf(catalog).getResultCode(),
				shadowOf(catalog).getResultIntent());
		assertEquals(7, shownDigit(learning));
	}
}
