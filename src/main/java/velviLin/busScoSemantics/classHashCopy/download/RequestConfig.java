package velviLin.busScoSemantics.classHashCopy.download;

import velviLin.busScoSemantics.classHashCopy.net.download.parser.Parser;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.z0snwlyrz.NameResolver;

public class RequestConfig {

    private NameResolver nameResolver;
    private Parser parser;

    public RequestConfig(RequestConfigBuilder builder) {
        this.nameResolver = builder.nameResolver;
        this.parser = builder.parser;
    }

    public Parser getParser() {
        return parser;
    }

    public NameResolver getNameResolver() {
        return nameResolver;
    }
}
