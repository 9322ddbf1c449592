/*
 * Exposes name and path value models for a file, plus a release hook to call once they are no
 * longer needed.
 */
package org.util.swing.io;

import com.jgoodies.binding.value.ValueModel;

public interface FileableAdapter {

	ValueModel getNameModel();

	ValueModel getPathModel();

	void release();

}
