/*
 * Runs a four-choice subtraction quiz screen. It draws two digits whose difference is 0 to 9,
 * shows them as images, and spreads the right difference and three distinct wrong digits across
 * four image buttons. The inner SubtractionTestInit class builds each question by writing static
 * fields for the digits, the wrong answers and the slot of the right one, and every button handler
 * reads answerLocation to judge a tap. A right tap shows a toast and schedules a TimerTask on the
 * shared Timer; 2000 ms later that task posts message 1 to the Handler, which builds the next
 * question on the UI thread.
 */
package com.mivenix.infantlearning;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/*
 * 减法测试
 */
public class SubtractionTest extends Activity {

	// 两个因子
	private static int factorA = 0;
	/**
	 * factorA is the number subtracted from and factorB the number taken away, each 0 to 9.
	 * initFactors redraws until factorA - factorB is not negative, so factorResult is also 0 to 9.
	 * These question fields are static, so they belong to the class, and every instance of the
	 * activity reads and writes the same values.
	 */
	private static int factorB = 0;
	// 结果
	private static int factorResult = 0;
	// 定义三个不正确的结果
	private static int choiceOne = 0;
	/**
	 * Three wrong digits, each 0 to 9, all different from one another and from factorResult, as
	 * initOtherAnswers ensures. setLocation puts them on the three buttons that do not hold the
	 * right answer.
	 */
	private static int choiceTwo = 0;
	private static int choiceThree = 0;
	// 定义正确答案的位置
	private static int answerLocation = 0;
	// 返回按钮的句柄
	private Button subtractionReturnButton = null;
	// 跳过按钮的句柄
	private Button subtractionSkipButton = null;
	// 第一个因子显示的句柄
	private ImageView factorAImageView = null;
	// 第二个因子显示的句柄
	private ImageView factorBImageView = null;
	// 公布答案的按钮
	private ImageButton choiceA = null;
	/**
	 * The four answer buttons, slots 1 to 4 in the order A to D. setLocation only changes their
	 * background images, and each click handler compares its own fixed slot number with
	 * answerLocation.
	 */
	private ImageButton choiceB = null;
	private ImageButton choiceC = null;
	private ImageButton choiceD = null;
	// 提示的消息框
	private Toast toast = null;
	// 定时器
	Timer timer = new Timer();
	/**
	 * The question change that a right answer scheduled, while it may still be pending. Another
	 * right tap cancels it and schedules its own, and skip cancels it, so one right answer
	 * brings one new question.
	 */
	TimerTask task = null;

	/**
	 * The Handler is built with the activity object, so it is bound to the main thread's looper
	 * and handleMessage runs there. The TimerTask runs on the Timer's own thread and only sends a
	 * message, so the view changes made by newTest happen on the UI thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only what == 1, the code sent by the right-answer tasks, builds a new question. Any
			// other code skips the switch and goes straight to the base handler.
			switch (msg.what) {
			case 1:
				SubtractionTestInit subtractionTest = new SubtractionTestInit();
				subtractionTest.newTest();
				break;
			}
			// The base call runs for every message, including code 1, after any new question has
			// been built.
			super.handleMessage(msg);
		}
	};

	// 返回键的监听函数
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Reacts only to the first down event of a back press. Held-key repeats have a repeat
		// count above 0 and are passed on without calling finish(). After finish(), the key still
		// goes to the base handler.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Cancels the timer when the screen ends, so its thread ends too and no question is loaded
	 * after it.
	 */
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

