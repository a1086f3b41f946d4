package org.torsalin.utils.file.comparator;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests des comparateurs de fichiers, utilisés pour trier comme le fait un appelant.
 */
public class FileComparatorTest
{
    /** Dossier temporaire des tests */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    
    /**
     * Crée un fichier de la taille donnée.
     *
     * @param path
     *     le chemin relatif au dossier temporaire
     * @param size
     *     la taille en octets
     * @return le fichier créé
     * @throws IOException
     *     si le fichier ne peut être créé
     */
    private File file(final String path, final long size) throws IOException
    {
        final File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        try(RandomAccessFile content = new RandomAccessFile(file, "rw"))
        {
            content.setLength(size);
        }
        return file;
    }
    
    /**
     * Trie les fichiers avec le comparateur.
     *
     * @param comparator
     *     le comparateur
     * @param files
     *     les fichiers
     * @return les fichiers triés
     */
    private static List<File> sort(final Comparator<File> comparator, final File... files)
    {
        Arrays.sort(files, comparator);
        return Arrays.asList(files);
    }
    
    /**
     * Le tri par nom se fait sur le chemin complet par défaut, ou sur le nom seul.
     *
     * @throws IOException
     *     si les fichiers ne peuvent être créés
     */
    @Test
    public void sortsByFullPathOrName() throws IOException
    {
        final File z = file("dirA/z.txt", 0);
        final File a = file("dirB/a.txt", 0);
        
        assertEquals(Arrays.asList(z, a), sort(new FileNameComparator(), a, z));
        assertEquals(Arrays.asList(a, z), sort(new FileNameComparator(FolderOrder.NOSORT, true, false), z, a));
    }
    
    /**
     * Le tri par taille compte tout le contenu d'un dossier par défaut, ou ses seuls fichiers, un chemin absent 0, et
     * une taille au-delà de 32 bits.
     *
     * @throws IOException
     *     si les fichiers ne peuvent être créés
     */
    @Test
    public void sortsBySizeRecursiveOrNot() throws IOException
    {
        final File deep = file("deep/a", 1).getParentFile();
        file("deep/sub/b", 100);
        final File flat = file("flat/c", 50).getParentFile();
        final File huge = file("huge", 1L << 32);
        final File missing = new File(folder.getRoot(), "missing");
        
        assertEquals(Arrays.asList(missing, flat, deep, huge), sort(new FileSizeComparator(), huge, deep, missing, flat));
        assertEquals(Arrays.asList(deep, flat), sort(new FileSizeComparator(null, true, false), flat, deep));
    }
    
    /**
     * Le tri par date place un fichier absent comme le plus ancien.
     *
     * @throws IOException
     *     si les fichiers ne peuvent être créés
     */
    @Test
    public void sortsByLastModifiedMissingFirst() throws IOException
    {
        final File newer = file("newer", 0);
        final File older = file("older", 0);
        newer.setLastModified(2000000000000L);
        older.setLastModified(1000000000000L);
        final File missing = new File(folder.getRoot(), "missing");
        
        assertEquals(Arrays.asList(missing, older, newer), sort(new FileLastModifiedComparator(), newer, missing, older));
    }
    
    /**
     * Les dossiers sont placés avant, après ou parmi les fichiers, et l'ordre décroissant les laisse à leur place.
     *
     * @throws IOException
     *     si les fichiers ne peuvent être créés
     */
    @Test
    public void placesFoldersInEitherDirection() throws IOException
    {
        final File a = file("a", 0);
        final File b = folder.newFolder("b");
        final File c = file("c", 0);
        final File d = folder.newFolder("d");
        
        assertEquals(Arrays.asList(d, b, c, a), sort(new FileNameComparator(FolderOrder.BEFORE, false, false), a, b, c, d));
        assertEquals(Arrays.asList(a, c, b, d), sort(new FileNameComparator(FolderOrder.AFTER, true, false), d, c, b, a));
        assertEquals(Arrays.asList(a, b, c, d), sort(new FileNameComparator(FolderOrder.NOSORT, true, false), d, b, c, a));
        assertEquals(Arrays.asList(d, c, b, a), sort(new FileNameComparator(null, false, false), a, b, c, d));
    }
    
    /**
     * Un critère propre à l'appelant profite du placement des dossiers et de l'ordre décroissant, même s'il renvoie
     * les valeurs extrêmes d'un int.
     *
     * @throws IOException
     *     si les fichiers ne peuvent être créés
     */
    @Test
    public void callerCriterionGetsFolderOrderAndDirection() throws IOException
    {
        final File longName = file("aaa", 0);
        final File shortName = file("b", 0);
        final File directory = folder.newFolder("cc");
        final AbstractFileComparator byNameLength = new AbstractFileComparator(FolderOrder.AFTER, false)
        {
            private static final long serialVersionUID = 1L;
            
            @Override
            protected int fileCompare(final File file1, final File file2)
            {
                final int diff = file1.getName().length() - file2.getName().length();
                return diff < 0 ? Integer.MIN_VALUE : diff == 0 ? 0 : Integer.MAX_VALUE;
            }
        };
        
        assertEquals(Arrays.asList(longName, shortName, directory), sort(byNameLength, directory, longName, shortName));
    }
    
    /**
     * Un ensemble trié qui tient un comparateur se sérialise et garde son ordre.
     *
     * @throws Exception
     *     si la sérialisation échoue
     */
    @Test
    @SuppressWarnings("unchecked")
    public void sortedSetSerializes() throws Exception
    {
        final TreeSet<File> set = new TreeSet<>(new FileNameComparator(FolderOrder.BEFORE, false, false));
        set.addAll(Arrays.asList(new File("a"), new File("c")));
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try(ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(set);
        }
        
        final TreeSet<File> read;
        try(ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            read = (TreeSet<File>) in.readObject();
        }
        read.add(new File("b"));
        
        assertEquals(Arrays.asList(new File("c"), new File("b"), new File("a")), Arrays.asList(read.toArray()));
    }
}
