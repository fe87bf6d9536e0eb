/*
 * Regenerates R.java with aapt from the manifest and resources, then checks that it equals the
 * checked-in R.java.
 */
package com.dalnonor.rescuebubble;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {

    private static String code(String file) throws Exception {
        // Strips block comments and all whitespace, and reads "};" as "}", so only those
        // differences are ignored.
        return Files.readString(Path.of(file)).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\\s", "").replace("};", "}");
    }

    @Test
    public void resourcesMakeTheProjectsR() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target").inheritIO().start();
        // A nonzero aapt exit code fails the test before any comparison.
        assertEquals(0, aapt.waitFor());
        assertEquals(code("src/main/java/com/dalnonor/rescuebubble/R.java"), code("target/R.java"));
    }
}
