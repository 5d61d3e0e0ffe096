/*
 * Scans a temporary folder tree and reads the static totals that Utils keeps.
 */
package com.zenmeza.nyclean.Utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The cleaner's folder scan: counts and sizes over a tree, through nested folders. */
public class UtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void folderScanCountsFilesAndSumsSizesThroughNestedFolders() throws Exception {
        File root = tmp.newFolder("Media");
        File nested = new File(root, "Sent/Old");
        nested.mkdirs();
        Files.write(new File(root, "a.opus").toPath(), new byte[100]);
        Files.write(new File(nested, "b.opus").toPath(), new byte[250]);

        // The totals are static, so they are reset before the scan.
        Utils.clearPrevious();
        Utils.displayDirectoryContents(root);

        assertEquals(2, Utils.getTotalFiles());
        // 100 + 250 = 350: the file two levels down in Sent/Old counts along with the top-level
        // one.
        assertEquals(350, Utils.getTotalSize());
        assertEquals(2, Utils.getFileList().size());
    }
}
