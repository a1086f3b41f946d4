package org.torsalin.utils.file.comparator;

import java.io.File;

import org.torsalin.utils.file.FileUtils;

/**
 * FileSizeComparator du package org.torsalin.utils.file.comparator.
 * Compare 2 fichiers selon leur longueur
 *
 */
public class FileSizeComparator extends AbstractFileComparator
{
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /** S'il s'agit d'un dossier alors sa taille sera la l'ensemble de ses fichiers */
    private final boolean recursive;
    
    /**
     * Constructeur prenant en paramÃ¨tres l'ordre des dossiers et l'odre d'affichage.
     *
     * @param folderOrder
     *     l'ordre des dossiers
     * @param ascendingOrder
     *     l'odre d'affichage
     * @param recursive
     *     calcul la taille des dossiers de maniÃ¨re rÃ©cursive
     */
    public FileSizeComparator(final FolderOrder folderOrder, final boolean ascendingOrder, final boolean recursive)
    {
        super(folderOrder, ascendingOrder);
        this.recursive = recursive;
    }
    
    /**
     * Constructeur par dÃ©faut.
     * <br><b>Place des dossiers : </b> 0 un dossier sera placÃ© Ã  la place oÃ¹ le fait d'Ãªtre un fichier lui donne
     * droit.<br><b>Ordre de comparaison : </b> par ordre croissant
     *
     */
    public FileSizeComparator()
    {
        super();
        recursive = true;
    }
    
    /*
     * (non-Javadoc)
     *
     * @see org.torsalin.utils.file.comparator.AbstractFileComparator#fileCompare(java.io.File, java.io.File)
     */
    @Override
    protected final int fileCompare(final File file1, final File file2)
    {
        // Sizes are computed again on each comparison, so sorting many folders walks each tree
        // many times. A missing path counts as 0, and without recursive a folder counts only its
        // direct files.
        final long diff = FileUtils.length(file1, recursive) - FileUtils.length(file2, recursive);
        // The sign is returned rather than casting diff to int, which would drop the high 32 bits.
        return diff > 0 ? 1 : diff == 0 ? 0 : -1;
    }
}
