package velviLin.busScoSemantics.classHashCopy.net.download.parser;

/** What a Parser made of an answer: the value, or why it failed. */
public class ParseResult {
    public final Object value;
    private final boolean success;
    private final String errorMessage;

    public ParseResult(boolean success, Object value, String errorMessage) {
        this.success = success;
        this.value = value;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
