package velviLin.lockLoc.cache.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFileReadAsTextKeepsItsLineBreaks() throws Exception {
        File file = folder.newFile("lines.txt");
        Files.write(file.toPath(), "first\nsecond\n".getBytes(StandardCharsets.UTF_8));

        assertEquals("first\nsecond\n", FileUtils.readFileAsString(file.getPath()));
    }
}
