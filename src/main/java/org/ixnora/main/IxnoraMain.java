/*
 * Starts the desktop application. The static block runs once when the class is loaded, before
 * main, and sets up arithmetic, bean utilities, units and button focus, then shows the evolution
 * notes. main queues the startup on the Swing event thread: locale, tooltip timing, text field
 * behavior, look and feel, resources, JideSoft and the DAO layer, then the constructor builds and
 * shows the frame. A failure in main's steps shows a dialog and exits with status 1. A failure
 * while the frame is built only prints the trace and shows a dialog, and the process is not
 * stopped.
 */
package org.ixnora.main;

import java.awt.EventQueue;
import java.util.Locale;

import javax.swing.ToolTipManager;
import javax.swing.UIManager;

import org.ixnora.dao.IxnoraDaoUtils;
import org.ixnora.main.evolution.EvolutionUtils;
import org.ixnora.model.IxnoraUnit;
import org.ixnora.swing.steu.parent.ParentStation_1_1_Utils;
import org.apache.commons.lang3.JavaVersion;
import org.apache.commons.lang3.SystemUtils;
import org.util.i18n.UtilLocale;
import org.util.jidesoft.JideSoft;
import org.util.math3.algorithms.Math3Arithmetic;
import org.util.math3.beanutils.BigRealBeanUtils;
import org.util.swing.SwingUtilities;
import org.util.swing.UtilResources;
import org.util.swing.WindowUtilities;
import org.util.swing.dialog.JOptionPaneException;
import org.util.swing.textfield.TextFieldUtils;

public class IxnoraMain {

  static {
    Math3Arithmetic.initializeMath3Arithmetic();
    BigRealBeanUtils.initializeBigRealBeanutils();
    IxnoraUnit.initializeIxnoraUnit();
    SwingUtilities.configureButtonFocus();
    EvolutionUtils.showEvolution();
  }

  /**
   * Create the application.
   */
  public IxnoraMain() {

    // The frame is shown before the parent stations are initialized from the database's station
    // data.
    try {
      IxnoraFrame frame = new IxnoraFrame();

      /* Center screen and open. */

      WindowUtilities.centreWindowOnScreen(0, frame, 0.80, 0.60);
      frame.setVisible(true);

      /* Initialize parent stations. */

      ParentStation_1_1_Utils.initializeParentStations_1_1(frame.getDatabase().getStationDatabase());
    } catch (Exception exception) {

      // The trace goes to standard error as well as to the dialog.
      exception.printStackTrace();

      /* Always catch exceptions on startup. */

      JOptionPaneException.showExceptionDialog(null, exception);
    }
  }

  public static int toto = 0;

  /**
   * Launch the application.
   */
  public static void main(String[] args) {

    // All startup work runs on the event dispatch thread, where Swing components are built.
    EventQueue.invokeLater(new Runnable() {
      @Override
      public void run() {

        // The default locale is set to French first, so UtilLocale and the MyDoggy bundle read
        // French when they read the default. An ExceptionInInitializerError from a class first
        // loaded during these steps shows its cause instead of the wrapper.
        try {

          /* Set the default locale. */

          Locale.setDefault(Locale.FRENCH);

          /* Set tool tip running permanently. */

          ToolTipManager.sharedInstance().setInitialDelay(500);
          // A 500 ms delay before showing a tooltip, and Integer.MAX_VALUE as dismiss delay so a
          // tooltip stays until the mouse leaves.
          ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);

          /* Set ALL TextFieldUtils. */

          TextFieldUtils.selectAllTextFieldOnFocusGained();

          /* Map java 1.7 to Nimbus. */

          if (SystemUtils.isJavaVersionAtLeast(JavaVersion.JAVA_1_7)) {
            // Nimbus is loaded by its Java 7 class name, so on older runtimes the default look and
            // feel is kept.
            UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
          }

          /* Initialize locale. */

          UtilLocale.getUtilLocaleInstance().setLocale(Locale.getDefault());

          /* Initialize resource. */

          UtilResources.initializeUtilResources();

          /* Initialize JideSoft. */

          JideSoft.initializeJideSoft();

          /* Initialize DAO. */

          IxnoraDaoUtils.initializeIxnoraDao();

          /* Show application. */

          new IxnoraMain();
        } catch (Exception exception) {

          /* Always catch exceptions on startup. */

          JOptionPaneException.showExceptionDialog(null, exception);

          /* Stop the application. */

          System.exit(1);
        } catch (ExceptionInInitializerError exception) {

          /* Always catch exceptions on startup. */

          JOptionPaneException.showExceptionDialog(null, exception.getCause());

          /* Stop the application. */

          System.exit(1);
        }
      }
    });
  }
}
