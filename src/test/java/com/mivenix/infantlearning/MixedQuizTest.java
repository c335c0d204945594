/*
 * Runs the shared checks on the mixed quiz: three numbers joined by two operator images, the
 * result read left to right, and 27 as the largest result.
 */
package com.mivenix.infantlearning;

import static com.mivenix.infantlearning.Screens.number;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MixedQuizTest extends ArithmeticQuiz {

	public MixedQuizTest() {
		super(R.id.synthetic_test_button, R.id.synthetic_return_button, R.id.synthetic_skip_button,
				new int[] { R.id.synthetic_factor_a, R.id.synthetic_factor_operation_one, R.id.synthetic_factor_b,
						R.id.synthetic_factor_operation_two, R.id.synthetic_factor_c },
				new int[] { R.id.synthetic_choice_a, R.id.synthetic_choice_b, R.id.synthetic_choice_c,
						R.id.synthetic_choice_d },
				27);
	}

	// Worked out left to right, as the child reads it; no step may go below zero.
	@Override
	int resultShownBy(Activity quiz) {
		// For example, 9 + 9 + 9 gives 27, the largest result, while 2 - 5 + 8 stops at -1 after
		// its first step even though the total is 5.
		int result = apply(number(quiz, R.id.synthetic_factor_a), quiz, R.id.synthetic_factor_operation_one,
				number(quiz, R.id.synthetic_factor_b));
		// Math.max folds any negative final value into the -1 that resultShownBy promises.
		return result < 0 ? -1
				: Math.max(-1, apply(result, quiz, R.id.synthetic_factor_operation_two,
						number(quiz, R.id.synthetic_factor_c)));
	}

	private static int apply(int left, Activity quiz, int operator, int right) {
		// The operator is recognised by its drawable id; any other image fails the test with an
		// AssertionError.
		int image = Screens.backgroundOf(quiz.findViewById(operator));
		if (image == R.drawable.synthetic_factor_add_operation) {
			return left + right;
		}
		if (image == R.drawable.synthetic_factor_minus_operation) {
			return left - right;
		}
		throw new AssertionError("no operator shown");
	}
}
