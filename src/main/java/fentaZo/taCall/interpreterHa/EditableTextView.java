package fentaZo.taCall.interpreterHa;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

public class EditableTextView extends EditText {

	private static final int FLAG_ONE = 1;
	public static final int TYPE_ZERO = 0;
	public static final int TYPE_ONE = 1;
	private static final int FLAG_TWO = 2;
	private static final int SLOT_TWO = 2;
	public static final int TYPE_THREE = 3;
	private static final int SLOT_ZERO = 0;
	private static final int SLOT_ONE = 1;
	private static final int FLAG_ZERO = 0;
	private int inputType;
	private float density;
	private int inputVariation;
	private int maxLength;
	private final int kindZero = 0;
	private final int kindOne = 1;
	private final int kindTwo = 2;
	private final int kindThree = 3;
	private final int kindFour = 4;
	private final int kindFive = 5;
	private final int kindSix = 6;
	private final int alignZero = 0;
	private final int alignOne = 1;
	private final int alignTwo = 2;
	private final int alignThree = 3;
	private final int alignFour = 4;
	private final int alignFive = 5;
	private final int padZero = 0;
	private final int padOne = 1;
	private final int padTwo = 2;
	private final int padThree = 3;
	private final int padFour = 4;
	private final int padFive = 5;
	private KeyInterceptingInputConnection connectionWrapper = new KeyInterceptingInputConnection(this, null, true);
	private Boolean flag = false;
	int counter = 0;

