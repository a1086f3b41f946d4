package org.torsalin.utils.file.comparator;

import java.io.File;

/**
 * FileNameComparator du package org.torsalin.utils.file.comparator.
 * Compare 2 fichiers selon leur nom
 *
 */
public class FileNameComparator extends AbstractFileComparator
{
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /** La comparaison se fera sur le chemin complet et non le nom du fichier */
    private final boolean compareFullPath;
    
    /**
     * Constructeur prenant en paramÃ¨tres l'ordre des dossiers et l'odre d'affichage.
     *
     * @param folderOrder
     *     l'ordre des dossiers
     * @param ascendingOrder
     *     l'odre d'affichage
     * @param compareFullPath
     *     comparer le chemin complet plutÃ´t que le nom du fichier
     */
    public FileNameComparator(final FolderOrder folderOrder, final boolean ascendingOrder, final boolean compareFullPath)
    {
        super(folderOrder, ascendingOrder);
        this.compareFullPath = compareFullPath;
    }
    
    /**
     * Constructeur par dÃ©faut.
     * <br><b>Place des dossiers : </b> 0 un dossier sera placÃ© Ã  la place oÃ¹ le fait d'Ãªtre un fichier lui donne
     * droit.<br><b>Ordre de comparaison : </b> par ordre croissant<br><b>Path Compare : </b> true
     *
     */
    public FileNameComparator()
    {
        super();
        compareFullPath = true;
    }
    
    
    /*
     * (non-Javadoc)
     *
     * @see org.torsalin.utils.file.comparator.AbstractFileComparator#fileCompare(java.io.File, java.io.File)
     */
    @Override
    protected final int fileCompare(final File file1, final File file2)
    {
        // File.compareTo compares the pathnames as given, not resolved, and follows the platform's
        // case rule, so a relative and an absolute path to one file differ.
        if(compareFullPath)
            return file1.compareTo(file2);
        else
            return file1.getName().compareTo(file2.getName());
    }
}
