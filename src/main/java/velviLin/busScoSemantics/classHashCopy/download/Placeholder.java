package velviLin.busScoSemantics.classHashCopy.download;

class Placeholder {

}
