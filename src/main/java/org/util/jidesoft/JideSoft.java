package org.util.jidesoft;

import com.jidesoft.plaf.LookAndFeelFactory;
import com.jidesoft.swing.TristateCheckBoxIcon;

import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class JideSoft {

    /**
     * Call after choosing the look and feel; the icon is stored only in that look and feel's
     * defaults, not carried over.
     */
    public static void initializeJideSoft(){
        LookAndFeelFactory.installJideExtension();
        // Tristate check boxes reuse the current look and feel's check box icon, resolved lazily
        UIManager.getLookAndFeel().getDefaults().put("TristateCheckBox.icon", new TristateCheckBoxIcon(new UIDefaults.LazyValue() {
            @Override
            public Object createValue(UIDefaults table) {
                return table.getIcon("CheckBox.icon");
            }
        }));
    }

}
