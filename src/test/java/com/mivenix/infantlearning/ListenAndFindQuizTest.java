/*
 * Tests NumberTest, reached from the launcher through the number screen. A ShadowMediaPlayer
 * create listener records every MediaPlayer made during a test, and the latest one is taken as the
 * current round's sound. The heard digit is read from that player's source resource name, and the
 * right choice is the one whose image shows that digit. A new round shows up as a new player, and
 * a release shows up as the old player's END state.
 */
package com.mivenix.infantlearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

/** NumberTest, opened from the start menu through the number screen. */
@RunWith(RobolectricTestRunner.class)
public class ListenAndFindQuizTest {
	private static final int[] CHOICES = { R.id.choice_a, R.id.choice_b, R.id.choice_c, R.id.choice_d };
	/**
	 * Players in creation order; JUnit makes a new test instance, and so a new list, for each
	 * test.
	 */
	private final List<MediaPlayer> players = new ArrayList<>();

	@Before
	public void watchPlayers() {
		// Registered before open, so the player NumberTest makes as it opens is caught; several
		// tests read player() without ever tapping play.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
	}

	private static Activity open() throws Exception {
		return Screens.open(R.id.number_recognization_button, R.id.find_number_button);
	}

	private MediaPlayer player() {
		// Throws if no player has been made yet.
		return players.get(players.size() - 1);
	}

	private int heardDigit() {
		// Relies on the sound resource being named after its digit, so "seven" gives 7; any other
		// name gives -1.
		return Screens.numberOf(shadowOf(player()).getSourceResId());
	}

	private static int choiceShowing(Activity quiz, int digit) {
		return Screens.choiceShowing(quiz, CHOICES, digit);
	}

	@Test
	public void playSoundsTheDigitWhoseChoiceCongratulatesThenANewRoundComes() throws Exception {
		Activity quiz = open();
		quiz.findViewById(R.id.number_test_play_button).performClick();
		MediaPlayer heard = player();
		// Play must start the round's player.
		assertTrue(heard.isPlaying());

		quiz.findViewById(choiceShowing(quiz, heardDigit())).performClick();
		assertEquals(Screens.CONGRATULATION, ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.correct, Screens.imageOfLatestToast());
		// Waits up to 6 s for the delayed next round, which arrives as a new player.
		assertTrue(Screens.idleUntil(() -> player() != heard, 6000));
		// END is the shadow's state after release, so the old round's player was released.
		assertEquals(State.END, shadowOf(heard).getState());
		// The new round's digit must show on one of the choices, or choiceShowing throws.
		choiceShowing(quiz, heardDigit());
	}

	@Test
	public void playButtonLooksPressedWhileTouched() throws Exception {
		View play = open().findViewById(R.id.number_test_play_button);
		// Raw touch events at (0,0), not a click, so the test can check that the pressed image is
		// set on ACTION_DOWN and restored on ACTION_UP.
		play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(R.drawable.number_test_play_button_pressed, Screens.backgroundOf(play));
		play.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(R.drawable.number_test_play_button, Screens.backgroundOf(play));
	}

	@Test
	public void wrongChoicesSayTryAgainAndKeepTheRound() throws Exception {
		Activity quiz = open();
		MediaPlayer heard = player();
		int right = choiceShowing(quiz, heardDigit());
		for (int choice : CHOICES) {
			if (choice != right) {
				quiz.findViewById(choice).performClick();
				assertEquals(Screens.TRY_AGAIN, ShadowToast.getTextOfLatestToast());
				assertEquals(R.drawable.incorrect, Screens.imageOfLatestToast());
			}
		}
		// No new player means no new round started.
		assertEquals(heard, player());
		assertEquals(right, choiceShowing(quiz, heardDigit()));
	}

	@Test
	public void skipStartsANewRoundWithItsOwnSound() throws Exception {
		Activity quiz = open();
		MediaPlayer skipped = player();
		quiz.findViewById(R.id.number_test_skip_button).performClick();
		assertNotSame(skipped, player());
		// Skip must release the old player and prepare the new one without starting it, so its
		// state is PREPARED rather than playing.
		assertEquals(State.END, shadowOf(skipped).getState());
		assertEquals(State.PREPARED, shadowOf(player()).getState());
	}

	@Test
	public void returnAndBackOpenTheNumberScreenAndReleaseThePlayer() throws Exception {
		Activity quiz = open();
		quiz.findViewById(R.id.number_test_return_button).performClick();
		assertEquals(State.END, shadowOf(player()).getState());
		assertTrue(quiz.isFinishing());
		// Screens.next starts the screen the quiz asked for, which must be a NumberRecognization.
		assertTrue(Screens.next(quiz) instanceof NumberRecognization);

		quiz = open();
		quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(State.END, shadowOf(player()).getState());
		assertTrue(quiz.isFinishing());
		assertTrue(Screens.next(quiz) instanceof NumberRecognization);
	}

	@Test
	public void returnOrBackRightAfterARightChoiceLeavesNoRoundToCome() throws Exception {
		Activity quiz = open();
		// A right choice schedules a new round; return, and back in the second half, must cancel
		// it.
		quiz.findViewById(choiceShowing(quiz, heardDigit())).performClick();
		quiz.findViewById(R.id.number_test_return_button).performClick();
		quiz = open();
		quiz.findViewById(choiceShowing(quiz, heardDigit())).performClick();
		quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		int made = players.size();
		// Waits past the two-second delay in real time before running the looper; if a round were
		// still pending, a new player would be made and the count would grow.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(made, players.size());
	}

	@Test
	public void everyRoundShowsTheHeardDigitAmongFourDistinctDigits() throws Exception {
		Activity quiz = open();
		// 200 skips; every round must show four distinct digits from 0 to 9, with the heard digit
		// among them.
		for (int i = 0; i < 200; i++) {
			HashSet<Integer> shown = new HashSet<>();
			for (int choice : CHOICES) {
				int digit = Screens.number(quiz, choice);
				assertTrue("digit " + digit, digit >= 0 && digit <= 9);
				shown.add(digit);
			}
			assertEquals(4, shown.size());
			assertTrue(shown.contains(heardDigit()));
			quiz.findViewById(R.id.number_test_skip_button).performClick();
		}
	}
}
