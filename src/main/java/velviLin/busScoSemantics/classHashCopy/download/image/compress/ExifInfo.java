/*
 * Immutable pair of EXIF rotation degrees and mirror flag. The no-argument form means no rotation
 * and no flip.
 */
package velviLin.busScoSemantics.classHashCopy.download.image.compress;

class ExifInfo {

	public final int degrees;
	public final boolean flipped;

	protected ExifInfo() {
		this.degrees = 0;
		this.flipped = false;
	}

	protected ExifInfo(int degrees, boolean flipped) {
		this.degrees = degrees;
		this.flipped = flipped;
	}
}
