/*
 * Loads and saves the application's data as a SQLite file through a Hibernate layer, converting
 * between the persisted Ixnora model and the in-memory Database model with IXNORAMapper.
 * openDatabase first settles which file is current: a pending new file replaces a current file
 * whose stored version is a snapshot, and a lone new file is renamed into place. It then imports
 * the current file into the inherited database field and hands it to the application instance. If
 * a valid new file remains, it is merged in, backed up, exported and deleted. saveDatabase backs
 * up the current file, then exports the in-memory database over it.
 */
package org.ixnora.main;

import java.nio.file.Files;

import org.ixnora.application.DefaultIxnoraApplication;
import org.ixnora.dao.dozer.IXNORAMapper;
import org.ixnora.dao.hibernate.IxnoraHibernate;
import org.ixnora.dao.hibernate.sqlite.IxnoraSQLite;
import org.ixnora.dao.model.Ixnora;
import org.ixnora.model.database.Database;
import org.ixnora.swing.AbstractFileActions;
import org.apache.commons.io.FileUtils;
import org.util.application.version.Version;
import org.util.application.version.VersionUtils;

public class FileActions extends AbstractFileActions {

  public FileActions() throws Exception {
    super();
  }

  /**
   * Always writes through the 1_2 export, whatever version the file was read with.
   */
  private void exportIxnoraToHibernate(Ixnora ixnora) throws Exception {
    IxnoraHibernate.exportToHibernate_1_2(ixnora, IxnoraSQLite.getIxnoraSQLite());
  }

  /**
   * Chooses the reader from the version stored in the file: 1.2 and 1.1 each have their own
   * import, and any other version, such as 1.0, falls back to the generic importFromHibernate.
   */
  private Ixnora importIxnoraFromHibernate(IxnoraSQLite ixnoraSQLite)
      throws Exception {

    Version version = IxnoraHibernate.getHibernateVersion(Ixnora.class, ixnoraSQLite);
    if (VersionUtils.isVersion(version, 1, 2)) {
      return IxnoraHibernate.importFromHibernate_1_2(Ixnora.class, ixnoraSQLite);
    }
    if (VersionUtils.isVersion(version, 1, 1)) {
      return IxnoraHibernate.importFromHibernate_1_1(Ixnora.class, ixnoraSQLite);
    }
    return IxnoraHibernate.importFromHibernate(Ixnora.class, ixnoraSQLite);
  }

  /**
   * The new file's version is read before the merge so the merged database can be stamped with it.
   * The current file is copied to its backup before the export overwrites it. The new file is
   * deleted only after everything else succeeded, so an exception earlier leaves it in place for
   * the next open.
   */
  @Override
  protected void openDatabase() throws Exception {

    /* Replace a snapshot database by the new one if needed. */
    
    if (   IxnoraSQLite.getIxnoraSQLite().isFile() &&
          IxnoraSQLite.getIxnoraNewSQLite().isFile() &&
          VersionUtils.isVersionSnapshot(
            IxnoraHibernate.getHibernateVersion(
              Ixnora.class, IxnoraSQLite.getIxnoraSQLite()))) {
      // Deleting the snapshot frees its name so the rename below can move the new file into place.
      Files.delete(IxnoraSQLite.getIxnoraSQLite().getFile().toPath());
    }
    // Also covers a start with no current file at all, where only the new file exists.
    if (!IxnoraSQLite.getIxnoraSQLite().isFile() && IxnoraSQLite.getIxnoraNewSQLite().isFile()) {
      IxnoraSQLite.getIxnoraNewSQLite().getFile().renameTo(IxnoraSQLite.getIxnoraSQLite().getFile());
    }

    /* Check for valid database. */

    if (!IxnoraSQLite.getIxnoraSQLite().isValid()) {
      throw new RuntimeException(
          String.format(
              "Erreur d'ouverture de la base de donnée '%s'",
              IxnoraSQLite.getIxnoraSQLite().getFile()));
    }

    /* Import. */

    database = IXNORAMapper.ixnoraMap(
        importIxnoraFromHibernate(IxnoraSQLite.getIxnoraSQLite()), Database.class);
    // The application receives the database before the merge below, and the merge is called on
    // this same object.
    DefaultIxnoraApplication.getIxnoraApplicationInstance().setDatabase(database);

    /* Import from new database to current database. */

    if (IxnoraSQLite.getIxnoraNewSQLite().isValid()) {

      /* Version from SQLite. */

      Version newVersion = IxnoraHibernate.getHibernateVersion(Ixnora.class, IxnoraSQLite.getIxnoraNewSQLite());

      /* Import and merge new database. */

      database.mergeDatabase(IXNORAMapper.ixnoraMap(
          importIxnoraFromHibernate(IxnoraSQLite.getIxnoraNewSQLite()), Database.class));

      /* Change database version. */

      database.setVersion(newVersion);

      /* Backup current database. */

      FileUtils.copyFile(IxnoraSQLite.getIxnoraSQLite().getFile(), IxnoraSQLite.getIxnoraSQLite().getBackupFile());

      /* Export to Ixnora. */

      exportIxnoraToHibernate(IXNORAMapper.ixnoraMap(database, Ixnora.class));

      /* Delete new database file. */

      Files.delete(IxnoraSQLite.getIxnoraNewSQLite().getFile().toPath());
    }
  }

  /**
   * The backup is taken first, so the previous file contents are kept even if the export fails.
   */
  @Override
  protected void saveDatabase() throws Exception {

    /* Backup current database. */

    FileUtils.copyFile(IxnoraSQLite.getIxnoraSQLite().getFile(), IxnoraSQLite.getIxnoraSQLite().getBackupFile());

    /* Export to Ixnora. */

    exportIxnoraToHibernate(IXNORAMapper.ixnoraMap(
        database, Ixnora.class));
  }
}
