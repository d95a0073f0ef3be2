package velviLin.busScoSemantics.classHashCopy.loading;

/**
 * Size, margins and colour of one splash element, scaled to the screen.
 */
class LayoutSpec {
    int width;
    int height;
    int marginLeft;
    int marginBottom;
    String color;
}
