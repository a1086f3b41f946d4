package org.torsalin.utils.file.comparator;

import java.io.File;

/**
 * FileLastModifiedComparator du package org.torsalin.utils.file.comparator.
 * Compare 2 fichier selon leur date de modification.
 *
 */
public class FileLastModifiedComparator extends AbstractFileComparator
{
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructeur prenant en paramÃ¨tres l'ordre des dossiers et l'odre d'affichage.
     *
     * @param folderOrder
     *     l'ordre des dossiers
     * @param ascendingOrder
     *     l'odre d'affichage
     */
    public FileLastModifiedComparator(final FolderOrder folderOrder, final boolean ascendingOrder)
    {
        super(folderOrder, ascendingOrder);
    }
    
    /**
     * Constructeur par dÃ©faut.
     * <br><b>Place des dossiers : </b> non traitÃ©, ils vont Ãªtre situÃ© lÃ  ou leur date de modification le leur
     * autorise.
     * <br><b>Ordre des dossiers : </b> par ordre croissant
     *
     */
    public FileLastModifiedComparator()
    {
        super();
    }
    
    /*
     * (non-Javadoc)
     *
     * @see org.torsalin.utils.file.comparator.AbstractFileComparator#fileCompare(java.io.File, java.io.File)
     */
    @Override
    protected final int fileCompare(final File file1, final File file2)
    {
        // lastModified is 0 for a missing file, so missing files sort as the oldest. Both values
        // are non-negative, so the difference cannot overflow.
        final long diff = file1.lastModified() - file2.lastModified();
        
        // The sign is returned rather than casting diff to int, which would keep only the low 32
        // bits and could flip the sign.
        return diff > 0 ? 1 : diff == 0 ? 0 : -1;
    }
}
