package org.torsalin.utils.file;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests de {@link FileUtils}.
 */
public class FileUtilsTest
{
    /** Dossier temporaire des tests */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    
    /**
     * Un fichier donne sa taille, un dossier la somme de ses fichiers, et de ses sous-dossiers en mode récursif, un
     * chemin absent 0.
     *
     * @throws IOException
     *     si les fichiers ne peuvent être créés
     */
    @Test
    public void lengthSumsFolderContent() throws IOException
    {
        final File directory = folder.newFolder("dir");
        final File file = new File(directory, "a.txt");
        Files.write(file.toPath(), new byte[10]);
        Files.write(new File(directory, "b.txt").toPath(), new byte[20]);
        Files.write(folder.newFolder("dir", "sub").toPath().resolve("c.txt"), new byte[5]);
        
        assertEquals(10, FileUtils.length(file, false));
        assertEquals(30, FileUtils.length(directory, false));
        assertEquals(35, FileUtils.length(directory, true));
        assertEquals(0, FileUtils.length(new File(directory, "missing"), true));
    }
}
