/*
 * Output stream that records everything written to it and turns each write into a property change
 * event carrying the text decoded since the previous event. Each write goes into a pending buffer
 * and a full history buffer. The inner bean then decodes the pending bytes with a shared decoder,
 * fires that text as the new value, and keeps only undecoded trailing bytes. All public methods
 * synchronize on the stream, so events fire on the writing thread while the lock is held.
 */
package org.util.io.stream;

import com.jgoodies.common.bean.AbstractBean;
import com.jgoodies.common.bean.ObservableBean2;

import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

import org.apache.commons.io.output.ByteArrayOutputStream;

public class OutputStreamModel extends OutputStream implements ObservableBean2 {

	/**
	 * Used only by getHistory, which decodes the full history in one pass.
	 */
	private final Charset charset;

	/**
	 * Keeps decoding state between events so multi-byte sequences split across writes decode whole.
	 */
	private final CharsetDecoder decoder;

	/**
	 * Holds listeners and fires events for the outer class, which already extends OutputStream and
	 * so cannot extend AbstractBean.
	 */
	private class Model extends AbstractBean {

		public void fireSizeChange() {
			ByteBuffer in = ByteBuffer.wrap(outputStream.toByteArray());
			// Capacity is the worst-case character count plus one. For UTF-8, maxCharsPerByte is
			// 1.0, so 10 pending bytes get room for 11 chars.
			CharBuffer out = CharBuffer.allocate((int) (in.remaining() * decoder.maxCharsPerByte()) + 1);
			// With endOfInput false, an incomplete trailing sequence stays unread in the input;
			// malformed bytes elsewhere become the replacement character.
			decoder.decode(in, out, false);
			out.flip();
			String text = out.toString();
			// Clearing on each event means the next event carries only new text; getHistory
			// keeps everything. Bytes of an incomplete trailing sequence are kept for the next event.
			outputStream.reset();
			// Copies back only the bytes from in.position to the end. For example, the first two
			// bytes of a three-byte UTF-8 character wait here for the third.
			outputStream.write(in.array(), in.position(), in.remaining());
			// The old value 0 never equals the String new value, so an event fires even when the
			// text is empty or repeats the previous one.
			firePropertyChange(PROPERTY_VALUE, Integer.valueOf(0), text);
		}
	}

	private final Model model = new Model();
	private final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	private final ByteArrayOutputStream historyOutputStream = new ByteArrayOutputStream();
	/**
	 * Bound property.
	 */
	public static final String PROPERTY_VALUE = "value";

	public OutputStreamModel(Charset charset) {
		super();
		// The charset must be non-null, or the constructor throws NullPointerException.
		this.charset = charset;
		this.decoder = charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
				.onUnmappableCharacter(CodingErrorAction.REPLACE);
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
		// Because the whole history is decoded at once, characters split across separate writes
		// come out whole here.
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
		historyOutputStream.write(buffer);
		// Listeners run inside this synchronized write, so a listener that writes back to the
		// stream from another thread waits for the lock to be released.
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
		// Firing once per byte means a multi-byte character written through this method gives
		// empty-text events until its last byte arrives.
		model.fireSizeChange();
	}

}
