/*
 * Runs ArithmeticQuiz's shared checks on the subtraction screen, with two factor views, four
 * choices and 9 as the largest result.
 */
package com.mivenix.infantlearning;

import static com.mivenix.infantlearning.Screens.number;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtractionQuizTest extends ArithmeticQuiz {

	public SubtractionQuizTest() {
		super(R.id.subtraction_button, R.id.subtraction_return_button, R.id.subtraction_skip_button,
				new int[] { R.id.subtraction_factor_a, R.id.subtraction_factor_b },
				new int[] { R.id.subtraction_choice_a, R.id.subtraction_choice_b, R.id.subtraction_choice_c,
						R.id.subtraction_choice_d },
				9);
	}

	@Override
	int resultShownBy(Activity quiz) {
		// A negative difference comes back as -1, so 3 - 5 gives -1 and fails the range check,
		// while 5 - 3 gives 2.
		return Math.max(-1, number(quiz, R.id.subtraction_factor_a) - number(quiz, R.id.subtraction_factor_b));
	}
}
