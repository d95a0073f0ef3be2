/*
 * Builds and drives a text entry bar: an input field with an optional button beside it, placed in
 * a caller-supplied layout. The constructor stores itself in the static instance, which the static
 * post methods use to run show and hide requests on the host's UI thread. Showing makes the GL
 * view editable and raises the soft keyboard; hiding dismisses the keyboard, returns focus to the
 * GL view and queues the entered text for the GL thread via host.runOnGlThread.
 */
package fentaZo.taCall.interpreterHa;

import resources.StringDecoder;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.util.Arrays;

public class InputPanel {
	 InputEditText inputField = null;
	 private static final int normalColor = Color.parseColor(StringDecoder.decodeText((byte) 125, new byte[0], new byte[0]));
	 private static final int pressedColor = Color.parseColor(StringDecoder.decodeText((byte) 125, new byte[0], new byte[0]));
	 private Button suggestionButton = null;
	 private String text = null;
	 private RelativeLayout.LayoutParams textParams;
	 /**
	  * Set by the constructor; the static post methods skip their work while it is null.
	  */
	 static InputPanel instance = null;
	 boolean shown = true;
	 private RelativeLayout container = null;
	 private opPopScroll host;
	 /**
	  * These ids tie the layout rules together: the field sits left of id 2 and the button
	  * container aligns to id 1.
	  */
	 private int inputId = 1;
	 private int buttonId = 2;

	 public InputPanel(opPopScroll host2, RelativeLayout parent) {
	  instance = this;
	  this.host = host2;
	  buildView(host2, parent);
	 }

	 static native void integrateSmar(String str);

	 final void postText(String text2) {
	  this.host.runOnGlThread(new PostTextTask(this, text2));
	 }

	 private void submit(String text2) {
	  // Focus returns to the GL view and it is marked non-editable before the text is queued for
	  // the GL thread.
	  this.host.getGlView().requestFocus();
	  this.host.getGlView().setEditable(false);
	  this.host.runOnGlThread(new SubmitTextTask(this, text2));
	 }

	 /**
	  * Dismisses the soft keyboard for the field's window, then submits whatever text the field
	  * currently holds.
	  */
	 private void hideAndSubmit() {
	  ((InputMethodManager) this.host.getSystemService(StringDecoder.decodeChecked(new byte[0], new byte[0], (byte) 125))).hideSoftInputFromWindow(this.inputField.getWindowToken(), 0);
	  submit(this.inputField.getText().toString());
	 }

	 /**
	  * Flag 1 is SHOW_IMPLICIT, asking the input method to show without a forced request.
	  */
	 private void showKeyboard() {
	  ((InputMethodManager) this.host.getSystemService(StringDecoder.decodeChecked(new byte[0], new byte[0], (byte) 125))).showSoftInput(this.inputField, 1);
	 }

	 private void createInputField(opPopScroll host2, RelativeLayout parent) {
	  this.inputField = new InputEditText(host2, this);
	  this.inputField.setVisibility(View.INVISIBLE);
	  this.inputField.setBackgroundColor(Color.WHITE);
	  this.inputField.setId(this.inputId);
	  // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the field fills the space left
	  // of the button container.
	  RelativeLayout.LayoutParams ep = new RelativeLayout.LayoutParams(-1, -2);
	  ep.addRule(RelativeLayout.LEFT_OF, this.buttonId);
	  parent.addView(this.inputField, ep);
	 }

	 private void createButtonPanel(opPopScroll host2, RelativeLayout parent) {
	  this.suggestionButton = new Button(host2);
	  this.textParams = new RelativeLayout.LayoutParams(-2, -2);
	  this.suggestionButton.setTextColor(-1);
	  this.suggestionButton.setBackground(createButtonBackground());
	  this.container = new RelativeLayout(runtPrCom.getActivity());
	  this.container.setVisibility(View.INVISIBLE);
	  this.container.setBackgroundColor(Color.WHITE);
	  RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(-2, -2);
	  rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	  rl.addRule(RelativeLayout.ALIGN_BOTTOM, this.inputId);
	  // Rule 6 is ALIGN_TOP; with ALIGN_BOTTOM it stretches the container to the field's height.
	  rl.addRule(6, this.inputId);
	  this.container.addView(this.suggestionButton, this.textParams);
	  this.container.setId(this.buttonId);
	  parent.addView(this.container, rl);
	  this.suggestionButton.setOnClickListener(new ButtonClickListener(this));
	 }

