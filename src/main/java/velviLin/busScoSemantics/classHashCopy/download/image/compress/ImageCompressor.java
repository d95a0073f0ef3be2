/*
 * Abstract base that maps an input image path to a result path string.
 */
package velviLin.busScoSemantics.classHashCopy.download.image.compress;

public abstract class ImageCompressor {

    // 压缩图片文件
    public abstract String compress(String imagePath);
}
