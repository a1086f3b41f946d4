package org.torsalin.utils.file;

import java.io.File;

/**
 * FileUtils du package org.torsalin.utils
 */
public final class FileUtils
{
    /**
     * Constructeur privÃ©
     *
     */
    private FileUtils()
    {
    
    }
    
    /**
     * Calcul la taille du fichier / dossier en paramÃ¨tre. Si le chemin n'est ni un fichier ni un dossier l'opÃ©ration renvoit 0.
     *
     * @param file
     *     le fichier ou dossier
     * @param recursive
     *     calcul la taille du dossier de maniÃ¨re rÃ©cursif
     * @return la taille du fichier ou dossier calculÃ©
     */
    public static long length(final File file, final boolean recursive)
    {
        if(file.isFile())
            return file.length();
            
        if(file.isDirectory())
        {
            long directoryLength = 0;
            /* Contenu illisible : taille nulle */
            final File[] content = file.listFiles();
            // listFiles gives null when the folder cannot be read, so an unreadable folder counts
            // as 0 instead of failing.
            if(content == null)
                return 0;
            // Without recursive, subfolders are skipped: files of 10 and 20 bytes plus a subfolder
            // holding 5 give 30, or 35 when recursive.
            for(File contentFile : content)
                if(contentFile.isFile() || recursive)
                    directoryLength += length(contentFile, recursive);
                    
            return directoryLength;
        }
        else
            return 0;
    }
}
