package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.z0snwlyrz;

/** Maps a request's tag to the name it is sent under. */
public interface NameResolver {
    String resolve(String tag);
}
