package velviLin.busScoSemantics.classHashCopy.download;

import velviLin.busScoSemantics.classHashCopy.net.download.parser.Parser;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.z0snwlyrz.NameResolver;

/**
 * Builder for arguments to override
 */
public class RequestConfigBuilder {

    NameResolver nameResolver;
    Parser parser;

    public RequestConfigBuilder setNameResolver(NameResolver nameResolver) {
        this.nameResolver = nameResolver;
        return this;
    }

    public RequestConfigBuilder setParser(Parser parser) {
        this.parser = parser;
        return this;
    }

    public RequestConfig build() {
        return new RequestConfig(this);
    }
}
