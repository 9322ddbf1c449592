package org.ixnora.dao.hibernate.sqlite;

import static java.lang.System.getenv;
import static org.apache.commons.io.FilenameUtils.concat;
import static org.apache.commons.lang3.SystemUtils.IS_OS_WINDOWS_XP;

import java.io.File;

import org.util.hibernate.sqlite.SQLite;

/**
 * Utilización de documentos ACV de tipo SQLite en formato IXNORA.
 *
 */
public class IxnoraSQLite extends SQLite {
    // <editor-fold defaultstate="collapsed" desc="LazyHolderClass">
    private static class LazyHolder {
        /**
         * Holder class: its fields are built only when a getter first touches LazyHolder, and JVM
         * class initialisation makes that happen once, even under concurrent calls. On Windows XP
         * the folder sits under "Application Data"; elsewhere it is ".ixnora" directly.
         */
        private static final String IXNORA_PATH = IS_OS_WINDOWS_XP
                ? concat("Application Data", ".ixnora")
                : ".ixnora";
        /**
         * Every path below hangs off ALLUSERSPROFILE, so all users of the machine share one
         * database folder.
         */
        private static final String ALL_USERS_IXNORA_PATH = concat(getenv("ALLUSERSPROFILE"),
                IXNORA_PATH);
        private static final String IXNORA_DATABASE_PATH = concat(ALL_USERS_IXNORA_PATH,
                "ixnora.sqlite");
        private static final String IXNORA_NEW_DATABASE_NAME = "ixnora.new.sqlite";
        private static final String IXNORA_NEW_DATABASE_PATH = concat(ALL_USERS_IXNORA_PATH,
                IXNORA_NEW_DATABASE_NAME);
        /**
         * Relative path, resolved against the working directory; this instance exists for test
         * operations.
         */
        private static final String IXNORA_NEW_DATABASE_TARGET_PATH = concat("target",
                IXNORA_NEW_DATABASE_NAME);
        private static final String IXNORA_BACKUP_DATABASE_PATH = concat(ALL_USERS_IXNORA_PATH,
                "ixnora.backup.sqlite");
        /**
         * All three instances are constructed together on the first call to any of the getters.
         */
        private static final IxnoraSQLite IXNORA_SQLITE = new IxnoraSQLite(IXNORA_DATABASE_PATH);
        private static final IxnoraSQLite IXNORA_TARGET_NEW_SQLITE = new IxnoraSQLite(IXNORA_NEW_DATABASE_TARGET_PATH);
        private static final IxnoraSQLite IXNORA_NEW_SQLITE = new IxnoraSQLite(IXNORA_NEW_DATABASE_PATH);
    }

    /**
     * Private, so the holder's three instances are the only ones.
     */
    private IxnoraSQLite(String pathName) {
        super(pathName);
    }
    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Static Methods">

    /**
     * Devuelve el objeto estático {@link IxnoraSQLite}.
     *
     * @return
     */
    public static IxnoraSQLite getIxnoraNewSQLite() {
        return LazyHolder.IXNORA_NEW_SQLITE;
    }

    public static IxnoraSQLite getIxnoraSQLite() {
        return LazyHolder.IXNORA_SQLITE;
    }

    /**
     * Devuelve el objeto estático{@link IxnoraSQLite}, para permitir hacer las
     * operaciones de test.
     *
     * @return
     */
    public static IxnoraSQLite getIxnoraTargetNewSQLite() {
        return LazyHolder.IXNORA_TARGET_NEW_SQLITE;
    }

    //</editor-fold>
    //<editor-fold defaultstate="collapsed" desc="Public Methods to file operations">

    /**
     * Un fichero de tipo {@link File} de la copia de seguridad de la base de
     * datos ixnora
     *
     * @return
     */
    public File getBackupFile() {
        // Builds a new File on each call; nothing here checks that the backup exists.
        return new File(LazyHolder.IXNORA_BACKUP_DATABASE_PATH);
    }
    //</editor-fold>
}
