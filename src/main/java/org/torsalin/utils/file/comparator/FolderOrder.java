package org.torsalin.utils.file.comparator;

/**
 * FolderOrder du package org.torsalin.utils.file.comparator.
 * Enumération des choix possible pour l'ordre d'emplacement des dossiers
 *
 */
public enum FolderOrder
{
    /** Le dossier doit être avant le fichier */
    BEFORE,
    
    /** Le dossier doit être après le fichier */
    AFTER,
    
    /** L'ordre du dossier n'est pas à prendre en compte */
    NOSORT;
}
