package org.util.io.stream;

import com.jgoodies.common.bean.AbstractBean;
import com.jgoodies.common.bean.ObservableBean2;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * OutputStream that reports each write as a "value" property change and also keeps the full text
 * written so far.
 */
public class OutputStreamModel extends OutputStream implements ObservableBean2 {

	private final Charset charset;

	private class Model extends AbstractBean {

		public void fireSizeChange() {
			// Integer 0 never equals a String, so the event always fires. Listeners receive only
			// the text written since the previous event, and they run while this stream's lock is
			// held.
			firePropertyChange(PROPERTY_VALUE, Integer.valueOf(0), outputStream.toString(charset));
			// Clearing after each event means the next event carries only new text; getHistory
			// keeps everything.
			outputStream.reset();
		}
	}

	private final Model model = new Model();
	/**
	 * Holds the text pending for the next event.
	 */
	private final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	/**
	 * Never cleared, so its size grows with everything written for the stream's whole lifetime.
	 */
	private final ByteArrayOutputStream historyOutputStream = new ByteArrayOutputStream();
	/**
	 * Bound property.
	 */
	public static final String PROPERTY_VALUE = "value";

	public OutputStreamModel(Charset charset) {
		super();
		this.charset = charset;
	}

	@Override
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		model.addPropertyChangeListener(listener);
	}

	public synchronized void addPropertyChangeListener(String name, PropertyChangeListener listener) {
		model.addPropertyChangeListener(name, listener);
	}

	/**
	 * @return everything written to this stream so far.
	 */
	public synchronized String getHistory() {
		return historyOutputStream.toString(charset);
	}

	public synchronized PropertyChangeListener[] getPropertyChangeListeners() {
		return model.getPropertyChangeListeners();
	}

	public synchronized PropertyChangeListener[] getPropertyChangeListeners(String name) {
		return model.getPropertyChangeListeners(name);
	}

	@Override
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		model.removePropertyChangeListener(listener);
	}

	public synchronized void removePropertyChangeListener(String name, PropertyChangeListener listener) {
		model.removePropertyChangeListener(name, listener);
	}

	@Override
	public synchronized void write(byte[] buffer) throws IOException {
		outputStream.write(buffer);
		// Both buffers must be written before firing, so listeners and history see the same bytes.
		historyOutputStream.write(buffer);
		model.fireSizeChange();
	}

	@Override
	public synchronized void write(byte[] buffer, int offset, int len) throws IOException {
		outputStream.write(buffer, offset, len);
		historyOutputStream.write(buffer, offset, len);
		model.fireSizeChange();
	}

	@Override
	public synchronized void write(int b) throws IOException {
		outputStream.write(b);
		historyOutputStream.write(b);
		model.fireSizeChange();
	}

}
