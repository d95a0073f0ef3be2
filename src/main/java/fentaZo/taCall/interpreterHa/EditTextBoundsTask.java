/*
 * Looks up the EditableTextView registered under key in ideIlliSave.views and, if one exists,
 * applies the stored margins and size as its layout bounds; a missing key is ignored.
 */
package fentaZo.taCall.interpreterHa;

class EditTextBoundsTask implements Runnable {

	final int key;
	final int leftMargin;
	final int topMargin;
	final int width;
	final int height;

	EditTextBoundsTask(int key, int leftMargin, int topMargin, int width, int height) {
		this.key = key;
		this.leftMargin = leftMargin;
		this.topMargin = topMargin;
		this.width = width;
		this.height = height;
	}

	public void run() {
		EditableTextView view = ideIlliSave.views
				.get(key);
		if (view != null) {
			view.setBounds(this.leftMargin, this.topMargin, this.width,
					this.height);
		}
	}
}