	/**
	 * Loads the layout, looks up the views, builds the first question, and then attaches the
	 * handlers for the four choices and the return and skip buttons. The view lookups must come
	 * before newTest, because newTest sets images on those views and would fail on unset fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subtraction_test);
		factorAImageView = (ImageView) findViewById(R.id.subtraction_factor_a);
		factorBImageView = (ImageView) findViewById(R.id.subtraction_factor_b);
		choiceA = (ImageButton) findViewById(R.id.subtraction_choice_a);
		choiceB = (ImageButton) findViewById(R.id.subtraction_choice_b);
		choiceC = (ImageButton) findViewById(R.id.subtraction_choice_c);
		choiceD = (ImageButton) findViewById(R.id.subtraction_choice_d);

		// 每次创建该页面之后就，就立马创建出测试的因子
		SubtractionTestInit subtractionTest = new SubtractionTestInit();
		// The first question is built at once here, so answerLocation and all four button images
		// are set before any tap can arrive.
		subtractionTest.newTest();
		// 选项按钮一：
		choiceA.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Slot 1 is right only when setLocation put the answer on choiceA. A wrong tap
				// shows the other toast and schedules nothing, so the same question stays until a
				// right tap or a skip.
				if (1 == answerLocation) {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"恭喜你答对了，你真是个聪明的孩子！", 1000);
					// Centres the toast on the screen with no x or y offset.
					toast.setGravity(Gravity.CENTER, 0, 0);
					// The toast's default view is cast to a LinearLayout so that the image can be
					// inserted at index 0, before the message text.
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					// 启动定时器，2秒后再创建新的因子，拥有一个好的显示效果
					if (task != null) task.cancel();
					// A TimerTask can be scheduled only once, so each right tap builds a fresh
					// one. Its run() executes on the Timer thread after the delay and only posts
					// message 1, which leaves the question change to the Handler on the UI thread.
					task = new TimerTask() {
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					// Only a correct answer schedules a new question. Another correct tap within
					// the 2000 ms window cancels this task and schedules its own, so one new
					// question comes.
					timer.schedule(task, 2000);
				} else {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"很遗憾你打错了，请再来一次，别灰心！", 1000);
					// The wrong-answer toast has the same layout as the right one, with the
					// incorrect image in place of the correct one.
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		// 选项按钮二：
		choiceB.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same as choiceA's handler, for slot 2. It is right only when answerLocation is
				// 2, and only then is a new question scheduled.
				if (2 == answerLocation) {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					// 启动定时器，2秒后再创建新的因子，拥有一个好的显示效果
					if (task != null) task.cancel();
					task = new TimerTask() {
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					// This replaces the task that the line before cancelled, so at most one
					// question change is pending at a time.
					timer.schedule(task, 2000);
				} else {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"很遗憾你打错了，请再来一次，别灰心！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		// 选项按钮三：
		choiceC.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same as choiceA's handler, for slot 3.
				if (3 == answerLocation) {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					// 启动定时器，2秒后再创建新的因子，拥有一个好的显示效果
					if (task != null) task.cancel();
					task = new TimerTask() {
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					timer.schedule(task, 2000);
				} else {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"很遗憾你打错了，请再来一次，别灰心！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		// 选项按钮四：
		choiceD.setOnClickListener(new ImageButton.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same as choiceA's handler, for slot 4, which setLocation picks for draws from 75
				// to 99.
				if (4 == answerLocation) {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"恭喜你答对了，你真是个聪明的孩子！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.correct);
					toastView.addView(toastImage, 0);
					toast.show();
					// 启动定时器，2秒后再创建新的因子，拥有一个好的显示效果
					if (task != null) task.cancel();
					task = new TimerTask() {
						public void run() {
							Message message = new Message();
							message.what = 1;
							handler.sendMessage(message);
						}
					};
					timer.schedule(task, 2000);
				} else {
					// 给TOAST添加自定义的布局
					toast = Toast.makeText(getApplicationContext(),
							"很遗憾你打错了，请再来一次，别灰心！", 1000);
					toast.setGravity(Gravity.CENTER, 0, 0);
					LinearLayout toastView = (LinearLayout) toast.getView();
					ImageView toastImage = new ImageView(
							getApplicationContext());
					toastImage.setImageResource(R.drawable.incorrect);
					toastView.addView(toastImage, 0);
					toast.show();
				}
			}
		});
		// 当点击返回之后结束这个Activity返回上一个Activity
		subtractionReturnButton = (Button) findViewById(R.id.subtraction_return_button);
		// Return needs no timer handling here, because finish() leads to onDestroy.
		subtractionReturnButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// This ends the activity and returns to the previous one. onDestroy cancels any
				// task still queued on the timer.
				finish();
			}
		});
		// 点击跳过选项从新创建一个随机因子的减法测试
		subtractionSkipButton = (Button) findViewById(R.id.subtraction_skip_button);
		subtractionSkipButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Skip replaces the question at once, with no delay. answerLocation is
				// overwritten, so later taps are judged against the new question. A question
				// change still pending is cancelled.
				if (task != null) task.cancel();
				// newTest runs directly in this click handler, which is already on the UI thread,
				// so no Handler message is needed.
				SubtractionTestInit subtractionTest = new SubtractionTestInit();
				subtractionTest.newTest();			
			}
		});
	}

	// 产生一个题目和剩余的三个答案 最外部执行被回调的函数
	class SubtractionTestInit {
		
		/**
		 * The order matters. initOtherAnswers marks factorResult as taken, so initFactors must run
		 * first. setLocation reads all four values, so it runs last. Each call replaces the whole
		 * question, both the static fields and every image.
		 */
		public void newTest(){
			initFactors();
			initOtherAnswers();
			setLocation();
		}

