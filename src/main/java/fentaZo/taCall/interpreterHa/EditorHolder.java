/*
 * Runnable that builds one hidden, transparent, single-line edit field with white text on
 * ideIlliSave's activity, places it at the given margins and size in the top-left of
 * ideIlliSave.host, attaches text, focus, key and editor-action listeners, and registers it in
 * ideIlliSave.views under key, where the tasks of this package look it up.
 */
package fentaZo.taCall.interpreterHa;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

class EditorHolder implements Runnable {

	final float density;
	final int leftMargin;
	final int topMargin;
	final int width;
	final int height;
	final int key;

	EditorHolder( float density, int leftMargin, int topMargin, int width, int height, int key )
	{
		this.density = density;
		this.leftMargin = leftMargin;
		this.topMargin = topMargin;
		this.width = width;
		this.height = height;
		this.key = key;
	}

	public void run()
	{
		EditableTextView view = new EditableTextView( ideIlliSave.activity );
		view.setFocusable( true );
		view.setFocusableInTouchMode( true );
		view.setPasswordMode( 5 );
		view.setInputKind( 6 );
		view.setImeAction( EditableTextView.TYPE_ZERO );
		view.setHintTextColor( Color.GRAY );
		view.setVisibility( View.GONE );
		view.setBackgroundColor( Color.TRANSPARENT );
		view.setTextColor( Color.WHITE );
		view.setSingleLine();
		view.setDensity( density );
		view.setPadding( ideIlliSave
				.dpToPx( density ), 0, 0, 0 );
		// WRAP_CONTENT is overridden at once by the explicit width and height set below.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
		layoutParams.leftMargin = leftMargin;
		layoutParams.topMargin = topMargin;
		layoutParams.width = width;
		layoutParams.height = height;
		layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
		ideIlliSave.host
				.addView( view, layoutParams );
		view.setTag( false );
		// Each listener receives this holder, which is how it reaches key later.
		view.addTextChangedListener( new TextChangeWatcher( this, view ) );
		view.setOnFocusChangeListener( new FocusChangeListener( this, view ) );
		view.setOnKeyListener( new InputKeyListener( this, view ) );
		view.setOnEditorActionListener( new InputEditorActionListener( this, view ) );
		// Registering under a key already in use replaces the entry, while the earlier view stays
		// added to host.
		ideIlliSave.views.put(
				key,
				view );
	}
}