	 private Drawable createButtonBackground() {
	  // All eight corner radii are 7 px, giving four evenly rounded corners.
	  float[] radii = new float[8];
	  Arrays.fill(radii, 7.0f);
	  RoundRectShape r = new RoundRectShape(radii, null, null);
	  ShapeDrawable normalState = new ShapeDrawable();
	  normalState.setShape(r);
	  normalState.getPaint().setStyle(Paint.Style.FILL);
	  normalState.getPaint().setColor(normalColor);
	  ShapeDrawable pressedState = new ShapeDrawable();
	  pressedState.setShape(r);
	  pressedState.getPaint().setStyle(Paint.Style.FILL);
	  pressedState.getPaint().setColor(pressedColor);
	  StateListDrawable result = new StateListDrawable();
	  // 16842919 is the pressed state attribute; StateListDrawable uses the first matching entry,
	  // so the pressed drawable must be added before the catch-all empty state.
	  result.addState(new int[]{16842919}, pressedState);
	  result.addState(new int[0], normalState);
	  return result;
	 }

	 private void buildView(opPopScroll host2, RelativeLayout parent) {
	  RelativeLayout layout = new RelativeLayout(host2);
	  createInputField(host2, layout);
	  createButtonPanel(host2, layout);
	  parent.addView(layout, new RelativeLayout.LayoutParams(-1, -2));
	 }

	 /**
	  * The field reuses its top padding on left, top and right while keeping its bottom padding;
	  * the button gets half the bottom padding vertically. Example: top 10 and bottom 20 give
	  * field padding 10,10,10,20, button padding 10,10,10,10, and a top margin of 10 with a right
	  * margin of 2.
	  */
	 final void showInput(String prompt, int maxLines, boolean isMultiLine, boolean exit, String caption, String buttonText) {
	  this.shown = exit;
	  this.inputField.showInput(prompt, maxLines, isMultiLine, exit, caption, buttonText);
	  int defaultPadding = this.inputField.getPaddingBottom();
	  int side = this.inputField.getPaddingTop();
	  this.inputField.setPadding(side, side, side, defaultPadding);
	  this.suggestionButton.setText(this.text);
	  // Empty or null button text collapses the button's padding and margins and hides its
	  // container.
	  if (TextUtils.isEmpty(this.text)) {
	   this.suggestionButton.setPadding(0, 0, 0, 0);
	   this.textParams.setMargins(0, 0, 0, 0);
	   this.container.setVisibility(View.INVISIBLE);
	  } else {
	   int buttonPadding = this.inputField.getPaddingBottom() / 2;
	   this.suggestionButton.setPadding(side, buttonPadding, side, buttonPadding);
	   this.textParams.setMargins(0, buttonPadding, 2, 0);
	   this.container.setVisibility(View.VISIBLE);
	  }
	  this.host.getGlView().setEditable(true);
	  showKeyboard();
	 }

	 /**
	  * Without a panel this does nothing; otherwise the request runs on the host's UI thread.
	  */
	 private static void postShowInput(String prompt, int maxLines, boolean isMultiLine, boolean exit, String caption, String buttonText) {
	  InputPanel instance2 = instance;
	  if (instance2 != null) {
	   instance2.host.runOnUiThread(new ShowInputTask(prompt, maxLines, isMultiLine, exit, caption, buttonText));
	  }
	 }

	 private static void postHideInput() {
	  InputPanel instance2 = instance;
	  if (instance2 != null) {
	   instance2.host.runOnUiThread(new HideInputTask());
	  }
	 }

	 public static void hideCurrentInput() {
	  instance.hideInput();
	 }

	 static native void liMagSu(String str);

	 static native void passEnca(String str);

	 public void postResult(String text2) {
	  this.host.runOnGlThread(new PostResultTask(this, text2));
	 }

	 public String getText() {
	  return this.text;
	 }

	 public void setText(String text2) {
	  this.text = text2;
	 }

	 public InputEditText getInputField() {
	  return this.inputField;
	 }

	 public void hideInput() {
	  InputPanel instance2 = instance;
	  if (instance2 != null) {
	   View view = instance2.inputField;
	   // Acts only while the field is visible, so a call when already hidden neither resubmits
	   // text nor moves focus.
	   if (view != null && view.getVisibility() == View.VISIBLE) {
	    this.inputField.hideInput();
	    this.container.setVisibility(View.INVISIBLE);
	    hideAndSubmit();
	    this.host.getGlView().requestFocus();
	    this.host.getGlView().setEditable(false);
	   }
	  }
	 }
	}