	public EditableTextView(Context context) {
		super(context);
	}
	 
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	/**
	 * This Function Sets the ime options for the input window
	 * 
	 * @param kind where 0 : None<br>
	 *	, 1 : Done <br> 
	 *	, 2 : Send <br>
	 *	, 3 : Search <br>
	 *	, 4 : Go <br>
	 *	, 5 : Next <br>
	 *	, else default : None
	 */
	public void setImeAction(int kind) {
		switch (kind) {
		case kindZero:
			setImeOptions(EditorInfo.IME_ACTION_NONE
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			break;
		case kindOne:
			setImeOptions(EditorInfo.IME_ACTION_DONE
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			break;
		case kindTwo:
			setImeOptions(EditorInfo.IME_ACTION_SEND
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			break;
		case kindThree:
			setImeOptions(EditorInfo.IME_ACTION_SEARCH
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			break;
		case kindFour:
			setImeOptions(EditorInfo.IME_ACTION_GO
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			break;
		case kindFive:
			setImeOptions(EditorInfo.IME_ACTION_NEXT
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			break;
		default:
			setImeOptions(EditorInfo.IME_ACTION_NONE
					| EditorInfo.IME_FLAG_NO_EXTRACT_UI);
			break;
		}
	}

	/**
	 * this Function sets the padding and gravity to the view
	 * 
	 * @param kind
	 *            where 0 : top <br>  
	 *	, 1 : center vertical <br> 
	 *	, 2 : bottom <br>
	 * 		,else default : center vertical
	 */
	public void setPaddingAndGravity(int kind) {
		int gr = getGravity();
		int px = ideIlliSave.dpToPx(density);
		switch (kind) {
		case padZero:
			setPadding(px, (px * 3) / 4, 0, 0);
			gr = (gr & (~Gravity.BOTTOM)) | Gravity.TOP;
			break;
		case padOne:
			setPadding(px, 0, 0, px / 2);
			gr = (gr & (~Gravity.TOP) & (~Gravity.BOTTOM))
					| Gravity.CENTER_VERTICAL;
			break;
		case padTwo:
			gr = (gr & (~Gravity.TOP)) | Gravity.BOTTOM;
			break;
		default:
			setPadding(px, 0, 0, px / 2);
			gr = (gr & (~Gravity.TOP) & (~Gravity.BOTTOM))
					| Gravity.CENTER_VERTICAL;
			break;
		}
		setGravity(gr);
	}

	/**
	 * Sets the horizontal gravity for the text view.
	 * 
	 * @param kind
	 *            values are <br>
	 *            	0 = left, <br>
	 *            	1 = center, <br>
	 *            	2 = right, <br>
	 *            	else default = left;
	 */
	public void setHorizontalGravity(int kind) {
		int gr = getGravity();
		switch (kind) {
		case alignZero:
			gr = (gr & (~Gravity.RIGHT)) | Gravity.LEFT;
			break;
		case alignOne:
			gr = (gr & (~Gravity.LEFT) & (~Gravity.RIGHT))
					| Gravity.CENTER_HORIZONTAL;
			break;
		case alignTwo:
			gr = (gr & (~Gravity.LEFT)) | Gravity.RIGHT;
			break;
		default:
			gr = (gr & (~Gravity.RIGHT)) | Gravity.LEFT;
			break;
		}
		setGravity(gr);
	}

	/**
	 * Sets the type of the input kind accepted by the text View
	 * 
	 * @param kind
	 *            Values where <br> 	
	 * 		0 : multi-line text (top aligned), <br>
	 * 		1 : Email, <br>
	 * 		2 : signed number, <br>
	 * 		3 : Phone, <br>
	 * 		4 : URI, <br>
	 * 		5 : signed decimal number, <br>
	 * 		6 : normal text, <br>
	 * 	else the input kind is left unchanged
	 */

	public void setInputKind(int kind) {
		setHorizontalGravity(0);
		setPaddingAndGravity(1);
		switch (kind) {
		case kindZero:
			inputType = InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_FLAG_MULTI_LINE;
			setPaddingAndGravity(0);
			break;
		case kindOne:
			inputType = InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
			break;
		case kindTwo:
			inputType = InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_SIGNED;
			break;
		case kindThree:
			inputType = InputType.TYPE_CLASS_PHONE;
			break;
		case kindFour:
            this.inputType = InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_URI;
			break;
		case kindFive:
			inputType = InputType.TYPE_CLASS_NUMBER
					| InputType.TYPE_NUMBER_FLAG_SIGNED
					| InputType.TYPE_NUMBER_FLAG_DECIMAL;
			break;
		case kindSix:
			inputType = InputType.TYPE_CLASS_TEXT;
			break;
		default:
			break;
		}
		setInputType(inputType | inputVariation);
	}

	/**
	 * Adds the multi line flag to the stored input type; the argument is ignored.
	 * 
	 * @param multiline
	 */
	public void setMultiLine(boolean multiline) {
		inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
	}

	/**
	 * Function used to set the input variation
	 * 
	 * @param kind
	 *            values 0 : masked password, <br> 
	 * 		1 : no suggestions, <br>
	 * 		2 : capitalize sentences, <br>
	 * 		3 : capitalize words, <br>
	 * 		4 : capitalize characters, <br>
	 * 		5 : normal text <br>
	 * 		else the variation is left unchanged
	 */
	public void setPasswordMode(int kind) {
		switch (kind) {
		case kindZero:
			inputVariation = InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD;
			setTypeface(Typeface.DEFAULT);
			setTransformationMethod(new PasswordTransformationMethod());
			break;
		case kindOne:
			inputVariation = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
			break;
		case kindTwo:
			inputVariation = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
			break;
		case kindThree:
			inputVariation = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
			break;
		case kindFour:
			inputVariation = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
			break;
		case kindFive:
			inputVariation = InputType.TYPE_CLASS_TEXT;
			break;
		default:
			break;
		}
		setInputType(inputType | inputVariation);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		connectionWrapper
				.setTarget(super.onCreateInputConnection(outAttrs));
		return connectionWrapper;
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			((opPopScroll) getContext()).getGlView()
					.requestFocus();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	};

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		return super.onKeyPreIme(keyCode, event);
	}

	public void setDensity(float density) {
		this.density = density;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				this.maxLength) });
	}

	public Boolean getFlag() {
		return flag;
	}

	public void setBounds(int x, int y, int width, int height) {
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = x;
		layoutParams.topMargin = y;
		layoutParams.width = width;
		layoutParams.height = height;
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		setLayoutParams(layoutParams);
	}
	
	public void deleteLastChar()
	{
		String text = getText().toString();
		String newText = "";
		if (text.length() > 0)
		{
			if (text.length() > 1)
			{
				newText = text.substring(0, (int)length() - 1);
			}
			
			setText( newText );
			setSelection( newText.length() );
		}
	}
	
	public float getDensity() {
		return density;
	}

}
