/*
 * Holds one progress segment's state (started, current value, fixed bounds, complete) and fires a
 * bean property change from each setter; the no-arg constructor uses bounds 0 and 100, and
 * progress stays null until first set.
 */
package org.util.progress;

import com.jgoodies.binding.beans.Model;

/**
 * A {@link Model} to represent the current and max/min progress of a Task.
 * 
 */
public class ProgressModel extends Model implements Progress {

	private boolean started = false;
	private final Number minimumProgress;
	private Number progress;
	private final Number maximumProgress;
	private boolean complete = false;

	public ProgressModel() {

		this(Integer.valueOf(0), Integer.valueOf(100));
	}

	public ProgressModel(Number minimumProgress, Number maximumProgress) {

		this.minimumProgress = minimumProgress;
		this.maximumProgress = maximumProgress;
	}

	public void cancel() {

		// TODO: cancel the associated behaviour.
	}

	public void setComplete() {

		boolean oldComplete = this.complete;
		this.complete = true;
		// The flags only move to true, so a repeated call passes equal old and new values, which
		// java.beans change support drops.
		firePropertyChange(PROPERTY_COMPLETE, oldComplete, true);
	}

	public void setProgress(Number progress) {

		// Read before overwriting so listeners get the transition; the first call reports null as
		// the old value.
		Number oldProgress = this.progress;
		this.progress = progress;
		firePropertyChange(PROPERTY_PROGRESS, oldProgress, progress);
	}

	public void setStarted() {

		boolean oldStarted = this.started;
		this.started = true;
		firePropertyChange(PROPERTY_STARTED, oldStarted, true);
	}

	public boolean isStarted() {

		return started;
	}

	public Number getMinimumProgress() {

		return minimumProgress;
	}

	public Number getProgress() {

		return progress;
	}

	public Number getMaximumProgress() {

		return maximumProgress;
	}

	public boolean isComplete() {

		return complete;
	}

}
