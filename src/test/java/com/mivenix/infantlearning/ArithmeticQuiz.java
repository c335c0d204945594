/*
 * Shared JUnit tests for the three arithmetic quizzes. Each subclass passes view ids and a largest
 * result to the constructor, and supplies resultShownBy, which reads numbers off the images. Each
 * test opens its quiz from the launcher through Screens. It takes a snapshot of the question as a
 * list of background resource ids and compares snapshots to tell whether a new question appeared.
 * The right answer is the choice whose image shows resultShownBy's value.
 */
package com.mivenix.infantlearning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.mivenix.infantlearning.Screens.number;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The checks that the addition, subtraction and mixed quizzes share, each opened from the start menu. */
abstract class ArithmeticQuiz {
	/**
	 * largestResult bounds both results and choice values in the range test; the subclasses give
	 * 18, 9 and 27.
	 */
	private final int menuButton, returnButton, skipButton, largestResult;
	private final int[] questionViews, choices;

	ArithmeticQuiz(int menuButton, int returnButton, int skipButton, int[] questionViews, int[] choices,
			int largestResult) {
		this.menuButton = menuButton;
		this.returnButton = returnButton;
		this.skipButton = skipButton;
		this.questionViews = questionViews;
		this.choices = choices;
		this.largestResult = largestResult;
	}

	/** The result of the question that the quiz shows, or -1 where a step of it goes below zero. */
	abstract int resultShownBy(Activity quiz);

	/**
	 * The snapshot lists the question images, then the choice images, in array order. Two
	 * snapshots are equal only when every image matches, so the same factors with reshuffled
	 * choices still count as a new question.
	 */
	private List<Integer> question(Activity quiz) {
		List<Integer> shown = new ArrayList<>();
		for (int view : questionViews) {
			shown.add(Screens.backgroundOf(quiz.findViewById(view)));
		}
		for (int choice : choices) {
			shown.add(Screens.backgroundOf(quiz.findViewById(choice)));
		}
		return shown;
	}

	private int rightChoice(Activity quiz) {
		// choiceShowing throws an AssertionError when no choice shows the result, which includes a
		// result of -1.
		return Screens.choiceShowing(quiz, choices, resultShownBy(quiz));
	}

	@Test
	public void rightChoiceCongratulatesAndTheNextQuestionComesTwoSecondsLater() throws Exception {
		Activity quiz = Screens.open(menuButton);
		List<Integer> solved = question(quiz);
		quiz.findViewById(rightChoice(quiz)).performClick();
		// Taken after the click, so the elapsed-time check measures from the tap.
		long tapped = System.currentTimeMillis();

		assertEquals(Screens.CONGRATULATION, ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.correct, Screens.imageOfLatestToast());
		// Polls for up to 6 seconds of real time for the next question. idleUntil runs the main
		// looper's due messages between sleeps.
		assertTrue(Screens.idleUntil(() -> !question(quiz).equals(solved), 6000));
		// Checks that the question did not change before about two seconds had passed; the bound
		// sits 100 ms under two seconds.
		assertTrue(System.currentTimeMillis() - tapped >= 1900);
	}

	@Test
	public void wrongChoicesSayTryAgainAndKeepTheQuestion() throws Exception {
		Activity quiz = Screens.open(menuButton);
		List<Integer> asked = question(quiz);
		int right = rightChoice(quiz);
		// Taps every choice except the right one, which is three wrong taps with four choices.
		for (int choice : choices) {
			if (choice != right) {
				quiz.findViewById(choice).performClick();
				assertEquals(Screens.TRY_AGAIN, ShadowToast.getTextOfLatestToast());
				assertEquals(R.drawable.incorrect, Screens.imageOfLatestToast());
			}
		}
		// Runs anything the wrong taps posted before comparing, so a delayed change of question
		// would show.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asked, question(quiz));
	}

	@Test
	public void skipLoadsANewQuestion() throws Exception {
		Activity quiz = Screens.open(menuButton);
		List<Integer> skipped = question(quiz);
		// Allows up to five skips, because one skip may draw a question with identical images; the
		// test fails only if five in a row repeat.
		for (int i = 0; i < 5 && question(quiz).equals(skipped); i++) {
			quiz.findViewById(skipButton).performClick();
		}
		assertNotEquals(skipped, question(quiz));
	}

	@Test
	public void returnAndBackFinishTheQuiz() throws Exception {
		Activity quiz = Screens.open(menuButton);
		quiz.findViewById(returnButton).performClick();
		assertTrue(quiz.isFinishing());

		quiz = Screens.open(menuButton);
		// Sends only a down event for back; the quiz must finish on it alone.
		quiz.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void everyQuestionShowsItsResultOnOneOfFourDistinctChoicesInRange() throws Exception {
		Activity quiz = Screens.open(menuButton);
		// 300 skips sample many random questions in one activity. Each must have a result from 0
		// to largestResult, so -1 fails, and four distinct choice values in that range, one of
		// them equal to the result.
		for (int i = 0; i < 300; i++) {
			int result = resultShownBy(quiz);
			assertTrue("result " + result, result >= 0 && result <= largestResult);
			HashSet<Integer> shown = new HashSet<>();
			for (int choice : choices) {
				int number = number(quiz, choice);
				assertTrue("choice " + number, number >= 0 && number <= largestResult);
				shown.add(number);
			}
			assertEquals(4, shown.size());
			assertTrue(shown.contains(result));
			// The quiz must not finish itself partway, for example after many skips.
			assertFalse(quiz.isFinishing());
			quiz.findViewById(skipButton).performClick();
		}
	}
}
