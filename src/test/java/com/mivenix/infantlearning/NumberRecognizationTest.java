/*
 * Tests the number screen opened from the launcher: find-number starts NumberTest and finishes
 * this screen, and return finishes it.
 */
package com.mivenix.infantlearning;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number screen, opened from the start menu. */
@RunWith(RobolectricTestRunner.class)
public class NumberRecognizationTest {

	@Test
	public void findNumberOpensTheListeningQuizInPlaceOfThisScreen() throws Exception {
		Activity numbers = Screens.open(R.id.number_recognization_button);
		numbers.findViewById(R.id.find_number_button).performClick();
		// Checks both that the quiz starts and that this screen is finishing, so the quiz replaces
		// the screen rather than opening over it.
		assertTrue(Screens.next(numbers) instanceof NumberTest);
		assertTrue(numbers.isFinishing());
	}

	@Test
	public void returnFinishes() throws Exception {
		Activity numbers = Screens.open(R.id.number_recognization_button);
		numbers.findViewById(R.id.return_button).performClick();
		assertTrue(numbers.isFinishing());
	}
}
