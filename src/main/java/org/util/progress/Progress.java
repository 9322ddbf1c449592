package org.util.progress;

import com.jgoodies.common.bean.ObservableBean2;

/**
 * Bean whose started, progress and complete properties are bound, so listeners are notified of
 * each change. The constants below must match the names implementations pass when firing property
 * changes.
 */
public interface Progress extends ObservableBean2 {

	/**
	 * Bound property changes to true to indicate the segment has started.
	 * 
	 */
	String PROPERTY_STARTED = "started";

	/**
	 * Property for the progress.
	 * 
	 */
	String PROPERTY_PROGRESS = "progress";

	/**
	 * Bound property changes to true to indicate the segment is complete.
	 * 
	 */
	String PROPERTY_COMPLETE = "complete";

	/**
	 * Indicates a cancellation of the current segment may occur. Can fire a
	 * cancel behaviour.
	 */
	public void cancel();

	/**
	 * @return the maximum value of the property {@link #PROPERTY_PROGRESS}.
	 */
	public Number getMaximumProgress();

	/**
	 * @return the minimum value of the property {@link #PROPERTY_PROGRESS}.
	 */
	public Number getMinimumProgress();

	/**
	 * @return Value of the property {@link #PROPERTY_PROGRESS}.
	 */
	public Number getProgress();

	/**
	 * @return Value of the property {@link #PROPERTY_COMPLETE}.
	 */
	public boolean isComplete();

	/**
	 * @return Value of the property {@link #PROPERTY_STARTED}.
	 */
	public boolean isStarted();

	/**
	 * Sets true to property {@link #PROPERTY_COMPLETE}.
	 */
	public void setComplete();

	/**
	 * Sets the new progress value
	 * 
	 * @param progress
	 */
	public void setProgress(Number progress);

	/**
	 * Sets true to property {@link #PROPERTY_STARTED}.
	 */
	public void setStarted();

}
