package org.torsalin.utils.file.comparator;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;

/**
 * AbstractFileComparator du package org.torsalin.utils.file.comparator
 */
public abstract class AbstractFileComparator implements Comparator<File>, Serializable
{
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;
    
    /** Place Ã  accorder aux dossiers */
    private final FolderOrder folderOrder;
    
    /** Ordre d'affichage */
    private final boolean ascendingOrder;
    
    /**
     * Constructeur.
     *
     * @param folderOrder
     *     place Ã  accorder aux dossiers
     * @param ascendingOrder
     *     ordre d'affichage
     */
    public AbstractFileComparator(final FolderOrder folderOrder, final boolean ascendingOrder)
    {
        // A null folder order falls back to NOSORT, so preCompare never sees null.
        if(folderOrder == null)
            this.folderOrder = FolderOrder.NOSORT;
        else
            this.folderOrder = folderOrder;
            
        this.ascendingOrder = ascendingOrder;
    }
    
    /**
     * Constructeur par dÃ©faut.
     * <br><b>Folder Order :</b> Nosort
     * <br><b>Ascending Order :</b> true
     *
     */
    public AbstractFileComparator()
    {
        this(FolderOrder.NOSORT, true);
    }
    
    /*
     * (non-Javadoc)
     *
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public final int compare(final File file1, final File file2)
    {
        /* On effectue je trie sur les dossiers */
        final int preCompareResult = preCompare(file1, file2);
        
        // Folder placement is settled before the ascending flag is read, so descending order never
        // moves folders to the other side.
        if(preCompareResult != 0)
            return preCompareResult;
            
        // Swapping the arguments reverses the order, and stays correct even if fileCompare returns
        // Integer.MIN_VALUE, which negation would leave unchanged.
        if(isAscendingOrder())
            return fileCompare(file1, file2);
        else
            return fileCompare(file2, file1);
    }
    
    /**
     * Compare les deux dossiers et renvoit la place de chaqu'un d'eux selon le tri choisi
     *
     * @param file1
     *     le premier dossier
     * @param file2
     *     le second dossier
     * @return 0 si pas de trie, -1 si f1 est le premier, 1 si f1 vient aprÃ¨s f2
     */
    protected final int preCompare(final File file1, final File file2)
    {
        // With NOSORT, or when both are folders or both are files, 0 leaves the order to
        // fileCompare.
        if(FolderOrder.NOSORT.equals(getFolderOrder()) || file1.isDirectory() == file2.isDirectory())
            return 0;
            
        // Only one of the two is a folder here. With AFTER and file2 a folder, file1 is the plain
        // file and goes first.
        if(FolderOrder.BEFORE.equals(getFolderOrder()) && file1.isDirectory())
            return -1;
        else if(FolderOrder.AFTER.equals(getFolderOrder()) && file2.isDirectory())
            return -1;
        else
            return 1;
    }
    
    /**
     * Cette mÃ©thode Ã  pour rÃ´le de comparer deux fichiers afin de les trier
     *
     * @param file1
     *     le premier fichier
     * @param file2
     *     le second fichier
     * @return 0 si f1 = f2, -1 si f1 &lt; f2, 1 si f1 &gt; f2
     */
    protected abstract int fileCompare(final File file1, final File file2);
    
    /**
     * @return Returns the folderOrder.
     */
    public final FolderOrder getFolderOrder()
    {
        return folderOrder;
    }
    
    /**
     * @return Returns the ascendingOrder.
     */
    public final boolean isAscendingOrder()
    {
        return ascendingOrder;
    }
}