		// 随机放置正确答案的位置
		private void setLocation() {
			// Math.random() is in [0, 1), so after the cast resultRange is 0 to 99. The buckets
			// hold 25 of these values each, for slots 1 to 4. The upper bound 100 in the
			// last test is never reached.
			final int resultRange = (int) (Math.random() * 100);
			// 计算0-25的区间
			if (resultRange >= 0 && resultRange < 25) {
				// In slot 1, choiceA gets the right digit and B, C and D get choiceOne, choiceTwo
				// and choiceThree. In each other branch the right digit goes to its own slot, and
				// the wrong digit that would sit there moves to choiceA, so each button gets
				// exactly one value.
				answerLocation = 1;
				// Each switch maps a digit 0 to 9 to its image. All four values are always 0 to 9,
				// so one case always matches and no button keeps its image from the last question.
				switch (factorResult) {
				case 0:
					choiceA.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceA.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceA.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceA.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceA.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceA.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceA.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceA.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceA.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceA.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				// choiceOne always lands on choiceB, except in slot 2, where the answer takes
				// choiceB and choiceOne moves to choiceA.
				switch (choiceOne) {
				case 0:
					choiceB.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceB.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceB.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceB.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceB.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceB.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceB.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceB.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceB.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceB.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceTwo) {
				case 0:
					choiceC.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceC.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceC.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceC.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceC.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceC.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceC.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceC.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceC.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceC.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceThree) {
				case 0:
					choiceD.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceD.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceD.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceD.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceD.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceD.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceD.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceD.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceD.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceD.setBackgroundResource(R.drawable.nine_test);
					break;
				}
			}
			// 计算25-50的区间
			else if (resultRange >= 25 && resultRange < 50) {
				// Example: resultRange 37 lands here. choiceB shows the right digit, choiceA shows
				// choiceOne, and C and D keep choiceTwo and choiceThree.
				answerLocation = 2;
				switch (factorResult) {
				case 0:
					choiceB.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceB.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceB.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceB.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceB.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceB.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceB.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceB.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceB.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceB.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				// choiceOne moves to choiceA because choiceB now holds the right answer.
				switch (choiceOne) {
				case 0:
					choiceA.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceA.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceA.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceA.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceA.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceA.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceA.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceA.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceA.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceA.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceTwo) {
				case 0:
					choiceC.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceC.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceC.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceC.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceC.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceC.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceC.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceC.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceC.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceC.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceThree) {
				case 0:
					choiceD.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceD.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceD.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceD.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceD.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceD.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceD.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceD.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceD.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceD.setBackgroundResource(R.drawable.nine_test);
					break;
				}
			}
			// 计算50-75的区间
			else if (resultRange >= 50 && resultRange < 75) {
				// In slot 3, choiceC gets the answer and choiceA takes choiceTwo, whose usual
				// place is choiceC, while choiceOne stays on choiceB.
				answerLocation = 3;
				switch (factorResult) {
				case 0:
					choiceC.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceC.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceC.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceC.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceC.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceC.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceC.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceC.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceC.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceC.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceOne) {
				case 0:
					choiceB.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceB.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceB.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceB.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceB.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceB.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceB.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceB.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceB.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceB.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				// choiceTwo is shown on choiceA in this branch.
				switch (choiceTwo) {
				case 0:
					choiceA.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceA.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceA.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceA.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceA.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceA.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceA.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceA.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceA.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceA.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceThree) {
				case 0:
					choiceD.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceD.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceD.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceD.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceD.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceD.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceD.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceD.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceD.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceD.setBackgroundResource(R.drawable.nine_test);
					break;
				}
			}
			// 计算75-100的区间
			else if (resultRange >= 75 && resultRange <= 100) {
				// Slot 4 takes draws 75 to 99. choiceD gets the answer and choiceA takes
				// choiceThree, while B and C keep choiceOne and choiceTwo.
				answerLocation = 4;
				switch (factorResult) {
				case 0:
					choiceD.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceD.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceD.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceD.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceD.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceD.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceD.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceD.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceD.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceD.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceOne) {
				case 0:
					choiceB.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceB.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceB.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceB.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceB.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceB.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceB.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceB.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceB.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceB.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				switch (choiceTwo) {
				case 0:
					choiceC.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceC.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceC.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceC.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceC.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceC.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceC.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceC.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceC.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceC.setBackgroundResource(R.drawable.nine_test);
					break;
				}
				// choiceThree moves to choiceA because choiceD now holds the right answer.
				switch (choiceThree) {
				case 0:
					choiceA.setBackgroundResource(R.drawable.zero_test);
					break;
				case 1:
					choiceA.setBackgroundResource(R.drawable.one_test);
					break;
				case 2:
					choiceA.setBackgroundResource(R.drawable.two_test);
					break;
				case 3:
					choiceA.setBackgroundResource(R.drawable.three_test);
					break;
				case 4:
					choiceA.setBackgroundResource(R.drawable.four_test);
					break;
				case 5:
					choiceA.setBackgroundResource(R.drawable.five_test);
					break;
				case 6:
					choiceA.setBackgroundResource(R.drawable.six_test);
					break;
				case 7:
					choiceA.setBackgroundResource(R.drawable.seven_test);
					break;
				case 8:
					choiceA.setBackgroundResource(R.drawable.eight_test);
					break;
				case 9:
					choiceA.setBackgroundResource(R.drawable.nine_test);
					break;
				}
			}
		}

		// 产生随机的减法题的不正确答案，保证这三个答案各不一样的
		private void initOtherAnswers() {
			// Draws three digits without replacement from 0 to 9, keeping one taken flag per
			// digit. A draw that hits a taken digit is thrown away and drawn again.
			final int n = 10;
			Random rand = new Random();
			boolean[] taken = new boolean[n];
			int randInt = 0;
			// Marking the right difference first keeps it out of the wrong answers. factorResult
			// is 0 to 9 here, so the index is in range, but only if initFactors has already run.
			taken[factorResult] = true;
			// At most four of the ten digits are ever taken, so each draw succeeds with a chance
			// of at least 7 in 10 and each loop ends quickly. Example: factorResult 4, then draws
			// of 4 and then 6, give choiceOne 6.
			do {
				randInt = rand.nextInt(n);
			} while (taken[randInt]);
			// The digit is marked before the next loop, so the three wrong answers can never
			// repeat.
			taken[randInt] = true;
			choiceOne = randInt;
			do {
				randInt = rand.nextInt(n);
			} while (taken[randInt]);
			taken[randInt] = true;
			choiceTwo = randInt;
			do {
				randInt = rand.nextInt(n);
			} while (taken[randInt]);
			taken[randInt] = true;
			choiceThree = randInt;
		}

		// 随机产生两个因子的方法，因子的范围控制在0-9 之间的十个数字，为了保证结果也只在该范围内
		public void initFactors() {
			// Picks factorA and factorB uniformly from 0 to 9 and retries until the difference is
			// not negative. This gives an even pick among the 55 pairs where factorA is at least
			// factorB.
			final int n = 10;
			// A new Random is made on each call, including each retry.
			Random rand = new Random();
			factorA = rand.nextInt(n);
			factorB = rand.nextInt(n);
			// Example: 3 - 7 = -4 is rejected and drawn again, while 7 - 3 = 4 is kept.
			factorResult = factorA - factorB;
			// About 45 of every 100 draws are rejected, so the recursion is usually shallow. Only
			// the call that keeps a pair sets the images, and the rejecting calls do nothing more
			// after their recursive call returns.
			if (factorResult < 0) {
				initFactors();
			} else {
				initTwoFactorsResources(); // 两个因子的图片初始化
			}
		}

		// 两个因子图片的初始化
		public void initTwoFactorsResources() {
			// Sets each factor image from its digit. Both digits are 0 to 9 after initFactors, so
			// one case always matches.
			switch (factorA) {
			case 0:
				factorAImageView.setBackgroundResource(R.drawable.factor_zero);
				break;
			case 1:
				factorAImageView.setBackgroundResource(R.drawable.factor_one);
				break;
			case 2:
				factorAImageView.setBackgroundResource(R.drawable.factor_two);
				break;
			case 3:
				factorAImageView.setBackgroundResource(R.drawable.factor_three);
				break;
			case 4:
				factorAImageView.setBackgroundResource(R.drawable.factor_four);
				break;
			case 5:
				factorAImageView.setBackgroundResource(R.drawable.factor_five);
				break;
			case 6:
				factorAImageView.setBackgroundResource(R.drawable.factor_six);
				break;
			case 7:
				factorAImageView.setBackgroundResource(R.drawable.factor_seven);
				break;
			case 8:
				factorAImageView.setBackgroundResource(R.drawable.factor_eight);
				break;
			case 9:
				factorAImageView.setBackgroundResource(R.drawable.factor_nine);
				break;
			}
			// The second factor uses the same set of images as the first, on its own view.
			switch (factorB) {
			case 0:
				factorBImageView.setBackgroundResource(R.drawable.factor_zero);
				break;
			case 1:
				factorBImageView.setBackgroundResource(R.drawable.factor_one);
				break;
			case 2:
				factorBImageView.setBackgroundResource(R.drawable.factor_two);
				break;
			case 3:
				factorBImageView.setBackgroundResource(R.drawable.factor_three);
				break;
			case 4:
				factorBImageView.setBackgroundResource(R.drawable.factor_four);
				break;
			case 5:
				factorBImageView.setBackgroundResource(R.drawable.factor_five);
				break;
			case 6:
				factorBImageView.setBackgroundResource(R.drawable.factor_six);
				break;
			case 7:
				factorBImageView.setBackgroundResource(R.drawable.factor_seven);
				break;
			case 8:
				factorBImageView.setBackgroundResource(R.drawable.factor_eight);
				break;
			case 9:
				factorBImageView.setBackgroundResource(R.drawable.factor_nine);
				break;
			}
		}
	}

}
