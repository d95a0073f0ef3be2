package velviLin.busScoSemantics.classHashCopy.net.download.parser;

/** Turns the text a request answered into a result. */
public interface Parser {
    ParseResult parse(String body);
}
