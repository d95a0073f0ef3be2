/*
 * Checks with plain JUnit that FileHelper.ensureDirectory creates nested directories and that
 * readText answers null for a file that doesn't exist.
 */
package fentaZo.taCall.interpreterHa;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileHelperTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createsDirectoriesAndReadsNoMissingFile() {
        // Two levels, a/b, so the call must create the parent too.
        File dir = new File(tmp.getRoot(), "a/b");
        FileHelper.ensureDirectory(dir.getPath());
        assertTrue(dir.isDirectory());
        assertNull(FileHelper.readText(new File(dir, "missing.txt").getPath()));
    }
}
